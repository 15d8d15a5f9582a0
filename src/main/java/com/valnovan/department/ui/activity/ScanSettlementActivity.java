/*
 * Hosts the scan-settlement screen. It creates its presenter and gives activity_scan_settlement as
 * its layout, both from onCreate and from provideContentViewId. initThings and initListeners are
 * empty, so the screen has no logic beyond that layout.
 */
package com.valnovan.department.ui.activity;

import android.os.Bundle;

import com.valnovan.department.R;
import com.valnovan.department.base.BaseActivity;
import com.valnovan.department.ui.presenter.ScanSettlementPresenter;
import com.valnovan.department.ui.view.ScanSettlementView;

/**
 * 扫码结算
 */
public class ScanSettlementActivity extends BaseActivity<ScanSettlementPresenter> implements ScanSettlementView {


    @Override
    public ScanSettlementPresenter createPresenter() {
        return new ScanSettlementPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_settlement);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_scan_settlement;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {

    }

    @Override
    public void initListeners() {

    }
}

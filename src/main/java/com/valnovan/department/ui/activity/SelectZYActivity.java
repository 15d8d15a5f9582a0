/*
 * Lists one market's keepers and lets the user pick one. When started for a result, it returns
 * keeperId and keeperName. When started plainly, it saves the choice to the farmer through
 * farmerEdit, then posts REFRESH_FARMER_INFO on RxBus and closes.
 */
package com.valnovan.department.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.hwangjr.rxbus.RxBus;
import com.valnovan.department.R;
import com.valnovan.department.base.BaseActivity;
import com.valnovan.department.constants.MSG;
import com.valnovan.department.constants.RES;
import com.valnovan.department.ui.adapter.ZYAdapter;
import com.valnovan.department.ui.bean.ListKeeperBean;
import com.valnovan.department.ui.presenter.SelectZYPresenter;
import com.valnovan.department.ui.view.SelectZYView;

import java.util.ArrayList;

/**
 * 选择农户专员：为结果打开时返回所选专员，否则直接保存到农户
 */
public class SelectZYActivity extends BaseActivity<SelectZYPresenter> implements SelectZYView {

    private final ZYAdapter adapter = new ZYAdapter();
    private String marketFarmerId;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_select_zy;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        marketFarmerId = bundle.getString("marketFarmerId");
        // Preselects the farmer's current keeper by id. The extras must also hold marketFarmerId
        // and marketId.
        adapter.setSelectItem(bundle.getString("keeperId"));
        RecyclerView recyclerView = findViewById(R.id.iRecyclerView);
        recyclerView.setAdapter(adapter);
        presenter.listKeeper(bundle.getString("marketId"));
    }

    @Override
    public void initListeners() {
        adapter.setOnItemClickListener((a, view, position) -> {
            ListKeeperBean keeper = adapter.getItem(position);
            // The highlight moves before either path runs.
            adapter.setSelectItem(keeper.keeperId);
            // getCallingActivity is non-null only when the screen was launched with
            // startActivityForResult, and that choice decides between returning a result and
            // saving directly.
            if (getCallingActivity() != null) {
                setResult(RESULT_OK, new Intent().putExtra("keeperId", keeper.keeperId).putExtra("keeperName", keeper.keeperName));
                finish();
            } else {
                presenter.farmerEdit(marketFarmerId, keeper.keeperId);
            }
        });
    }

    @Override
    public SelectZYPresenter createPresenter() {
        return new SelectZYPresenter();
    }

    @Override
    public void listKeeper(ArrayList<ListKeeperBean> listKeeperBeans) {
        adapter.setList(listKeeperBeans);
    }

    @Override
    public void farmerEdit(RES res) {
        // The empty string serves only as a signal; subscribers to the tag receive it.
        RxBus.get().post(MSG.REFRESH_FARMER_INFO, "");
        finish();
    }
}

/*
 * Shows in a single WebView the page whose address comes in the intent's "from" extra; no
 * presenter is made for this screen.
 */
package com.valnovan.department.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cloud.common.mvp.BasePresenter;
import com.valnovan.department.R;
import com.valnovan.department.base.BaseActivity;

/**
 * 网页：打开 from 指定的地址（用户协议、隐私政策）
 */
public class WebViewActivity extends BaseActivity<BasePresenter> {

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        WebView webView = findViewById(R.id.web_view);
        // A plain WebViewClient keeps link taps loading inside this WebView instead of handing
        // them to another app.
        webView.setWebViewClient(new WebViewClient());
        // The intent must carry extras with a "from" string; with no extras at all, getExtras()
        // returns null and this line throws.
        webView.loadUrl(getIntent().getExtras().getString("from"));
    }

    @Override
    public void initListeners() {
    }

    @Override
    public BasePresenter createPresenter() {
        // This screen has no presenter, so createPresenter hands back null.
        return null;
    }
}

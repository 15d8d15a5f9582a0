/*
 * Scans a QR code with the lib_zxing CaptureFragment placed in fl_my_container. The decoded text
 * goes to the presenter as an order number. When the reply arrives, ImagePagerActivity2 opens with
 * the order's weighing snapshots. A failed decode only shows a toast. After a reply, this screen
 * finishes whether or not the viewer opened.
 */
package com.valnovan.department.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.ViewGroup;

import com.cloud.widget.RxToast;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.valnovan.department.R;
import com.valnovan.department.base.BaseActivity;
import com.valnovan.department.databinding.ActivityQrScanBinding;
import com.valnovan.department.ui.bean.WeightImgBean;
import com.valnovan.department.ui.presenter.QrScanPresenter;
import com.valnovan.department.ui.view.QrScanView;

import java.util.ArrayList;

/**
 * 扫一扫：扫描交易单二维码（订单号），查看该单的过磅快照
 */
public class QrScanActivity extends BaseActivity<QrScanPresenter> implements QrScanView {

    private ActivityQrScanBinding binding;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_qr_scan;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        binding = ActivityQrScanBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        CaptureFragment captureFragment = new CaptureFragment();
        // 自定义扫描界面 my_camera（preview_view + viewfinder_view）
        CodeUtils.setFragmentArgs(captureFragment, R.layout.my_camera);
        captureFragment.setAnalyzeCallback(new CodeUtils.AnalyzeCallback() {
            @Override
            public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
                // The decoded text is sent unchanged, and the presenter's reply arrives in
                // weightImage.
                presenter.getWeightImg(result);
            }

            @Override
            public void onAnalyzeFailed() {
                RxToast.normal("解析二维码失败");
            }
        });
        // replace leaves only this scanner fragment in the container.
        getSupportFragmentManager().beginTransaction().replace(binding.flMyContainer.getId(), captureFragment).commit();
    }

    @Override
    public void initListeners() {
    }

    @Override
    public QrScanPresenter createPresenter() {
        return new QrScanPresenter();
    }

    /**
     * 毛重、皮重快照依次放进大图浏览
     */
    @Override
    public void weightImage(WeightImgBean data) {
        // Gross shots come first, then tare shots, so index 0 is the first gross image. Example: 2
        // gross and 1 tare give three pages, with the tare last. Both lists must be non-null.
        ArrayList<WeightImgBean.ListGrossBean> images = new ArrayList<>(data.listGross);
        images.addAll(data.listTare);
        // With no images at all, a toast is shown and the screen closes instead of opening an
        // empty viewer.
        if (images.isEmpty()) {
            RxToast.normal("该订单暂无交易快照");
            finish();
            return;
        }
        Intent intent = new Intent(getContext(), ImagePagerActivity2.class);
        // The list is sent as parcelables under image_urls. The viewer opens at index 0 with
        // download enabled.
        intent.putParcelableArrayListExtra("image_urls", images);
        intent.putExtra("image_index", 0);
        intent.putExtra("is_need_download", true);
        intent.putExtra("title", "交易快照");
        startActivity(intent);
        // Finishing after launch means Back from the viewer skips the scanner.
        finish();
    }
}

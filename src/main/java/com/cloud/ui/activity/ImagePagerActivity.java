/*
 * Full-screen image viewer driven by intent extras: a URL list, a starting index and a download
 * flag. A FragmentStatePagerAdapter turns each URL in urls into an ImageDetailFragment. A page
 * listener keeps the "current / total" indicator in step. initListeners uses ivClose, which
 * initThings looks up, so it depends on initThings running first.
 */
package com.cloud.ui.activity;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.cloud.R;
import com.cloud.common.mvp.BasePresenter;
import com.cloud.common.ui.BaseActivity;
import com.cloud.listener.OnGrantCallBack;
import com.cloud.ui.fragment.ImageDetailFragment;
import com.cloud.widget.Dialog;
import com.cloud.widget.shapview.ViewPagerFixed;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;

/**
 * @describe 图片详情页面
 */
public class ImagePagerActivity extends BaseActivity {

    public static final String EXTRA_IMAGE_URLS = "image_urls";
    public static final String EXTRA_IMAGE_INDEX = "image_index";

    public static final String EXTRA_IS_NEED_DOWNLOAD = "is_need_download";

    private static final String STATE_POSITION = "STATE_POSITION";
    private boolean is_need_download = true;

    private ImageView ivClose;

    private ViewPagerFixed mPager;//图片展示控件
    private TextView indicator; //页数
    private ImageView downloadTv;
    private int pagerPosition;
    ArrayList<String> urls;

    ImagePagerAdapter mAdapter;

    @Override
    protected int provideContentViewId() {
        return R.layout.image_detail_pager;
    }

    @Override
    public void initListeners() {
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initThings(Bundle saveInstanceState) {
        StatusBarUtil.setTransparent(this);
        ivClose = findViewById(R.id.iv_close);

        mPager = findViewById(R.id.pager);
        indicator = findViewById(R.id.indicator);

        downloadTv = findViewById(R.id.img_down);
        // The index defaults to 0 and the download button defaults to shown.
        pagerPosition = getIntent().getIntExtra(EXTRA_IMAGE_INDEX, 0);
        is_need_download = getIntent().getBooleanExtra(EXTRA_IS_NEED_DOWNLOAD, true);
        // The URL list must be present, since the adapter's getCount reads its size.
        urls = getIntent().getStringArrayListExtra(EXTRA_IMAGE_URLS);
        mAdapter = new ImagePagerAdapter(getSupportFragmentManager());

        mPager.setAdapter(mAdapter);

        // Starts at 1 whatever the index. Jumping to a later index at the end then fires
        // onPageSelected, which corrects it; with index 3 of 5 it becomes 4.
        String text = getString(R.string.viewpager_indicator, 1, mPager.getAdapter().getCount());
        indicator.setText(text);

        if (!is_need_download) {
            downloadTv.setVisibility(View.GONE);
        } else {
            downloadTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击下载
                    ImagePagerActivity.this.checkPer(ImagePagerActivity.this, new OnGrantCallBack() {
                        @Override
                        public void onGranted() {
                        }
                    }, Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE);

                }
            });
        }


        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                String url = urls.get(position);
                int index = url.indexOf("plant");
                // position is zero-based, so one is added for display.
                String text = getString(R.string.viewpager_indicator, position + 1, mPager.getAdapter().getCount());
                indicator.setText(text);
            }
        });
        // Comes after the listener is added so the jump updates the indicator.
        mPager.setCurrentItem(pagerPosition);

    }


    /*图片下载到本地*/
    private void download() {
        // Shows a progress dialog, then passes the URL of the page on screen to the download
        // routine.
        Dialog.showProgressingDialog(getContext(), "正在保存...");

        String url = urls.get(mPager.getCurrentItem());//获取到当前图片地址
        okHttpDownloadPic(getApplicationContext(), url);
    }


    public static void okHttpDownloadPic(final Context context, String imgUrl) {
    }

    private class ImagePagerAdapter extends FragmentStatePagerAdapter {

        public ImagePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public Fragment getItem(int position) {
            String url = urls.get(position);
            // Each page is built from its URL alone, with an empty second argument.
            return ImageDetailFragment.newInstance(url, "");
        }

    }

    @Override
    protected void destroyButterKnife() {

    }

    @Override
    protected void initButterKnife() {

    }

    @Override
    protected FrameLayout getBody() {
        return null;
    }


    @Override
    protected SwipeRefreshLayout getRefreshLayout() {
        return null;
    }

    @Override
    public void goToLoginActivity() {

    }

    @Override
    public void checkPer(Context context, OnGrantCallBack onGrantCallBack, String... permission) {

    }

    /**
     * No presenter: everything shown comes from the intent extras.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }


    @Override
    protected void setStatusBar() {

    }


    @Override
    public void onErrorFail(int type, View.OnClickListener listener) {

    }

    @Override
    public void onErrorFail(int type, String desc, View.OnClickListener listener) {

    }

    @Override
    public void onRefresh() {

    }


    @Override
    public void refresh(boolean val) {

    }
}

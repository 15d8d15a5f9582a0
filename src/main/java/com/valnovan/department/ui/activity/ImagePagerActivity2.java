/*
 * Shows a swipeable full-screen set of images passed in the intent, with one ImageDetailFragment
 * per item carrying its image URL and creation time. initThings reads the extras and sets up the
 * pager. It also keeps a title-plus-counter label in step with the selected page. The close icon
 * finishes the activity. Views are looked up directly rather than through ButterKnife, and the
 * base class's refresh, error and permission hooks do nothing here.
 */
package com.valnovan.department.ui.activity;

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

import com.cloud.common.mvp.BasePresenter;
import com.cloud.common.ui.BaseActivity;
import com.cloud.listener.OnGrantCallBack;
import com.cloud.ui.fragment.ImageDetailFragment;
import com.cloud.widget.Dialog;
import com.cloud.widget.shapview.ViewPagerFixed;
import com.jaeger.library.StatusBarUtil;
import com.valnovan.department.R;
import com.valnovan.department.ui.bean.WeightImgBean;

import java.util.ArrayList;

public class ImagePagerActivity2 extends BaseActivity {

    private final static String STATE_POSITION = "STATE_POSITION";

    /**
     * Intent keys for callers: a parcelable list of WeightImgBean.ListGrossBean, the start index
     * (default 0) and whether to show the download icon (default true).
     */
    public static final String EXTRA_IMAGE_URLS = "image_urls";
    public static final String EXTRA_IMAGE_INDEX = "image_index";
    public static final String EXTRA_IS_NEED_DOWNLOAD = "is_need_download";//是否需要下载


    ArrayList<WeightImgBean.ListGrossBean> urls;
    ImagePagerAdapter mAdapter;

    private ViewPagerFixed mPager;
    private TextView indicator;
    private ImageView ivClose;
    private ImageView downloadTv;
    private int pagerPosition;
    private boolean is_need_download = true;

    /**
     * Views are found with findViewById in initThings, so there is nothing to bind or unbind.
     */
    @Override
    protected void initButterKnife() {

    }

    @Override
    protected void destroyButterKnife() {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.image_detail_pager;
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
    public void onErrorFail(int code, View.OnClickListener onClickListener) {

    }

    @Override
    public void onErrorFail(int code, String err, View.OnClickListener onClickListener) {

    }

    @Override
    public void goToLoginActivity() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void refresh(boolean isRefresh) {

    }

    @Override
    public void checkPer(Context cxt, OnGrantCallBack callback, String... perms) {

    }

    @Override
    public BasePresenter createPresenter() {
        return null;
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
    protected void setStatusBar() {

    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        //设置状态栏透明
        StatusBarUtil.setTransparent(this);

        ivClose = findViewById(R.id.iv_close);
        mPager = findViewById(R.id.pager);
        indicator = findViewById(R.id.indicator);
        downloadTv = findViewById(R.id.img_down);


        pagerPosition = getIntent().getIntExtra(EXTRA_IMAGE_INDEX, 0);//第几个位置
        String ImgTitle = getIntent().getStringExtra("title");//标题
        is_need_download = getIntent().getBooleanExtra(EXTRA_IS_NEED_DOWNLOAD, true);//是否需要下载

        // urls must be read before the adapter is attached, because getCount and getItem read it.
        urls = getIntent().getParcelableArrayListExtra(EXTRA_IMAGE_URLS);
        mAdapter = new ImagePagerAdapter(getSupportFragmentManager());
        mPager.setAdapter(mAdapter);

        // The counter starts at page 1; if the start index differs, setCurrentItem below fires
        // onPageSelected, which rewrites it, e.g. index 2 of 5 images shows page 3 of 5.
        CharSequence text = getString(R.string.viewpager_indicator, 1, mPager.getAdapter().getCount());
        indicator.setText(ImgTitle + "(" + text + ")");
        if (!is_need_download) {//如果不需要下载，就不显示下载按钮
            downloadTv.setVisibility(View.GONE);
        }

        // Added before setCurrentItem, so the jump to the start index also updates the label.
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int position) {

                CharSequence text = getString(R.string.viewpager_indicator, position + 1, mPager.getAdapter().getCount());
                indicator.setText(ImgTitle + "(" + text + ")");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mPager.setCurrentItem(pagerPosition);
    }


    private void download() {
        Dialog.showProgressingDialog(getContext(), "正在保存...");

        String imageUrl = urls.get(mPager.getCurrentItem()).imageUrl;

        okHttpDownloadPic(getApplicationContext(), imageUrl);
    }


    public static void okHttpDownloadPic(Context context, String imageUrl) {
    }

    /**
     * A state pager adapter lets the fragments of off-screen pages be destroyed and recreated,
     * which keeps memory bounded for long image lists.
     */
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
            // Each page gets its item's URL and creation time; position runs from 0 to urls.size()
            // - 1.
            WeightImgBean.ListGrossBean item = urls.get(position);
            return ImageDetailFragment.newInstance(item.imageUrl, item.createTime);
        }

    }

}

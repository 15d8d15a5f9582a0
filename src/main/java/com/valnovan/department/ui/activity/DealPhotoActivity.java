/*
 * Shows the gross-weight and tare-weight photos of one order in two image banners. initThings
 * sends the orderNo extra to the presenter and sizes both banners. The presenter answers through
 * weightImage, which hides the section of an empty list and fills each banner. A tap on either
 * banner opens ImagePagerActivity2 at the tapped photo.
 */
package com.valnovan.department.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.cloud.utils.UiUtils;
import com.cloud.widget.TitleBar;
import com.valnovan.department.R;
import com.valnovan.department.base.BaseActivity;
import com.valnovan.department.ui.adapter.ImageAdapter;
import com.valnovan.department.ui.bean.WeightImgBean;
import com.valnovan.department.ui.presenter.DealPhotoPresenter;
import com.valnovan.department.ui.view.DealPhotoView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

public class DealPhotoActivity extends BaseActivity<DealPhotoPresenter> implements DealPhotoView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.banner_rough)
    Banner bannerRough;
    @BindView(R.id.banner_tare)
    Banner bannerTare;
    @BindView(R.id.ll_rough)
    LinearLayout llRough;
    @BindView(R.id.ll_tare)
    LinearLayout llTare;
    @BindView(R.id.ci_rough)
    CircleIndicator ciRough;
    @BindView(R.id.ci_tare)
    CircleIndicator ciTare;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_deal_photo;
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // Without extras no request is made and both banners stay empty.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String orderNo = extras.getString("orderNo");
            presenter.getWeightImg(orderNo);
        }

        setLayoutParams(bannerTare);
        setLayoutParams(bannerRough);
    }

    /**
     * Sets the height to 9/16 of the screen width less 20dp. The division is done in integers
     * before the multiply. For example, a 1080px width with 20dp at 60px gives (1020 / 16) * 9 =
     * 63 * 9 = 567.
     */
    public void setLayoutParams(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        int screenWidthPixels = UiUtils.getScreenWidthPixels(this);
        int height = (screenWidthPixels - UiUtils.dp2Px(this, 20)) / 16 * 9;
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
    }

    @Override
    public DealPhotoPresenter createPresenter() {
        return new DealPhotoPresenter();
    }

    /**
     * Both lists are read with size(), so the presenter must pass non-null lists.
     */
    @Override
    public void weightImage(WeightImgBean imgBean) {
        // An empty gross or tare list removes its section from layout.
        llRough.setVisibility(imgBean.listGross.size() > 0 ? View.VISIBLE : View.GONE);
        llTare.setVisibility(imgBean.listTare.size() > 0 ? View.VISIBLE : View.GONE);

        // Each banner gets its own adapter over the list it shows.
        ImageAdapter roughAdapter = new ImageAdapter(imgBean.listGross);
        ImageAdapter tareAdapter = new ImageAdapter(imgBean.listTare);

        // A tap opens the pager on the whole gross list at index i, with downloading on and a
        // gross-weight title.
        bannerRough.setAdapter(roughAdapter).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object o, int i) {
                //点击查看更多图片
                Intent intent = new Intent(getContext(), ImagePagerActivity2.class);
                intent.putParcelableArrayListExtra("image_urls", imgBean.listGross);
                intent.putExtra("image_index", i);
                intent.putExtra("is_need_download", true);
                intent.putExtra("title", "毛重交易快照");
                startActivity(intent);
            }
        }).addBannerLifecycleObserver(this)
                .setIndicator(ciRough, false);

        // Same as the gross banner, but over the tare list and with a tare-weight title.
        bannerTare.setAdapter(tareAdapter).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object o, int i) {
                Intent intent = new Intent(getContext(), ImagePagerActivity2.class);
                intent.putParcelableArrayListExtra("image_urls", imgBean.listTare);
                intent.putExtra("image_index", i);
                intent.putExtra("is_need_download", true);
                intent.putExtra("title", "皮重交易快照");
                startActivity(intent);
            }
        }).addBannerLifecycleObserver(this)
                .setIndicator(ciTare, false);
    }
}

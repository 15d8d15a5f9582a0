/*
 * Shows one customer or farmer as swipeable tabs, built from intent extras in initThings. The
 * "flag" extra picks the mode. "0" builds a customer view with purchase data, customer detail and
 * customer bill tabs. "1" builds a farmer view with sales data and farmer detail tabs. Fragments
 * and tab titles go into two parallel lists that MyPagerAdapter takes, and the ViewPager and
 * SlidingTabLayout then share that adapter. The call icon opens a bottom dialog that dials
 * farmerPhone, which only farmer mode fills in.
 */
package com.valnovan.department.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.common.mvp.BasePresenter;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.TitleBar;
import com.cloud.widget.tablayout.SlidingTabLayout;
import com.valnovan.department.R;
import com.valnovan.department.base.BaseActivity;
import com.valnovan.department.ui.adapter.MyPagerAdapter;
import com.valnovan.department.ui.fragment.BossBillFragment;
import com.valnovan.department.ui.fragment.BossDataFragment;
import com.valnovan.department.ui.fragment.BossDetailFragment;
import com.valnovan.department.ui.fragment.FarmerDetailFragment;

import java.util.ArrayList;

public class BossDetailActivity extends BaseActivity {

    /**
     * Pages and titles are matched by index, so every add here needs a matching add to title in
     * the same order.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<String> title = new ArrayList<String>();
    private MyPagerAdapter mAdapter;
    /**
     * When true, the pager opens on index 1, which is the detail tab in both modes.
     */
    private boolean changeDetail;
    /**
     * Set only in the "1" branch and read later by the call dialog.
     */
    private String farmerPhone;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tab_boss_detail)
    SlidingTabLayout tabBossDetail;
    @BindView(R.id.vp_boss_detail)
    ViewPager vpBossDetail;
    @BindView(R.id.iv_call)
    public ImageView ivCall;


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_boss_detail;
    }

    @Override
    public BasePresenter createPresenter() {
        // Returns null, so this screen has no presenter of its own.
        return null;
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        // Without extras nothing is built and the pager never gets an adapter.
        if (extras != null) {
            String flag = extras.getString("flag");
            String marketId = extras.getString("marketId");
            changeDetail = extras.getBoolean("changeDetail");
            String categoryName = extras.getString("categoryName");
            // The intent must carry flag, because a switch on a null String throws
            // NullPointerException. Any value other than "0" or "1" matches no case, so the
            // adapter gets empty lists.
            switch (flag) {
                case "0":
                    String marketCustomerId = extras.getString("marketCustomerId");
                    String aliasName = extras.getString("aliasName");
                    String startDate = extras.getString("startDate");
                    String endDate = extras.getString("endDate");
                    String keeperId = extras.getString("keeperId");
                    titleBar.setTitle(aliasName);
                    title.add("收购数据");
                    title.add("客户详情");
                    title.add("客户账单");
                    // In customer mode the keeper, name and date range reach the fragment through
                    // setters after newInstance, not as arguments.
                    BossDataFragment bossDataFragment = BossDataFragment.newInstance(flag, marketId, "", "");
                    bossDataFragment.setCategoryName(categoryName);
                    bossDataFragment.setMarketCustomerId(marketCustomerId);
                    bossDataFragment.setBossName(aliasName);
                    bossDataFragment.setStartDateSelect(startDate);
                    bossDataFragment.setEndDateSelect(endDate);
                    bossDataFragment.setKeeperId(keeperId);
                    mFragments.add(bossDataFragment);
                    mFragments.add(BossDetailFragment.newInstance(marketCustomerId));
                    mFragments.add(BossBillFragment.newInstance(marketCustomerId));
                    break;
                case "1":
                    String marketFarmerId = extras.getString("marketFarmerId");
                    String farmerName = extras.getString("farmerName");
                    farmerPhone = extras.getString("farmerPhone");
                    String date = extras.getString("date");
                    titleBar.setTitle(farmerName);
                    title.add("出售数据");
                    title.add("农户详情");
                    // Farmer mode passes the phone and the date as newInstance arguments, where
                    // customer mode passed empty strings.
                    BossDataFragment bossDataFragmentFarmer = BossDataFragment.newInstance(flag, marketId, farmerPhone, date);
                    bossDataFragmentFarmer.setFarmerName(farmerName);
                    bossDataFragmentFarmer.setCategoryName(categoryName);
                    mFragments.add(bossDataFragmentFarmer);
                    mFragments.add(FarmerDetailFragment.newInstance(marketFarmerId));
                    break;
            }
            mAdapter = new MyPagerAdapter(getSupportFragmentManager(), mFragments, title);
            // A limit equal to the page count (3 in customer mode, 2 in farmer mode) keeps every
            // page loaded, so switching tabs does not recreate the fragments.
            vpBossDetail.setOffscreenPageLimit(title.size());
            vpBossDetail.setAdapter(mAdapter);

            // The tab layout is bound only after the pager has its adapter, so the tabs follow the
            // same page list.
            tabBossDetail.setViewPager(vpBossDetail);

            // This runs after setAdapter because the pager has no pages to move to before that.
            if (changeDetail) {
                vpBossDetail.setCurrentItem(1);
            }

        }
    }


    @OnClick(R.id.iv_call)
    public void onClick() {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only fills the dialer with the number and leaves placing the call to
                // the user.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + farmerPhone);
                intent.setData(data);
                startActivity(intent);
            }
        };
        // Tapping the shown number runs the dial listener, and the cancel view gets a null
        // listener.
        new DialogHelper().init(getContext(), Gravity.BOTTOM)
                .setContentView(R.layout.dialog_call)
                .setText(R.id.tv_phone, farmerPhone)
                .setOnClickListener(R.id.tv_cancel, null)
                .setOnClickListener(R.id.tv_phone, onClickListener)
                .show();
    }
}

/*
 * Hosts one of two management fragments in a single container, picked by the "type" extra of the
 * launching intent. initThings reads the extras and sets the title bar to the market name. It then
 * builds either BossManageFragment or JXManageFragment from the person and market values and
 * passes it to switchFragment. switchFragment adds, shows and hides fragments in fl_container and
 * records the visible one in currentFragment, which the next switch compares against.
 */
package com.valnovan.department.ui.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.cloud.common.mvp.BasePresenter;
import com.cloud.common.ui.BaseFragment;
import com.cloud.widget.TitleBar;
import com.valnovan.department.R;
import com.valnovan.department.base.BaseActivity;
import com.valnovan.department.ui.fragment.BossManageFragment;
import com.valnovan.department.ui.fragment.JXManageFragment;

public class CommonActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBar titleBar;

    private BossManageFragment bossManageFragment;
    private JXManageFragment jxManageFragment;
    private FragmentManager manager;
    /**
     * Fragment last passed to switchFragment; it stays null until the first switch, and that null
     * is what tells switchFragment no hide is needed.
     */
    private BaseFragment currentFragment;

    @BindView(R.id.fl_container)
    FrameLayout flContainer;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_common;
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected void initThings(Bundle savedInstanceState) {

        // Without extras nothing is added and the container stays empty.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String type = extras.getString("type");
            String selectDate = extras.getString("selectDate");
            String marketName = extras.getString("marketName");
            String person = extras.getString("person");
            String personId = extras.getString("personId");
            String marketId = extras.getString("marketId");
            titleBar.setTitle(marketName);
            // A type other than these two cases adds no fragment; only the farmer case passes
            // selectDate and marketId on to its fragment.
            switch (type) {
                case "boss_manage":
                    bossManageFragment = BossManageFragment.newInstance(person, personId);
                    switchFragment(bossManageFragment);
                    break;
                case "farmer_manage":
                    jxManageFragment = JXManageFragment.newInstance(person, personId, selectDate, marketId);
                    switchFragment(jxManageFragment);
                    break;
            }
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }


    /**
     * Makes newFragment the visible one in fl_container. Passing the fragment that is already
     * current commits nothing. A fragment not yet added is added, and the current one is hidden if
     * there is one. A fragment already added is shown while the current one is hidden.
     * commitAllowingStateLoss lets the commit run even after the activity state was saved, though
     * such a change may be lost on restore.
     */
    private void switchFragment(BaseFragment newFragment) {
        manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (currentFragment != newFragment) {
            //判断该fragment是否被添加到容器中
            if (!newFragment.isAdded()) {
                if (currentFragment == null) {
                    //未被添加，且之前没有被添加过
                    transaction.add(R.id.fl_container, newFragment);
                } else {
                    //未被添加，且已有当前fragment，需将其隐藏
                    transaction.add(R.id.fl_container, newFragment).hide(currentFragment);
                }
            } else {
                //已经被添加了，则只需要隐藏和显示的操作
                if (currentFragment != null) {
                    transaction.hide(currentFragment).show(newFragment);
                }
            }
            transaction.commitAllowingStateLoss();
        }
        // Set even when no transaction ran, so the next call compares against this fragment.
        this.currentFragment = newFragment;
    }
}

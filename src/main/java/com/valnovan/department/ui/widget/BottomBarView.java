/*
 * Bottom navigation bar that inflates its tab layout, binds the tab views and swaps fragments
 * inside the host activity's R.id.fl_container as tabs are tapped. initFragments shows the
 * JXManageFragment tab, stores the role code that tab three reads and sets which tabs are visible.
 * Each tap goes through onViewClicked, which highlights a tab with widgetSelected, creates that
 * tab's fragment on first use and passes it to switchFragment. switchFragment hides the previous
 * fragment rather than removing it, and records the shown one in currentFragment, which
 * getCurrentFragment returns.
 */
package com.valnovan.department.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cloud.common.ui.BaseActivity;
import com.cloud.common.ui.BaseFragment;
import com.githang.statusbar.StatusBarCompat;
import com.valnovan.department.R;
import com.valnovan.department.ui.fragment.BossManageFragment;
import com.valnovan.department.ui.fragment.BossTJFragment;
import com.valnovan.department.ui.fragment.FarmerManageFragment;
import com.valnovan.department.ui.fragment.FarmerTJFragment;
import com.valnovan.department.ui.fragment.JXManageFragment;
import com.valnovan.department.ui.fragment.MeFragment;
import com.valnovan.department.ui.fragment.ShedFragment;
import com.valnovan.department.ui.fragment.ShedPzFragment;
import com.valnovan.department.ui.fragment.ShedZjlFragment;

/**
 * 描述：底部导航栏 view
 */
public class BottomBarView extends LinearLayout {
    /**
     * Each tab is a LinearLayout container holding an ImageView and a TextView, and all three
     * route clicks to onViewClicked; the package-private fields can be assigned by
     * BottomBarView_ViewBinding in the same package.
     */
    @BindView(R.id.img_bottom_one)
    ImageView imgBottomOne;
    @BindView(R.id.tv_bottom_one)
    TextView tvBottomOne;
    @BindView(R.id.ll_bottom_one)
    LinearLayout llBottomOne;
    @BindView(R.id.img_bottom_two)
    ImageView imgBottomTwo;
    @BindView(R.id.tv_bottom_two)
    TextView tvBottomTwo;
    @BindView(R.id.ll_bottom_two)
    LinearLayout llBottomTwo;
    @BindView(R.id.img_bottom_three)
    ImageView imgBottomThree;
    @BindView(R.id.tv_bottom_three)
    TextView tvBottomThree;
    @BindView(R.id.ll_bottom_three)
    public LinearLayout llBottomThree;
    @BindView(R.id.img_bottom_three_2)
    ImageView imgBottomThree2;
    @BindView(R.id.tv_bottom_three_2)
    TextView tvBottomThree2;
    @BindView(R.id.ll_bottom_three_2)
    LinearLayout llBottomThree2;


    @BindView(R.id.img_bottom_four)
    ImageView imgBottomFour;
    @BindView(R.id.tv_bottom_four)
    TextView tvBottomFour;
    @BindView(R.id.ll_bottom_four)
    LinearLayout llBottomFour;

    @BindView(R.id.img_bottom_two_2)
    ImageView imgBottomTwo2;
    @BindView(R.id.tv_bottom_two_2)
    TextView tvBottomTwo2;
    @BindView(R.id.ll_bottom_two_2)
    LinearLayout llBottomTwo2;


    /**
     * switchFragment casts this to BaseActivity to reach the fragment manager, so the bar must
     * live in a BaseActivity.
     */
    private Context context;
    private FragmentManager manager;
    /**
     * Null until the first switch; switchFragment compares against it to choose between add, hide
     * and show.
     */
    private BaseFragment currentFragment;

    /**
     * Tab fragments are created on first use and then reused, so switching back shows the same
     * instance with its state.
     */
    public JXManageFragment jxManageFragment;
    public BossManageFragment bossManageFragment;
    public FarmerManageFragment farmerManageFragment;
    private BossTJFragment bossTJFragment;
    private ShedFragment shedFragment;
    private ShedPzFragment shedPzFragment;
    private ShedZjlFragment shedZjlFragment;
    private FarmerTJFragment farmerTJFragment;
    private MeFragment meFragment;

    /**
     * Role code from initFragments: "31" hides tab three_2, "32" to "34" show it, and tab three's
     * click reads it again.
     */
    private String type;
    private Fragment[] fragments;

    public BottomBarView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public BottomBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public BottomBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);

    }

    /**
     * Inflating with this as parent attaches the layout and returns the bar itself, so root and
     * this are the same view when the fields are bound.
     */
    private void init(Context context, AttributeSet attrs, int defStyle) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        View root = inflater.inflate(R.layout.widget_bottom_bar, this);
        ButterKnife.bind(this, root);
    }

    /**
     * Starts on position 6 with JXManageFragment; a null type makes the switch throw
     * NullPointerException, and codes other than "31" to "34" leave three_2's visibility
     * unchanged.
     */
    public void initFragments(String type) {
        this.type = type;
        jxManageFragment = new JXManageFragment();
        switchFragment(jxManageFragment);
        widgetSelected(6);

        switch (type) {
            case "31":
                llBottomThree2.setVisibility(GONE);
                break;
            case "32":
            case "33":
            case "34":
                llBottomThree2.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        // Tabs one and three are hidden for every role; two, two_2 and four keep their layout
        // visibility.
        llBottomOne.setVisibility(GONE);
        llBottomThree.setVisibility(GONE);
    }

    /**
     * Three cases, traced: initFragments finds nothing shown and only adds JXManageFragment;
     * tapping tab four adds MeFragment and hides JXManageFragment; tapping two_2 then hides
     * MeFragment and shows the already added JXManageFragment. Tapping the current tab commits
     * nothing, and fragments are never removed.
     */
    private void switchFragment(BaseFragment baseFragment) {
        manager = ((BaseActivity) context).getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (currentFragment != baseFragment) {
            if (!baseFragment.isAdded()) {
                if (currentFragment == null) {
                    transaction.add(R.id.fl_container, baseFragment);
                } else {
                    transaction.add(R.id.fl_container, baseFragment).hide(currentFragment);
                }
            } else {
                if (currentFragment != null) {
                    transaction.hide(currentFragment).show(baseFragment);
                }
            }
            // commitAllowingStateLoss does not throw when the activity's state is already saved,
            // but such a change is lost if the activity is restored from that state.
            transaction.commitAllowingStateLoss();
        }
        // Assigned even when no transaction ran, so it always names the fragment last requested.
        currentFragment = baseFragment;
    }

    @OnClick({
            R.id.img_bottom_one,
            R.id.tv_bottom_one,
            R.id.ll_bottom_one,
            R.id.img_bottom_two,
            R.id.tv_bottom_two,
            R.id.ll_bottom_two,
            R.id.img_bottom_three,
            R.id.tv_bottom_three,
            R.id.ll_bottom_three,
            R.id.img_bottom_three_2,
            R.id.tv_bottom_three_2,
            R.id.ll_bottom_three_2,
            R.id.img_bottom_four,
            R.id.tv_bottom_four,
            R.id.ll_bottom_four,
            R.id.img_bottom_two_2,
            R.id.tv_bottom_two_2,
            R.id.ll_bottom_two_2

    })
    public void onViewClicked(View view) {
        // A tab's image, text and container ids share one branch, so a tap anywhere on the tab
        // acts the same.
        switch (view.getId()) {
            case R.id.img_bottom_one:
            case R.id.tv_bottom_one:
            case R.id.ll_bottom_one:
                widgetSelected(1);
                if (bossManageFragment == null) {
                    bossManageFragment = new BossManageFragment();
                }
                switchFragment(bossManageFragment);
                StatusBarCompat.setStatusBarColor((Activity) getContext(),
                        Color.parseColor("#ffffff"));
                break;
            case R.id.img_bottom_two:
            case R.id.tv_bottom_two:
            case R.id.ll_bottom_two:
                widgetSelected(2);
                if (farmerManageFragment == null) {
                    farmerManageFragment = new FarmerManageFragment();
                }
                switchFragment(farmerManageFragment);
                StatusBarCompat.setStatusBarColor((Activity) getContext(),
                        Color.parseColor("#ffffff"));
                break;
            case R.id.img_bottom_three:
            case R.id.tv_bottom_three:
            case R.id.ll_bottom_three:
                widgetSelected(3);
                // Only roles "32" to "34" switch to BossTJFragment; for "31" or other codes the
                // tab is highlighted and the status bar set, but the shown fragment stays.
                switch (type) {
                    case "31":
                        break;
                    case "32":
                    case "33":
                    case "34":
                        if (bossTJFragment == null) {
                            bossTJFragment = new BossTJFragment();
                        }
                        switchFragment(bossTJFragment);
                        break;
                    default:
                        break;
                }
                StatusBarCompat.setStatusBarColor((Activity) getContext(),
                        Color.parseColor("#ffffff"));
                break;
            case R.id.img_bottom_three_2:
            case R.id.tv_bottom_three_2:
            case R.id.ll_bottom_three_2:
                widgetSelected(5);
                if (farmerTJFragment == null) {
                    farmerTJFragment = new FarmerTJFragment();
                }
                switchFragment(farmerTJFragment);
                StatusBarCompat.setStatusBarColor((Activity) getContext(),
                        Color.parseColor("#ffffff"));
                break;
            case R.id.img_bottom_four:
            case R.id.tv_bottom_four:
            case R.id.ll_bottom_four:
                widgetSelected(4);
                if (meFragment == null) {
                    meFragment = new MeFragment();
                }
                switchFragment(meFragment);
                // The only tab that tints the status bar #22D59D; every other tab sets it white.
                StatusBarCompat.setStatusBarColor((Activity) getContext(),
                        Color.parseColor("#22D59D"));
                break;
            case R.id.img_bottom_two_2:
            case R.id.tv_bottom_two_2:
            case R.id.ll_bottom_two_2:
                widgetSelected(6);
                if (jxManageFragment == null) {
                    jxManageFragment = new JXManageFragment();
                }
                switchFragment(jxManageFragment);
                StatusBarCompat.setStatusBarColor((Activity) getContext(),
                        Color.parseColor("#ffffff"));
                break;
            default:
                break;
        }
    }

    /**
     * Positions map as 1 one, 2 two, 3 three, 4 four, 5 three_2, 6 two_2; the matching container
     * is selected and the rest cleared, so a value outside 1 to 6 clears all. A LinearLayout
     * passes setSelected on to its children, so image and text follow.
     */
    public void widgetSelected(int position) {
        llBottomOne.setSelected(1 == position);
        llBottomTwo.setSelected(2 == position);
        llBottomThree.setSelected(3 == position);

        llBottomThree2.setSelected(5 == position);

        llBottomFour.setSelected(4 == position);

        llBottomTwo2.setSelected(6 == position);
    }

    /**
     * Null before the first switchFragment call.
     */
    public BaseFragment getCurrentFragment() {
        return currentFragment;
    }
}

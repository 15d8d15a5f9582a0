/*
 * Shows the signed-in user's profile header (name, market, avatar and a role label) and sends taps
 * on its rows to other screens or actions. MePresenter loads the profile on start and on
 * pull-to-refresh, and hands it back through userInfo. userInfo fills the header and stores the
 * bean, which the shed-manage click reads later. A separate UpdateInter is attached to this
 * fragment as its UpdateView, so the update row can request update info without going through
 * MePresenter.
 */
package com.valnovan.department.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.glide.GlideUtils;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.RoundImageView;
import com.cloud.widget.RxToast;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.valnovan.department.R;
import com.valnovan.department.base.BaseFragment;
import com.valnovan.department.ui.activity.AdjustPersonActivity;
import com.valnovan.department.ui.activity.QrScanActivity;
import com.valnovan.department.ui.activity.RankingActivity;
import com.valnovan.department.ui.activity.SettingActivity;
import com.valnovan.department.ui.bean.UserInfoBean;
import com.valnovan.department.ui.presenter.MePresenter;
import com.valnovan.department.ui.presenter.UpdateInter;
import com.valnovan.department.ui.view.MeView;
import com.valnovan.department.ui.view.UpdateView;

import java.util.List;

public class MeFragment extends BaseFragment<MePresenter> implements MeView, UpdateView {

    @BindView(R.id.iv_portrait)
    RoundImageView ivPortrait;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_role)
    TextView tvRole;
    @BindView(R.id.tv_place)
    TextView tvPlace;
    @BindView(R.id.ll_setting)
    LinearLayout llSetting;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ll_contact_us)
    LinearLayout llContactUs;
    @BindView(R.id.tv_version_name)
    TextView tvVersionName;
    @BindView(R.id.ll_update)
    LinearLayout llUpdate;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.ll_shed_manage)
    LinearLayout llShedManage;
    @BindView(R.id.ll_big_screen)
    LinearLayout llBigScreen;
    @BindView(R.id.ll_scan)
    LinearLayout llScan;
    @BindView(R.id.ll_ranking)
    LinearLayout llRanking;

    /**
     * Last profile delivered by userInfo. It stays null until the first response and is replaced
     * on each refresh.
     */
    private UserInfoBean infoBean;
    /**
     * Update helper kept apart from the fragment's own presenter. initThings attaches this
     * fragment to it as the view, so attachment happens before any update tap can reach it.
     */
    private UpdateInter updateInter = new UpdateInter();

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    protected void initThings(View view, Bundle savedInstanceState) {
        // Starts the first profile load. The result comes back later through userInfo, not as a
        // return value.
        presenter.userInfo();
        updateInter.attachView(this);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void onRefresh() {
        // Keeps the base refresh behaviour, then reloads the profile so a pull redraws the header
        // with fresh data.
        super.onRefresh();
        presenter.userInfo();
    }

    @Override
    public MePresenter createPresenter() {
        return new MePresenter();
    }

    @Override
    public void userInfo(UserInfoBean infoBean) {
        this.infoBean = infoBean;
        tvName.setText(infoBean.userName);
        tvPlace.setText(infoBean.marketName);
        GlideUtils.lAvatar(getContext(), infoBean.avatar, ivPortrait);
        // Only role "33" shows the shed-manage entry. It is hidden first, so a later refresh with
        // another role hides it again. A code not listed leaves tvRole as
        // it was.
        llShedManage.setVisibility(View.GONE);
        // A switch on a String compares with equals, so role must be non-null here.
        switch (infoBean.role) {
            case "33":
                tvRole.setText("经理");
                llShedManage.setVisibility(View.VISIBLE);
                break;
            case "34":
                tvRole.setText("总经理");
                break;
            case "31":
                tvRole.setText("棚员");
                break;
            case "32":
                tvRole.setText("棚长");
                break;
        }
    }

    /**
     * One handler serves every bound clickable view, and the view id picks the action. Each tap
     * has already passed through the binding's debouncing listener.
     */
    @OnClick({R.id.iv_scan, R.id.ll_ranking, R.id.ll_setting, R.id.ll_shed_manage,
            R.id.ll_update, R.id.ll_contact_us, R.id.ll_big_screen, R.id.ll_scan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_scan:
                // The QR scanner opens only once the camera permission is granted. On denial a
                // toast asks for the permission and nothing opens.
                XXPermissions.with(getContext()).permission(Permission.CAMERA).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {

                        UiSwitch.single(getContext(), QrScanActivity.class);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        RxToast.normal("需要开启摄像头权限");
                    }
                });
                break;
            case R.id.ll_ranking:
                UiSwitch.single(getContext(), RankingActivity.class);
                break;
            case R.id.ll_setting:
                UiSwitch.single(getContext(), SettingActivity.class);
                break;
            case R.id.ll_shed_manage:
                // Passes flag "1" and the market id from the stored profile. infoBean is read at
                // tap time, so it reflects the most recent refresh.
                UiSwitch.bundle(getContext(), AdjustPersonActivity.class,
                        new BUN().putString("flag", "1").putString("marketId", infoBean.marketId).ok());
                break;
            case R.id.ll_update:
                updateInter.getUpdateInfo(getActivity(), 1);
                break;
            case R.id.ll_contact_us:
                // Opens a bottom-aligned dialog showing a phone number. Cancel gets a null
                // listener. Tapping the number builds a tel: URI and starts ACTION_DIAL, which
                // opens the dialer with the number filled in and needs no call permission.
                new DialogHelper().init(getActivity(), Gravity.BOTTOM)
                        .setContentView(R.layout.dialog_call)
                        .setText(R.id.tv_phone, "13000000000")
                        .setOnClickListener(R.id.tv_cancel, null)
                        .setOnClickListener(R.id.tv_phone, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                Uri data = Uri.parse("tel:" + "13000000000");
                                intent.setData(data);
                                startActivity(intent);
                            }
                        }).show();
                break;
            case R.id.ll_big_screen:

                break;
            case R.id.ll_scan:

                break;
        }
    }
}

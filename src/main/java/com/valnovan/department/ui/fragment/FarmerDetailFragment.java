/*
 * Shows one farmer's detail record and lets the user upload two promise images for it. The record
 * id comes from the fragment arguments, and the presenter loads it once the view is ready and the
 * page is visible; crmFarmerInfo then fills the views. For an upload, onClick records which slot
 * (1 or 2) was tapped, showUpload launches the camera or album, onActivityResult turns the picked
 * image into a File, and uploadFile sends it under the field "promise" or "promise1". The upload
 * callback stores the returned URL for preview. Role "34" hides the upload controls, and a
 * "refresh_farmer_info" bus event reloads the record.
 */
package com.valnovan.department.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.listener.OnGrantCallBack;
import com.cloud.utils.BUN;
import com.cloud.utils.CustomDividerItemDecoration;
import com.cloud.utils.ImageSelectorUtils;
import com.cloud.utils.SPUtil;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.UiUtils;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.RxToast;
import com.google.gson.Gson;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.valnovan.department.R;
import com.valnovan.department.base.BaseFragment;
import com.valnovan.department.ui.activity.BossDetailActivity;
import com.valnovan.department.ui.activity.EditFarmerInfoActivity;
import com.valnovan.department.ui.activity.SelectZYActivity;
import com.valnovan.department.ui.adapter.PlantDetailAdapter;
import com.valnovan.department.ui.bean.CrmFarmerInfoBean;
import com.valnovan.department.ui.bean.UrlBean;
import com.valnovan.department.ui.presenter.FarmerDetailPresenter;
import com.valnovan.department.ui.presenter.UpLoadPresenter;
import com.valnovan.department.ui.view.FarmerDetailView;
import com.valnovan.department.ui.widget.NewNestedScrollView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FarmerDetailFragment extends BaseFragment<FarmerDetailPresenter> implements FarmerDetailView {

    /**
     * Bundle key under which newInstance stores the market farmer id and initThings reads it back.
     */
    private static final String ARG_PARAM1 = "param1";

    @BindView(R.id.ll_expand)
    LinearLayout llExpand;
    @BindView(R.id.ll_update)
    LinearLayout llUpdate;
    @BindView(R.id.ll_group)
    LinearLayout llGroup;
    @BindView(R.id.ll_nhzy)
    LinearLayout llNhzy;
    @BindView(R.id.ll_market)
    LinearLayout llMarket;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.tv_upload1)
    TextView tvUpload1;
    @BindView(R.id.tv_preview1)
    TextView tvPreview1;
    @BindView(R.id.tv_upload2)
    TextView tvUpload2;
    @BindView(R.id.tv_preview2)
    TextView tvPreview2;
    @BindView(R.id.ll_user_promise1)
    LinearLayout llUserPromise1;
    @BindView(R.id.ll_user_promise2)
    LinearLayout llUserPromise2;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_in_time)
    TextView tvInTime;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_market)
    TextView tvMarket;
    @BindView(R.id.tv_group)
    TextView tvGroup;
    @BindView(R.id.tv_plant_addr)
    TextView tvPlantAddr;
    @BindView(R.id.tv_nhzy)
    TextView tvNhzy;
    @BindView(R.id.tv_register_time)
    TextView tvRegisterTime;
    @BindView(R.id.tv_first_deal_time)
    TextView tvFirstDealTime;
    @BindView(R.id.tv_recent_deal_time)
    TextView tvRecentDealTime;
    @BindView(R.id.tv_relation)
    TextView tvRelation;
    @BindView(R.id.tv_expand)
    TextView tvExpand;
    @BindView(R.id.scroll)
    NewNestedScrollView scroll;

    /**
     * Read once in initThings from SPUtil. The value "34" hides the upload labels and bottom bar,
     * makes upload taps return early, and hides promise rows that have no image.
     */
    private String role;
    private String marketFarmerId;
    /**
     * lazyLoad needs both flags set. isPrepared is set only in initThings and cleared when the
     * page is hidden, so a page hidden and shown again does not reload until initThings runs
     * again.
     */
    protected boolean isVisible;
    private boolean isPrepared;
    private CrmFarmerInfoBean farmerInfoBean;
    private UpLoadPresenter upLoadPresenter;
    /**
     * Preview URLs for slot 1 and slot 2, taken from the loaded record and replaced after each
     * successful upload.
     */
    private String imgUrl1;
    private String imgUrl2;
    /**
     * Sent with every upload; it is null until crmFarmerInfo has run.
     */
    private String farmerPhone;
    /**
     * Slot chosen by the last upload tap, read later in onActivityResult. The value 1 maps to
     * field "promise"; any other value maps to "promise1".
     */
    private int selectPromise = 1;
    private final PlantDetailAdapter plantDetailAdapter = new PlantDetailAdapter();
    /**
     * Starts true, so the first tap on the expand row hides the plant list.
     */
    private boolean isExpand=true;

    public static FarmerDetailFragment newInstance(String marketFarmerId) {
        FarmerDetailFragment fragment = new FarmerDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, marketFarmerId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initListeners() {
        // Casts the host to BossDetailActivity, so this fragment only works inside that activity.
        // Its call icon fades to half opacity while the page is dragged or scrolling and returns
        // to full opacity when idle.
        scroll.addScrollChangeListener(new NewNestedScrollView.AddScrollChangeListener() {
            @Override
            public void onScrollState(NewNestedScrollView.ScrollState scrollState) {
                switch (scrollState) {
                    case DRAG:
                    case SCROLLING:
                        ((BossDetailActivity) getActivity()).ivCall.setAlpha(0.5f);
                        break;
                    case IDLE:
                        ((BossDetailActivity) getActivity()).ivCall.setAlpha(1);
                        break;
                }
            }

            @Override
            public void onScrollChange(int l, int t, int oldl, int oldt) {

            }
        });
    }

    /**
     * Called when the pager shows or hides this page. Showing it tries a load; hiding it clears
     * both flags.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            isVisible = true;
            lazyLoad();
        } else {
            isVisible = false;
            isPrepared = false;
        }
    }

    /**
     * Loads only when the views are bound and the page is visible. If the fragment starts out
     * visible, initThings triggers the load; otherwise the first visible hint does.
     */
    protected void lazyLoad() {
        if (!isPrepared || !isVisible) {
            return;
        }
        presenter.crmFarmerInfo(marketFarmerId);
    }

    @Override
    protected void initThings(View root, Bundle savedInstanceState) {
        role = SPUtil.getString("role");
        if (getArguments() != null) {
            marketFarmerId = getArguments().getString(ARG_PARAM1);
        }
        // Set before the lazyLoad call so a page that is already visible loads at once; the views
        // are bound by this point.
        isPrepared = true;
        lazyLoad();
        // A second presenter bound to this view, used only by uploadFile.
        upLoadPresenter = (UpLoadPresenter) new UpLoadPresenter().build(this);

        // For role "34" the bottom bar starts hidden; crmFarmerInfo shows it again only when the
        // record has isEdit set.
        if (TextUtils.equals("34", role)) {
            tvUpload1.setVisibility(View.GONE);
            tvUpload2.setVisibility(View.GONE);
            llBottom.setVisibility(View.GONE);
        }

        plantDetailAdapter.setHideEdit(true);
        iRecyclerView.setAdapter(plantDetailAdapter);
        // Divider between plant rows, 1 dp converted to pixels, in a fixed light grey.
        CustomDividerItemDecoration itemDecoration = new CustomDividerItemDecoration(getContext(), 0, UiUtils.dp2Px(getContext(), 1), Color.parseColor("#EEEDED"));
        iRecyclerView.addItemDecoration(itemDecoration);
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_farmer_detail;
    }

    @Override
    public FarmerDetailPresenter createPresenter() {
        return new FarmerDetailPresenter();
    }

    /**
     * Reloads with the same id. The bus subscriber at the end of the class also calls this.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        presenter.crmFarmerInfo(marketFarmerId);
    }

    /**
     * Presenter callback with the loaded record. It reads data.farmerInfo and data.tradeInfo
     * directly and keeps the whole bean for later clicks.
     */
    @Override
    public void crmFarmerInfo(CrmFarmerInfoBean data) {
        if (TextUtils.equals("34", role) && data.isEdit) {
            llBottom.setVisibility(View.VISIBLE);
        }
        farmerInfoBean = data;
        CrmFarmerInfoBean.FarmerInfoBean farmerInfo = data.farmerInfo;
        CrmFarmerInfoBean.TradeInfoBean tradeInfo = data.tradeInfo;

        tvName.setText(farmerInfo.farmerName);
        tvInTime.setText(farmerInfo.createTime);
        tvPhone.setText(farmerInfo.farmerPhone);
        farmerPhone = farmerInfo.farmerPhone;
        tvMarket.setText(farmerInfo.marketName);

        // Picks the planting address. If all five parts are empty, it shows the placeholder text.
        // If only town and village are empty, it joins province, city and area (e.g. "A","B","C"
        // gives "ABC"). Otherwise it shows town plus village only (e.g. "T","V" gives "TV"), and
        // the province is dropped.
        if (TextUtils.isEmpty(farmerInfo.province) && TextUtils.isEmpty(farmerInfo.city) && TextUtils.isEmpty(farmerInfo.area)
                && TextUtils.isEmpty(farmerInfo.town)
                && TextUtils.isEmpty(farmerInfo.village)) {
            tvPlantAddr.setText("无");
        } else if (TextUtils.isEmpty(farmerInfo.town) && TextUtils.isEmpty(farmerInfo.village)) {
            tvPlantAddr.setText(farmerInfo.province + farmerInfo.city + farmerInfo.area);
        } else {
            tvPlantAddr.setText(farmerInfo.town + farmerInfo.village);
        }

        tvGroup.setText(farmerInfo.team);
        // The group row is shown only when a team name is present.
        if (TextUtils.isEmpty(farmerInfo.team)) {
            llGroup.setVisibility(View.GONE);
        } else {
            llGroup.setVisibility(View.VISIBLE);
        }

        tvRegisterTime.setText(farmerInfo.createTime);
        // Missing keeper and trade dates show the same placeholder text as an empty address.
        tvNhzy.setText(TextUtils.isEmpty(farmerInfo.keeperName) ? "无" : farmerInfo.keeperName);
        tvFirstDealTime.setText(TextUtils.isEmpty(tradeInfo.firstTrade) ? "无" : tradeInfo.firstTrade);
        tvRecentDealTime.setText(TextUtils.isEmpty(tradeInfo.lastTrade) ? "无" : tradeInfo.lastTrade);

        imgUrl1 = farmerInfo.promiseUrl;
        imgUrl2 = farmerInfo.promiseUrl1;

        // When a slot has an image, its preview link is shown and the upload label switches to its
        // re-upload text; when it has none, the preview link is hidden and the label shows its
        // first-upload text.
        if (TextUtils.isEmpty(farmerInfo.promiseUrl)) {
            tvPreview1.setVisibility(View.GONE);
            tvUpload1.setText("点击上传");
        } else {
            tvPreview1.setVisibility(View.VISIBLE);
            tvUpload1.setText("重新上传");
        }

        if (TextUtils.isEmpty(farmerInfo.promiseUrl1)) {
            tvPreview2.setVisibility(View.GONE);
            tvUpload2.setText("点击上传");
        } else {
            tvPreview2.setVisibility(View.VISIBLE);
            tvUpload2.setText("重新上传");
        }
        // Role "34" cannot upload, so a promise row without an image is hidden entirely rather
        // than left with an upload label.
        if (TextUtils.equals("34", role)) {
            if (TextUtils.isEmpty(farmerInfo.promiseUrl)) {
                llUserPromise1.setVisibility(View.GONE);
            } else {
                llUserPromise1.setVisibility(View.VISIBLE);
            }

            if (TextUtils.isEmpty(farmerInfo.promiseUrl1)) {
                llUserPromise2.setVisibility(View.GONE);
            } else {
                llUserPromise2.setVisibility(View.VISIBLE);
            }
        }

        // The expand header appears only for a non-empty plant list, but the list is passed to the
        // adapter either way, including when it is null.
        if (farmerInfoBean.plantList != null && farmerInfoBean.plantList.size() > 0) {
            llExpand.setVisibility(View.VISIBLE);
        } else {
            llExpand.setVisibility(View.GONE);
        }
        plantDetailAdapter.setList(farmerInfoBean.plantList);
        // The keeper update row follows the record's isEdit flag for every role.
        llUpdate.setVisibility(data.isEdit ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.tv_edit, R.id.tv_preview1, R.id.tv_upload1, R.id.tv_preview2, R.id.tv_upload2, R.id.ll_expand,R.id.ll_update})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_update:
                // Reads farmerInfoBean, which is set only by crmFarmerInfo, so this row is used
                // only after a load. It passes market, keeper and market farmer ids to
                // SelectZYActivity.
                UiSwitch.bundle(getContext(), SelectZYActivity.class,new BUN().putString("marketId",farmerInfoBean.farmerInfo.marketId)
                        .putString("keeperId",farmerInfoBean.farmerInfo.keeperId).putString("marketFarmerId",marketFarmerId)
                        .ok());
                break;
            case R.id.ll_expand:
                // Toggles only the list visibility and the header text; the adapter data stays as
                // it is.
                isExpand=!isExpand;
                iRecyclerView.setVisibility(isExpand?View.VISIBLE:View.GONE);
                tvExpand.setText(isExpand?"收起":"展开");
                break;
            case R.id.tv_edit:
                // Opens the edit screen with just the id. Any reload after saving comes through
                // the refresh bus event or a pull to refresh.
                UiSwitch.bundle(getContext(), EditFarmerInfoActivity.class, new BUN()
                        .putString("marketFarmerId", marketFarmerId)
                        .ok());
                break;
            case R.id.tv_preview1:
                // The image browser takes a list and a start index, so the single URL is wrapped
                // in a one-item list at index 0.
                ArrayList<String> strings = new ArrayList<>();
                strings.add(imgUrl1);
                UiSwitch.imageBrowser(getContext(), strings, 0);
                break;

            case R.id.tv_upload1:
                // Role "34" taps are ignored here as well as hidden, and selectPromise stays
                // unchanged.
                if (TextUtils.equals("34", role)) {
                    return;
                }
                // selectPromise must be set before showUpload, because the result path reads it
                // after the picker returns.
                selectPromise = 1;
                showUpload();
                break;

            case R.id.tv_preview2:
                ArrayList<String> strings1 = new ArrayList<>();
                strings1.add(imgUrl2);
                UiSwitch.imageBrowser(getContext(), strings1, 0);
                break;

            case R.id.tv_upload2:
                if (TextUtils.equals("34", role)) {
                    return;
                }
                selectPromise = 2;
                showUpload();
                break;
        }

    }

    /**
     * 上传
     */
    public void showUpload() {
        // Opens a centred dialog with camera and album choices. Both choices first request storage
        // and camera permissions through checkPer and launch the picker only when they are
        // granted. The camera uses cameraQ on Android 10 and above. The result comes back through
        // onActivityResult.
        new DialogHelper().init(getContext(), Gravity.CENTER).setContentView(R.layout.dialog_photo)
                .setOnClickListener(R.id.tv_camera, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        checkPer(getContext(), new OnGrantCallBack() {
                            @Override
                            public void onGranted() {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    ImageSelectorUtils.cameraQ(FarmerDetailFragment.this, false);
                                } else {
                                    ImageSelectorUtils.camera(FarmerDetailFragment.this, false);
                                }
                            }
                        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
                    }
                }).setOnClickListener(R.id.tv_photo_album, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPer(getActivity(), () -> ImageSelectorUtils.selectPhoto(FarmerDetailFragment.this, false, false), Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
            }
        }).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Only results of the album or camera request are taken as picked images. Any other
            // code, or a result that is not RESULT_OK, is ignored.
            if (requestCode == ImageSelectorUtils.REQUEST_ALBUM || requestCode == ImageSelectorUtils.REQUEST_CAMERA) {
                // Only the first picked item is used. A compressed copy is preferred; otherwise
                // the Android 10+ copy path is used on those versions, and the plain path on older
                // ones.
                List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);

                // selectPromise chooses the upload field, so the image goes to the slot whose
                // upload label was tapped last.
                if (localMedia.get(0).isCompressed()) {
                    if (selectPromise == 1) {
                        uploadFile("promise", new File(localMedia.get(0).getCompressPath()));
                    } else {
                        uploadFile("promise1", new File(localMedia.get(0).getCompressPath()));
                    }
                } else {
                    if (selectPromise == 1) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            uploadFile("promise", new File(localMedia.get(0).getAndroidQToPath()));
                        }else {
                            uploadFile("promise", new File(localMedia.get(0).getPath()));
                        }
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            uploadFile("promise1", new File(localMedia.get(0).getAndroidQToPath()));
                        }else {
                            uploadFile("promise1", new File(localMedia.get(0).getPath()));
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the file with farmerPhone under the given field name and parses the reply into a
     * UrlBean. The callback runs its view updates through runOnUiThread, and does nothing more if
     * the fragment is no longer attached.
     */
    public void uploadFile(String promise, File file1) {

        upLoadPresenter.uploadFile(farmerPhone, promise, file1, new UpLoadPresenter.UploadPhotoListener() {
            @Override
            public void onUploadSuccess(String s) {
                // Parsing happens before the detach check, so a reply that cannot be parsed fails
                // here even when the fragment is gone.
                UrlBean urlBean = new Gson().fromJson(s, UrlBean.class);
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                // Code "0" marks success. The first URL in data becomes the preview image for
                // the slot named by the field this upload was sent with.
                if (TextUtils.equals("0", urlBean.code)) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            RxToast.normal("上传成功");
                            // The slot follows the field sent with this upload, so a second
                            // upload started before this one returns does not change it.
                            if (TextUtils.equals("promise", promise)) {
                                imgUrl1 = urlBean.data.get(0);
                                tvUpload1.setText("重新上传");
                                tvPreview1.setVisibility(View.VISIBLE);
                            } else {
                                imgUrl2= urlBean.data.get(0);
                                tvUpload2.setText("重新上传");
                                tvPreview2.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                } else {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            RxToast.normal("上传失败");
                        }
                    });

                }
            }
        });
    }

    /**
     * RxBus subscriber for the "refresh_farmer_info" tag. It ignores the payload and reloads the
     * record through onRefresh.
     */
    @Subscribe(tags = {
            @Tag("refresh_farmer_info")
    })
    public void refresh(Object o) {
        onRefresh();
    }
}

/*
 * Loads one farmer record by the id passed in the launching extras, shows its fields, and lets the
 * user change the planting location, the group text and the keeper before saving. initThings asks
 * the presenter for the record, and the crmFarmerInfo callback fills the views and seeds the
 * location, keeper and market fields. The location dialog and the SelectZYActivity result
 * overwrite those fields, and tv_sure sends them through presenter.farmerEdit. On success,
 * farmerEdit posts "refresh_farmer_info" on RxBus and closes the screen. The group suggestion
 * popup is built once in showGroup, and the teamList callback fills it.
 */
package com.valnovan.department.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.ClickUtils;
import com.cloud.utils.CustomDividerItemDecoration;
import com.cloud.utils.SoftInputUtils;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.UiUtils;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.RxBus;
import com.valnovan.department.R;
import com.valnovan.department.base.BaseActivity;
import com.valnovan.department.constants.RES;
import com.valnovan.department.ui.adapter.CategoryAdapter;
import com.valnovan.department.ui.adapter.PlantDetailAdapter;
import com.valnovan.department.ui.bean.CityBean;
import com.valnovan.department.ui.bean.CrmFarmerInfoBean;
import com.valnovan.department.ui.presenter.EditFarmerInfoPresenter;
import com.valnovan.department.ui.utils.CollectionUtil;
import com.valnovan.department.ui.utils.GsonUtils;
import com.valnovan.department.ui.view.EditFarmerInfoView;
import com.valnovan.department.ui.widget.CustomPopupWindow;
import com.valnovan.department.ui.widget.DialogSelectCity;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑农民信息
 */
public class EditFarmerInfoActivity extends BaseActivity<EditFarmerInfoPresenter> implements EditFarmerInfoView {


    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_relation)
    TextView tvRelation;
    @BindView(R.id.tv_in_time)
    TextView tvInTime;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_market)
    TextView tvMarket;
    @BindView(R.id.ll_market)
    LinearLayout llMarket;
    @BindView(R.id.tv_plan_area)
    TextView tvPlanArea;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.ll_plan_area)
    LinearLayout llPlanArea;
    @BindView(R.id.tv_entering)
    TextView tvEntering;
    @BindView(R.id.ll_entering)
    LinearLayout llEntering;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.edt_group)
    EditText edtGroup;
    @BindView(R.id.ll_group)
    LinearLayout llGroup;
    @BindView(R.id.tv_nhzy)
    TextView tvNhzy;
    @BindView(R.id.ll_update)
    LinearLayout llUpdate;
    @BindView(R.id.ll_nhzy)
    LinearLayout llNhzy;
    /**
     * Set only from the launch extras; onRefresh and every save reuse it, so without extras it
     * stays null and no record is requested at start.
     */
    private String marketFarmerId;//农户ID
    private String phone;
    /**
     * Seeded by crmFarmerInfo and overwritten by the location dialog's onSure (which does not
     * touch province); all five are sent as they stand on save.
     */
    private String province, city, area, town, village;
    private List<CityBean> cityBeans;
    private DialogSelectCity selectCity;
    private DialogHelper helper;
    /**
     * Both the add-plant and edit-plant screens return under this code, so either result triggers
     * a reload in onActivityResult.
     */
    private final int REQUEST_ENTERING_CODE = 100;
    private final int REQUEST_SELECT_ZY = 101;
    private final PlantDetailAdapter plantDetailAdapter = new PlantDetailAdapter();
    private CategoryAdapter categoryAdapter = new CategoryAdapter();
    /**
     * Created in showGroup during initThings; the touch listener, text watcher and item listener
     * below dereference it, so they rely on showGroup having run first.
     */
    private CustomPopupWindow windowGroup;
    private View popupGroup;
    /**
     * Null until the first teamList callback; while null or empty, touching the group field opens
     * no popup.
     */
    private ArrayList<String> teams;
    private String team, keeperId, keeperName, marketId;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_edit_farmer_info;
    }

    @Override
    public void initListeners() {
        plantDetailAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CrmFarmerInfoBean.PlantListBean plantListBean = (CrmFarmerInfoBean.PlantListBean) adapter.getItem(position);
                // Opens the plant editor with the tapped bean and a 1-based index, e.g. position 0
                // is sent as "1".
                UiSwitch.bundleRes(EditFarmerInfoActivity.this, EditPlantDetailActivity.class, new BUN().putP("bean", plantListBean).putString("index", position + 1 + "").ok(), REQUEST_ENTERING_CODE);
            }
        });
        titleBar.getImgRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Bottom dialog showing phone (set by crmFarmerInfo); tapping the number opens the
                // dialer pre-filled through a tel: URI, since ACTION_DIAL does not place the call
                // itself.
                new DialogHelper().init(EditFarmerInfoActivity.this, Gravity.BOTTOM).setContentView(R.layout.dialog_call)
                        .setText(R.id.tv_phone, phone)
                        .setOnClickListener(R.id.tv_cancel, null)
                        .setOnClickListener(R.id.tv_phone, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                Uri data = Uri.parse("tel:" + phone);
                                intent.setData(data);
                                startActivity(intent);
                            }
                        }).show();
            }
        });
        categoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // A chosen team fills the field with the cursor at its end, toggles the soft
                // keyboard and closes the popup; the setText also fires afterTextChanged below.
                String team = (String) adapter.getItem(position);
                edtGroup.setText(team);
                edtGroup.setSelection(team.length());
                SoftInputUtils.toggleSoftMethod(edtGroup);
                windowGroup.dismiss();
            }
        });
        edtGroup.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On press, the popup opens under llGroup only when teams has entries; returning
                // false lets the EditText still take focus and place the cursor.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (CollectionUtil.isEmpty(teams)) {
                        return false;
                    }
                    windowGroup.showAsPopUp(llGroup, 0, 0);
                }
                return false;
            }
        });
        edtGroup.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any change to the field closes the suggestions, so typing hides them;
                // programmatic setText calls in crmFarmerInfo and the item listener trigger this
                // too.
                windowGroup.dismiss();
            }
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            marketFarmerId = bundle.getString("marketFarmerId");
            presenter.crmFarmerInfo(marketFarmerId);
        }
        // The city tree is read from the city.json asset and parsed once here; each location
        // dialog reuses this list.
        GsonUtils utils = new GsonUtils();
        String json = utils.getJson(getContext(), "city.json");
        cityBeans = new Gson().fromJson(json, new TypeToken<List<CityBean>>() {
        }.getType());
        iRecyclerView.setAdapter(plantDetailAdapter);
        CustomDividerItemDecoration customDividerItemDecoration = new CustomDividerItemDecoration(getContext(), 0, UiUtils.dp2Px(getContext(), 1), Color.parseColor("#EEEDED"));
        iRecyclerView.addItemDecoration(customDividerItemDecoration);

        // Builds the popup before any presenter callback can call teamList or edtGroup.setText.
        showGroup();
    }


    @Override
    public EditFarmerInfoPresenter createPresenter() {
        return new EditFarmerInfoPresenter();
    }

    @OnClick({R.id.tv_location, R.id.ll_entering, R.id.tv_cancel, R.id.tv_sure, R.id.ll_update})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_entering:
                UiSwitch.bundleRes(this, EnteringPlantDetailActivity.class, new
                        BUN().putString("phone", phone).ok(), REQUEST_ENTERING_CODE);
                break;
            case R.id.tv_location:
                // The dialog opens only when ClickUtils.isFastClick() returns true.
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                // A new dialog is built on each tap, preselected with the current city, area, town
                // and village.
                selectCity = new DialogSelectCity(getContext());
                helper = new DialogHelper().init(getContext(), Gravity.BOTTOM)
                        .setContentView(selectCity);
                selectCity.setData(cityBeans);
                selectCity.setAddress(city, area, town, village);
                helper.show();
                selectCity.setListener(new DialogSelectCity.DialogOperateListener() {
                    @Override
                    public void onSure(String cityName, String areaName, String townName, String villageName) {
                        // The label becomes town plus village, e.g. town "A" and village "" gives
                        // "A". With no village the group row is hidden and team cleared; otherwise
                        // teams for that town and village are requested and the row is shown.
                        tvPlanArea.setText(townName + villageName);
                        if (TextUtils.isEmpty(villageName)) {
                            llGroup.setVisibility(View.GONE);
                            team = "";
                            edtGroup.setText("");
                        } else {
                            presenter.teamList(townName, villageName);
                            llGroup.setVisibility(View.VISIBLE);
                        }
                        city = cityName;
                        area = areaName;
                        town = townName;
                        village = villageName;
                        helper.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        helper.dismiss();
                    }
                });

                break;
            case R.id.tv_cancel://取消
                finish();
                break;
            case R.id.tv_sure://保存
                // Read from the field at save time and trimmed, so typed text is saved even if it
                // was not picked from the list.
                team = edtGroup.getText().toString().trim();
                presenter.farmerEdit(marketFarmerId, province, city, area, town, village, team, keeperId);
                break;
            case R.id.ll_update:
                // The keeper picker gets the market from the loaded record and the current keeper.
                UiSwitch.bundleRes(this, SelectZYActivity.class, new BUN().putString("marketId", marketId).putString("keeperId", keeperId).ok(), REQUEST_SELECT_ZY);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_ENTERING_CODE:
                    // After a plant is added or edited, the record is reloaded and other
                    // subscribers to "refresh_farmer_info" are told.
                    onRefresh();
                    RxBus.get().post("refresh_farmer_info","");
                    break;
                case REQUEST_SELECT_ZY:
                    // If the result has no extras, the label shows the previous keeperName.
                    Bundle extras = data.getExtras();
                    if (null != extras) {
                        keeperId = extras.getString("keeperId");
                        keeperName = extras.getString("keeperName");
                    }
                    tvNhzy.setText(keeperName);
                    break;
            }
        }
    }

    @Override
    public void crmFarmerInfo(CrmFarmerInfoBean crmFarmerInfoBean) {
        CrmFarmerInfoBean.FarmerInfoBean farmerInfo = crmFarmerInfoBean.farmerInfo;
        // marketId and keeperId feed the keeper picker and the save call.
        marketId = farmerInfo.marketId;
        keeperId = farmerInfo.keeperId;
        tvName.setText(farmerInfo.farmerName);
        tvInTime.setText(farmerInfo.createTime);
        tvPhone.setText(farmerInfo.farmerPhone);
        tvMarket.setText(farmerInfo.marketName);

        // The cursor is moved to the end and focus cleared so the field is not left active after
        // loading.
        edtGroup.setText(farmerInfo.team);
        edtGroup.setSelection(edtGroup.getText().length());
        edtGroup.clearFocus();

        // The group row is shown, and its suggestions fetched, only when the farmer already has a
        // team; otherwise it stays hidden until a village is picked.
        if (TextUtils.isEmpty(farmerInfo.team)) {
            llGroup.setVisibility(View.GONE);
        } else {
            llGroup.setVisibility(View.VISIBLE);
            presenter.teamList(farmerInfo.town, farmerInfo.village);
        }
        province = farmerInfo.province;
        city = farmerInfo.city;
        area = farmerInfo.area;
        town = farmerInfo.town;
        village = farmerInfo.village;
        phone = farmerInfo.farmerPhone;

        // Label choice: all five parts empty gives "无"; town and village empty gives
        // province+city+area (e.g. "P","C","A" gives "PCA"); otherwise town+village.
        if (TextUtils.isEmpty(farmerInfo.province) && TextUtils.isEmpty(farmerInfo.city) && TextUtils.isEmpty(farmerInfo.area) && TextUtils.isEmpty(farmerInfo.town) && TextUtils.isEmpty(farmerInfo.village)) {
            tvPlanArea.setText("无");
        } else if (TextUtils.isEmpty(farmerInfo.town) && TextUtils.isEmpty(farmerInfo.village)) {
            tvPlanArea.setText(farmerInfo.province + farmerInfo.city + farmerInfo.area);
        } else {
            tvPlanArea.setText(farmerInfo.town + farmerInfo.village);
        }
        plantDetailAdapter.setList(crmFarmerInfoBean.plantList);
        // Shows "无" when no keeper name is set.
        tvNhzy.setText(TextUtils.isEmpty(farmerInfo.keeperName) ? "无" : farmerInfo.keeperName);
    }

    @Override
    public void farmerEdit(RES res) {
        // Save succeeded: listeners on "refresh_farmer_info" reload, then the screen closes.
        RxBus.get().post("refresh_farmer_info","");
        finish();
    }

    @Override
    public void teamList(ArrayList<String> teams) {
        // Kept so the touch listener can tell whether there is anything to show.
        this.teams = teams;
        categoryAdapter.setList(teams);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Reloads the same record.
        presenter.crmFarmerInfo(marketFarmerId);
    }


    private void showGroup() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a non-null root, inflate attaches the layout to that throwaway LinearLayout and
        // returns it, so popupGroup is the wrapper; findViewById still searches into the inflated
        // content.
        popupGroup = inflater.inflate(R.layout.popup_list, new LinearLayout(this));
        RecyclerView recyclerView = popupGroup.findViewById(R.id.rv_list);
        recyclerView.setAdapter(categoryAdapter);
        CustomDividerItemDecoration dividerItemDecoration = new CustomDividerItemDecoration(this, 0, UiUtils.dp2Px(this, 1), Color.parseColor("#EEEEEE"));
        recyclerView.addItemDecoration(dividerItemDecoration);
        windowGroup = new CustomPopupWindow(popupGroup);
        windowGroup.initPopupWindow(1);
    }


}

/*
 * Form for adding a farmer: the user picks a market from a popup list, types a name and phone,
 * picks a planting area in a city dialog and, for a chosen village, a team. initThings parses the
 * city.json asset, builds the team popup and asks the presenter for the market list; the
 * presenter's bossDeptList and teamList callbacks fill the two adapters. onClick opens the popups
 * and the dialog, and on submit testData checks the fields before presenter.farmerAdd runs. The
 * farmerAdd callback posts on RxBus, opens BossDetailActivity for the new farmer and closes this
 * form.
 */
package com.valnovan.department.ui.activity;

import android.content.Context;
import android.graphics.Color;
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
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.CustomDividerItemDecoration;
import com.cloud.utils.SoftInputUtils;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.UiUtils;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.RxBus;
import com.valnovan.department.R;
import com.valnovan.department.base.BaseActivity;
import com.valnovan.department.ui.adapter.CategoryAdapter;
import com.valnovan.department.ui.adapter.MarketAdapter;
import com.valnovan.department.ui.bean.BossDeptListBean;
import com.valnovan.department.ui.bean.CityBean;
import com.valnovan.department.ui.bean.FarmerAddBean;
import com.valnovan.department.ui.presenter.CreateFarmerPresenter;
import com.valnovan.department.ui.utils.CollectionUtil;
import com.valnovan.department.ui.utils.GsonUtils;
import com.valnovan.department.ui.view.CreateFarmerView;
import com.valnovan.department.ui.widget.CustomPopupWindow;
import com.valnovan.department.ui.widget.DialogSelectCity;
import com.valnovan.department.ui.widget.PopupListView;

import java.util.ArrayList;
import java.util.List;

public class CreateFarmerActivity extends BaseActivity<CreateFarmerPresenter> implements CreateFarmerView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_market)
    TextView tvMarket;
    @BindView(R.id.edit_name)
    EditText edtName;
    @BindView(R.id.edit_phone)
    EditText edtPhone;
    @BindView(R.id.tv_plan_area)
    TextView tvPlanArea;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.ll_plan_area)
    LinearLayout llPlanArea;
    @BindView(R.id.edt_group)
    EditText edtGroup;
    @BindView(R.id.ll_group)
    LinearLayout llGroup;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * Values sent to presenter.farmerAdd; city, area, town and village are set only by the city
     * dialog's onSure, the rest are read from the form on submit.
     */
    private String aliasName;
    private String phone;
    private String city;
    private String area;
    private String town;
    private String village;
    private String team;
    /**
     * Set only when a market row is tapped; testData blocks submission while it is empty.
     */
    private String marketId;
    private CustomPopupWindow windowGroup;
    public PopupListView popupMarket;

    private View popupGroup;
    private DialogSelectCity selectCity;
    private DialogHelper helper;
    private List<CityBean> cityBeans;

    private CategoryAdapter categoryAdapter = new CategoryAdapter();
    private final int REQUEST_ENTERING_CODE = 100;
    private MarketAdapter marketAdapter = new MarketAdapter();
    @BindView(R.id.ll_market)
    LinearLayout llMarket;
    /**
     * Fixed province sent with every farmerAdd call; the city dialog supplies only the levels
     * below it.
     */
    private String province = "山东省";

    /**
     * Teams for the chosen village, filled by teamList; while this is null or empty, touching the
     * team field opens no popup.
     */
    private ArrayList<String> teams;


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_create_farmer;
    }


    @Override
    public void initListeners() {
        // Choosing a team copies it into the field, puts the cursor after its last character and
        // closes the popup.
        categoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                String team = (String) adapter.getItem(position);
                edtGroup.setText(team);
                edtGroup.setSelection(team.length());
                SoftInputUtils.toggleSoftMethod(edtGroup);
                windowGroup.dismiss();
            }
        });
        edtGroup.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only the press event opens the popup; returning false in every case lets the
                // EditText still handle the touch and take focus.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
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
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any change to the team text closes the popup, including the setText done when a
                // team is picked from it.
                windowGroup.dismiss();

            }
        });

        // Picking a market stores its id for submission and shows its name in the market field.
        marketAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                BossDeptListBean bean = (BossDeptListBean) adapter.getItem(position);
                marketId = bean.marketId;
                String marketName = bean.marketName;
                tvMarket.setText(marketName);
                popupMarket.dismiss();
            }
        });
    }


    @Override
    protected void initThings(Bundle savedInstanceState) {
        // Parses the bundled city.json into the CityBean list that the planting-area dialog is
        // filled with.
        final String json = new GsonUtils().getJson(getContext(), "city.json");
        Gson gson = new Gson();
        cityBeans = gson.fromJson(json, new TypeToken<List<CityBean>>() {
        }.getType());

        CustomDividerItemDecoration decoration = new CustomDividerItemDecoration(getContext(),
                0, UiUtils.dp2Px(getContext(), 1), Color.parseColor("#EEEDED"));
        // Builds windowGroup, which the team field's touch, text and item listeners all use.
        showGroup();

        // The markets arrive later through bossDeptList, which fills the adapter shown by
        // popupMarket.
        presenter.bossDeptList();
        popupMarket = new PopupListView(getContext());
        popupMarket.setContentView(this, R.layout.popup_list_3)
                .setAdapter(marketAdapter);
    }


    @Override
    public CreateFarmerPresenter createPresenter() {
        return new CreateFarmerPresenter();
    }


    @OnClick({R.id.tv_location, R.id.tv_sure, R.id.tv_market})
    public void onClick(View view) {
        switch (view.getId()) {
            //市场
            case R.id.tv_market:
                popupMarket.show(llMarket);
                break;
            //种植区域
            case R.id.tv_location:
                // A new dialog is built on each tap and prefilled with the last confirmed city,
                // area, town and village.
                selectCity = new DialogSelectCity(getContext());
                helper = new DialogHelper().init(getContext(), Gravity.BOTTOM)
                        .setContentView(selectCity);

                selectCity.setData(cityBeans);
                selectCity.setAddress(city, area, town, village);
                helper.show();
                selectCity.setListener(new DialogSelectCity.DialogOperateListener() {
                    @Override
                    public void onSure(String city, String area, String town, String village) {
                        // The label joins town and village with no separator; for example, town
                        // "A" and village "B" show as "AB".
                        tvPlanArea.setText(town + village);
                        // With no village there are no teams to pick, so the team row hides and
                        // any earlier team is cleared. With a village, the teams for that town and
                        // village are requested and the row shows.
                        if(TextUtils.isEmpty(village)) {
                            llGroup.setVisibility(View.GONE);
                            edtGroup.setText("");
                            team = "";
                        }else {
                            presenter.teamList(town, village);
                            llGroup.setVisibility(View.VISIBLE);
                        }
                        // The outer instance is named because the callback parameters shadow these
                        // fields.
                        CreateFarmerActivity.this.city = city;
                        CreateFarmerActivity.this.area = area;
                        CreateFarmerActivity.this.town = town;
                        CreateFarmerActivity.this.village = village;
                        helper.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        helper.dismiss();
                    }
                });
                break;
            //确定
            case R.id.tv_sure:
                // Team, phone and name are trimmed and read only here, so testData checks the text
                // as it stood at submit time.
                team = edtGroup.getText().toString().trim();
                phone = edtPhone.getText().toString().trim();
                aliasName = edtName.getText().toString().trim();
                if (testData()) {
                    presenter.farmerAdd(marketId, phone, aliasName, province, city, area, town, village, team);
                }
                break;
        }
    }

    /**
     * Checks market, name, phone and city in that order and toasts only the first one missing.
     * Area, town, village and team may stay empty.
     */
    public boolean testData() {
        if (TextUtils.isEmpty(marketId)) {
            RxToast.normal("请选择市场");
            return false;
        }
        if (TextUtils.isEmpty(aliasName)) {
            RxToast.normal("请输入姓名");
            return false;
        }
        if (TextUtils.isEmpty(phone)) {
            RxToast.normal("请输入电话");
            return false;
        }
        if (TextUtils.isEmpty(city)) {
            RxToast.normal("请选择种植区域");
            return false;
        }


        return true;
    }

    @Override
    public void farmerAdd(FarmerAddBean bean) {
        // Notifies add_farmer subscribers before this form leaves.
        RxBus.get().post("add_farmer", "");
        // Opens the detail screen for the new farmer with the market id, the marketFarmerId from
        // the response and the entered name and phone. finish then removes this form from the back
        // stack.
        UiSwitch.bundle(getContext(), BossDetailActivity.class,
                new BUN()
                        .putString("marketId", marketId)
                        .putString("marketFarmerId", bean.marketFarmerId)
                        .putString("farmerName", aliasName)
                        .putString("farmerPhone", phone)
                        .putString("categoryName","全部品类")
                        .putString("date","")
                        .putBoolean("changeDetail", true)
                        .putString("flag","1")
                        .ok());
        finish();
    }

    @Override
    public void teamList(ArrayList<String> teams) {
        this.teams = teams;
        // Kept as well as shown, so the touch listener can tell whether there is anything to pop
        // up.
        categoryAdapter.setList(teams);
    }

    @Override
    public void bossDeptList(ArrayList<BossDeptListBean> data) {
        // Skips the first entry of the returned list, so the list must hold at least one element.
        marketAdapter.setList(data.subList(1,data.size()));
    }

    /**
     * Inflates the list layout, attaches categoryAdapter with a 1dp divider and wraps the view in
     * windowGroup.
     */
    private void showGroup() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popupGroup = inflater.inflate(R.layout.popup_list, new LinearLayout(this));
        RecyclerView groupRv = popupGroup.findViewById(R.id.rv_list);
        groupRv.setAdapter(categoryAdapter);
        groupRv.addItemDecoration(new CustomDividerItemDecoration(this, 0, UiUtils.dp2Px(this,1),
                Color.parseColor("#EEEEEE")));
        windowGroup = new CustomPopupWindow(popupGroup);
        windowGroup.initPopupWindow(1);
    }

}

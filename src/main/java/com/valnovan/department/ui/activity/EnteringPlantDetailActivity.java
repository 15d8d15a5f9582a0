/*
 * Collects one to three planting records for the farmer identified by the "phone" extra and
 * submits them through the presenter. Each record is a RequestEnteringBean shown as one row of
 * EnteringPlantAdapter. Tapping a row sets the shared location and enteringBean fields, and the
 * planting-mode popup, the date dialog and the category screen's result later write into that row.
 * Area and count are not kept in the beans; they are read from the rows' EditTexts when adding or
 * saving. On save, testData checks every row and builds a JSON array for the presenter, whose
 * success callback closes the screen with RESULT_OK.
 */
package com.valnovan.department.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.CustomDividerItemDecoration;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.UiUtils;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.google.gson.Gson;
import com.valnovan.department.R;
import com.valnovan.department.base.BaseActivity;
import com.valnovan.department.constants.RES;
import com.valnovan.department.ui.adapter.EnteringPlantAdapter;
import com.valnovan.department.ui.adapter.SysDictAdapter;
import com.valnovan.department.ui.bean.RequestEnteringBean;
import com.valnovan.department.ui.bean.SysDictBean;
import com.valnovan.department.ui.presenter.EnteringPlantDetailPresenter;
import com.valnovan.department.ui.view.EnteringPlantDetailView;
import com.valnovan.department.ui.widget.CustomPopupWindow;
import com.valnovan.department.ui.widget.DialogSingleCalendar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 功能描述：
 * 入户信息录入
 */
public class EnteringPlantDetailActivity extends BaseActivity<EnteringPlantDetailPresenter> implements EnteringPlantDetailView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.ll_add_continue)
    LinearLayout llAddContinue;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * Drop-down list of planting modes, built once in showStyle and shown under the tapped row's
     * mode field.
     */
    private CustomPopupWindow windowSort;
    private View popupSort;

    /**
     * Dialog wrapper around singleCalendar, shared by the planting-date and maturity-date fields,
     * with isPlant telling them apart.
     */
    private DialogHelper helper;

    private DialogSingleCalendar singleCalendar;

    private SysDictAdapter styleAdapter;//种植模式

    private EnteringPlantAdapter enteringPlantAdapter;

    /**
     * Seeded with one empty bean in initThings, so the form opens with a single row.
     */
    private ArrayList<RequestEnteringBean> beans = new ArrayList<>();

    /**
     * JSON array built by testData and sent by the save button; it only matches the rows right
     * after testData returns true.
     */
    private String farmerInfosJson;
    private String phone;

    /**
     * Adapter position of the row last tapped; together with enteringBean it tells the popup,
     * calendar and category result which row to update.
     */
    private int location;

    private RequestEnteringBean enteringBean;
    /**
     * Request code for the category screen, matched in onActivityResult.
     */
    private final int REQUEST_SELECT_CATEGORY = 101;
    /**
     * Seeded from the tapped row before the category screen opens, so a result without extras
     * writes the row's old values back unchanged.
     */
    private String categoryName;
    private String categoryId;

    /**
     * Set before the date dialog opens; onDateSure stores the chosen date as plantTime when true
     * and as matureTime when false.
     */
    private boolean isPlant = true;//是否为种植时间

    /**
     * Creates the mode adapter early, so the popup and the dictionary callback share one instance
     * whichever of them runs first.
     */
    public EnteringPlantDetailActivity() {
        styleAdapter = new SysDictAdapter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_entering_plant_detail;
    }

    /**
     * Uses enteringPlantAdapter and singleCalendar, so it relies on initThings having created them
     * first.
     */
    @Override
    public void initListeners() {
        // 种植信息列表项点击
        enteringPlantAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Remembers the row for the callbacks below, which run later and have no position
                // of their own.
                location = position;
                enteringBean = (RequestEnteringBean) adapter.getItem(position);

                LinearLayout ll_plant_style = (LinearLayout) adapter.getViewByPosition(position, R.id.ll_plant_style);
                TextView tv_plant_style = (TextView) adapter.getViewByPosition(position, R.id.tv_plant_style);

                switch (view.getId()){

                    case R.id.ll_plant_style:
                        windowSort.showAsDropDown(ll_plant_style);

                        // The listener is replaced on every tap so that a picked mode lands in the
                        // row tapped last; the label is what the row shows, and the value is what
                        // testData submits as plantType.
                        styleAdapter.setOnItemClickListener((adapter1, view1, position1) -> {
                            SysDictBean sysDictBean = (SysDictBean) adapter1.getItem(position1);
                            enteringBean.plantType = sysDictBean.dictLabel;
                            enteringBean.plantValue = sysDictBean.dictValue;
                            enteringPlantAdapter.setData(location,enteringBean);


                            windowSort.dismiss();

                        });
                        break;
                    // Removing a row drops the count below three, so the add button is shown
                    // again; removing the only row leaves an empty list, which testData then
                    // accepts and serializes as "[]".
                    case R.id.tv_delete:

                        llAddContinue.setVisibility(View.VISIBLE);
                        adapter.remove(position);
                        break;
                    case R.id.ll_plant_date://种植日期

                        isPlant = true;
                        // Preselects the row's current date in the dialog.
                        singleCalendar.setDate(enteringBean.plantTime);

                        helper.show();
                        break;
                    case R.id.ll_ripe_date://成熟日期

                        isPlant = false;
                        singleCalendar.setDate(enteringBean.matureTime);

                        helper.show();
                        break;
                    case R.id.ll_plant_category: // 选择品类列表

                        // Passes the current category id so the category screen can start from it.
                        categoryId = enteringBean.categoryId;
                        categoryName = enteringBean.categoryName;
                        UiSwitch.bundleRes(EnteringPlantDetailActivity.this, SelectCategoryActivity.class,
                                new BUN().putString("secondId", categoryId).ok(), REQUEST_SELECT_CATEGORY);

                        break;
                }
            }
        });
        // Reset is hidden, so the dialog can only cancel or confirm a date.
        singleCalendar.hideWidget(R.id.tv_reset).setListener(new DialogSingleCalendar.DialogOperateListener() {
            @Override
            public void onDateCancel() {
                helper.dismiss();
            }

            @Override
            public void onDateSure(String date) {

                if (isPlant){
                    enteringBean.plantTime = date;
                }else {
                    enteringBean.matureTime = date;
                }

                // Redraws the row at location with the updated bean.
                enteringPlantAdapter.setData(location,enteringBean);


                helper.dismiss();


            }
        });
    }

    @Override
    protected void initThings(Bundle bundle) {
        // The phone number goes into every submitted record; without the extra it stays null.
        Bundle extras = getIntent().getExtras();
        if (extras!=null){
            phone = extras.getString("phone");
        }

        enteringPlantAdapter = new EnteringPlantAdapter();
        iRecyclerView.setAdapter(enteringPlantAdapter);

        beans.add(new RequestEnteringBean());

        enteringPlantAdapter.setList(beans);

        // 日历
        singleCalendar = new DialogSingleCalendar(this);
        helper = new DialogHelper().init(this, Gravity.CENTER)
                .setContentView(singleCalendar);


        // Loads the planting-mode dictionary; the result arrives in sysDict and fills the popup
        // list.
        presenter.sysDict("syt_plant_type");

        showStyle();
    }

    @Override
    public EnteringPlantDetailPresenter createPresenter() {
        return new EnteringPlantDetailPresenter();
    }

    @OnClick({R.id.ll_add_continue, R.id.tv_edit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_add_continue://新增
                // Refuses to add a row until every existing one is complete, using the same checks
                // as testData.
                ArrayList<RequestEnteringBean> data = (ArrayList<RequestEnteringBean>) enteringPlantAdapter.getData();
                for (int i=0;i<data.size();i++){

                    // Area and count live only in the row views; if getViewByPosition returns null
                    // for a row, the value stays empty and the check fails.
                    EditText edtPlantArea =
                            (EditText) enteringPlantAdapter.getViewByPosition(i, R.id.edt_plant_area);

                    EditText edtPlantCount =
                            (EditText) enteringPlantAdapter.getViewByPosition(i, R.id.edt_plant_count);

                    String plantArea ="";
                    String plantCount ="";

                    if (edtPlantArea!=null){
                        plantArea = edtPlantArea.getText().toString().trim();
                    }

                    if (edtPlantCount!=null){
                        plantCount=edtPlantCount.getText().toString().trim();
                    }


                    if (TextUtils.isEmpty(plantArea) ||
                            TextUtils.isEmpty(plantCount) ||
                            TextUtils.isEmpty(data.get(i).categoryName)||
                            TextUtils.isEmpty(data.get(i).plantValue)||
                            TextUtils.isEmpty(data.get(i).plantTime)||
                            TextUtils.isEmpty(data.get(i).matureTime)
                    ){
                        RxToast.normal("请补充完整种植信息");
                        return;
                    }

                }


                RequestEnteringBean bean = new RequestEnteringBean();
                enteringPlantAdapter.addData(bean);


                // Caps the form at three rows: starting from one row, two taps on add reach three
                // and hide the button.
                if (enteringPlantAdapter.getData().size()==3){
                    llAddContinue.setVisibility(View.GONE);
                }

                break;
            case R.id.tv_edit://保存
                // Submits only when every row is complete, since testData has then filled
                // farmerInfosJson.
                if (testData()){
                    presenter.farmerPlantAdd(farmerInfosJson);
                }

                break;
        }
    }

    /**
     * Checks rows in order and stops at the first incomplete one with a toast, returning false and
     * leaving farmerInfosJson unchanged. Otherwise each row becomes a map of nine fields:
     * plantType takes the dictionary value, and plantArea and plantNum come from the row's text
     * fields. Gson then serializes the list as a JSON array; for example, two complete rows give
     * an array of two objects, each carrying the same phone.
     */
    public boolean testData(){
        ArrayList<RequestEnteringBean> data = (ArrayList<RequestEnteringBean>) enteringPlantAdapter.getData();

        ArrayList<Map<String,Object>> list = new ArrayList<>();

        for (int i=0;i<data.size();i++){

            RequestEnteringBean bean = data.get(i);

            Map<String,Object> map = new HashMap<>();

            EditText edtPlantArea =
                    (EditText) enteringPlantAdapter.getViewByPosition(i, R.id.edt_plant_area);

            EditText edtPlantCount =
                    (EditText) enteringPlantAdapter.getViewByPosition(i, R.id.edt_plant_count);

            String plantArea ="";
            String plantCount ="";

            if (edtPlantArea!=null){
                plantArea = edtPlantArea.getText().toString().trim();
            }

            if (edtPlantCount!=null){
                plantCount=edtPlantCount.getText().toString().trim();
            }




            if (TextUtils.isEmpty(plantArea)
                    || TextUtils.isEmpty(plantCount)
                    || TextUtils.isEmpty(bean.categoryName)
                    || TextUtils.isEmpty(bean.plantValue)
                    || TextUtils.isEmpty(bean.plantTime)
                    || TextUtils.isEmpty(bean.matureTime)){
                RxToast.normal("请补充完整种植信息");
                return false;
            }

            map.put("phone",phone);
            map.put("categoryName",bean.categoryName);
            map.put("plantType",bean.plantValue);
            map.put("categoryId",bean.categoryId);
            map.put("varietyName",bean.varietyName);
            map.put("plantArea",plantArea);
            map.put("plantNum",plantCount);
            map.put("plantTime",bean.plantTime);
            map.put("matureTime",bean.matureTime);

            list.add(map);
        }

        Gson gson = new Gson();
        farmerInfosJson = gson.toJson(list);

        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful return updates anything; a cancelled category pick leaves the row as
        // it was.
        if (resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            if (requestCode == REQUEST_SELECT_CATEGORY) {
                if (bundle != null) {
                    categoryId = bundle.getString("secondId");
                    categoryName = bundle.getString("categoryName");
                }
                // Writes into the row tapped before the category screen opened, found by location.
                enteringBean.categoryName = categoryName;
                enteringBean.categoryId = categoryId;
                enteringPlantAdapter.setData(location,enteringBean);
            }
        }

    }


    /**
     * 农户入户录入接口成功
     * */
    @Override
    public void farmerPlantAdd(RES res) {

        // RESULT_OK tells the calling screen that the records were saved before this screen
        // closes.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Fills the popup list; until this arrives the mode drop-down is empty.
     */
    @Override
    public void sysDict(ArrayList<SysDictBean> data) {

        styleAdapter.setList(data);
    }

    /**
     * 种植模式
     */
    private void showStyle() {
        // Inflates the popup layout, attaches styleAdapter with 1dp dividers and lets the
        // view_dismiss area close the popup; the window is only shown when a row's mode field is
        // tapped.
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RecyclerView rv_list = null;
        popupSort = inflater.inflate(R.layout.popup_list_2, new LinearLayout(getContext()));
        rv_list = popupSort.findViewById(R.id.rv_list);

        rv_list.setAdapter(styleAdapter);
        rv_list.addItemDecoration(new CustomDividerItemDecoration(this, 0, UiUtils.dp2Px(getContext(), 1), Color.parseColor("#EEEEEE")));
        windowSort = new CustomPopupWindow(popupSort);
        windowSort.setCancel(true);
        windowSort.initPopupWindow(1);
        popupSort.findViewById(R.id.view_dismiss).setOnClickListener(view -> {
            windowSort.dismiss();
        });
    }
}

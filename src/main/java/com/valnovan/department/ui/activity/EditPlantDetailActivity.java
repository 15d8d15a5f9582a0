/*
 * Edits one existing planting record: it fills a form from the record passed in the launching
 * intent, lets the user change category, dates and planting type, and sends either the edited
 * values or a delete request through the presenter. The string fields are the working copy that
 * gets saved. Category, dates and type update them as soon as a choice is made, while the three
 * text inputs are read back only in testData just before saving. The listeners use singleCalendar,
 * helper and windowSort, which initThings creates, so initThings has to run first. A response to
 * the edit closes the screen with RESULT_OK.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.CustomDividerItemDecoration;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.UiUtils;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.valnovan.department.R;
import com.valnovan.department.base.BaseActivity;
import com.valnovan.department.constants.RES;
import com.valnovan.department.ui.adapter.SysDictAdapter;
import com.valnovan.department.ui.bean.CrmFarmerInfoBean;
import com.valnovan.department.ui.bean.SysDictBean;
import com.valnovan.department.ui.presenter.EditPlantDetailPresenter;
import com.valnovan.department.ui.view.EditPlantDetailView;
import com.valnovan.department.ui.widget.CustomPopupWindow;
import com.valnovan.department.ui.widget.DialogSingleCalendar;

import java.util.ArrayList;

/**
 * Implements EditPlantDetailView so the presenter can hand back the edit response and the
 * planting-type dictionary.
 */
public class EditPlantDetailActivity extends BaseActivity<EditPlantDetailPresenter> implements EditPlantDetailView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.ll_plant_category)
    LinearLayout llPlantCategory;
    @BindView(R.id.edt_category_detail)
    EditText edtCategoryDetail;
    @BindView(R.id.edt_plant_area)
    EditText edtPlantArea;

    @BindView(R.id.edt_plant_count)
    EditText edtPlantCount;
    @BindView(R.id.ll_plant_count)
    LinearLayout llPlantCount;
    @BindView(R.id.tv_plant_date)
    TextView tvPlantDate;
    @BindView(R.id.ll_plant_date)
    LinearLayout llPlantDate;
    @BindView(R.id.tv_ripe_date)
    TextView tvRipeDate;
    @BindView(R.id.ll_ripe_date)
    LinearLayout llRipeDate;
    @BindView(R.id.tv_index)
    TextView tvIndex;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_edit_plant_detail;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {

        // One calendar dialog is built and reused for both date rows; isPlant tells its single
        // onDateSure callback which date to update.
        singleCalendar = new DialogSingleCalendar(this);
        helper = new DialogHelper().init(this, Gravity.CENTER).setContentView(singleCalendar);
        titleBar.getTvRight().setTextColor(Color.parseColor("#F4452A"));

        // Callers pass the record under "bean" and a display index under "index"; the save and
        // delete actions later read plantListBean.id.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            plantListBean = bundle.getParcelable("bean");
            String index = bundle.getString("index");
            tvIndex.setText("录入" + index);

            // Copies the record into the working fields, so saving without any change sends the
            // original values back.
            categoryName = plantListBean.categoryName;
            categoryId = plantListBean.categoryId;
            plantTime = plantListBean.plantTime;
            matureTime = plantListBean.matureTime;
            varietyName = plantListBean.varietyName;

            plantArea = plantListBean.plantArea;
            plantNum = plantListBean.plantNum;
            plantType = plantListBean.plantType;

            // Shows the stored type as it is until the user picks from the list; after that the
            // row shows the dictionary label while plantType holds the dictionary value.
            tvPlantStyle.setText(plantType);
            tvCategory.setText(plantListBean.categoryName);
            tvPlantDate.setText(plantListBean.plantTime);
            tvRipeDate.setText(plantListBean.matureTime);
            edtCategoryDetail.setText(plantListBean.varietyName);
            edtPlantArea.setText(plantListBean.plantArea);
            edtPlantCount.setText(plantListBean.plantNum);
        }

        // Requests the planting-type dictionary by its key; the answer arrives in sysDict and
        // fills styleAdapter, which the popup built by showStyle displays.
        presenter.sysDict("syt_plant_type");
        showStyle();
    }

    @Override
    public EditPlantDetailPresenter createPresenter() {
        return new EditPlantDetailPresenter();
    }


    @Override
    public void initListeners() {

        singleCalendar.hideWidget(R.id.tv_reset).setListener(new DialogSingleCalendar.DialogOperateListener() {
            @Override
            public void onDateCancel() {
                helper.dismiss();
            }

            @Override
            public void onDateSure(String dateSelect) {
                // isPlant was set by the row that opened the dialog, so this one listener serves
                // both the plant date and the ripe date.
                if (isPlant) {
                    plantTime = dateSelect;
                    tvPlantDate.setText(dateSelect);
                } else {
                    matureTime = dateSelect;
                    tvRipeDate.setText(dateSelect);
                }
                helper.dismiss();
            }
        });

        titleBar.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deleting needs confirmation: only the sure button of this dialog calls
                // presenter.farmerInfoDel with the record id.
                new DialogHelper()
                        .init(getContext(), Gravity.CENTER)
                        .setContentView(R.layout.dialog_normal)
                        .setText(R.id.tv_title, "请谨慎操作")
                        .setText(R.id.tv_content, "是否删除该条种植详情")
                        .setText(R.id.tv_sure, "删除").setTextColor(R.id.tv_sure, Color.parseColor("#FF3B30"))
                        .setOnClickListener(R.id.tv_cancel, null)
                        .setOnClickListener(R.id.tv_sure, v1 -> presenter.farmerInfoDel(plantListBean.id))
                        .show();
            }
        });

        styleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // Keeps the dictionary value for the save request but shows the label, so
                // plantType and the text on screen can differ.
                SysDictBean dictBean = (SysDictBean) adapter.getItem(position);
                plantType = dictBean.dictValue;
                tvPlantStyle.setText(dictBean.dictLabel);
                windowSort.dismiss();
            }
        });
    }


    /**
     * One handler serves the four bound rows and the save button, dispatching on view id.
     */
    @OnClick({R.id.ll_plant_category, R.id.ll_plant_date, R.id.ll_ripe_date, R.id.tv_sure, R.id.ll_plant_style})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_plant_category:
                // Sends the current categoryId as "secondId"; the picker's answer comes back in
                // onActivityResult under REQUEST_SELECT_CATEGORY.
                UiSwitch.bundleRes(this, SelectCategoryActivity.class, new BUN().putString("secondId", categoryId).ok(), REQUEST_SELECT_CATEGORY);
                break;
            case R.id.ll_plant_date:
                isPlant = true;
                // Presets the dialog from the current plant date, including a date picked earlier
                // in this session.
                singleCalendar.setDate(plantTime);
                helper.show();
                break;
            case R.id.ll_ripe_date:
                isPlant = false;
                singleCalendar.setDate(matureTime);
                helper.show();
                break;
            case R.id.tv_sure:
                // Saves only after testData has copied the text inputs into the fields and found
                // type, area and count non-empty; category and dates are sent without any check.
                if (testData()) {
                    presenter.farmerInfoEdit(plantListBean.id, categoryName, varietyName, plantArea, plantTime, plantNum, matureTime, categoryId, plantType);
                }
                break;
            case R.id.ll_plant_style:
                windowSort.showAsDropDown(llPlantStyle);
                break;
            default:
        }
    }

    /**
     * Reads the three text inputs into varietyName, plantArea and plantNum, then checks planting
     * type, area and count in that order, showing a toast and returning false at the first empty
     * one. varietyName may be empty, and a value of only spaces passes because isEmpty checks
     * length alone. Example: type set, area "3", count "" fails at the count check.
     */
    public boolean testData() {

        varietyName = edtCategoryDetail.getText().toString();
        plantArea = edtPlantArea.getText().toString();
        plantNum = edtPlantCount.getText().toString();

        if (TextUtils.isEmpty(plantType)) {
            RxToast.normal("请设置种植方式");
            return false;
        }

        if (TextUtils.isEmpty(plantArea)) {
            RxToast.normal("请输入种植面积");
            return false;
        }

        if (TextUtils.isEmpty(plantNum)) {
            RxToast.normal("请输入种植数量");
            return false;
        }
        return true;
    }

    /**
     * Which date the shared calendar dialog is editing; true means the plant date, false the ripe
     * date.
     */
    private boolean isPlant = true;

    /**
     * Working copy of the record; farmerInfoEdit sends these fields, not the views.
     */
    private String categoryName, categoryId, plantTime, matureTime;
    private String varietyName, plantArea, plantNum, plantType;
    private CrmFarmerInfoBean.PlantListBean plantListBean;

    /**
     * Request code that ties the category picker's result to the branch in onActivityResult.
     */
    private final int REQUEST_SELECT_CATEGORY = 101;

    private DialogSingleCalendar singleCalendar;
    private DialogHelper helper;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // -1 is Activity.RESULT_OK; any other result code, such as backing out of the picker,
        // leaves the category unchanged.
        if (resultCode == -1) {

            Bundle bundle = data.getExtras();

            switch (requestCode) {

                case REQUEST_SELECT_CATEGORY:

                    // With no extras, the previous categoryName is shown again.
                    if (bundle != null) {
                        categoryId = bundle.getString("secondId");
                        categoryName = bundle.getString("categoryName");
                    }

                    tvCategory.setText(categoryName);
                    break;
            }
        }
    }

    @Override
    public void farmerInfoEdit(RES res) {
        // The RES content is not inspected; any response passed here closes the screen and reports
        // RESULT_OK to the caller.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Created with the activity, so showStyle and initListeners can use it before the dictionary
     * data has arrived.
     */
    private SysDictAdapter styleAdapter = new SysDictAdapter();

    @Override
    public void sysDict(ArrayList<SysDictBean> beans) {
        // Replaces the popup's items; until this runs the type list is empty.
        styleAdapter.setList(beans);
    }

    private CustomPopupWindow windowSort;
    private View popupSort;

    /**
     * Builds the planting-type popup once. Its list uses styleAdapter with 1 dp dividers, and a
     * tap on the view_dismiss area closes it. onClick shows it below llPlantStyle, and the item
     * listener closes it after a pick.
     */
    private void showStyle() {
        //种植方式弹窗
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a non-null root this two-argument inflate attaches the layout to the new
        // LinearLayout and returns that wrapper, so popupSort is the wrapper; findViewById below
        // still reaches the inner views.
        popupSort = inflater.inflate(R.layout.popup_list_2, new LinearLayout(getContext()));

        RecyclerView rvList = popupSort.findViewById(R.id.rv_list);
        rvList.setAdapter(styleAdapter);
        rvList.addItemDecoration(new CustomDividerItemDecoration(this, 0, UiUtils.dp2Px(getContext(), 1.0F), Color.parseColor("#EEEEEE")));

        windowSort = new CustomPopupWindow(popupSort);
        windowSort.setCancel(true);
        windowSort.initPopupWindow(1);

        popupSort.findViewById(R.id.view_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                windowSort.dismiss();
            }
        });
    }

    /**
     * Bound by the same binding as the fields at the top, even though they are declared after the
     * methods.
     */
    @BindView(R.id.tv_plant_style)
    TextView tvPlantStyle;
    @BindView(R.id.ll_plant_style)
    LinearLayout llPlantStyle;
}

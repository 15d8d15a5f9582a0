/*
 * A compound view for picking an address down a four-level tree: city, then area, then town, then
 * village, read from a list of CityBean nodes whose children lists hold the next level. A single
 * RecyclerView shows one level at a time by switching among four adapters, and a header row of
 * labels shows what has been chosen so far. Clicking a header row goes back to that level. The
 * four String fields hold the current choice and are shared by setAddress, the item-click handlers
 * and onClick. Call setData before setAddress whenever a city is passed in; the result goes out
 * through DialogOperateListener.
 */
package com.valnovan.department.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.widget.RxToast;
import com.valnovan.department.R;
import com.valnovan.department.ui.adapter.AreaAdapter;
import com.valnovan.department.ui.adapter.CityAdapter;
import com.valnovan.department.ui.adapter.TownAdapter;
import com.valnovan.department.ui.adapter.VillageAdapter;
import com.valnovan.department.ui.bean.CityBean;
import com.valnovan.department.ui.utils.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

public class DialogSelectCity extends LinearLayout {

    @BindView(R.id.tv_select_title)
    TextView tvSelectTitle;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.ll_city)
    LinearLayout llCity;
    @BindView(R.id.iv_city)
    ImageView ivCity;
    @BindView(R.id.ll_area)
    LinearLayout llArea;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.iv_area)
    ImageView ivArea;
    @BindView(R.id.ll_town)
    LinearLayout llTown;
    @BindView(R.id.tv_town)
    TextView tvTown;
    @BindView(R.id.iv_town)
    ImageView ivTown;
    @BindView(R.id.ll_village)
    LinearLayout llVillage;
    @BindView(R.id.tv_village)
    TextView tvVillage;
    @BindView(R.id.iv_village)
    ImageView ivVillage;
    @BindView(R.id.iv_city_line)
    ImageView ivCityLine;
    @BindView(R.id.iv_area_line)
    ImageView ivAreaLine;
    @BindView(R.id.iv_province)
    ImageView ivProvince;
    @BindView(R.id.iv_province_line)
    ImageView ivProvinceLine;
    @BindView(R.id.iv_town_line)
    ImageView ivTownLine;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.rv_city)
    RecyclerView rvCity;

    /**
     * Current choice at each level. Each item click sets its own level and clears the deeper ones
     * to "", so a deeper value never survives a change higher up.
     */
    private String city;
    private String area;
    private String town;
    private String village;

    /**
     * Root of the address tree. It stays an empty list until setData replaces it, and every
     * position lookup below indexes into it.
     */
    private List<CityBean> cityBeans = new ArrayList<>();
    /**
     * One adapter per tree level. They are created once and reused: the same rvCity is pointed at
     * whichever one matches the level being chosen.
     */
    private CityAdapter cityAdapter = new CityAdapter();
    private AreaAdapter areaAdapter = new AreaAdapter();
    private TownAdapter townAdapter = new TownAdapter();
    private VillageAdapter villageAdapter = new VillageAdapter();

    /**
     * Receives cancel and completion callbacks. Every call site checks it for null, so an unset
     * listener makes those actions do nothing.
     */
    private DialogOperateListener listener;

    public void setListener(DialogOperateListener listener) {
        this.listener = listener;
    }

    public DialogSelectCity(Context context) {
        super(context);
        init(context);
    }

    public DialogSelectCity(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DialogSelectCity(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public DialogSelectCity init(Context context) {
        View view = LinearLayout.inflate(context, R.layout.dialog_select_area, this);
        ButterKnife.bind(view);
        initListener();
        return this;
    }

    /**
     * Restores a previously chosen address and opens the list at the first level that is still
     * empty. The labels get the raw values first, then the branches set the selected flags,
     * visibility, title and adapter for that level.
     */
    public void setAddress(String city, String area, String town, String village) {
        this.city = city;
        this.area = area;
        this.town = town;
        this.village = village;
        tvCity.setText(city);
        tvArea.setText(area);
        tvTown.setText(town);
        tvVillage.setText(village);
        // No city yet: show the top-level city list. This branch does not index into cityBeans, so
        // it also works before setData.
        if (TextUtils.isEmpty(city)) {
            ivCity.setSelected(false);
            tvSelectTitle.setText("选择城市");
            rvCity.setAdapter(cityAdapter);
            cityAdapter.setList(cityBeans);
            tvCity.setText("请选择城市");
        } else {
            // City known but no area. The loop finds the city by name; if no name matches, pos
            // stays 0 and the first city's areas are shown. If cityBeans is empty, get(0) throws.
            if (TextUtils.isEmpty(area)) {
                tvCity.setSelected(true);
                tvArea.setSelected(false);
                ivCity.setSelected(true);
                ivArea.setSelected(true);
                llArea.setVisibility(VISIBLE);
                tvVillage.setVisibility(VISIBLE);
                ivCityLine.setVisibility(VISIBLE);
                ivArea.setVisibility(VISIBLE);
                int pos = 0;
                for (int i = 0; i < cityBeans.size(); i++) {
                    if (TextUtils.equals(city, cityBeans.get(i).name)) {
                        pos = i;
                        break;
                    }
                }
                rvCity.setAdapter(areaAdapter);
                areaAdapter.setList(cityBeans.get(pos).children);
                tvSelectTitle.setText("选择区县");
            } else if (TextUtils.isEmpty(town)) {
                tvCity.setSelected(true);
                tvArea.setSelected(true);
                tvTown.setSelected(false);
                ivCity.setSelected(true);
                ivArea.setSelected(true);
                ivTown.setSelected(true);
                llArea.setVisibility(VISIBLE);
                llTown.setVisibility(VISIBLE);
                ivCityLine.setVisibility(VISIBLE);
                ivArea.setVisibility(VISIBLE);
                ivAreaLine.setVisibility(VISIBLE);
                ivTown.setVisibility(VISIBLE);
                // Both indexes default to 0. A name that is not found therefore falls back to the
                // first entry at that level rather than failing.
                int cityPos = 0;
                int areaPos = 0;
                for (int i = 0; i < cityBeans.size(); i++) {
                    if (TextUtils.equals(city, cityBeans.get(i).name)) {
                        for (int k = 0; k < cityBeans.get(i).children.size(); k++) {
                            if (TextUtils.equals(area, cityBeans.get(i).children.get(k).name)) {
                                areaPos = k;
                                break;
                            }
                        }
                        cityPos = i;
                        break;
                    }
                }
                rvCity.setAdapter(townAdapter);
                townAdapter.setList(cityBeans.get(cityPos).children.get(areaPos).children);
                tvSelectTitle.setText("选择乡镇/街道");
            } else {
                tvCity.setSelected(true);
                tvArea.setSelected(true);
                tvTown.setSelected(true);
                tvVillage.setSelected(false);
                ivCity.setSelected(true);
                ivArea.setSelected(true);
                ivTown.setSelected(true);
                ivVillage.setSelected(true);
                llArea.setVisibility(VISIBLE);
                llTown.setVisibility(VISIBLE);
                ivCityLine.setVisibility(VISIBLE);
                ivArea.setVisibility(VISIBLE);
                ivAreaLine.setVisibility(VISIBLE);
                ivTown.setVisibility(VISIBLE);
                int cityPos = 0;
                int areaPos = 0;
                int townPos = 0;
                for (int i = 0; i < cityBeans.size(); i++) {
                    if (TextUtils.equals(city, cityBeans.get(i).name)) {
                        for (int k = 0; k < cityBeans.get(i).children.size(); k++) {
                            if (TextUtils.equals(area, cityBeans.get(i).children.get(k).name)) {
                                for (int j = 0; j < cityBeans.get(i).children.get(k).children.size(); j++) {
                                    if (TextUtils.equals(town, cityBeans.get(i).children.get(k).children.get(j).name)) {
                                        areaPos = j;
                                        break;
                                    }
                                }
                                townPos = k;
                                break;
                            }
                        }
                        cityPos = i;
                        break;
                    }
                }
                rvCity.setAdapter(villageAdapter);
                // A town with a null village list hides the village row, its icon and the
                // connector line. Otherwise all three are shown.
                if (cityBeans.get(cityPos).children.get(townPos).children.get(areaPos).children == null) {
                    llVillage.setVisibility(GONE);
                    ivVillage.setVisibility(GONE);
                    ivTownLine.setVisibility(GONE);
                } else {
                    llVillage.setVisibility(VISIBLE);
                    ivVillage.setVisibility(VISIBLE);
                    ivTownLine.setVisibility(VISIBLE);
                }
                villageAdapter.setList(cityBeans.get(cityPos).children.get(townPos).children.get(areaPos).children);
                tvSelectTitle.setText("选择村");
            }
        }
    }

    /**
     * Replaces the tree reference; the list is not copied. The current adapter is not refreshed,
     * so the new data appears the next time a level is opened.
     */
    public void setData(List<CityBean> cityBeans) {
        this.cityBeans = cityBeans;
    }

    /**
     * Wires a click handler on each adapter. Each handler records the choice, clears the deeper
     * levels, and either moves on to the next level or finishes.
     */
    public void initListener() {
        cityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The cast is safe only while cityAdapter holds top-level CityBean items, which is
                // true wherever it is given cityBeans.
                CityBean cityBean = (CityBean) adapter.getItem(position);
                city = cityBean.name;
                area = "";
                town = "";
                village = "";
                tvCity.setText(cityBean.name);
                rvCity.setAdapter(areaAdapter);
                areaAdapter.setList(cityBean.children);
                tvCity.setSelected(true);
                ivCity.setSelected(true);
                // Choosing a city shows only the area header. The town and village rows and their
                // icons are hidden until those levels are reached again.
                llArea.setVisibility(VISIBLE);
                llTown.setVisibility(GONE);
                llVillage.setVisibility(GONE);
                ivCityLine.setVisibility(VISIBLE);
                ivArea.setVisibility(VISIBLE);
                ivArea.setSelected(false);
                ivTown.setVisibility(GONE);
                ivAreaLine.setVisibility(GONE);
                tvArea.setText("请选择区/县");
                tvArea.setSelected(false);
                tvSelectTitle.setText("选择区/县");
            }
        });
        areaAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                CityBean.ChildrenBeanA cityBean = (CityBean.ChildrenBeanA) adapter.getItem(position);
                area = cityBean.name;
                town = "";
                village = "";
                // An area with no towns completes the selection right away, with town and village
                // passed as "". The header is not updated in this case.
                if (CollectionUtil.isEmpty(cityBean.children)) {
                    if (listener != null) {
                        listener.onSure(city, area, town, village);
                    }
                } else {
                    tvArea.setText(cityBean.name);
                    rvCity.setAdapter(townAdapter);
                    townAdapter.setList(cityBean.children);
                    tvArea.setSelected(true);
                    ivArea.setSelected(true);
                    // Opens the town level and hides the village row, so an earlier village header
                    // cannot remain after the area changes.
                    llTown.setVisibility(VISIBLE);
                    llVillage.setVisibility(GONE);
                    ivTown.setVisibility(VISIBLE);
                    ivAreaLine.setVisibility(VISIBLE);
                    ivTown.setSelected(false);
                    ivVillage.setVisibility(GONE);
                    ivTownLine.setVisibility(GONE);
                    tvTown.setText("请选择乡镇/街道");
                    tvTown.setSelected(false);
                    tvSelectTitle.setText("选择乡镇/街道");
                }
            }
        });
        townAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                CityBean.ChildrenBeanA.ChildrenBeanB cityBean = (CityBean.ChildrenBeanA.ChildrenBeanB) adapter.getItem(position);
                town = cityBean.name;
                village = "";
                // A town with no villages completes the selection with village passed as "". This
                // is the only way a choice can end above village level, because the confirm button
                // requires a village.
                if (CollectionUtil.isEmpty(cityBean.children)) {
                    if (listener != null) {
                        listener.onSure(city, area, town, village);
                    }
                } else {
                    tvTown.setText(cityBean.name);
                    rvCity.setAdapter(villageAdapter);
                    villageAdapter.setList(cityBean.children);
                    tvTown.setSelected(true);
                    ivTown.setSelected(true);
                    llVillage.setVisibility(VISIBLE);
                    ivVillage.setVisibility(VISIBLE);
                    ivTownLine.setVisibility(VISIBLE);
                    ivVillage.setSelected(false);
                    tvVillage.setText("请选择村");
                    tvVillage.setSelected(false);
                    tvSelectTitle.setText("选择村");
                }
            }
        });
        villageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                CityBean.ChildrenBeanA.ChildrenBeanB.ChildrenBeanC cityBean = (CityBean.ChildrenBeanA.ChildrenBeanB.ChildrenBeanC) adapter.getItem(position);
                village = cityBean.name;
                tvVillage.setText(cityBean.name);
                // The village is the last level, so picking one reports the full address at once
                // and needs no further adapter change.
                ivVillage.setVisibility(VISIBLE);
                if (listener != null) {
                    listener.onSure(city, area, town, village);
                }
            }
        });
    }

    /**
     * Handles the cancel and confirm buttons and the four header rows. A header click re-opens
     * that level from the stored names; it does not clear the deeper fields.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_sure, R.id.ll_city, R.id.ll_area, R.id.ll_town, R.id.ll_village})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                if (listener != null) {
                    listener.onCancel();
                }
                break;
            // Confirm does nothing without a listener. With one, an empty village shows a toast
            // asking the user to keep choosing, and onSure is not called.
            case R.id.tv_sure:
                if (listener != null) {
                    if (TextUtils.isEmpty(village)) {
                        RxToast.normal("请继续选择地址");
                        return;
                    }
                    listener.onSure(city, area, town, village);
                }
                break;
            // In the header rows, the label of the level being edited is set not-selected and the
            // other three are set selected. Every header case below follows the same pattern.
            case R.id.ll_city:
                tvCity.setSelected(false);
                tvArea.setSelected(true);
                tvTown.setSelected(true);
                tvVillage.setSelected(true);
                rvCity.setAdapter(cityAdapter);
                cityAdapter.setList(cityBeans);
                tvSelectTitle.setText("选择城市");
                break;
            case R.id.ll_area:
                tvCity.setSelected(true);
                tvArea.setSelected(false);
                tvTown.setSelected(true);
                tvVillage.setSelected(true);
                // Same name lookup as in setAddress. An unknown or empty city falls back to index
                // 0, and an empty cityBeans makes get(0) throw.
                int cityPos = 0;
                for (int i = 0; i < cityBeans.size(); i++) {
                    if (TextUtils.equals(city, cityBeans.get(i).name)) {
                        cityPos = i;
                        break;
                    }
                }
                rvCity.setAdapter(areaAdapter);
                areaAdapter.setList(cityBeans.get(cityPos).children);
                tvSelectTitle.setText("选择区/县");
                break;
            case R.id.ll_town:
                tvCity.setSelected(true);
                tvArea.setSelected(true);
                tvTown.setSelected(false);
                tvVillage.setSelected(true);
                rvCity.setAdapter(townAdapter);
                // Finds the city index, then the area index inside that city, to reach the town
                // list. Any name that is not found leaves its index at 0.
                int cityPos2 = 0;
                int areaPos2 = 0;
                for (int i = 0; i < cityBeans.size(); i++) {
                    if (TextUtils.equals(city, cityBeans.get(i).name)) {
                        for (int k = 0; k < cityBeans.get(i).children.size(); k++) {
                            if (TextUtils.equals(area, cityBeans.get(i).children.get(k).name)) {
                                areaPos2 = k;
                                break;
                            }
                        }
                        cityPos2 = i;
                        break;
                    }
                }
                rvCity.setAdapter(townAdapter);
                townAdapter.setList(cityBeans.get(cityPos2).children.get(areaPos2).children);
                tvSelectTitle.setText("选择乡镇/街道");
                break;
            case R.id.ll_village:
                tvCity.setSelected(true);
                tvArea.setSelected(true);
                tvTown.setSelected(true);
                tvVillage.setSelected(false);
                // Three nested name searches give the city, area and town indexes. For example,
                // city 0, area 2 and town 4 load cityBeans[0].children[2].children[4].children
                // into the village adapter.
                int cityPos3 = 0;
                int areaPos3 = 0;
                int townPos3 = 0;
                for (int i = 0; i < cityBeans.size(); i++) {
                    if (TextUtils.equals(city, cityBeans.get(i).name)) {
                        for (int k = 0; k < cityBeans.get(i).children.size(); k++) {
                            if (TextUtils.equals(area, cityBeans.get(i).children.get(k).name)) {
                                for (int j = 0; j < cityBeans.get(i).children.get(k).children.size(); j++) {
                                    if (TextUtils.equals(town, cityBeans.get(i).children.get(k).children.get(j).name)) {
                                        townPos3 = j;
                                        break;
                                    }
                                }
                                areaPos3 = k;
                                break;
                            }
                        }
                        cityPos3 = i;
                        break;
                    }
                }
                rvCity.setAdapter(villageAdapter);
                villageAdapter.setList(cityBeans.get(cityPos3).children.get(areaPos3).children.get(townPos3).children);
                tvSelectTitle.setText("选择村");
                break;
        }
    }

    /**
     * Callback for the host, which usually closes the dialog. onSure can come from the confirm
     * button or directly from an item click when the tree has no deeper level.
     */
    public interface DialogOperateListener {
        void onCancel();

        /**
         * Deeper levels not reached are passed as empty strings, never null, because each item
         * click resets them to "".
         */
        void onSure(String city, String area, String town, String village);
    }
}

/*
 * A screen listing one market's sheds together with their keepers. Three filters are held in
 * fields: marketId from the intent, shedId from the drop-down and keyWords from the search box.
 * Every change re-queries presenter.shedShedKeeper with all three. bossShedList fills the
 * drop-down popup, keeping this market's sheds behind a leading "all" entry whose id is empty.
 * Keeper results arrive through shedShedKeeper into the main adapter.
 */
package com.valnovan.department.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.cloud.utils.CustomDividerItemDecoration;
import com.cloud.utils.UiUtils;
import com.valnovan.department.R;
import com.valnovan.department.base.BaseActivity;
import com.valnovan.department.databinding.ActivityAdjustPersonBinding;
import com.valnovan.department.ui.adapter.ShedAdapter;
import com.valnovan.department.ui.adapter.ShedManageAdapter;
import com.valnovan.department.ui.bean.ShedListBean;
import com.valnovan.department.ui.bean.ShedShedKeeperBean;
import com.valnovan.department.ui.presenter.AdjustPersonPresenter;
import com.valnovan.department.ui.view.AdjustPersonView;
import com.valnovan.department.ui.widget.CustomPopupWindow;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 棚口人员管理：市场各棚口及其棚员，可按棚口筛选、按姓名或手机号搜索
 */
public class AdjustPersonActivity extends BaseActivity<AdjustPersonPresenter> implements AdjustPersonView {

    private static final String ALL_SHEDS = "全部棚口";

    private ActivityAdjustPersonBinding binding;
    private final ShedManageAdapter adapter = new ShedManageAdapter();
    private final ShedAdapter shedAdapter = new ShedAdapter();
    private CustomPopupWindow windowShed;
    private String marketId;
    /**
     * An empty shedId or keyWords means that filter is not applied, so the first query covers
     * every shed.
     */
    private String shedId = "";
    private String keyWords = "";

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_adjust_person;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // Binds to the root view inflated into android.R.id.content from provideContentViewId.
        binding = ActivityAdjustPersonBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        Bundle bundle = getIntent().getExtras();
        // The intent must carry extras. flag goes straight to the adapter unchanged.
        marketId = bundle.getString("marketId");
        adapter.setFlag(bundle.getString("flag"));
        binding.iRecyclerView.setAdapter(adapter);
        // Selection is tracked by name, so the "all" entry is marked before the shed list has
        // loaded.
        shedAdapter.setSelectItem(ALL_SHEDS);
        initShedPopup();
        // The shed list and the keeper list load independently, and neither reply reads the other.
        presenter.bossShedList();
        presenter.shedShedKeeper(marketId, shedId, keyWords);
    }

    @Override
    public void initListeners() {
        binding.llShed.setOnClickListener(v -> {
            // Tapping the header toggles the popup. The arrow is set selected on show and cleared
            // by the dismiss listener, which runs however the popup closes.
            if (windowShed.getmPopupWindow().isShowing()) {
                windowShed.dismiss();
            } else {
                windowShed.showAsDropDown(binding.llShed);
                binding.ivShedSelect.setSelected(true);
            }
        });
        shedAdapter.setOnItemClickListener((a, view, position) -> {
            ShedListBean item = shedAdapter.getItem(position);
            // Picking any entry, including "all" with its empty id, updates the filter, the label
            // and the highlighted row, then re-queries.
            shedId = item.shedId;
            binding.tvShed.setText(item.shedName);
            shedAdapter.setSelectItem(item.shedName);
            shedAdapter.notifyDataSetChanged();
            windowShed.dismiss();
            presenter.shedShedKeeper(marketId, shedId, keyWords);
        });
        binding.search.setOnSearchListener(content -> {
            // A search replaces only the keywords and keeps the current shed filter.
            keyWords = content;
            presenter.shedShedKeeper(marketId, shedId, keyWords);
        });
        // 点棚口标题收起或展开其棚员
        adapter.setOnItemChildClickListener((a, view, position) -> {
            View list = adapter.getViewByPosition(position, R.id.rv_person);
            View arrow = adapter.getViewByPosition(position, R.id.iv_shed_select);
            // If either view cannot be found for that position, the tap is ignored.
            if (list == null || arrow == null) {
                return;
            }
            boolean show = list.getVisibility() != View.VISIBLE;
            list.setVisibility(show ? View.VISIBLE : View.GONE);
            // The arrow is selected while the keeper list is hidden.
            arrow.setSelected(!show);
        });
    }

    private void initShedPopup() {
        // With a non-null root and no attach flag, inflate attaches popup_list_2 to the new
        // LinearLayout and returns that LinearLayout, which becomes the popup content.
        View popupShed = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.popup_list_2, new LinearLayout(this));
        RecyclerView recyclerView = popupShed.findViewById(R.id.rv_list);
        recyclerView.setAdapter(shedAdapter);
        recyclerView.addItemDecoration(new CustomDividerItemDecoration(this,
                0, UiUtils.dp2Px(this, 1), Color.parseColor("#EEEEEE")));
        windowShed = new CustomPopupWindow(popupShed);
        windowShed.setCancel(true);
        windowShed.initPopupWindow(1);
        popupShed.findViewById(R.id.view_dismiss).setOnClickListener(v -> windowShed.dismiss());
        // Resetting the arrow here covers the outside tap, the view_dismiss tap and a pick from
        // the list.
        windowShed.getmPopupWindow().setOnDismissListener(() -> binding.ivShedSelect.setSelected(false));
    }

    @Override
    public void onRefresh() {
        // Pull to refresh repeats the current filtered query.
        presenter.shedShedKeeper(marketId, shedId, keyWords);
    }

    @Override
    public AdjustPersonPresenter createPresenter() {
        return new AdjustPersonPresenter();
    }

    @Override
    public void bossShedList(ArrayList<ShedListBean> shedListBeans) {
        // 只列本市场的棚口：棚员列表总按本市场查询
        for (Iterator<ShedListBean> it = shedListBeans.iterator(); it.hasNext(); ) {
            String shedMarket = it.next().marketId;
            // Other markets' sheds are dropped only when marketId is non-empty. Without a marketId
            // the whole list is kept. Example: with marketId "m1", sheds from "m1" and "m2" leave
            // only the "m1" shed.
            if (!TextUtils.isEmpty(marketId) && !marketId.equals(shedMarket)) {
                it.remove();
            }
        }
        // The "all" entry is inserted at index 0 after filtering, so it is never removed and
        // always heads the list.
        ShedListBean all = new ShedListBean();
        all.shedId = "";
        all.shedName = ALL_SHEDS;
        shedListBeans.add(0, all);
        shedAdapter.setList(shedListBeans);
    }

    @Override
    public void shedShedKeeper(ArrayList<ShedShedKeeperBean> shedShedKeeperBeans) {
        // Each reply replaces the whole keeper list.
        adapter.setList(shedShedKeeperBeans);
    }
}

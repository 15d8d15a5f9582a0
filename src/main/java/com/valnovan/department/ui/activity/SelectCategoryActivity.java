/*
 * Two-level category picker. presenter.categoryTree fetches the tree, and the answer arrives in
 * categoryTree, which shows the first-level rows on the left and one row's children on the right.
 * Tapping a first-level row swaps the child list. Tapping a child returns its id, name and growDay
 * as RESULT_OK extras and finishes. A secondId passed in the launch extras preselects the matching
 * row and child once the tree arrives.
 */
package com.valnovan.department.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.utils.BUN;
import com.cloud.widget.MySwipeRefreshLayout;
import com.valnovan.department.R;
import com.valnovan.department.base.BaseActivity;
import com.valnovan.department.ui.adapter.HallCategoryAdapter;
import com.valnovan.department.ui.adapter.HallCategoryAdapter2;
import com.valnovan.department.ui.bean.SelectCategoryBean;
import com.valnovan.department.ui.presenter.SelectCategoryPresenter;
import com.valnovan.department.ui.view.SelectCategoryView;

import java.util.ArrayList;

/**
 * 选择分类
 */
public class SelectCategoryActivity extends BaseActivity<SelectCategoryPresenter> implements SelectCategoryView {

    @BindView(R.id.rv_category)
    RecyclerView rvCategory;
    @BindView(R.id.rv_category_second)
    RecyclerView rvCategorySecond;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;

    private HallCategoryAdapter hallCategoryAdapter1 = new HallCategoryAdapter();
    private HallCategoryAdapter2 hallCategoryAdapter2 = new HallCategoryAdapter2();
    /**
     * secondId starts as the caller's preselection and is overwritten by the child the user picks.
     * position1 is the last tapped first-level row and stays 0 until a tap.
     */
    private Bundle bundle;
    private String secondId;
    private int position1;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_select_category;
    }

    @Override
    public void initListeners() {
        hallCategoryAdapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                SelectCategoryBean item = (SelectCategoryBean) adapter.getItem(position);

                position1 = position;
                // Clearing the child highlight to -1 before swapping lists stops an index from the
                // previous row's children highlighting an unrelated child.
                hallCategoryAdapter2.setPosition(-1);
                hallCategoryAdapter2.setList(item.list);
                hallCategoryAdapter1.setPosition(position);
                // A full refresh is used so both the old and the new highlighted rows are redrawn.
                hallCategoryAdapter1.notifyDataSetChanged();
            }
        });

        hallCategoryAdapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                SelectCategoryBean.SecondListBean item = (SelectCategoryBean.SecondListBean) adapter.getItem(position);
                hallCategoryAdapter2.setPosition(position);
                hallCategoryAdapter2.notifyDataSetChanged();
                secondId = item.id;

                Intent intent = new Intent();
                BUN bun = new BUN();
                // The caller reads the keys "secondId", "categoryName" and "growDay"; growDay
                // takes its value from the child's secondGrowDay.
                intent.putExtras(bun.putString("secondId", secondId)
                        .putString("categoryName", item.categoryName)
                        .putString("growDay", item.secondGrowDay)
                        .ok());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        bundle = getIntent().getExtras();
        // Launch extras are optional; without them secondId stays null and categoryTree takes the
        // no-match branch.
        if (bundle != null) {
            secondId = bundle.getString("secondId");
        }

        // Adapters are attached after the request is sent; categoryTree fills them whenever the
        // response arrives.
        presenter.categoryTree();

        rvCategory.setAdapter(hallCategoryAdapter1);
        rvCategorySecond.setAdapter(hallCategoryAdapter2);
    }

    @Override
    public SelectCategoryPresenter createPresenter() {
        return new SelectCategoryPresenter();
    }

    @Override
    public void categoryTree(ArrayList<SelectCategoryBean> selectCategoryBeans) {

        // Every first-level row is searched. On a match, both lists show that row and child
        // highlighted. If no child matches, the default rows below are shown instead.
        boolean matched = false;
        // The loops read bean.list for every row, so each row needs a non-null child list. There
        // is no break, so if the same id occurs under several rows, the last match decides the
        // highlight.
        if (!TextUtils.isEmpty(secondId)) {
            for (int i = 0; i < selectCategoryBeans.size(); i++) {
                SelectCategoryBean bean = selectCategoryBeans.get(i);
                for (int j = 0; j < bean.list.size(); j++) {
                    SelectCategoryBean.SecondListBean secondListBean = bean.list.get(j);
                    if (TextUtils.equals(secondId, secondListBean.id)){
                        hallCategoryAdapter2.setPosition(j);
                        hallCategoryAdapter2.setList(selectCategoryBeans.get(i).list);

                        hallCategoryAdapter1.setPosition(i);
                        hallCategoryAdapter1.setList(selectCategoryBeans);
                        matched = true;
                    }
                }
            }
        }
        if (!matched) {
            // Without a matching preselection, the row at position1 is highlighted and the first row's
            // children are shown. An empty tree leaves the second list as it was.
            hallCategoryAdapter1.setPosition(position1);
            hallCategoryAdapter1.setList(selectCategoryBeans);

            // Guarded because get(0) on an empty tree would throw.
            if (selectCategoryBeans.size() > 0) {
                hallCategoryAdapter2.setList(selectCategoryBeans.get(0).list);
            }
        }


    }
}

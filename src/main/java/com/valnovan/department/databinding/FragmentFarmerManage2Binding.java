/*
 * Holds the views of the fragment_farmer_manage_2 layout as final fields so callers reach them
 * without repeated lookups. Either inflate method builds the tree from the layout resource and
 * passes its root to bind. bind looks up 22 child views by ID in a fixed order, then casts the
 * root and calls the private constructor. The first ID not found ends the lookups and becomes a
 * NullPointerException naming that ID, so a holder only exists when every view was found.
 */
package com.valnovan.department.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.widget.MySwipeRefreshLayout;
import com.valnovan.department.R;
import com.valnovan.department.ui.widget.SearchView;

public final class FragmentFarmerManage2Binding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns the RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView iRecyclerView;

  /**
   * The ImageView and TextView fields come in pairs sharing a stem, such as ivDateSelect and
   * tvDateSelect. Each is looked up under its own ID, so either one can be the view reported
   * missing.
   */
  @NonNull
  public final ImageView ivAddFarmer;

  @NonNull
  public final ImageView ivCategorySelect;

  @NonNull
  public final ImageView ivDateSelect;

  @NonNull
  public final ImageView ivDateSelectSecond;

  @NonNull
  public final ImageView ivMarketSelect;

  @NonNull
  public final ImageView ivPersonSelect;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llChangeMarket;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llDateSecond;

  @NonNull
  public final LinearLayout llShedPerson;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Typed to the project's own widget class. A view of another class under refresh_layout throws
   * ClassCastException at its assignment in bind rather than taking the missing-view path.
   */
  @NonNull
  public final MySwipeRefreshLayout refreshLayout;

  /**
   * This is the SearchView from com.valnovan.department.ui.widget as imported, so a view of another
   * SearchView class under this ID fails the cast in bind.
   */
  @NonNull
  public final SearchView search;

  @NonNull
  public final TextView tvCategorySelect;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvDateSelect;

  @NonNull
  public final TextView tvDateSelectSecond;

  @NonNull
  public final TextView tvMarket;

  @NonNull
  public final TextView tvPersonSelect;

  @NonNull
  public final TextView tvTitle1;

  /**
   * Private, so only bind constructs it. Its 22 view parameters are positional and must stay in
   * step with the argument list at the end of bind.
   */
  private FragmentFarmerManage2Binding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView iRecyclerView, @NonNull ImageView ivAddFarmer,
      @NonNull ImageView ivCategorySelect, @NonNull ImageView ivDateSelect,
      @NonNull ImageView ivDateSelectSecond, @NonNull ImageView ivMarketSelect,
      @NonNull ImageView ivPersonSelect, @NonNull LinearLayout llCategory,
      @NonNull LinearLayout llChangeMarket, @NonNull LinearLayout llDate,
      @NonNull LinearLayout llDateSecond, @NonNull LinearLayout llShedPerson,
      @NonNull LinearLayout llTop, @NonNull MySwipeRefreshLayout refreshLayout,
      @NonNull SearchView search, @NonNull TextView tvCategorySelect,
      @NonNull TextView tvContent1, @NonNull TextView tvDateSelect,
      @NonNull TextView tvDateSelectSecond, @NonNull TextView tvMarket,
      @NonNull TextView tvPersonSelect, @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.iRecyclerView = iRecyclerView;
    this.ivAddFarmer = ivAddFarmer;
    this.ivCategorySelect = ivCategorySelect;
    this.ivDateSelect = ivDateSelect;
    this.ivDateSelectSecond = ivDateSelectSecond;
    this.ivMarketSelect = ivMarketSelect;
    this.ivPersonSelect = ivPersonSelect;
    this.llCategory = llCategory;
    this.llChangeMarket = llChangeMarket;
    this.llDate = llDate;
    this.llDateSecond = llDateSecond;
    this.llShedPerson = llShedPerson;
    this.llTop = llTop;
    this.refreshLayout = refreshLayout;
    this.search = search;
    this.tvCategorySelect = tvCategorySelect;
    this.tvContent1 = tvContent1;
    this.tvDateSelect = tvDateSelect;
    this.tvDateSelectSecond = tvDateSelectSecond;
    this.tvMarket = tvMarket;
    this.tvPersonSelect = tvPersonSelect;
    this.tvTitle1 = tvTitle1;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFarmerManage2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout's root attributes yield no layout parameters and the tree is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFarmerManage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root for bind rather than
    // the parent. The parent is used only to build layout parameters, and addView attaches
    // afterwards when requested.
    View root = inflater.inflate(R.layout.fragment_farmer_manage_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFarmerManage2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      // The order of these lookups decides which ID is reported when several are missing. For
      // example, with iv_add_farmer and tv_market both absent, the message names iv_add_farmer
      // because it is checked first.
      id = R.id.iRecyclerView;
      // The generic result is cast to the local's type on assignment. A view of the wrong class
      // under an ID throws ClassCastException here, not the NullPointerException below.
      RecyclerView iRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (iRecyclerView == null) {
        break missingId;
      }

      id = R.id.iv_add_farmer;
      ImageView ivAddFarmer = ViewBindings.findChildViewById(rootView, id);
      if (ivAddFarmer == null) {
        break missingId;
      }

      id = R.id.iv_category_select;
      ImageView ivCategorySelect = ViewBindings.findChildViewById(rootView, id);
      if (ivCategorySelect == null) {
        break missingId;
      }

      id = R.id.iv_date_select;
      ImageView ivDateSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivDateSelect == null) {
        break missingId;
      }

      id = R.id.iv_date_select_second;
      ImageView ivDateSelectSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivDateSelectSecond == null) {
        break missingId;
      }

      id = R.id.iv_market_select;
      ImageView ivMarketSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivMarketSelect == null) {
        break missingId;
      }

      id = R.id.iv_person_select;
      ImageView ivPersonSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonSelect == null) {
        break missingId;
      }

      id = R.id.ll_category;
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.ll_change_market;
      LinearLayout llChangeMarket = ViewBindings.findChildViewById(rootView, id);
      if (llChangeMarket == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_date_second;
      LinearLayout llDateSecond = ViewBindings.findChildViewById(rootView, id);
      if (llDateSecond == null) {
        break missingId;
      }

      id = R.id.ll_shed_person;
      LinearLayout llShedPerson = ViewBindings.findChildViewById(rootView, id);
      if (llShedPerson == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      MySwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search;
      SearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tv_category_select;
      TextView tvCategorySelect = ViewBindings.findChildViewById(rootView, id);
      if (tvCategorySelect == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_date_select;
      TextView tvDateSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvDateSelect == null) {
        break missingId;
      }

      id = R.id.tv_date_select_second;
      TextView tvDateSelectSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvDateSelectSecond == null) {
        break missingId;
      }

      id = R.id.tv_market;
      TextView tvMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvMarket == null) {
        break missingId;
      }

      id = R.id.tv_person_select;
      TextView tvPersonSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonSelect == null) {
        break missingId;
      }

      // This is the final lookup. Reaching the return means all 22 locals are non-null.
      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // The RelativeLayout cast is checked last. A root of another type throws ClassCastException
      // even though every child ID was found.
      return new FragmentFarmerManage2Binding((RelativeLayout) rootView, iRecyclerView, ivAddFarmer,
          ivCategorySelect, ivDateSelect, ivDateSelectSecond, ivMarketSelect, ivPersonSelect,
          llCategory, llChangeMarket, llDate, llDateSecond, llShedPerson, llTop, refreshLayout,
          search, tvCategorySelect, tvContent1, tvDateSelect, tvDateSelectSecond, tvMarket,
          tvPersonSelect, tvTitle1);
    }
    // id holds the ID whose lookup failed, e.g. "com.valnovan.department:id/tv_title1" when the last
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces only as this exception, and bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

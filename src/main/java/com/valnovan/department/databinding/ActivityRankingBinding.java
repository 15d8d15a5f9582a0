/*
 * Gives callers typed references to the views of the ranking layout: date and sort selectors,
 * today and current-month panels, a refresh container wrapping a list, and their labels. Both
 * inflate overloads build the layout and pass its root to bind. Bind finds the fourteen required
 * children by id in a fixed order and throws, naming the id, at the first one it cannot find. Only
 * after all fourteen are found does it call the private constructor, so a returned instance never
 * holds a null view.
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

/**
 * All fields are final and set once, so the referenced views stay fixed for the instance's
 * lifetime.
 */
public final class ActivityRankingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like each public view field below it, this is found under the root by its layout id and is
   * non-null on any instance that bind returns.
   */
  @NonNull
  public final ImageView ivDateSelect;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRanking;

  @NonNull
  public final ImageView ivSortSelect;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final MySwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlCurrentMonth;

  @NonNull
  public final RelativeLayout rlToday;

  @NonNull
  public final RecyclerView rvRanking;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDayStar;

  @NonNull
  public final TextView tvMonthStar;

  @NonNull
  public final TextView tvSort;

  /**
   * Private so that instances come only from bind, which performs the null checks this constructor
   * skips.
   */
  private ActivityRankingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDateSelect,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRanking, @NonNull ImageView ivSortSelect,
      @NonNull LinearLayout llDate, @NonNull LinearLayout llSort,
      @NonNull MySwipeRefreshLayout refreshLayout, @NonNull RelativeLayout rlCurrentMonth,
      @NonNull RelativeLayout rlToday, @NonNull RecyclerView rvRanking, @NonNull TextView tvDate,
      @NonNull TextView tvDayStar, @NonNull TextView tvMonthStar, @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.ivDateSelect = ivDateSelect;
    this.ivLeft = ivLeft;
    this.ivRanking = ivRanking;
    this.ivSortSelect = ivSortSelect;
    this.llDate = llDate;
    this.llSort = llSort;
    this.refreshLayout = refreshLayout;
    this.rlCurrentMonth = rlCurrentMonth;
    this.rlToday = rlToday;
    this.rvRanking = rvRanking;
    this.tvDate = tvDate;
    this.tvDayStar = tvDayStar;
    this.tvMonthStar = tvMonthStar;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returned as RelativeLayout, narrowing the View type declared by ViewBinding.
    return rootView;
  }

  @NonNull
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only supplies layout params; with attachToParent
    // true the root is added below, and a null parent then throws NullPointerException from
    // addView.
    View root = inflater.inflate(R.layout.activity_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so a failed lookup still leaves the root inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRankingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each of the fourteen lookups so that it names the one that failed; if
      // the first thirteen succeed and tv_sort is absent, id holds R.id.tv_sort when the block
      // exits.
      id = R.id.iv_date_select;
      ImageView ivDateSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivDateSelect == null) {
        // Leaves the labeled block immediately, skipping every later lookup and the constructor.
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_ranking;
      ImageView ivRanking = ViewBindings.findChildViewById(rootView, id);
      if (ivRanking == null) {
        break missingId;
      }

      id = R.id.iv_sort_select;
      ImageView ivSortSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSortSelect == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_sort;
      LinearLayout llSort = ViewBindings.findChildViewById(rootView, id);
      if (llSort == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      MySwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_current_month;
      RelativeLayout rlCurrentMonth = ViewBindings.findChildViewById(rootView, id);
      if (rlCurrentMonth == null) {
        break missingId;
      }

      id = R.id.rl_today;
      RelativeLayout rlToday = ViewBindings.findChildViewById(rootView, id);
      if (rlToday == null) {
        break missingId;
      }

      id = R.id.rv_ranking;
      RecyclerView rvRanking = ViewBindings.findChildViewById(rootView, id);
      if (rvRanking == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_day_star;
      TextView tvDayStar = ViewBindings.findChildViewById(rootView, id);
      if (tvDayStar == null) {
        break missingId;
      }

      id = R.id.tv_month_star;
      TextView tvMonthStar = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthStar == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new ActivityRankingBinding((RelativeLayout) rootView, ivDateSelect, ivLeft, ivRanking,
          ivSortSelect, llDate, llSort, refreshLayout, rlCurrentMonth, rlToday, rvRanking, tvDate,
          tvDayStar, tvMonthStar, tvSort);
    }
    // Maps the failed int id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed, final references to the 37 child views of the fragment_jx_manage layout and to its
 * RelativeLayout root. The views include repeated numbered sets, such as five llContent, tvContent
 * and tvTitle entries. Alongside them are several selector rows, a RecyclerView, a
 * MySwipeRefreshLayout and an RxRoundProgressBar. Both inflate overloads inflate the layout and
 * call bind, which can also wrap a view inflated elsewhere. bind resolves every child by id in
 * field order and returns a binding only when all 37 are present, so no field of a returned
 * instance is null.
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
import com.cloud.widget.roundprogressbar.RxRoundProgressBar;
import com.valnovan.department.R;

public final class FragmentJxManageBinding implements ViewBinding {
  /**
   * Exposed through getRoot. Because bind casts its argument to RelativeLayout, the layout's
   * outermost element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView iRecyclerView;

  @NonNull
  public final ImageView ivCategorySelect;

  @NonNull
  public final ImageView ivComparison;

  @NonNull
  public final ImageView ivMarketSelect;

  @NonNull
  public final ImageView ivPersonSelect;

  @NonNull
  public final ImageView ivTradingDate;

  /**
   * Typed as a plain View, so any widget class under line_top satisfies bind. Only its presence is
   * checked.
   */
  @NonNull
  public final View lineTop;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llChangeMarket;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * llContent1 to llContent5 are five separate required fields. Each numbered id must exist in the
   * layout on its own, or bind throws.
   */
  @NonNull
  public final LinearLayout llContent1;

  @NonNull
  public final LinearLayout llContent2;

  @NonNull
  public final LinearLayout llContent3;

  @NonNull
  public final LinearLayout llContent4;

  @NonNull
  public final LinearLayout llContent5;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final LinearLayout llShedPerson;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llTradingDate;

  /**
   * Typed as RxRoundProgressBar, so the element under the progress id must be that class or one of
   * its subclasses.
   */
  @NonNull
  public final RxRoundProgressBar progress;

  @NonNull
  public final MySwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCategorySelect;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvContent4;

  @NonNull
  public final TextView tvContent5;

  @NonNull
  public final TextView tvMarket;

  @NonNull
  public final TextView tvPersonSelect;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvTitle5;

  @NonNull
  public final TextView tvTradingDate;

  /**
   * Like lineTop, this is a plain View, so bind only requires that something exists under
   * view_line_1.
   */
  @NonNull
  public final View viewLine1;

  /**
   * Takes the root plus 37 views in field order, and bind passes them positionally. Adding,
   * removing or reordering a field means changing this parameter list and the call in bind
   * together.
   */
  private FragmentJxManageBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView iRecyclerView, @NonNull ImageView ivCategorySelect,
      @NonNull ImageView ivComparison, @NonNull ImageView ivMarketSelect,
      @NonNull ImageView ivPersonSelect, @NonNull ImageView ivTradingDate,
      @NonNull View lineTop, @NonNull LinearLayout llCategory,
      @NonNull LinearLayout llChangeMarket, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llContent1, @NonNull LinearLayout llContent2,
      @NonNull LinearLayout llContent3, @NonNull LinearLayout llContent4,
      @NonNull LinearLayout llContent5, @NonNull LinearLayout llProgress,
      @NonNull LinearLayout llShedPerson, @NonNull LinearLayout llTop,
      @NonNull LinearLayout llTradingDate, @NonNull RxRoundProgressBar progress,
      @NonNull MySwipeRefreshLayout refreshLayout, @NonNull TextView tvCategorySelect,
      @NonNull TextView tvContent1, @NonNull TextView tvContent2, @NonNull TextView tvContent3,
      @NonNull TextView tvContent4, @NonNull TextView tvContent5, @NonNull TextView tvMarket,
      @NonNull TextView tvPersonSelect, @NonNull TextView tvRate, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2, @NonNull TextView tvTitle3, @NonNull TextView tvTitle4,
      @NonNull TextView tvTitle5, @NonNull TextView tvTradingDate, @NonNull View viewLine1) {
    // Each parameter is stored one-to-one with no checks here, since bind has already rejected any
    // null view before calling.
    this.rootView = rootView;
    this.iRecyclerView = iRecyclerView;
    this.ivCategorySelect = ivCategorySelect;
    this.ivComparison = ivComparison;
    this.ivMarketSelect = ivMarketSelect;
    this.ivPersonSelect = ivPersonSelect;
    this.ivTradingDate = ivTradingDate;
    this.lineTop = lineTop;
    this.llCategory = llCategory;
    this.llChangeMarket = llChangeMarket;
    this.llContainer = llContainer;
    this.llContent1 = llContent1;
    this.llContent2 = llContent2;
    this.llContent3 = llContent3;
    this.llContent4 = llContent4;
    this.llContent5 = llContent5;
    this.llProgress = llProgress;
    this.llShedPerson = llShedPerson;
    this.llTop = llTop;
    this.llTradingDate = llTradingDate;
    this.progress = progress;
    this.refreshLayout = refreshLayout;
    this.tvCategorySelect = tvCategorySelect;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvContent4 = tvContent4;
    this.tvContent5 = tvContent5;
    this.tvMarket = tvMarket;
    this.tvPersonSelect = tvPersonSelect;
    this.tvRate = tvRate;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
    this.tvTradingDate = tvTradingDate;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJxManageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root is neither attached nor given layout parameters from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJxManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, because with true it would return the parent
    // rather than the layout root, and bind must receive the root.
    View root = inflater.inflate(R.layout.fragment_jx_manage, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJxManageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the 37 steps stores its id before the lookup, so when a lookup returns null the
    // break leaves id naming that view. Lookups stop at the first miss. For example, if both
    // ll_content3 and tv_rate were absent, only ll_content3 would be reported, because it is
    // checked earlier.
    missingId: {
      id = R.id.iRecyclerView;
      RecyclerView iRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (iRecyclerView == null) {
        break missingId;
      }

      id = R.id.iv_category_select;
      ImageView ivCategorySelect = ViewBindings.findChildViewById(rootView, id);
      if (ivCategorySelect == null) {
        break missingId;
      }

      id = R.id.iv_comparison;
      ImageView ivComparison = ViewBindings.findChildViewById(rootView, id);
      if (ivComparison == null) {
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

      id = R.id.iv_trading_date;
      ImageView ivTradingDate = ViewBindings.findChildViewById(rootView, id);
      if (ivTradingDate == null) {
        break missingId;
      }

      // As a plain View, lineTop is accepted whatever widget type sits under this id.
      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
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

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // ll_content1 through ll_content5 are checked one after another. A layout missing only
      // ll_content4 still passes the first three checks and fails at the fourth.
      id = R.id.ll_content1;
      LinearLayout llContent1 = ViewBindings.findChildViewById(rootView, id);
      if (llContent1 == null) {
        break missingId;
      }

      id = R.id.ll_content2;
      LinearLayout llContent2 = ViewBindings.findChildViewById(rootView, id);
      if (llContent2 == null) {
        break missingId;
      }

      id = R.id.ll_content3;
      LinearLayout llContent3 = ViewBindings.findChildViewById(rootView, id);
      if (llContent3 == null) {
        break missingId;
      }

      id = R.id.ll_content4;
      LinearLayout llContent4 = ViewBindings.findChildViewById(rootView, id);
      if (llContent4 == null) {
        break missingId;
      }

      id = R.id.ll_content5;
      LinearLayout llContent5 = ViewBindings.findChildViewById(rootView, id);
      if (llContent5 == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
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

      id = R.id.ll_trading_date;
      LinearLayout llTradingDate = ViewBindings.findChildViewById(rootView, id);
      if (llTradingDate == null) {
        break missingId;
      }

      id = R.id.progress;
      // The lookup's generic result is cast to RxRoundProgressBar on assignment. A different view
      // class under this id therefore raises ClassCastException here, before the null check is
      // reached.
      RxRoundProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The same cast rule applies here. Any view under refresh_layout that is not a
      // MySwipeRefreshLayout fails at this assignment rather than being reported as missing.
      MySwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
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

      id = R.id.tv_content2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_content3;
      TextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tv_content4;
      TextView tvContent4 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent4 == null) {
        break missingId;
      }

      id = R.id.tv_content5;
      TextView tvContent5 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent5 == null) {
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

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title4;
      TextView tvTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_title5;
      TextView tvTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle5 == null) {
        break missingId;
      }

      id = R.id.tv_trading_date;
      TextView tvTradingDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTradingDate == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      // This is the last lookup, so reaching the return below means all 37 views were found.
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child is found. A root of the wrong
      // type therefore surfaces as a ClassCastException, not as a missing-view error.
      return new FragmentJxManageBinding((RelativeLayout) rootView, iRecyclerView,
          ivCategorySelect, ivComparison, ivMarketSelect, ivPersonSelect, ivTradingDate, lineTop,
          llCategory, llChangeMarket, llContainer, llContent1, llContent2, llContent3, llContent4,
          llContent5, llProgress, llShedPerson, llTop, llTradingDate, progress, refreshLayout,
          tvCategorySelect, tvContent1, tvContent2, tvContent3, tvContent4, tvContent5, tvMarket,
          tvPersonSelect, tvRate, tvTitle1, tvTitle2, tvTitle3, tvTitle4, tvTitle5, tvTradingDate,
          viewLine1);
    }
    // Reached only after a break. getResourceName converts the saved id into its resource name, so
    // a layout without tv_trading_date ends with a message naming that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

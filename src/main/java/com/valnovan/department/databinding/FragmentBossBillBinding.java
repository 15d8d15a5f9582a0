/*
 * Holds typed references to the views of the fragment_boss_bill layout, whose root is a
 * FrameLayout: a list, a date selector row, balance and total text fields, and a swipe-refresh
 * container. Either inflate overload builds the view tree and passes its root to bind. bind
 * resolves each required child by id and calls the private constructor only after all eleven are
 * found, so every instance is fully populated. Callers keep the instance and use getRoot as the
 * content view; the fields never change after construction.
 */
package com.valnovan.department.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.widget.MySwipeRefreshLayout;
import com.valnovan.department.R;

public final class FragmentBossBillBinding implements ViewBinding {
  /**
   * Private root of the inflated tree, reachable only through getRoot; the layout's root element
   * must be a FrameLayout because bind casts to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView iRecyclerView;

  @NonNull
  public final ImageView ivDateSelect;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llSelectDate;

  /**
   * Typed as the project's MySwipeRefreshLayout. The view under refresh_layout in this layout must
   * be that class, since bind assigns the lookup result to this type and any other class throws
   * ClassCastException there.
   */
  @NonNull
  public final MySwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTotalExpend;

  @NonNull
  public final TextView tvTotalPay;

  @NonNull
  public final TextView tvTotalPayTitle;

  /**
   * Only bind calls this, after checking every argument for null, which is why the public fields
   * can be marked NonNull.
   */
  private FragmentBossBillBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView iRecyclerView, @NonNull ImageView ivDateSelect,
      @NonNull LinearLayout llBalance, @NonNull LinearLayout llSelectDate,
      @NonNull MySwipeRefreshLayout refreshLayout, @NonNull TextView tvBalance,
      @NonNull TextView tvBalanceTitle, @NonNull TextView tvDate, @NonNull TextView tvTotalExpend,
      @NonNull TextView tvTotalPay, @NonNull TextView tvTotalPayTitle) {
    this.rootView = rootView;
    this.iRecyclerView = iRecyclerView;
    this.ivDateSelect = ivDateSelect;
    this.llBalance = llBalance;
    this.llSelectDate = llSelectDate;
    this.refreshLayout = refreshLayout;
    this.tvBalance = tvBalance;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvDate = tvDate;
    this.tvTotalExpend = tvTotalExpend;
    this.tvTotalPay = tvTotalPay;
    this.tvTotalPayTitle = tvTotalPayTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBossBillBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes take effect only once the caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBossBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets layout params from it, but attach is always false so the
    // inflater returns the layout's own root rather than parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_boss_bill, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException before any
      // binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBossBillBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // Each step sets id before its lookup, so when a lookup returns null and breaks out, id still
    // names the missing view. The order of the steps decides which name is reported when several
    // views are absent.
    missingId: {
      id = R.id.iRecyclerView;
      // findChildViewById searches the children of rootView, so rootView itself is never matched;
      // a root that is not a ViewGroup makes every lookup return null.
      RecyclerView iRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (iRecyclerView == null) {
        break missingId;
      }

      id = R.id.iv_date_select;
      ImageView ivDateSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivDateSelect == null) {
        break missingId;
      }

      id = R.id.ll_balance;
      LinearLayout llBalance = ViewBindings.findChildViewById(rootView, id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.ll_select_date;
      LinearLayout llSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (llSelectDate == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      MySwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance_title;
      TextView tvBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_total_expend;
      TextView tvTotalExpend = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalExpend == null) {
        break missingId;
      }

      id = R.id.tv_total_pay;
      TextView tvTotalPay = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPay == null) {
        break missingId;
      }

      id = R.id.tv_total_pay_title;
      TextView tvTotalPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPayTitle == null) {
        break missingId;
      }

      // Even when all children were found, the cast throws ClassCastException if the bound view's
      // root is not a FrameLayout.
      return new FragmentBossBillBinding((FrameLayout) rootView, iRecyclerView, ivDateSelect,
          llBalance, llSelectDate, refreshLayout, tvBalance, tvBalanceTitle, tvDate, tvTotalExpend,
          tvTotalPay, tvTotalPayTitle);
    }
    // Reached only through a break. For example, if the tree lacks tv_date, the steps before it
    // succeed, id equals R.id.tv_date, and the message ends with the full name in
    // package:id/tv_date form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

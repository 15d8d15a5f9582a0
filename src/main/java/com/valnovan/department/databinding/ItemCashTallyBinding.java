/*
 * Binds the item_cash_tally layout, whose root is a RectLinearLayout rather than a plain
 * LinearLayout, so getRoot returns that type. inflate builds the tree and hands it to bind. bind
 * finds one RecyclerView and three TextViews by id, in field order. It stops with a
 * NullPointerException at the first id it cannot find; when every view is found, it stores them
 * through the private constructor.
 */
package com.valnovan.department.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.widget.shapview.RectLinearLayout;
import com.valnovan.department.R;

public final class ItemCashTallyBinding implements ViewBinding {
  @NonNull
  private final RectLinearLayout rootView;

  @NonNull
  public final RecyclerView rvTally;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPrepay;

  @NonNull
  public final TextView tvReturnMoney;

  private ItemCashTallyBinding(@NonNull RectLinearLayout rootView, @NonNull RecyclerView rvTally,
      @NonNull TextView tvDate, @NonNull TextView tvPrepay, @NonNull TextView tvReturnMoney) {
    this.rootView = rootView;
    this.rvTally = rvTally;
    this.tvDate = tvDate;
    this.tvPrepay = tvPrepay;
    this.tvReturnMoney = tvReturnMoney;
  }

  @Override
  @NonNull
  public RectLinearLayout getRoot() {
    // Returns the RectLinearLayout itself, so callers can use that class's methods without a cast.
    return rootView;
  }

  @NonNull
  public static ItemCashTallyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashTallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the root reaches bind; the parent is used only to build its
    // LayoutParams.
    View root = inflater.inflate(R.layout.item_cash_tally, parent, false);
    // A null parent with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashTallyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // rv_tally is checked first, so if it and tv_date were both absent, only rv_tally would be
      // named in the error.
      id = R.id.rv_tally;
      RecyclerView rvTally = ViewBindings.findChildViewById(rootView, id);
      if (rvTally == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_prepay;
      TextView tvPrepay = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepay == null) {
        break missingId;
      }

      id = R.id.tv_return_money;
      TextView tvReturnMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnMoney == null) {
        break missingId;
      }

      // The root must be a RectLinearLayout; a plain LinearLayout root throws ClassCastException
      // here despite every lookup succeeding.
      return new ItemCashTallyBinding((RectLinearLayout) rootView, rvTally, tvDate, tvPrepay,
          tvReturnMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the first lookup that failed, so the message names exactly that view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

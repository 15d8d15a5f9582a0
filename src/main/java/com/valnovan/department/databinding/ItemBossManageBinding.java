/*
 * Binds the item_boss_manage layout, a LinearLayout root holding six TextViews found by id.
 * inflate creates the view tree and passes its root to bind, or a caller can give bind an existing
 * root. bind looks the views up in field order and stops at the first id it cannot find beneath
 * the root, throwing a NullPointerException that names it. Otherwise it stores all six references
 * in final fields through the private constructor.
 */
package com.valnovan.department.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnovan.department.R;

public final class ItemBossManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBossName;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRelation;

  private ItemBossManageBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBossName,
      @NonNull TextView tvCount, @NonNull TextView tvDate, @NonNull TextView tvIndex,
      @NonNull TextView tvMoney, @NonNull TextView tvRelation) {
    this.rootView = rootView;
    this.tvBossName = tvBossName;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
    this.tvIndex = tvIndex;
    this.tvMoney = tvMoney;
    this.tvRelation = tvRelation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBossManageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied until the caller
    // supplies LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBossManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build fitting LayoutParams; attachToRoot stays false so that
    // the returned view is the item root that bind expects.
    View root = inflater.inflate(R.layout.item_boss_manage, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBossManageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // When a lookup fails, id keeps the value that failed, which is how the message after this
    // block names the absent view.
    missingId: {
      id = R.id.tv_boss_name;
      // Order matters for the error: if tv_boss_name and tv_money were both absent, only
      // tv_boss_name would be reported.
      TextView tvBossName = ViewBindings.findChildViewById(rootView, id);
      if (tvBossName == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_relation;
      TextView tvRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvRelation == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after every lookup
      // has succeeded.
      return new ItemBossManageBinding((LinearLayout) rootView, tvBossName, tvCount, tvDate,
          tvIndex, tvMoney, tvRelation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is resolved from the root's own Resources, so the message shows the full
    // package and id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

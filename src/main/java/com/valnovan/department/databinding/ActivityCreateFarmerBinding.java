/*
 * Binds the activity_create_farmer layout, whose root is a RelativeLayout, to twelve typed fields:
 * three EditTexts, four LinearLayouts, a TitleBar and four TextViews. inflate builds the tree and
 * passes it to bind. bind resolves every ID in a fixed order and throws NullPointerException
 * naming the first one it cannot find, so a holder never carries a null field. getRoot hands back
 * the RelativeLayout.
 */
package com.valnovan.department.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.widget.TitleBar;
import com.valnovan.department.R;

/**
 * The private constructor makes bind the only way to get an instance, and bind reaches it only
 * after all twelve lookups succeed.
 */
public final class ActivityCreateFarmerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText edtGroup;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final LinearLayout llMarket;

  @NonNull
  public final LinearLayout llPlanArea;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMarket;

  @NonNull
  public final TextView tvPlanArea;

  @NonNull
  public final TextView tvSure;

  private ActivityCreateFarmerBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editName, @NonNull EditText editPhone, @NonNull EditText edtGroup,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llGroup, @NonNull LinearLayout llMarket,
      @NonNull LinearLayout llPlanArea, @NonNull TitleBar titleBar, @NonNull TextView tvLocation,
      @NonNull TextView tvMarket, @NonNull TextView tvPlanArea, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.editName = editName;
    this.editPhone = editPhone;
    this.edtGroup = edtGroup;
    this.llBottom = llBottom;
    this.llGroup = llGroup;
    this.llMarket = llMarket;
    this.llPlanArea = llPlanArea;
    this.titleBar = titleBar;
    this.tvLocation = tvLocation;
    this.tvMarket = tvMarket;
    this.tvPlanArea = tvPlanArea;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateFarmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false skips both layout-param generation and attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateFarmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false here even when attachToParent is true, so the inflater returns the
    // layout root rather than the parent, and addView then attaches it. A null parent with
    // attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.activity_create_farmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateFarmerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup and never after a failure, so breaking out leaves it at the
    // first absent view's ID. Nothing after that point is looked up.
    missingId: {
      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.edt_group;
      EditText edtGroup = ViewBindings.findChildViewById(rootView, id);
      if (edtGroup == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_group;
      LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.ll_market;
      LinearLayout llMarket = ViewBindings.findChildViewById(rootView, id);
      if (llMarket == null) {
        break missingId;
      }

      id = R.id.ll_plan_area;
      LinearLayout llPlanArea = ViewBindings.findChildViewById(rootView, id);
      if (llPlanArea == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_market;
      TextView tvMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvMarket == null) {
        break missingId;
      }

      id = R.id.tv_plan_area;
      TextView tvPlanArea = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanArea == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The arguments must follow the
      // constructor's parameter order, which matches the field order.
      return new ActivityCreateFarmerBinding((RelativeLayout) rootView, editName, editPhone,
          edtGroup, llBottom, llGroup, llMarket, llPlanArea, titleBar, tvLocation, tvMarket,
          tvPlanArea, tvSure);
    }
    // Example: a layout that has edit_name through ll_group but lacks ll_market fails with a
    // message ending in id/ll_market.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives callers typed references to the views of the edit-plant-detail layout. Both inflate
 * overloads build the view tree and pass its root to bind, which looks up each required child by
 * id in a fixed order and stops at the first one it cannot find. Only when all sixteen lookups
 * succeed does bind call the private constructor, so a returned instance never holds a null view.
 * Instances share no state beyond the view references captured when bind runs.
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
 * Every field is final and assigned once in the constructor, so the set of referenced views cannot
 * change after bind returns.
 */
public final class ActivityEditPlantDetailBinding implements ViewBinding {
  /**
   * Must be a RelativeLayout because bind casts the root view to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like each public view field after it, this is a descendant of the root found by its layout id,
   * and it is non-null on any returned instance because bind throws before construction if a
   * lookup fails.
   */
  @NonNull
  public final EditText edtCategoryDetail;

  @NonNull
  public final EditText edtPlantArea;

  @NonNull
  public final EditText edtPlantCount;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llPlantCategory;

  @NonNull
  public final LinearLayout llPlantCount;

  @NonNull
  public final LinearLayout llPlantDate;

  @NonNull
  public final LinearLayout llPlantStyle;

  @NonNull
  public final LinearLayout llRipeDate;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvPlantDate;

  @NonNull
  public final TextView tvPlantStyle;

  @NonNull
  public final TextView tvRipeDate;

  @NonNull
  public final TextView tvSure;

  /**
   * Private so that bind is the only way to build an instance; it stores the references without
   * checking them, since bind has already rejected null lookups.
   */
  private ActivityEditPlantDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtCategoryDetail, @NonNull EditText edtPlantArea,
      @NonNull EditText edtPlantCount, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llPlantCategory, @NonNull LinearLayout llPlantCount,
      @NonNull LinearLayout llPlantDate, @NonNull LinearLayout llPlantStyle,
      @NonNull LinearLayout llRipeDate, @NonNull TitleBar titleBar, @NonNull TextView tvCategory,
      @NonNull TextView tvIndex, @NonNull TextView tvPlantDate, @NonNull TextView tvPlantStyle,
      @NonNull TextView tvRipeDate, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.edtCategoryDetail = edtCategoryDetail;
    this.edtPlantArea = edtPlantArea;
    this.edtPlantCount = edtPlantCount;
    this.llBottom = llBottom;
    this.llPlantCategory = llPlantCategory;
    this.llPlantCount = llPlantCount;
    this.llPlantDate = llPlantDate;
    this.llPlantStyle = llPlantStyle;
    this.llRipeDate = llRipeDate;
    this.titleBar = titleBar;
    this.tvCategory = tvCategory;
    this.tvIndex = tvIndex;
    this.tvPlantDate = tvPlantDate;
    this.tvPlantStyle = tvPlantStyle;
    this.tvRipeDate = tvRipeDate;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPlantDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPlantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent still supplies layout params while
    // attaching is done explicitly below; with attachToParent true and a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_edit_plant_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so if a lookup fails the root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEditPlantDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before every lookup so that it still holds the failing id when the block
      // is left; e.g. if edt_category_detail is found but edt_plant_area is not, id equals
      // R.id.edt_plant_area at the throw.
      id = R.id.edt_category_detail;
      EditText edtCategoryDetail = ViewBindings.findChildViewById(rootView, id);
      if (edtCategoryDetail == null) {
        // Leaves the labeled block at once, skipping the later lookups and the constructor.
        break missingId;
      }

      id = R.id.edt_plant_area;
      EditText edtPlantArea = ViewBindings.findChildViewById(rootView, id);
      if (edtPlantArea == null) {
        break missingId;
      }

      id = R.id.edt_plant_count;
      EditText edtPlantCount = ViewBindings.findChildViewById(rootView, id);
      if (edtPlantCount == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_plant_category;
      LinearLayout llPlantCategory = ViewBindings.findChildViewById(rootView, id);
      if (llPlantCategory == null) {
        break missingId;
      }

      id = R.id.ll_plant_count;
      LinearLayout llPlantCount = ViewBindings.findChildViewById(rootView, id);
      if (llPlantCount == null) {
        break missingId;
      }

      id = R.id.ll_plant_date;
      LinearLayout llPlantDate = ViewBindings.findChildViewById(rootView, id);
      if (llPlantDate == null) {
        break missingId;
      }

      id = R.id.ll_plant_style;
      LinearLayout llPlantStyle = ViewBindings.findChildViewById(rootView, id);
      if (llPlantStyle == null) {
        break missingId;
      }

      id = R.id.ll_ripe_date;
      LinearLayout llRipeDate = ViewBindings.findChildViewById(rootView, id);
      if (llRipeDate == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_plant_date;
      TextView tvPlantDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPlantDate == null) {
        break missingId;
      }

      id = R.id.tv_plant_style;
      TextView tvPlantStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlantStyle == null) {
        break missingId;
      }

      id = R.id.tv_ripe_date;
      TextView tvRipeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRipeDate == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ActivityEditPlantDetailBinding((RelativeLayout) rootView, edtCategoryDetail,
          edtPlantArea, edtPlantCount, llBottom, llPlantCategory, llPlantCount, llPlantDate,
          llPlantStyle, llRipeDate, titleBar, tvCategory, tvIndex, tvPlantDate, tvPlantStyle,
          tvRipeDate, tvSure);
    }
    // Converts the int id into its resource name in package:type/entry form, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

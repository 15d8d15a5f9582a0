/*
 * Gives typed access to the views of the item_entering_plant layout. The inflate overloads build
 * the view tree from that layout and pass its root to bind. bind looks up each required child by
 * id and calls the private constructor only when every child is found. The root LinearLayout is
 * held twice: as the value getRoot returns and as the public llItem field. A missing child ends
 * binding with a NullPointerException that names its id, so a caller gets either a binding with
 * every field set or no binding at all.
 */
package com.valnovan.department.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnovan.department.R;

public final class ItemEnteringPlantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtCategoryDetail;

  @NonNull
  public final EditText edtPlantArea;

  @NonNull
  public final EditText edtPlantCount;

  @NonNull
  public final LinearLayout llItem;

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
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvPlantDate;

  @NonNull
  public final TextView tvPlantStyle;

  @NonNull
  public final TextView tvRipeDate;

  private ItemEnteringPlantBinding(@NonNull LinearLayout rootView, @NonNull EditText edtCategoryDetail,
      @NonNull EditText edtPlantArea, @NonNull EditText edtPlantCount, @NonNull LinearLayout llItem,
      @NonNull LinearLayout llPlantCategory, @NonNull LinearLayout llPlantCount,
      @NonNull LinearLayout llPlantDate, @NonNull LinearLayout llPlantStyle,
      @NonNull LinearLayout llRipeDate, @NonNull TextView tvCategory, @NonNull TextView tvDelete,
      @NonNull TextView tvIndex, @NonNull TextView tvPlantDate, @NonNull TextView tvPlantStyle,
      @NonNull TextView tvRipeDate) {
    this.rootView = rootView;
    this.edtCategoryDetail = edtCategoryDetail;
    this.edtPlantArea = edtPlantArea;
    this.edtPlantCount = edtPlantCount;
    this.llItem = llItem;
    this.llPlantCategory = llPlantCategory;
    this.llPlantCount = llPlantCount;
    this.llPlantDate = llPlantDate;
    this.llPlantStyle = llPlantStyle;
    this.llRipeDate = llRipeDate;
    this.tvCategory = tvCategory;
    this.tvDelete = tvDelete;
    this.tvIndex = tvIndex;
    this.tvPlantDate = tvPlantDate;
    this.tvPlantStyle = tvPlantStyle;
    this.tvRipeDate = tvRipeDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnteringPlantBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams for the root from, so
    // layout_ attributes on the root take effect only once the caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnteringPlantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root's LayoutParams for
    // that parent while leaving the add to the next step; attachToParent true needs a non-null
    // parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_entering_plant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths and callers that already hold an inflated view go through bind, so all of
    // them get the same presence checks.
    return bind(root);
  }

  @NonNull
  public static ItemEnteringPlantBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported.
    int id;
    // id is reassigned before each lookup, so after a break it holds the first id in this order
    // that was not found; if both tv_category and tv_delete are missing, only tv_category is
    // reported.
    missingId: {
      id = R.id.edt_category_detail;
      // findChildViewById searches beneath rootView, and the result is assigned to an EditText, so
      // a view with this id but of another class fails with ClassCastException rather than the
      // missing-view error.
      EditText edtCategoryDetail = ViewBindings.findChildViewById(rootView, id);
      if (edtCategoryDetail == null) {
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

      // llItem is the root itself, so it is cast instead of looked up; a root of any other type
      // fails here with ClassCastException.
      LinearLayout llItem = (LinearLayout) rootView;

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

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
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

      // Reached only when all fourteen lookups succeeded; rootView is passed both as the root and,
      // through llItem, as a field.
      return new ItemEnteringPlantBinding((LinearLayout) rootView, edtCategoryDetail,
          edtPlantArea, edtPlantCount, llItem, llPlantCategory, llPlantCount, llPlantDate,
          llPlantStyle, llRipeDate, tvCategory, tvDelete, tvIndex, tvPlantDate, tvPlantStyle,
          tvRipeDate);
    }
    // getResourceName yields the full name, for example "com.valnovan.department:id/tv_delete" when
    // the delete view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this exception, so it reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

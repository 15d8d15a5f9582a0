/*
 * Gives callers typed references to the views of the entering-plant-detail layout, a list plus a
 * bottom bar and title. The inflate overloads create the layout and hand its root to bind, which
 * finds five required children by id in order and throws at the first absent one. Only a full set
 * of lookups reaches the private constructor, so every field is non-null on a returned instance.
 */
package com.valnovan.department.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.widget.TitleBar;
import com.valnovan.department.R;

public final class ActivityEnteringPlantDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView iRecyclerView;

  @NonNull
  public final LinearLayout llAddContinue;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvEdit;

  /**
   * Private so that construction goes through bind, which has already rejected null lookups.
   */
  private ActivityEnteringPlantDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView iRecyclerView, @NonNull LinearLayout llAddContinue,
      @NonNull LinearLayout llBottom, @NonNull TitleBar titleBar, @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.iRecyclerView = iRecyclerView;
    this.llAddContinue = llAddContinue;
    this.llBottom = llBottom;
    this.titleBar = titleBar;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnteringPlantDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnteringPlantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_entering_plant_detail, parent, false);
    // The layout is never attached during inflation; with attachToParent true the root is added
    // here, and a null parent then throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnteringPlantDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id tracks the lookup in progress; if iRecyclerView is found but ll_add_continue is not, id
      // holds R.id.ll_add_continue when the block exits.
      id = R.id.iRecyclerView;
      RecyclerView iRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (iRecyclerView == null) {
        break missingId;
      }

      id = R.id.ll_add_continue;
      LinearLayout llAddContinue = ViewBindings.findChildViewById(rootView, id);
      if (llAddContinue == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout and throws ClassCastException otherwise.
      return new ActivityEnteringPlantDetailBinding((RelativeLayout) rootView, iRecyclerView,
          llAddContinue, llBottom, titleBar, tvEdit);
    }
    // Reports the failed view by resource name instead of its int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_shed layout to typed fields: a select icon with its container, a separator view,
 * a text view and a nested RecyclerView. inflate creates the tree and, when asked, attaches it to
 * a parent, then delegates to bind. bind checks the five required children in a fixed order and
 * throws, naming the first id it cannot find, before any object is built. The binding sets up
 * nothing on these views. For example, the RecyclerView gets no adapter or layout manager here, so
 * that is left to the caller.
 */
package com.valnovan.department.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnovan.department.R;

public final class ItemShedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShedSelect;

  /**
   * Declared as a plain View, so any view class carrying line_person satisfies the lookup.
   */
  @NonNull
  public final View linePerson;

  @NonNull
  public final LinearLayout llShedSelect;

  /**
   * This is only stored. Nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvPerson;

  @NonNull
  public final TextView tvLocation;

  private ItemShedBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShedSelect,
      @NonNull View linePerson, @NonNull LinearLayout llShedSelect,
      @NonNull RecyclerView rvPerson, @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.ivShedSelect = ivShedSelect;
    this.linePerson = linePerson;
    this.llShedSelect = llShedSelect;
    this.rvPerson = rvPerson;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This requires a non-null parent whenever attachToParent is true. Otherwise parent only
    // informs the layout parameters.
    View root = inflater.inflate(R.layout.item_shed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_shed_select;
      ImageView ivShedSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivShedSelect == null) {
        break missingId;
      }

      id = R.id.line_person;
      View linePerson = ViewBindings.findChildViewById(rootView, id);
      if (linePerson == null) {
        break missingId;
      }

      id = R.id.ll_shed_select;
      LinearLayout llShedSelect = ViewBindings.findChildViewById(rootView, id);
      if (llShedSelect == null) {
        break missingId;
      }

      id = R.id.rv_person;
      // findChildViewById is generic in its return type, so a view with this id that is not a
      // RecyclerView fails with ClassCastException at this assignment, not with the missing-view
      // exception.
      RecyclerView rvPerson = ViewBindings.findChildViewById(rootView, id);
      if (rvPerson == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      return new ItemShedBinding((LinearLayout) rootView, ivShedSelect, linePerson, llShedSelect,
          rvPerson, tvLocation);
    }
    // id holds the value set just before the failing lookup. If line_person is absent, the message
    // names that resource, and ll_shed_select onward are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

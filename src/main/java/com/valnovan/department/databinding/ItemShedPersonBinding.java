/*
 * Binds the item_shed_person layout, whose root is a LinearLayout holding a single required text
 * view. inflate builds the tree and may attach it to a parent before calling bind. bind either
 * returns the binding or throws, naming tv_name_shed when it is absent.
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

public final class ItemShedPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNameShed;

  private ItemShedPersonBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNameShed) {
    this.rootView = rootView;
    this.tvNameShed = tvNameShed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShedPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShedPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shed_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShedPersonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_name_shed;
      // This searches only below the root, so a root that is itself tv_name_shed does not satisfy
      // it.
      TextView tvNameShed = ViewBindings.findChildViewById(rootView, id);
      if (tvNameShed == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after the text
      // view was found.
      return new ItemShedPersonBinding((LinearLayout) rootView, tvNameShed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

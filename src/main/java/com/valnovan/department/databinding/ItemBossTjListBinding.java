/*
 * Binds the item_boss_tj_list layout, a LinearLayout root holding four TextViews. inflate builds
 * the tree and calls bind. bind looks each view up by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. When all are found, bind stores the
 * views in final fields through the private constructor.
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

public final class ItemBossTjListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a TextView: bind casts whatever view carries rv_shed_person to TextView, so a view of
   * any other class there throws ClassCastException.
   */
  @NonNull
  public final TextView rvShedPerson;

  @NonNull
  public final TextView tvBuyWeight;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvIndex;

  private ItemBossTjListBinding(@NonNull LinearLayout rootView, @NonNull TextView rvShedPerson,
      @NonNull TextView tvBuyWeight, @NonNull TextView tvCount, @NonNull TextView tvIndex) {
    this.rootView = rootView;
    this.rvShedPerson = rvShedPerson;
    this.tvBuyWeight = tvBuyWeight;
    this.tvCount = tvCount;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBossTjListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBossTjListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the item root that bind needs; the
    // parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_boss_tj_list, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBossTjListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup leaves id holding the missing id when it breaks out of this block.
    missingId: {
      id = R.id.rv_shed_person;
      TextView rvShedPerson = ViewBindings.findChildViewById(rootView, id);
      if (rvShedPerson == null) {
        break missingId;
      }

      id = R.id.tv_buy_weight;
      TextView tvBuyWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyWeight == null) {
        break missingId;
      }

      // tv_count and tv_index are the same ids used in item_boss_manage; they do not clash because
      // the search is confined to this root's subtree.
      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemBossTjListBinding((LinearLayout) rootView, rvShedPerson, tvBuyWeight, tvCount,
          tvIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the first id not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

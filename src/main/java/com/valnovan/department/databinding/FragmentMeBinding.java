/*
 * Binds the views of the fragment_me layout to typed, final fields so callers can use them without
 * their own lookups. Either inflate overload builds the view tree and passes its root to bind.
 * bind resolves fifteen child ids in a fixed order and calls the private constructor only after
 * all of them are found, so a returned instance always holds every view. A missing id ends with a
 * NullPointerException naming that id. The root must also be a LinearLayout for the cast in bind
 * to succeed. Instances hold no state beyond these view references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.RoundImageView;
import com.valnovan.department.R;

public final class FragmentMeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; every public field
   * is a view found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivPortrait;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout llBigScreen;

  @NonNull
  public final LinearLayout llContactUs;

  @NonNull
  public final LinearLayout llRanking;

  @NonNull
  public final LinearLayout llScan;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llShedManage;

  @NonNull
  public final LinearLayout llUpdate;

  /**
   * Declared as the com.cloud.widget MySwipeRefreshLayout, so the refresh_layout view in
   * fragment_me must be that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final MySwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvVersionName;

  private FragmentMeBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivPortrait,
      @NonNull ImageView ivScan, @NonNull LinearLayout llBigScreen,
      @NonNull LinearLayout llContactUs, @NonNull LinearLayout llRanking,
      @NonNull LinearLayout llScan, @NonNull LinearLayout llSetting,
      @NonNull LinearLayout llShedManage, @NonNull LinearLayout llUpdate,
      @NonNull MySwipeRefreshLayout refreshLayout, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvPlace, @NonNull TextView tvRole,
      @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.ivPortrait = ivPortrait;
    this.ivScan = ivScan;
    this.llBigScreen = llBigScreen;
    this.llContactUs = llContactUs;
    this.llRanking = llRanking;
    this.llScan = llScan;
    this.llSetting = llSetting;
    this.llShedManage = llShedManage;
    this.llUpdate = llUpdate;
    this.refreshLayout = refreshLayout;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPlace = tvPlace;
    this.tvRole = tvRole;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left false here and done by hand below.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it; with
    // false, a null parent is fine.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Set before every lookup, so when a lookup fails this still holds the failing id for the
    // message after the block.
    int id;
    // The labeled block replaces nested ifs: any null result breaks out to the throw below, and
    // only a pass through every check reaches the return.
    missingId: {
      id = R.id.iv_portrait;
      // The generic lookup is cast to the declared type, so a view of another class under this id
      // throws ClassCastException instead of yielding null.
      RoundImageView ivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ll_big_screen;
      LinearLayout llBigScreen = ViewBindings.findChildViewById(rootView, id);
      if (llBigScreen == null) {
        break missingId;
      }

      id = R.id.ll_contact_us;
      LinearLayout llContactUs = ViewBindings.findChildViewById(rootView, id);
      if (llContactUs == null) {
        break missingId;
      }

      id = R.id.ll_ranking;
      LinearLayout llRanking = ViewBindings.findChildViewById(rootView, id);
      if (llRanking == null) {
        break missingId;
      }

      id = R.id.ll_scan;
      LinearLayout llScan = ViewBindings.findChildViewById(rootView, id);
      if (llScan == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.ll_shed_manage;
      LinearLayout llShedManage = ViewBindings.findChildViewById(rootView, id);
      if (llShedManage == null) {
        break missingId;
      }

      id = R.id.ll_update;
      LinearLayout llUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      MySwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_place;
      TextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      // The root itself is cast here, so a layout whose top element is not a LinearLayout fails
      // even after all children were found.
      return new FragmentMeBinding((LinearLayout) rootView, ivPortrait, ivScan, llBigScreen,
          llContactUs, llRanking, llScan, llSetting, llShedManage, llUpdate, refreshLayout, tvName,
          tvPhone, tvPlace, tvRole, tvVersionName);
    }
    // getResourceName turns the numeric id into its full resource name; for example, a missing
    // tv_phone is reported by a name ending in id/tv_phone rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

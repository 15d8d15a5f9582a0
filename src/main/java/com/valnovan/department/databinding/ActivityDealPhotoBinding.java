/*
 * Gives typed access to the activity_deal_photo layout: two Banner views, two CircleIndicator
 * views, two LinearLayouts and a TitleBar under a LinearLayout root. inflate creates the tree and
 * delegates to bind. bind finds the seven views by ID one after another and either returns a
 * holder with all of them or throws, naming the first ID not found. The fields are final, so a
 * holder always reflects the tree it was bound to.
 */
package com.valnovan.department.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.widget.TitleBar;
import com.valnovan.department.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

/**
 * bind only locates the Banner and CircleIndicator views; it sets nothing on them.
 */
public final class ActivityDealPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner bannerRough;

  @NonNull
  public final Banner bannerTare;

  @NonNull
  public final CircleIndicator ciRough;

  @NonNull
  public final CircleIndicator ciTare;

  @NonNull
  public final LinearLayout llRough;

  @NonNull
  public final LinearLayout llTare;

  @NonNull
  public final TitleBar titleBar;

  private ActivityDealPhotoBinding(@NonNull LinearLayout rootView, @NonNull Banner bannerRough,
      @NonNull Banner bannerTare, @NonNull CircleIndicator ciRough, @NonNull CircleIndicator ciTare,
      @NonNull LinearLayout llRough, @NonNull LinearLayout llTare, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.bannerRough = bannerRough;
    this.bannerTare = bannerTare;
    this.ciRough = ciRough;
    this.ciTare = ciTare;
    this.llRough = llRough;
    this.llTare = llTare;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDealPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params but with attach false, so root is the layout's
    // own LinearLayout, which bind expects. addView attaches it only when asked, and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_deal_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDealPhotoBinding bind(@NonNull View rootView) {
    int id;
    // A break here skips the constructor and lands on the throw below, with id still naming the
    // lookup that returned null.
    missingId: {
      id = R.id.banner_rough;
      Banner bannerRough = ViewBindings.findChildViewById(rootView, id);
      if (bannerRough == null) {
        break missingId;
      }

      id = R.id.banner_tare;
      Banner bannerTare = ViewBindings.findChildViewById(rootView, id);
      if (bannerTare == null) {
        break missingId;
      }

      id = R.id.ci_rough;
      CircleIndicator ciRough = ViewBindings.findChildViewById(rootView, id);
      if (ciRough == null) {
        break missingId;
      }

      id = R.id.ci_tare;
      CircleIndicator ciTare = ViewBindings.findChildViewById(rootView, id);
      if (ciTare == null) {
        break missingId;
      }

      id = R.id.ll_rough;
      LinearLayout llRough = ViewBindings.findChildViewById(rootView, id);
      if (llRough == null) {
        break missingId;
      }

      id = R.id.ll_tare;
      LinearLayout llTare = ViewBindings.findChildViewById(rootView, id);
      if (llTare == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast comes after the lookups, so a wrong root class surfaces as ClassCastException
      // only after every ID was found.
      return new ActivityDealPhotoBinding((LinearLayout) rootView, bannerRough, bannerTare,
          ciRough, ciTare, llRough, llTare, titleBar);
    }
    // If banner_rough and banner_tare are both absent, the message names banner_rough, because it
    // is tried first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

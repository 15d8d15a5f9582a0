/*
 * Binds the activity_boss_detail layout, whose root is a RelativeLayout, to a call image, a
 * SlidingTabLayout, a title bar and a ViewPager. inflate builds the tree and bind resolves all
 * four ids, returning a binding only when each one is found.
 */
package com.valnovan.department.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cloud.widget.TitleBar;
import com.cloud.widget.tablayout.SlidingTabLayout;
import com.valnovan.department.R;

public final class ActivityBossDetailBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, which is what getRoot returns and what bind casts the given root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final SlidingTabLayout tabBossDetail;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager vpBossDetail;

  /**
   * Only bind calls this, after checking every view.
   */
  private ActivityBossDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCall,
      @NonNull SlidingTabLayout tabBossDetail, @NonNull TitleBar titleBar,
      @NonNull ViewPager vpBossDetail) {
    this.rootView = rootView;
    this.ivCall = ivCall;
    this.tabBossDetail = tabBossDetail;
    this.titleBar = titleBar;
    this.vpBossDetail = vpBossDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBossDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBossDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; added to parent afterwards only if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_boss_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBossDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A missing view breaks out with id set to its resource id; checks run iv_call,
    // tab_boss_detail, title_bar, vp_boss_detail, so the first absent one in that order is
    // reported.
    missingId: {
      id = R.id.iv_call;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.tab_boss_detail;
      SlidingTabLayout tabBossDetail = ViewBindings.findChildViewById(rootView, id);
      if (tabBossDetail == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vp_boss_detail;
      ViewPager vpBossDetail = ViewBindings.findChildViewById(rootView, id);
      if (vpBossDetail == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new ActivityBossDetailBinding((RelativeLayout) rootView, ivCall, tabBossDetail,
          titleBar, vpBossDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout lacking vp_boss_detail produces a message ending in id/vp_boss_detail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Connects BossDetailActivity's annotated fields to views found in its layout and routes taps on
 * the call icon to its onClick method. unbind undoes this by clearing those fields and the
 * listener, and it may be called only once.
 */
package com.valnovan.department.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.cloud.widget.tablayout.SlidingTabLayout;
import com.valnovan.department.R;

public class BossDetailActivity_ViewBinding implements Unbinder {
  private BossDetailActivity target;

  private View ivCallView;

  @UiThread
  public BossDetailActivity_ViewBinding(BossDetailActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BossDetailActivity_ViewBinding(final BossDetailActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tabBossDetail = Utils.findRequiredViewAsType(source, R.id.tab_boss_detail, "field 'tabBossDetail'", SlidingTabLayout.class);
    target.vpBossDetail = Utils.findRequiredViewAsType(source, R.id.vp_boss_detail, "field 'vpBossDetail'", ViewPager.class);
    View view;
    // findRequiredView throws if the id is missing, naming the field and the method in its
    // message.
    view = Utils.findRequiredView(source, R.id.iv_call, "field 'ivCall' and method 'onClick'");
    target.ivCall = Utils.castView(view, R.id.iv_call, "field 'ivCall'", ImageView.class);
    // Kept so unbind can still detach the listener after the target's field is cleared.
    ivCallView = view;
    // The debouncing listener ignores a tap that arrives too soon after another, so a quick double
    // tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BossDetailActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tabBossDetail = null;
    target.vpBossDetail = null;
    target.ivCall = null;

    ivCallView.setOnClickListener(null);
    ivCallView = null;
  }
}

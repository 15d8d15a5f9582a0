/*
 * Connects BottomBarView to its layout: the constructor finds eighteen views by id under the
 * source view, casts each into the matching BottomBarView field and gives it a click listener that
 * forwards to onViewClicked. Each view is also kept in a field of this object so unbind can later
 * detach its listener. unbind clears the target's fields and the listeners and may run only once.
 */
package com.valnovan.department.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnovan.department.R;

/**
 * Writes straight into BottomBarView's package-private fields, which works because both classes
 * share a package; llBottomThree is public and assigned the same way.
 */
public class BottomBarView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private BottomBarView target;

  /**
   * Kept apart from the target's fields because unbind nulls those first and still needs these
   * references to remove the listeners.
   */
  private View imgBottomTwoView;
  private View tvBottomTwoView;
  private View llBottomTwoView;
  private View imgBottomOneView;
  private View tvBottomOneView;
  private View llBottomOneView;
  private View imgBottomThreeView;
  private View tvBottomThreeView;
  private View llBottomThreeView;
  private View imgBottomFourView;
  private View tvBottomFourView;
  private View llBottomFourView;
  private View imgBottomThree2View;
  private View tvBottomThree2View;
  private View llBottomThree2View;
  private View imgBottomTwo2View;
  private View tvBottomTwo2View;
  private View llBottomTwo2View;

  /**
   * Uses the view itself as the search root, matching BottomBarView.init, where the inflated root
   * is the bar.
   */
  public BottomBarView_ViewBinding(BottomBarView target) {
    this(target, target);
  }

  /**
   * Every id goes through the same three steps: look the view up, cast it into its field, attach a
   * forwarding listener. If an id is missing or of the wrong type an exception is thrown, and
   * views bound before it stay assigned.
   */
  public BottomBarView_ViewBinding(final BottomBarView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent under source, using this
    // description in the message; the one view serves both a field and the click method.
    view = Utils.findRequiredView(source, R.id.img_bottom_two, "field 'imgBottomTwo' and method 'onViewClicked'");
    // castView throws when the view is not an ImageView, so the layout and the field type must
    // agree.
    target.imgBottomTwo = Utils.castView(view, R.id.img_bottom_two, "field 'imgBottomTwo'", ImageView.class);
    imgBottomTwoView = view;
    // DebouncingOnClickListener ignores a click that follows another before clicks are re-enabled
    // on the main thread, then calls doClick, so a rapid double tap causes one fragment switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, whose id onViewClicked switches on to pick the tab.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_two, "field 'tvBottomTwo' and method 'onViewClicked'");
    target.tvBottomTwo = Utils.castView(view, R.id.tv_bottom_two, "field 'tvBottomTwo'", TextView.class);
    tvBottomTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The container gets the same listener as its image and text, so a tap on the container
    // outside them reaches the same branch.
    view = Utils.findRequiredView(source, R.id.ll_bottom_two, "field 'llBottomTwo' and method 'onViewClicked'");
    target.llBottomTwo = Utils.castView(view, R.id.ll_bottom_two, "field 'llBottomTwo'", LinearLayout.class);
    llBottomTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Tab one's views are bound and listened to though initFragments sets its container GONE, and
    // a GONE view receives no taps.
    view = Utils.findRequiredView(source, R.id.img_bottom_one, "field 'imgBottomOne' and method 'onViewClicked'");
    target.imgBottomOne = Utils.castView(view, R.id.img_bottom_one, "field 'imgBottomOne'", ImageView.class);
    imgBottomOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_one, "field 'tvBottomOne' and method 'onViewClicked'");
    target.tvBottomOne = Utils.castView(view, R.id.tv_bottom_one, "field 'tvBottomOne'", TextView.class);
    tvBottomOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bottom_one, "field 'llBottomOne' and method 'onViewClicked'");
    target.llBottomOne = Utils.castView(view, R.id.ll_bottom_one, "field 'llBottomOne'", LinearLayout.class);
    llBottomOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Tab three follows the same pattern; its click branch then depends on the role code stored by
    // initFragments.
    view = Utils.findRequiredView(source, R.id.img_bottom_three, "field 'imgBottomThree' and method 'onViewClicked'");
    target.imgBottomThree = Utils.castView(view, R.id.img_bottom_three, "field 'imgBottomThree'", ImageView.class);
    imgBottomThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_three, "field 'tvBottomThree' and method 'onViewClicked'");
    target.tvBottomThree = Utils.castView(view, R.id.tv_bottom_three, "field 'tvBottomThree'", TextView.class);
    tvBottomThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bottom_three, "field 'llBottomThree' and method 'onViewClicked'");
    target.llBottomThree = Utils.castView(view, R.id.ll_bottom_three, "field 'llBottomThree'", LinearLayout.class);
    llBottomThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Tab four's trio, whose branch switches to MeFragment and tints the status bar differently.
    view = Utils.findRequiredView(source, R.id.img_bottom_four, "field 'imgBottomFour' and method 'onViewClicked'");
    target.imgBottomFour = Utils.castView(view, R.id.img_bottom_four, "field 'imgBottomFour'", ImageView.class);
    imgBottomFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_four, "field 'tvBottomFour' and method 'onViewClicked'");
    target.tvBottomFour = Utils.castView(view, R.id.tv_bottom_four, "field 'tvBottomFour'", TextView.class);
    tvBottomFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bottom_four, "field 'llBottomFour' and method 'onViewClicked'");
    target.llBottomFour = Utils.castView(view, R.id.ll_bottom_four, "field 'llBottomFour'", LinearLayout.class);
    llBottomFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three_2 views are bound for every role, even when initFragments hides their container
    // for "31".
    view = Utils.findRequiredView(source, R.id.img_bottom_three_2, "field 'imgBottomThree2' and method 'onViewClicked'");
    target.imgBottomThree2 = Utils.castView(view, R.id.img_bottom_three_2, "field 'imgBottomThree2'", ImageView.class);
    imgBottomThree2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_three_2, "field 'tvBottomThree2' and method 'onViewClicked'");
    target.tvBottomThree2 = Utils.castView(view, R.id.tv_bottom_three_2, "field 'tvBottomThree2'", TextView.class);
    tvBottomThree2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bottom_three_2, "field 'llBottomThree2' and method 'onViewClicked'");
    target.llBottomThree2 = Utils.castView(view, R.id.ll_bottom_three_2, "field 'llBottomThree2'", LinearLayout.class);
    llBottomThree2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two_2 trio backs position 6, the tab initFragments selects first.
    view = Utils.findRequiredView(source, R.id.img_bottom_two_2, "field 'imgBottomTwo2' and method 'onViewClicked'");
    target.imgBottomTwo2 = Utils.castView(view, R.id.img_bottom_two_2, "field 'imgBottomTwo2'", ImageView.class);
    imgBottomTwo2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_two_2, "field 'tvBottomTwo2' and method 'onViewClicked'");
    target.tvBottomTwo2 = Utils.castView(view, R.id.tv_bottom_two_2, "field 'tvBottomTwo2'", TextView.class);
    tvBottomTwo2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last lookup; once it returns, every field marked with BindView in BottomBarView is non-null.
    view = Utils.findRequiredView(source, R.id.ll_bottom_two_2, "field 'llBottomTwo2' and method 'onViewClicked'");
    target.llBottomTwo2 = Utils.castView(view, R.id.ll_bottom_two_2, "field 'llBottomTwo2'", LinearLayout.class);
    llBottomTwo2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears bindings in a fixed order: detach from the target, null the target's view fields, then
   * remove each click listener. Afterwards BottomBarView methods that touch these fields, such as
   * widgetSelected, throw NullPointerException.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be nulled at once while the rest of the method still
    // reaches the target.
    BottomBarView target = this.target;
    // A second call finds target null and fails here instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the bar's references to its bound views; the views themselves are still referenced
    // below until their listeners are removed.
    target.imgBottomTwo = null;
    target.tvBottomTwo = null;
    target.llBottomTwo = null;
    target.imgBottomOne = null;
    target.tvBottomOne = null;
    target.llBottomOne = null;
    target.imgBottomThree = null;
    target.tvBottomThree = null;
    target.llBottomThree = null;
    target.imgBottomFour = null;
    target.tvBottomFour = null;
    target.llBottomFour = null;
    target.imgBottomThree2 = null;
    target.tvBottomThree2 = null;
    target.llBottomThree2 = null;
    target.imgBottomTwo2 = null;
    target.tvBottomTwo2 = null;
    target.llBottomTwo2 = null;

    // Each anonymous listener captures target, so clearing it drops that reference before the
    // stored view is released.
    imgBottomTwoView.setOnClickListener(null);
    imgBottomTwoView = null;
    tvBottomTwoView.setOnClickListener(null);
    tvBottomTwoView = null;
    llBottomTwoView.setOnClickListener(null);
    llBottomTwoView = null;
    imgBottomOneView.setOnClickListener(null);
    imgBottomOneView = null;
    tvBottomOneView.setOnClickListener(null);
    tvBottomOneView = null;
    llBottomOneView.setOnClickListener(null);
    llBottomOneView = null;
    imgBottomThreeView.setOnClickListener(null);
    imgBottomThreeView = null;
    tvBottomThreeView.setOnClickListener(null);
    tvBottomThreeView = null;
    llBottomThreeView.setOnClickListener(null);
    llBottomThreeView = null;
    imgBottomFourView.setOnClickListener(null);
    imgBottomFourView = null;
    tvBottomFourView.setOnClickListener(null);
    tvBottomFourView = null;
    llBottomFourView.setOnClickListener(null);
    llBottomFourView = null;
    imgBottomThree2View.setOnClickListener(null);
    imgBottomThree2View = null;
    tvBottomThree2View.setOnClickListener(null);
    tvBottomThree2View = null;
    llBottomThree2View.setOnClickListener(null);
    llBottomThree2View = null;
    imgBottomTwo2View.setOnClickListener(null);
    imgBottomTwo2View = null;
    tvBottomTwo2View.setOnClickListener(null);
    tvBottomTwo2View = null;
    // Final pair; after it, every field of this object is null.
    llBottomTwo2View.setOnClickListener(null);
    llBottomTwo2View = null;
  }
}

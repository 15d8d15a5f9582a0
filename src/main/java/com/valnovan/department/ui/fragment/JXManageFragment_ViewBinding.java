/*
 * Binds JXManageFragment's annotated fields to views found by id in the given layout root. Taps on
 * five views (the market row, shed person row, trading date row, category row and comparison
 * button) all go to the fragment's single onClick(View). The constructor fills every field and
 * attaches the listeners, while unbind nulls the same fields, removes the listeners and throws if
 * called again. The constructor needs the layout already inflated, because each lookup throws when
 * its id is absent.
 */
package com.valnovan.department.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.roundprogressbar.RxRoundProgressBar;
import com.valnovan.department.R;

public class JXManageFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only between construction and unbind, and null marks the binding as
   * cleared.
   */
  private JXManageFragment target;

  /**
   * These five references exist so unbind can detach their click listeners. The fragment's own
   * fields are nulled separately.
   */
  private View llChangeMarketView;

  private View llShedPersonView;

  private View llTradingDateView;

  private View llCategoryView;

  private View ivComparisonView;

  @UiThread
  public JXManageFragment_ViewBinding(final JXManageFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the view and casts it, failing with the quoted field name if
    // the id is missing or the view has another class.
    target.tvMarket = Utils.findRequiredViewAsType(source, R.id.tv_market, "field 'tvMarket'", TextView.class);
    target.ivMarketSelect = Utils.findRequiredViewAsType(source, R.id.iv_market_select, "field 'ivMarketSelect'", ImageView.class);
    View view;
    // For each clickable view the raw View is looked up once, cast into the field, kept for unbind
    // and given a listener, so the field and the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.ll_change_market, "field 'llChangeMarket' and method 'onClick'");
    target.llChangeMarket = Utils.castView(view, R.id.ll_change_market, "field 'llChangeMarket'", LinearLayout.class);
    llChangeMarketView = view;
    // Every bound click calls the same target.onClick, so the fragment must tell them apart by
    // view id. The debouncing listener drops taps made before its re-enable callback has run on
    // the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The person row follows the market row's pattern: a label, an arrow image and the clickable
    // container.
    target.tvPersonSelect = Utils.findRequiredViewAsType(source, R.id.tv_person_select, "field 'tvPersonSelect'", TextView.class);
    target.ivPersonSelect = Utils.findRequiredViewAsType(source, R.id.iv_person_select, "field 'ivPersonSelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_shed_person, "field 'llShedPerson' and method 'onClick'");
    target.llShedPerson = Utils.castView(view, R.id.ll_shed_person, "field 'llShedPerson'", LinearLayout.class);
    llShedPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The trading date row is wired the same way, so its taps also go through onClick.
    target.tvTradingDate = Utils.findRequiredViewAsType(source, R.id.tv_trading_date, "field 'tvTradingDate'", TextView.class);
    target.ivTradingDate = Utils.findRequiredViewAsType(source, R.id.iv_trading_date, "field 'ivTradingDate'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_trading_date, "field 'llTradingDate' and method 'onClick'");
    target.llTradingDate = Utils.castView(view, R.id.ll_trading_date, "field 'llTradingDate'", LinearLayout.class);
    llTradingDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Title, content and container views are bound in numbered groups: one to three here, and four
    // and five after the comparison button.
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.tvContent1 = Utils.findRequiredViewAsType(source, R.id.tv_content1, "field 'tvContent1'", TextView.class);
    target.llContent1 = Utils.findRequiredViewAsType(source, R.id.ll_content1, "field 'llContent1'", LinearLayout.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.tvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'tvContent2'", TextView.class);
    target.llContent2 = Utils.findRequiredViewAsType(source, R.id.ll_content2, "field 'llContent2'", LinearLayout.class);
    target.tvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'tvTitle3'", TextView.class);
    target.tvContent3 = Utils.findRequiredViewAsType(source, R.id.tv_content3, "field 'tvContent3'", TextView.class);
    target.llContent3 = Utils.findRequiredViewAsType(source, R.id.ll_content3, "field 'llContent3'", LinearLayout.class);
    // The category row again binds a label, an arrow and a clickable container.
    target.tvCategorySelect = Utils.findRequiredViewAsType(source, R.id.tv_category_select, "field 'tvCategorySelect'", TextView.class);
    target.ivCategorySelect = Utils.findRequiredViewAsType(source, R.id.iv_category_select, "field 'ivCategorySelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_category, "field 'llCategory' and method 'onClick'");
    target.llCategory = Utils.castView(view, R.id.ll_category, "field 'llCategory'", LinearLayout.class);
    llCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list and the refresh layout are bound without click handling.
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_comparison, "field 'ivComparison' and method 'onClick'");
    target.ivComparison = Utils.castView(view, R.id.iv_comparison, "field 'ivComparison'", ImageView.class);
    ivComparisonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle4 = Utils.findRequiredViewAsType(source, R.id.tv_title4, "field 'tvTitle4'", TextView.class);
    target.tvContent4 = Utils.findRequiredViewAsType(source, R.id.tv_content4, "field 'tvContent4'", TextView.class);
    target.llContent4 = Utils.findRequiredViewAsType(source, R.id.ll_content4, "field 'llContent4'", LinearLayout.class);
    // viewLine1 and lineTop use findRequiredView without a cast, so they are typed as plain View.
    target.viewLine1 = Utils.findRequiredView(source, R.id.view_line_1, "field 'viewLine1'");
    target.tvTitle5 = Utils.findRequiredViewAsType(source, R.id.tv_title5, "field 'tvTitle5'", TextView.class);
    target.tvContent5 = Utils.findRequiredViewAsType(source, R.id.tv_content5, "field 'tvContent5'", TextView.class);
    target.llContent5 = Utils.findRequiredViewAsType(source, R.id.ll_content5, "field 'llContent5'", LinearLayout.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.lineTop = Utils.findRequiredView(source, R.id.line_top, "field 'lineTop'");
    // progress is cast to RxRoundProgressBar, so a view of another class at that id fails the
    // binding.
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", RxRoundProgressBar.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
    target.llProgress = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'llProgress'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JXManageFragment target = this.target;
    // A second unbind throws instead of repeating silently, since target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the fragment holds no views after
    // unbind. A field added to the constructor needs a matching line here.
    target.tvMarket = null;
    target.ivMarketSelect = null;
    target.llChangeMarket = null;
    target.tvPersonSelect = null;
    target.ivPersonSelect = null;
    target.llShedPerson = null;
    target.tvTradingDate = null;
    target.ivTradingDate = null;
    target.llTradingDate = null;
    target.llTop = null;
    target.tvTitle1 = null;
    target.tvContent1 = null;
    target.llContent1 = null;
    target.tvTitle2 = null;
    target.tvContent2 = null;
    target.llContent2 = null;
    target.tvTitle3 = null;
    target.tvContent3 = null;
    target.llContent3 = null;
    target.tvCategorySelect = null;
    target.ivCategorySelect = null;
    target.llCategory = null;
    target.iRecyclerView = null;
    target.refreshLayout = null;
    target.ivComparison = null;
    target.tvTitle4 = null;
    target.tvContent4 = null;
    target.llContent4 = null;
    target.viewLine1 = null;
    target.tvTitle5 = null;
    target.tvContent5 = null;
    target.llContent5 = null;
    target.llContainer = null;
    target.lineTop = null;
    target.progress = null;
    target.tvRate = null;
    target.llProgress = null;

    // Removing each listener breaks the path from the view back to the fragment through its
    // callback, and then the stored reference is dropped.
    llChangeMarketView.setOnClickListener(null);
    llChangeMarketView = null;
    llShedPersonView.setOnClickListener(null);
    llShedPersonView = null;
    llTradingDateView.setOnClickListener(null);
    llTradingDateView = null;
    llCategoryView.setOnClickListener(null);
    llCategoryView = null;
    ivComparisonView.setOnClickListener(null);
    ivComparisonView = null;
  }
}

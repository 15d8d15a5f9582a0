/*
 * Connects EditPlantDetailActivity to its layout. The constructor looks up each annotated view and
 * assigns it to the activity's field, failing if a required view is missing or of the wrong type.
 * For the five clickable views it also attaches a debounced listener that forwards to the
 * activity's onClick, and keeps each view in a field. unbind clears every field it set and
 * detaches those listeners; it may run only once, and a second call throws IllegalStateException.
 */
package com.valnovan.department.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.department.R;

public class EditPlantDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value tells unbind that the bindings were already cleared.
   */
  private EditPlantDetailActivity target;

  /**
   * The five clickable views are stored only so unbind can remove their listeners.
   */
  private View view7f0a01e8;

  private View view7f0a01ea;

  private View view7f0a01ef;

  private View view7f0a03e6;

  private View view7f0a01eb;

  @UiThread
  public EditPlantDetailActivity_ViewBinding(EditPlantDetailActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditPlantDetailActivity_ViewBinding(final EditPlantDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    // Clickable views are fetched without a type first, so the same reference can be cast for the
    // field and also stored for unbind.
    view = Utils.findRequiredView(source, R.id.ll_plant_category, "field 'llPlantCategory' and method 'onClick'");
    target.llPlantCategory = Utils.castView(view, R.id.ll_plant_category, "field 'llPlantCategory'", LinearLayout.class);
    view7f0a01e8 = view;
    // DebouncingOnClickListener ignores a click that arrives while a previous one is still
    // pending, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.edtCategoryDetail = Utils.findRequiredViewAsType(source, R.id.edt_category_detail, "field 'edtCategoryDetail'", EditText.class);
    target.edtPlantArea = Utils.findRequiredViewAsType(source, R.id.edt_plant_area, "field 'edtPlantArea'", EditText.class);
    target.edtPlantCount = Utils.findRequiredViewAsType(source, R.id.edt_plant_count, "field 'edtPlantCount'", EditText.class);
    target.llPlantCount = Utils.findRequiredViewAsType(source, R.id.ll_plant_count, "field 'llPlantCount'", LinearLayout.class);
    target.tvPlantDate = Utils.findRequiredViewAsType(source, R.id.tv_plant_date, "field 'tvPlantDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_plant_date, "field 'llPlantDate' and method 'onClick'");
    target.llPlantDate = Utils.castView(view, R.id.ll_plant_date, "field 'llPlantDate'", LinearLayout.class);
    view7f0a01ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvRipeDate = Utils.findRequiredViewAsType(source, R.id.tv_ripe_date, "field 'tvRipeDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ripe_date, "field 'llRipeDate' and method 'onClick'");
    target.llRipeDate = Utils.castView(view, R.id.ll_ripe_date, "field 'llRipeDate'", LinearLayout.class);
    view7f0a01ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    // The save button routes to the same onClick as the rows, where the tv_sure branch runs
    // testData.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onClick'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    view7f0a03e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // The planting-type views are bound like the rest; only llPlantStyle gets a listener.
    target.tvPlantStyle = Utils.findRequiredViewAsType(source, R.id.tv_plant_style, "field 'tvPlantStyle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_plant_style, "field 'llPlantStyle' and method 'onClick'");
    target.llPlantStyle = Utils.castView(view, R.id.ll_plant_style, "field 'llPlantStyle'", LinearLayout.class);
    view7f0a01eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local lets the field be nulled first, which marks the binding as
    // released before the views are cleared.
    EditPlantDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvCategory = null;
    target.llPlantCategory = null;
    target.edtCategoryDetail = null;
    target.edtPlantArea = null;
    target.edtPlantCount = null;
    target.llPlantCount = null;
    target.tvPlantDate = null;
    target.llPlantDate = null;
    target.tvRipeDate = null;
    target.llRipeDate = null;
    target.tvIndex = null;
    target.tv_sure = null;
    target.llBottom = null;
    target.tvPlantStyle = null;
    target.llPlantStyle = null;

    // The anonymous listeners hold target, so removing them stops the views from keeping the
    // activity alive.
    view7f0a01e8.setOnClickListener(null);
    view7f0a01e8 = null;
    view7f0a01ea.setOnClickListener(null);
    view7f0a01ea = null;
    view7f0a01ef.setOnClickListener(null);
    view7f0a01ef = null;
    view7f0a03e6.setOnClickListener(null);
    view7f0a03e6 = null;
    view7f0a01eb.setOnClickListener(null);
    view7f0a01eb = null;
  }
}

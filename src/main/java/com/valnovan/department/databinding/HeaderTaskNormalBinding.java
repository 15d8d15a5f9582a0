/*
 * Gives typed access to the views of the header_task_normal layout, whose root is a LinearLayout.
 * Callers can inflate the layout through either inflate overload, both of which end in bind. They
 * can also hand an already inflated root straight to bind. bind resolves 26 child views by id in a
 * fixed order and stops at the first one it cannot find. Only when every lookup succeeds does it
 * call the private constructor, so every public field of a returned binding refers to a real view.
 * The fields are final and set once, so a binding stays tied to the one view tree it was built
 * from.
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

import com.valnovan.department.R;

/**
 * Instances can only be obtained through bind, directly or via inflate, because the constructor is
 * private; callers then read the public fields to set text, images or listeners on the views.
 */
public final class HeaderTaskNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTradingDate;

  @NonNull
  public final View line1;

  /**
   * Bound to the id line1_2: the underscore before the trailing digit is dropped in the field
   * name, the same mapping that turns ll_content2_2 into llContent22 and tv_title2_2 into
   * tvTitle22.
   */
  @NonNull
  public final View line12;

  @NonNull
  public final View line2;

  @NonNull
  public final View lineHorizontal;

  @NonNull
  public final LinearLayout llContent1;

  @NonNull
  public final LinearLayout llContent2;

  @NonNull
  public final LinearLayout llContent22;

  @NonNull
  public final LinearLayout llContent3;

  @NonNull
  public final LinearLayout llContent4;

  @NonNull
  public final LinearLayout llSecondHorizontal;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llTradingDate;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent22;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvContent4;

  @NonNull
  public final TextView tvTaskTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle22;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvTradingDate;

  /**
   * Bound to the id view and held as a plain View, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View view;

  private HeaderTaskNormalBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTradingDate,
      @NonNull View line1, @NonNull View line12, @NonNull View line2,
      @NonNull View lineHorizontal, @NonNull LinearLayout llContent1,
      @NonNull LinearLayout llContent2, @NonNull LinearLayout llContent22,
      @NonNull LinearLayout llContent3, @NonNull LinearLayout llContent4,
      @NonNull LinearLayout llSecondHorizontal, @NonNull LinearLayout llTop,
      @NonNull LinearLayout llTradingDate, @NonNull TextView tvContent1,
      @NonNull TextView tvContent2, @NonNull TextView tvContent22, @NonNull TextView tvContent3,
      @NonNull TextView tvContent4, @NonNull TextView tvTaskTitle, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2, @NonNull TextView tvTitle22, @NonNull TextView tvTitle3,
      @NonNull TextView tvTitle4, @NonNull TextView tvTradingDate, @NonNull View view) {
    // The constructor only stores references and checks nothing; it relies on bind having found
    // every view first.
    this.rootView = rootView;
    this.ivTradingDate = ivTradingDate;
    this.line1 = line1;
    this.line12 = line12;
    this.line2 = line2;
    this.lineHorizontal = lineHorizontal;
    this.llContent1 = llContent1;
    this.llContent2 = llContent2;
    this.llContent22 = llContent22;
    this.llContent3 = llContent3;
    this.llContent4 = llContent4;
    this.llSecondHorizontal = llSecondHorizontal;
    this.llTop = llTop;
    this.llTradingDate = llTradingDate;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent22 = tvContent22;
    this.tvContent3 = tvContent3;
    this.tvContent4 = tvContent4;
    this.tvTaskTitle = tvTaskTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle22 = tvTitle22;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTradingDate = tvTradingDate;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object bind received, so this is the view to place in a container or set as
    // content.
    return rootView;
  }

  @NonNull
  public static HeaderTaskNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot turn the root's layout_ attributes into
    // LayoutParams, so whoever later adds the root must supply its params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTaskNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the inflated root, which bind needs,
    // rather than the parent; passing the parent still lets the root get LayoutParams suited to
    // that parent's type.
    View root = inflater.inflate(R.layout.header_task_normal, parent, false);
    // Attaching is done by hand instead; parent must be non-null whenever attachToParent is true,
    // or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout that lacks any of the 26 ids fails here on its first inflation, not later when a
    // field is used.
    return bind(root);
  }

  @NonNull
  public static HeaderTaskNormalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out of this block while id still holds the id being searched for, and
    // the code after the block uses it to name the absent view; a successful run never leaves the
    // block because the last step returns.
    missingId: {
      id = R.id.iv_trading_date;
      // Assigning the lookup result to an ImageView casts it, so a view with this id but of
      // another class throws ClassCastException here rather than taking the missing-id path.
      ImageView ivTradingDate = ViewBindings.findChildViewById(rootView, id);
      if (ivTradingDate == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // Lookups stop at the first failure, so if line1_2 and tv_title4 were both absent the error
      // would name only line1_2.
      id = R.id.line1_2;
      View line12 = ViewBindings.findChildViewById(rootView, id);
      if (line12 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line_horizontal;
      View lineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontal == null) {
        break missingId;
      }

      id = R.id.ll_content1;
      LinearLayout llContent1 = ViewBindings.findChildViewById(rootView, id);
      if (llContent1 == null) {
        break missingId;
      }

      id = R.id.ll_content2;
      LinearLayout llContent2 = ViewBindings.findChildViewById(rootView, id);
      if (llContent2 == null) {
        break missingId;
      }

      id = R.id.ll_content2_2;
      LinearLayout llContent22 = ViewBindings.findChildViewById(rootView, id);
      if (llContent22 == null) {
        break missingId;
      }

      id = R.id.ll_content3;
      LinearLayout llContent3 = ViewBindings.findChildViewById(rootView, id);
      if (llContent3 == null) {
        break missingId;
      }

      id = R.id.ll_content4;
      LinearLayout llContent4 = ViewBindings.findChildViewById(rootView, id);
      if (llContent4 == null) {
        break missingId;
      }

      id = R.id.ll_second_horizontal;
      LinearLayout llSecondHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (llSecondHorizontal == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_trading_date;
      LinearLayout llTradingDate = ViewBindings.findChildViewById(rootView, id);
      if (llTradingDate == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_content2_2;
      TextView tvContent22 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent22 == null) {
        break missingId;
      }

      id = R.id.tv_content3;
      TextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tv_content4;
      TextView tvContent4 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent4 == null) {
        break missingId;
      }

      id = R.id.tv_task_title;
      TextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title2_2;
      TextView tvTitle22 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle22 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title4;
      TextView tvTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_trading_date;
      TextView tvTradingDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTradingDate == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // This cast is the only check on the root's type: a root that is not a LinearLayout throws
      // ClassCastException even after all lookups have passed.
      return new HeaderTaskNormalBinding((LinearLayout) rootView, ivTradingDate, line1, line12,
          line2, lineHorizontal, llContent1, llContent2, llContent22, llContent3, llContent4,
          llSecondHorizontal, llTop, llTradingDate, tvContent1, tvContent2, tvContent22, tvContent3,
          tvContent4, tvTaskTitle, tvTitle1, tvTitle2, tvTitle22, tvTitle3, tvTitle4, tvTradingDate,
          view);
    }
    // Turns the numeric id into its full resource name, such as com.valnovan.department:id/tv_title1,
    // so the error names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // This surfaces as a NullPointerException rather than a resource error, so callers that catch
    // by type must catch this class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

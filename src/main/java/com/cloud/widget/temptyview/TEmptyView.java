/*
 * Builds an empty-state view in code: a vertical column centred in this FrameLayout, holding a
 * grey 14sp hint text with a reload button below it. The button starts hidden. Callers show it
 * with setShowButton and give it a click handler with setAction. Both setters rely on the views
 * that init creates during construction.
 */
package com.cloud.widget.temptyview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 列表的空页面：居中一行提示文字，下面可选一个“重新加载”按钮
 */
public class TEmptyView extends FrameLayout {

    private TextView tvText;
    private Button btnAction;

    public TEmptyView(Context context) {
        this(context, null);
    }

    public TEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);

        // The default hint shows until a caller changes it through this field's view.
        tvText = new TextView(context);
        tvText.setText("暂无数据");
        tvText.setTextColor(Color.parseColor("#999999"));
        tvText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvText.setGravity(Gravity.CENTER);
        content.addView(tvText, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        btnAction = new Button(context);
        btnAction.setText("重新加载");
        btnAction.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        btnAction.setVisibility(GONE);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Sets a 12dp gap between the text and the button, converted to pixels for the current
        // display and rounded.
        lp.topMargin = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics()));
        content.addView(btnAction, lp);

        // WRAP_CONTENT with CENTER gravity keeps the column in the middle of whatever size this
        // view is given.
        addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * 是否显示“重新加载”按钮
     */
    public void setShowButton(boolean show) {
        // GONE, unlike INVISIBLE, removes the button along with its margin, so the text alone is
        // centred.
        btnAction.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * 点击“重新加载”按钮时的动作
     */
    public void setAction(View.OnClickListener listener) {
        btnAction.setOnClickListener(listener);
    }
}

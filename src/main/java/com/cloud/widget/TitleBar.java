/*
 * Builds a title bar entirely in code: a back button at the start, a bold centred title, and at
 * the end an image with a text to its start, both hidden until they get content. The constructor
 * takes the title, right text and right image from the android:text, android:label and android:src
 * XML attributes. The back button finishes the activity found behind the context. onMeasure gives
 * the bar a height of 48dp unless its height is exact.
 */
package com.cloud.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 标题栏：左边返回（关闭所在Activity），中间标题，右边文字和图片（有内容时才显示）
 * XML里可用 android:text 设标题，android:label 设右边文字，android:src 设右边图片
 */
public class TitleBar extends RelativeLayout {

    private ImageView ivBack;
    private TextView tvTitle;
    private TextView tvRight;
    private ImageView imgRight;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A background set in XML is kept; otherwise the bar is white.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        int side = dp(48);

        ivBack = new AppCompatImageView(context);
        // Generated ids let RelativeLayout rules refer to these views, as tvRight does with
        // imgRight.
        ivBack.setId(generateViewId());
        ivBack.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        ivBack.setColorFilter(Color.parseColor("#333333"));
        ivBack.setScaleType(ImageView.ScaleType.CENTER);
        ivBack.setContentDescription("返回");
        // Unwraps the context to its activity and finishes it; with no activity behind the
        // context, nothing happens.
        ivBack.setOnClickListener(v -> {
            Activity activity = Dialog.findActivity(getContext());
            if (activity != null) {
                activity.finish();
            }
        });
        LayoutParams backLp = new LayoutParams(side, LayoutParams.MATCH_PARENT);
        backLp.addRule(ALIGN_PARENT_START);
        addView(ivBack, backLp);

        tvTitle = new TextView(context);
        tvTitle.setTextColor(Color.parseColor("#333333"));
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        tvTitle.setSingleLine(true);
        tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        tvTitle.setGravity(Gravity.CENTER);
        // Leaves 90dp on each side for the back and right items; for example, 1080px at density 3
        // gives 1080 - 540 = 540px. The screen width is read once, at construction.
        tvTitle.setMaxWidth(getResources().getDisplayMetrics().widthPixels - 2 * dp(90));
        LayoutParams titleLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // Centred in the whole bar, not in the space between its siblings.
        titleLp.addRule(CENTER_IN_PARENT);
        addView(tvTitle, titleLp);

        imgRight = new AppCompatImageView(context);
        imgRight.setId(generateViewId());
        imgRight.setScaleType(ImageView.ScaleType.CENTER);
        imgRight.setVisibility(GONE);
        LayoutParams imgLp = new LayoutParams(side, LayoutParams.MATCH_PARENT);
        imgLp.addRule(ALIGN_PARENT_END);
        addView(imgRight, imgLp);

        tvRight = new TextView(context);
        tvRight.setTextColor(Color.parseColor("#333333"));
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvRight.setGravity(Gravity.CENTER);
        tvRight.setPadding(dp(15), 0, dp(15), 0);
        tvRight.setVisibility(GONE);
        LayoutParams rightLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // alignWithParent makes tvRight fall back to the parent's end edge while imgRight is GONE.
        rightLp.addRule(START_OF, imgRight.getId());
        rightLp.alignWithParent = true;
        addView(tvRight, rightLp);

        if (attrs != null) {
            // readText returns null when the attribute is absent; a present but empty title is
            // still set.
            CharSequence title = readText(context, attrs, android.R.attr.text);
            if (title != null) {
                setTitle(title.toString());
            }
            CharSequence right = readText(context, attrs, android.R.attr.label);
            // The right text is shown only when it is non-empty.
            if (!TextUtils.isEmpty(right)) {
                tvRight.setText(right);
                tvRight.setVisibility(VISIBLE);
            }
            // Read separately because it needs a drawable rather than text; the TypedArray is
            // recycled right after reading.
            TypedArray ta = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.src});
            Drawable src = ta.getDrawable(0);
            ta.recycle();
            if (src != null) {
                imgRight.setImageDrawable(src);
                imgRight.setVisibility(VISIBLE);
            }
        }
    }

    private static CharSequence readText(Context context, AttributeSet attrs, int attr) {
        // A one-element attribute array, so the value sits at index 0.
        TypedArray ta = context.obtainStyledAttributes(attrs, new int[]{attr});
        CharSequence text = ta.getText(0);
        ta.recycle();
        return text;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST and UNSPECIFIED specs, as from wrap_content, become exactly 48dp; match_parent
        // or a fixed height is kept.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(dp(48), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * 右边文字，取用时即显示
     */
    public TextView getTvRight() {
        // Shown even if the caller never sets text on it.
        tvRight.setVisibility(VISIBLE);
        return tvRight;
    }

    /**
     * 右边图片，取用时即显示
     */
    public ImageView getImgRight() {
        // Shown as soon as it is fetched, even before an image is set.
        imgRight.setVisibility(VISIBLE);
        return imgRight;
    }

    private int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}

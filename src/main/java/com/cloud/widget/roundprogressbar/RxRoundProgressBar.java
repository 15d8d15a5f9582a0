/*
 * A horizontal progress bar with rounded ends: a full-width grey track with a green fill whose
 * length is progress out of 100. Its height defaults to 6dp unless the parent gives an exact
 * height; its width follows the parent's spec.
 */
package com.cloud.widget.roundprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆角进度条：进度 0..100，两端圆角
 */
public class RxRoundProgressBar extends View {

    private static final float MAX = 100f;

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float progress;

    public RxRoundProgressBar(Context context) {
        this(context, null);
    }

    public RxRoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        backgroundPaint.setColor(Color.parseColor("#EEEEEE"));
        progressPaint.setColor(Color.parseColor("#22D59D"));
    }

    public void setProgress(float progress) {
        // NaN and negative values become 0 and values over 100 are capped; for example, -3 becomes
        // 0 and 150 becomes 100.
        if (Float.isNaN(progress) || progress < 0) {
            progress = 0;
        }
        this.progress = Math.min(progress, MAX);
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 6dp default height; resolveSize uses it for wrap_content, caps it under AT_MOST and
        // ignores it under EXACTLY.
        int defaultHeight = (int) (6 * getResources().getDisplayMetrics().density + 0.5f);
        // Takes the spec's width under AT_MOST and EXACTLY, so wrap_content still fills the
        // available width.
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = resolveSize(defaultHeight, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        // Nothing is drawn when the padding leaves no room.
        if (right <= left || bottom <= top) {
            return;
        }
        // A radius of half the height turns both ends into semicircles.
        float radius = (bottom - top) / 2f;
        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, radius, radius, backgroundPaint);
        if (progress > 0) {
            // For example, with width 300 and progress 40, end is 120. With progress 1 and height
            // 6, end is 3, which is raised to 6 so a full circle still shows.
            float end = left + (right - left) * progress / MAX;
            // 进度很小时至少画出一个圆点
            rect.set(left, top, Math.max(end, left + 2 * radius), bottom);
            canvas.drawRoundRect(rect, radius, radius, progressPaint);
        }
    }
}

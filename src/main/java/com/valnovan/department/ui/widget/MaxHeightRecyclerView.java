/*
 * RecyclerView that can cap its own height. A positive maximum, read from XML or set in code,
 * turns the parent's height constraint into an at-most limit of that size. Zero or less leaves
 * measuring unchanged.
 */
package com.valnovan.department.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.valnovan.department.R;

public class MaxHeightRecyclerView extends RecyclerView {
    /**
     * Stays 0, meaning no cap, when the view is built from code with the single-argument
     * constructor, since that path skips initialize.
     */
    private int mMaxHeight;

    public MaxHeightRecyclerView(@NonNull Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize(context,attrs);
    }

    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context,attrs);

    }
    private void initialize(Context context, AttributeSet attrs) {
        TypedArray arr = context.obtainStyledAttributes(attrs,
                R.styleable.MaxHeightRecyclerView);
        // Reads the first styleable attribute, keeping the current value as the default.
        // MATCH_PARENT (-1) or WRAP_CONTENT (-2) yield non-positive values that disable the cap.
        mMaxHeight = arr.getLayoutDimension(0, mMaxHeight);
        arr.recycle();
    }
    public void setmMaxHeight(int maxHeight) {
        this.mMaxHeight = maxHeight;
        invalidate();
    }
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int height = heightSpec;
        // This replaces the parent's spec entirely. With a cap of 600 and a parent EXACTLY 1000,
        // the list measures at most 600.
        if (mMaxHeight > 0) {
            height = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, height);
    }

}

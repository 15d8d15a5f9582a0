/*
 * Draws dividers between RecyclerView items. getItemOffsets reserves dividerHeight pixels below or
 * to the right of each qualifying item, and onDraw paints a rectangle into exactly that gap. Both
 * use hasDivider, so the reserved space and the drawing agree.
 */
package com.cloud.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 分割线。
 * orientation 为 0 时在纵向列表的相邻两行之间画横线；为 1 时在横向列表的相邻两列之间画竖线。
 * 最后一项后面不画；setFrom(position) 指定从哪个 adapter 位置开始画（如 1 跳过头部）。
 */
public class CustomDividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Orientation 0 draws horizontal lines under items; any other value draws vertical lines to
     * their right.
     */
    private static final int HORIZONTAL = 0;

    private final int orientation;
    private final int marginStart;
    private final int marginEnd;
    private final int dividerHeight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The default of 0 puts a divider after every item except the last.
     */
    private int from = 0;

    public CustomDividerItemDecoration(Context context, int orientation, int dividerHeight, int color) {
        this(context, orientation, 0, 0, dividerHeight, color);
    }

    /**
     * @param marginLeft  横线左侧留白（竖线时为上方留白）
     * @param marginRight 横线右侧留白（竖线时为下方留白）
     */
    public CustomDividerItemDecoration(Context context, int orientation, int marginLeft, int marginRight,
                                       int dividerHeight, int color) {
        this.orientation = orientation;
        this.marginStart = marginLeft;
        this.marginEnd = marginRight;
        this.dividerHeight = dividerHeight;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * 从第 position 项（adapter 位置）开始，其后才有分割线
     */
    public void setFrom(int position) {
        this.from = position;
    }

    private boolean hasDivider(View child, RecyclerView parent) {
        // NO_POSITION means the child's adapter position is not known, and such a child gets no
        // divider.
        int position = parent.getChildAdapterPosition(child);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (position == RecyclerView.NO_POSITION || adapter == null) {
            return false;
        }
        // Example: 5 items with from = 1 get dividers after positions 1, 2 and 3. Position 0 comes
        // before from, and 4 is the last item.
        return position >= from && position < adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (!hasDivider(view, parent)) {
            // Resetting the rect means items without a divider take no extra space.
            outRect.set(0, 0, 0, 0);
        } else if (orientation == HORIZONTAL) {
            outRect.set(0, 0, 0, dividerHeight);
        } else {
            outRect.set(0, 0, dividerHeight, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only attached children are visited, so dividers are drawn only for laid-out items.
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == HORIZONTAL) {
                int left = parent.getPaddingLeft() + marginStart;
                int right = parent.getWidth() - parent.getPaddingRight() - marginEnd;
                // Adding bottomMargin and translationY keeps the line right under the item, even
                // while the item animates.
                int top = child.getBottom() + lp.bottomMargin + Math.round(child.getTranslationY());
                c.drawRect(left, top, right, top + dividerHeight, paint);
            } else {
                int top = parent.getPaddingTop() + marginStart;
                int bottom = parent.getHeight() - parent.getPaddingBottom() - marginEnd;
                // Vertical lines follow the same rule, using the right edge, rightMargin and
                // horizontal translation.
                int left = child.getRight() + lp.rightMargin + Math.round(child.getTranslationX());
                c.drawRect(left, top, left + dividerHeight, bottom, paint);
            }
        }
    }
}

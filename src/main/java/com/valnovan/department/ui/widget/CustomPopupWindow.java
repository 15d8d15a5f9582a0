/*
 * Wraps a PopupWindow around a given content view and shows it either below an anchor or above it.
 * initPopupWindow builds the window from the type and the current cancel flag. Both show methods
 * build a type 1 window on first use if none exists yet. In type 1 the window spans the full
 * width, and when shown below an anchor its height stretches to the bottom of the visible area;
 * other types wrap their content.
 */
package com.valnovan.department.ui.widget;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * PopupWindow 的包装：先 setCancel，再 initPopupWindow，然后 showAsDropDown / showAsPopUp
 * type 1：宽度铺满，向下弹出时高度铺到屏幕底部（内容里的空白区域当作遮罩）
 */
public class CustomPopupWindow {

    private final View contentView;
    private PopupWindow mPopupWindow;
    /**
     * Kept here so a value set before initPopupWindow still reaches the window built later.
     */
    private boolean cancel = true;
    private int type;

    public CustomPopupWindow(View contentView) {
        this.contentView = contentView;
    }

    /**
     * 点击弹窗外部是否关闭
     */
    public void setCancel(boolean outsideTouchable) {
        this.cancel = outsideTouchable;
        // Once the window exists, the change applies to it immediately.
        if (mPopupWindow != null) {
            mPopupWindow.setOutsideTouchable(outsideTouchable);
        }
    }

    public void initPopupWindow(int type) {
        this.type = type;
        // Any type other than 1 wraps both width and height.
        int width = type == 1 ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        mPopupWindow = new PopupWindow(contentView, width, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Transparent, so only the content view's own drawing shows.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(cancel);
    }

    public PopupWindow getmPopupWindow() {
        return mPopupWindow;
    }

    public void showAsDropDown(View anchor) {
        showAsDropDown(anchor, 0, 0);
    }

    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // If initPopupWindow was never called, the show methods default to type 1.
        if (mPopupWindow == null) {
            initPopupWindow(1);
        }
        if (type == 1) {
            // 高度取锚点下方到可见区域底部的距离
            Rect visible = new Rect();
            anchor.getWindowVisibleDisplayFrame(visible);
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            // Example: visible bottom 1920, anchor top 200, anchor height 100 and yoff 0 give a
            // popup 1620 pixels tall.
            int height = visible.bottom - location[1] - anchor.getHeight() - yoff;
            // If the anchor sits at or below the visible bottom, the height falls back to wrapping
            // the content.
            mPopupWindow.setHeight(height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        mPopupWindow.showAsDropDown(anchor, xoff, yoff);
    }

    /**
     * 显示在锚点上方；上方放不下时改为向下弹出
     */
    public void showAsPopUp(View anchor, int xoff, int yoff) {
        if (mPopupWindow == null) {
            initPopupWindow(1);
        }
        // In type 1 the content is measured at the root view's width to match a full-width window;
        // otherwise it is measured at its natural width. Either way, the height taken below is the
        // one it will show with.
        int widthSpec = type == 1
                ? View.MeasureSpec.makeMeasureSpec(anchor.getRootView().getWidth(), View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        contentView.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int popupHeight = contentView.getMeasuredHeight();
        Rect visible = new Rect();
        anchor.getWindowVisibleDisplayFrame(visible);
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // This top edge puts the popup's bottom on the anchor's top; for example, an anchor at
        // 900, a popup 300 tall and yoff 0 give 600.
        int y = location[1] - popupHeight + yoff;
        // When that top would rise above the visible area, the popup opens below the anchor
        // instead.
        if (y < visible.top) {
            // The height is reset to wrap, because an earlier type 1 showAsDropDown may have
            // stretched it.
            mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            mPopupWindow.showAsDropDown(anchor, xoff, yoff);
            return;
        }
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Coordinates come from getLocationOnScreen and use no gravity, so x and y give the
        // popup's top-left corner.
        mPopupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] + xoff, y);
    }

    public void dismiss() {
        // Does nothing if the window was never built or is already hidden.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }
}

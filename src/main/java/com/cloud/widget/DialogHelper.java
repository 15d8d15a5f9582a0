/*
 * A fluent builder around an android.app.Dialog. init must come first, because it creates the
 * dialog and stores the context that setContentView inflates with and that show and dismiss check.
 * The view setters look up children of the current content view, so they must follow
 * setContentView; the found views are cached by id. show sizes and places the window from the
 * gravity given to init, then shows it unless the activity is ending. dismiss does nothing when
 * the dialog is not showing or its activity is destroyed.
 */
package com.cloud.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * 对话框构建器：init → setContentView → 设置文字/点击/可见性 → show
 * setOnClickListener 绑定的点击先执行监听（可为null），然后关闭对话框
 */
public class DialogHelper {

    private Context context;
    private android.app.Dialog dialog;
    private View contentView;
    /**
     * Replaced by the value passed to init; it decides both where the window sits and how wide it
     * is.
     */
    private int gravity = Gravity.CENTER;
    /**
     * Cache of looked-up child views by id; it is emptied whenever the content view is replaced.
     */
    private final SparseArray<View> views = new SparseArray<>();

    public DialogHelper() {
    }

    public DialogHelper init(Context ctx, int gravity) {
        this.context = ctx;
        this.gravity = gravity;
        dialog = new android.app.Dialog(ctx);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return this;
    }

    public DialogHelper setContentView(int layoutId) {
        // Inflated with a null parent, so the root's layout_ attributes are not applied; the
        // window size set in show decides the width.
        return setContentView(LayoutInflater.from(context).inflate(layoutId, null));
    }

    public DialogHelper setContentView(View view) {
        contentView = view;
        // Cleared so that ids are resolved against the new content rather than the old views.
        views.clear();
        dialog.setContentView(view);
        return this;
    }

    public DialogHelper setText(int viewId, CharSequence text) {
        // An id that is not found is ignored, but an id pointing to a view that is not a TextView
        // throws ClassCastException on this cast.
        TextView textView = (TextView) getView(viewId);
        if (textView != null) {
            textView.setText(text);
        }
        return this;
    }

    public DialogHelper setTextColor(int viewId, int color) {
        TextView textView = (TextView) getView(viewId);
        if (textView != null) {
            textView.setTextColor(color);
        }
        return this;
    }

    public DialogHelper setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = getView(viewId);
        if (view != null) {
            // The listener runs first and the dialog is then dismissed, so every bound click
            // closes it, even when the listener is null.
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(v);
                }
                dismiss();
            });
        }
        return this;
    }

    public DialogHelper setGone(int viewId, boolean gone) {
        View view = getView(viewId);
        if (view != null) {
            // GONE frees the view's space; setVisible uses INVISIBLE, which keeps the space.
            view.setVisibility(gone ? View.GONE : View.VISIBLE);
        }
        return this;
    }

    public DialogHelper setVisible(int viewId, boolean visible) {
        View view = getView(viewId);
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
        return this;
    }

    /**
     * 点击对话框外部是否关闭
     */
    public DialogHelper cancelOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * 返回键是否关闭
     */
    public DialogHelper setCancle(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public DialogHelper show() {
        Activity activity = Dialog.findActivity(context);
        // Skips only when an activity is found and is ending; with a non-activity context it goes
        // on and shows.
        if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
            return this;
        }
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Removing the decor view's padding lets the width set below reach the window's edges.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            // Only the vertical bits are compared; for example, BOTTOM|CENTER_HORIZONTAL masks to
            // BOTTOM, so the dialog is full width.
            int verticalGravity = gravity & Gravity.VERTICAL_GRAVITY_MASK;
            if (verticalGravity == Gravity.BOTTOM || verticalGravity == Gravity.TOP) {
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            } else {
                // Otherwise the dialog is 80% of the screen width; for example, 1080px becomes
                // 864px.
                lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f);
            }
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = gravity;
            window.setAttributes(lp);
        }
        dialog.show();
        return this;
    }

    public View getView(int viewId) {
        // Checks the cache first, then the content view; only views that are found get cached, so
        // a missing id is searched again on every call.
        View view = views.get(viewId);
        if (view == null && contentView != null) {
            view = contentView.findViewById(viewId);
            if (view != null) {
                views.put(viewId, view);
            }
        }
        return view;
    }

    public void dismiss() {
        // Also covers a helper whose init was never called.
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        Activity activity = Dialog.findActivity(context);
        // The dialog's window goes away with a destroyed activity, so dismiss is skipped there.
        if (activity != null && activity.isDestroyed()) {
            return;
        }
        dialog.dismiss();
    }
}

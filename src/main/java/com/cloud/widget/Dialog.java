/*
 * Keeps at most one loading dialog in static fields, shown over the activity found behind the
 * given context. Both public entry points go through runOnMain, so all building and dismissing
 * happens on the main thread. Calling show again for the same activity while the dialog is showing
 * only changes its text. For any other activity, the old dialog is dismissed and a new one is
 * built. dismiss always clears both static references.
 */
package com.cloud.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载中对话框：同一时间只有一个，可在任意线程显示和关闭
 */
public class Dialog {

    /**
     * Bound to the main looper, so runOnMain can post work from background threads.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    /**
     * Set together in show and cleared together in dismiss; tvMessage is the text view inside
     * progressDialog.
     */
    private static android.app.Dialog progressDialog;
    private static TextView tvMessage;

    public static void showProgressingDialog(Context ctx) {
        showProgressingDialog(ctx, "加载中...");
    }

    public static void showProgressingDialog(Context ctx, String text) {
        runOnMain(() -> show(ctx, text));
    }

    public static void dismissProgressDialog() {
        runOnMain(Dialog::dismiss);
    }

    private static void show(Context ctx, String text) {
        Activity activity = findActivity(ctx);
        // Showing a window on a finishing or destroyed activity fails, so those cases and contexts
        // without an activity are skipped.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // Null or empty text falls back to the default label.
        String message = TextUtils.isEmpty(text) ? "加载中..." : text;
        // Reuses the dialog only when it is showing and belongs to this same activity.
        if (progressDialog != null && progressDialog.isShowing()
                && progressDialog.getOwnerActivity() == activity) {
            tvMessage.setText(message);
            return;
        }
        // Removes a dialog owned by another activity, or one that is no longer showing, before
        // building the new one.
        dismiss();

        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int padding = dp(activity, 20);
        layout.setPadding(padding, padding, padding, padding);
        layout.setMinimumWidth(dp(activity, 120));
        GradientDrawable bg = new GradientDrawable();
        // ARGB with alpha 0xCC, so the panel is black at about 80% opacity.
        bg.setColor(Color.parseColor("#CC000000"));
        bg.setCornerRadius(dp(activity, 8));
        layout.setBackground(bg);

        ProgressBar progressBar = new ProgressBar(activity);
        progressBar.setIndeterminate(true);
        layout.addView(progressBar, new LinearLayout.LayoutParams(dp(activity, 40), dp(activity, 40)));

        tvMessage = new TextView(activity);
        tvMessage.setTextColor(Color.WHITE);
        tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvMessage.setText(message);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.topMargin = dp(activity, 10);
        layout.addView(tvMessage, lp);

        progressDialog = new android.app.Dialog(activity);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setOwnerActivity(activity);
        progressDialog.setContentView(layout);
        // Neither back nor an outside touch closes it; only dismissProgressDialog does.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        Window window = progressDialog.getWindow();
        if (window != null) {
            // A transparent window background with no dimming leaves only the rounded panel
            // visible.
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setDimAmount(0f);
        }
        progressDialog.show();
    }

    private static void dismiss() {
        if (progressDialog != null) {
            Activity owner = progressDialog.getOwnerActivity();
            // 所属页面已销毁时窗口已随之移除，不再调用dismiss
            if (progressDialog.isShowing() && owner != null && !owner.isDestroyed()) {
                try {
                    progressDialog.dismiss();
                } catch (IllegalArgumentException ignored) {
                    // 窗口已不在WindowManager中
                }
            }
            // Cleared even when dismiss was skipped, so the next show always builds a fresh
            // dialog.
            progressDialog = null;
            tvMessage = null;
        }
    }

    /** The Activity behind a context, or null. */
    static Activity findActivity(Context ctx) {
        // Peels off ContextWrapper layers until it reaches an Activity; for example, a
        // ContextThemeWrapper around an Activity yields that Activity. The application context
        // ends the loop and returns null.
        while (ctx instanceof ContextWrapper) {
            if (ctx instanceof Activity) {
                return (Activity) ctx;
            }
            ctx = ((ContextWrapper) ctx).getBaseContext();
        }
        return null;
    }

    private static void runOnMain(Runnable runnable) {
        // Runs at once on the main thread; otherwise the runnable is queued to the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            HANDLER.post(runnable);
        }
    }

    private static int dp(Context ctx, float dp) {
        // Same rounding as UiUtils.dp2Px: dp times density, plus 0.5, then truncated.
        return (int) (dp * ctx.getResources().getDisplayMetrics().density + 0.5f);
    }
}

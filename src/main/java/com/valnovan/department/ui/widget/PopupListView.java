/*
 * Wraps a RecyclerView list in a drop-down popup anchored to another view. A caller chains
 * setContentView, setAdapter and setListener, then calls show with an anchor. setContentView has
 * to come first: it inflates the layout, binds rvList and viewDismiss, and creates windowPopup,
 * and until then those fields are null. When the underlying PopupWindow is dismissed, the
 * listener's onCancel is called.
 */
package com.valnovan.department.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cloud.utils.CustomDividerItemDecoration;
import com.cloud.utils.UiUtils;
import com.valnovan.department.R;

public class PopupListView extends LinearLayout {
    private Context mContext;
    private PopupListListener listener;
    public CustomPopupWindow windowPopup;
    @BindView(R.id.rv_list)
    MaxHeightRecyclerView rvList;
    @BindView(R.id.view_dismiss)
    View viewDismiss;
    private View rootView;

    public PopupListView(Context context) {
        super(context);
    }

    public PopupListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PopupListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Inflates layoutResID into this view and binds the annotated fields against it, then builds
     * the popup, so init must run after binding. Each call adds another divider decoration to
     * rvList.
     */
    public PopupListView setContentView(Context context, int layoutResID) {
        rootView = inflate(context, layoutResID, this);
        mContext = context;
        ButterKnife.bind(rootView);
        init();
        CustomDividerItemDecoration dividerItemDecoration = new CustomDividerItemDecoration(getContext(), 0, UiUtils.dp2Px(getContext(), 1), Color.parseColor("#f5f5f5"));
        rvList.addItemDecoration(dividerItemDecoration);
        return this;
    }

    public void init() {
        // inflate with this as root returns this view, so the popup shows the whole PopupListView,
        // including the dismiss area.
        windowPopup = new CustomPopupWindow(rootView);
        windowPopup.initPopupWindow(1);
        windowPopup.getmPopupWindow().setFocusable(true);
        windowPopup.getmPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            // listener is read when the dismissal happens, so setListener may be called before or
            // after setContentView; with no listener the dismissal is silent.
            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        viewDismiss.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                windowPopup.dismiss();
            }
        });

    }

    public PopupListView setAdapter(BaseQuickAdapter adapter) {
        rvList.setAdapter(adapter);
        return this;
    }

    public void show(View view) {
        windowPopup.showAsDropDown(view);
    }

    public void dismiss() {
        windowPopup.dismiss();
    }

    public PopupListView setListener(PopupListListener listener) {
        this.listener = listener;
        return this;
    }

    public interface PopupListListener {
        void onCancel();
    }
}

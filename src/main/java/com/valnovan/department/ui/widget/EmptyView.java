/*
 * A placeholder view for empty content. It inflates a layout that holds a root container, an image
 * and a text, and keeps references to all three. Each setter changes one of those views and
 * returns this, so calls can be chained, as in setText(...).setImgGone().
 */
package com.valnovan.department.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cloud.utils.UiUtils;
import com.valnovan.department.R;

public class EmptyView extends LinearLayout {
    private View view;
    private TextView tvEmpty;
    private ImageView ivEmpty;
    private LinearLayout llRoot;

    public EmptyView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        view = inflate(context, R.layout.empty_view, this);
        tvEmpty = view.findViewById(R.id.tv_empty);
        ivEmpty = view.findViewById(R.id.iv_empty);
        llRoot = view.findViewById(R.id.ll_root);
    }

    public LinearLayout getLlRoot() {
        return llRoot;
    }

    public EmptyView setText(String text){
        tvEmpty.setText(text);
        return this;
    }

    public EmptyView setImg(int res){
        ivEmpty.setImageResource(res);
        return this;
    }
    public EmptyView setImgGone(){
        ivEmpty.setVisibility(GONE);
        return this;
    }
    public EmptyView setTxtGone(){
        tvEmpty.setVisibility(GONE);
        return this;
    }

    public EmptyView setBgColor(int color){
        llRoot.setBackgroundColor(color);
        return this;
    }

    /**
     * h is in dp and is converted to pixels, and the width is fixed to MATCH_PARENT. The root's
     * earlier layout params are replaced with new LinearLayout params, not edited.
     */
    public EmptyView setHeight(int h){
        LinearLayout.LayoutParams param= new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiUtils.dp2Px(getContext(),h));
        llRoot.setLayoutParams(param);
        return this;
    }
}

/*
 * Builds a full-screen page in code for one image. newInstance stores the URL and optional time as
 * fragment arguments, and onCreateView reads them back. The image is loaded with Glide and scaled
 * to fit, and a time label is laid over the bottom when a time is given.
 */
package com.cloud.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

/**
 * 图片浏览的单页：整屏显示一张图片，有拍摄时间时显示在底部
 */
public class ImageDetailFragment extends Fragment {

    private static final String ARG_URL = "url";
    private static final String ARG_CREATE_TIME = "createTime";

    public static ImageDetailFragment newInstance(String imageUrl, String createTime) {
        ImageDetailFragment fragment = new ImageDetailFragment();
        // The framework keeps arguments and restores them when the fragment is recreated, which
        // constructor parameters would not survive.
        Bundle args = new Bundle();
        args.putString(ARG_URL, imageUrl);
        args.putString(ARG_CREATE_TIME, createTime);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Missing arguments give null values, and a null or empty createTime skips the label.
        String url = args == null ? null : args.getString(ARG_URL);
        String createTime = args == null ? null : args.getString(ARG_CREATE_TIME);

        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        ImageView imageView = new ImageView(inflater.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(imageView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // Glide.with(this) ties the load to this fragment's lifecycle.
        Glide.with(this).load(url).into(imageView);

        if (!TextUtils.isEmpty(createTime)) {
            TextView tvTime = new TextView(inflater.getContext());
            tvTime.setText(createTime);
            tvTime.setTextColor(Color.WHITE);
            tvTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            // A translucent black background behind white text keeps the time readable over any
            // image.
            tvTime.setBackgroundColor(Color.parseColor("#66000000"));
            // Padding is 8dp converted to pixels. At density 2.0 that gives 16px left and right,
            // 8px top and bottom, and a bottom margin of 96px (48dp).
            int padding = (int) (8 * getResources().getDisplayMetrics().density);
            tvTime.setPadding(padding, padding / 2, padding, padding / 2);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            lp.bottomMargin = padding * 6;
            root.addView(tvTime, lp);
        }
        return root;
    }
}

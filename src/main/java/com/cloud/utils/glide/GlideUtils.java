/*
 * Loads images with Glide into ImageViews, using a flat light-grey ColorDrawable for both the
 * placeholder and the error image. lAvatar crops to a circle; lImg center-crops to fill the view.
 */
package com.cloud.utils.glide;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide 加载图片
 */
public class GlideUtils {

    /**
     * 加载圆形头像
     */
    public static void lAvatar(Context context, String url, ImageView iv) {
        // The placeholder and the error use the same colour, so a failed avatar looks the same as
        // one still loading.
        Glide.with(context)
                .load(url)
                .apply(RequestOptions.circleCropTransform()
                        .placeholder(new ColorDrawable(Color.parseColor("#EEEEEE")))
                        .error(new ColorDrawable(Color.parseColor("#EEEEEE"))))
                .into(iv);
    }

    /**
     * 加载普通图片，居中裁剪
     */
    public static void lImg(Context context, String url, ImageView iv) {
        // Uses a lighter grey than avatars, again the same for the placeholder and the error.
        Glide.with(context)
                .load(url)
                .apply(RequestOptions.centerCropTransform()
                        .placeholder(new ColorDrawable(Color.parseColor("#F5F5F5")))
                        .error(new ColorDrawable(Color.parseColor("#F5F5F5"))))
                .into(iv);
    }
}

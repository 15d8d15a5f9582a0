/*
 * Opens PictureSelector for the camera or the gallery from a fragment, with Glide thumbnails and
 * compression on. Results come back to that fragment under REQUEST_CAMERA or REQUEST_ALBUM.
 */
package com.cloud.utils;

import androidx.fragment.app.Fragment;

import com.cloud.utils.glide.GlideEngine;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

/**
 * 拍照 / 相册选图。结果回到 fragment 的 onActivityResult：
 * 相册 requestCode 为 REQUEST_ALBUM(1)，拍照为 REQUEST_CAMERA(909)，用 PictureSelector.obtainMultipleResult 取结果。
 * 图片会压缩（小图不压缩时 isCompressed() 为 false）；Android Q 及以上会复制一份到应用目录（getAndroidQToPath()）。
 */
public class ImageSelectorUtils {

    public static final int REQUEST_ALBUM = 1;
    public static final int REQUEST_CAMERA = PictureConfig.REQUEST_CAMERA;

    /**
     * 拍照（Android Q 及以上）
     *
     * @param crop 拍完是否裁剪
     */
    public static void cameraQ(Fragment fragment, boolean crop) {
        // cameraQ and camera differ only in the isAndroidQTransform flag passed as copyToSandbox.
        camera(PictureSelector.create(fragment), crop, true);
    }

    /**
     * 拍照（Android Q 以下）
     *
     * @param crop 拍完是否裁剪
     */
    public static void camera(Fragment fragment, boolean crop) {
        camera(PictureSelector.create(fragment), crop, false);
    }

    /**
     * 从相册选图
     *
     * @param crop     选完是否裁剪
     * @param multiple true 可多选（最多 9 张），false 单选并且点一张就返回
     */
    public static void selectPhoto(Fragment fragment, boolean crop, boolean multiple) {
        // The gallery leaves out its own camera entry through isCamera(false), and the Android Q
        // transform is always on here.
        PictureSelectionModel model = PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.get())
                .isCamera(false)
                .isEnableCrop(crop)
                .isCompress(true)
                .isAndroidQTransform(true);
        // Both branches set up model before forResult, so their settings apply to the launched
        // picker.
        if (multiple) {
            model.selectionMode(PictureConfig.MULTIPLE).maxSelectNum(9);
        } else {
            // Single mode caps the selection at 1 and returns as soon as an image is tapped.
            model.selectionMode(PictureConfig.SINGLE).maxSelectNum(1).isSingleDirectReturn(true);
        }
        model.forResult(REQUEST_ALBUM);
    }

    /**
     * The crop flag only adds a crop step before the result is returned.
     */
    private static void camera(PictureSelector selector, boolean crop, boolean copyToSandbox) {
        selector.openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.get())
                .isEnableCrop(crop)
                .isCompress(true)
                .isAndroidQTransform(copyToSandbox)
                .forResult(REQUEST_CAMERA);
    }
}

/*
 * Reads a whole text file from the app's assets into a UTF-8 String; no JSON parsing happens here.
 */
package com.valnovan.department.ui.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * 读取 assets 里的 json 文件
 */
public class GsonUtils {

    public GsonUtils() {
    }

    /**
     * 读取 assets/fileName 的全部内容；读不到时返回空字符串
     */
    public String getJson(Context ctx, String fileName) {
        // try-with-resources closes both streams on every exit, including the IOException path.
        try (InputStream in = ctx.getAssets().open(fileName);
             ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[8192];
            int len;
            // Copies 8 KB chunks until read signals end of stream with -1.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // Decoding once at the end keeps multi-byte characters that straddle a chunk boundary
            // intact.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            // A missing asset and an empty file give the same result, so callers cannot tell them
            // apart.
            return "";
        }
    }
}

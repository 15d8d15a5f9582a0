/*
 * Downloads a URL to a file and reports progress, success or failure to a DownloadListener.
 * download builds a fresh OkHttpClient whose interceptor wraps each response body in
 * ProgressResponseBody, whose listener turns bytes read into a percentage for onProgress. The call
 * is enqueued asynchronously. A failed request or an error status goes to onFailure, and a
 * successful body is copied to filePath on a new thread that ends with onFileSaved or onFailure.
 * No callback is moved to the main thread here, so listeners that touch views must switch threads
 * themselves.
 */
package com.valnovan.department.ui.utils.download;

import android.text.TextUtils;
import android.util.Log;

import com.cloud.utils.ProgressResponseBody;
import com.cloud.widget.RxToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadUtils {

    /**
     * An empty or null URL only shows a toast and returns, so the listener gets no callback at all
     * in that case.
     */
    public static void download(String downUrl, String filePath,
                                DownloadListener downloadListener) {
        if (TextUtils.isEmpty(downUrl)) {
            RxToast.normal("下载地址失效");
            return;
        }

        Interceptor interceptor = chain -> {
            Response originalResponse = chain.proceed(chain.request());
            return originalResponse.newBuilder().body(
                    new ProgressResponseBody(originalResponse.body(), (bytesRead, contentLength, done) -> {
                        Log.e("down", "总得大小" + contentLength + "==当前大小:" + bytesRead);
                        // A non-positive length means the size is unknown, and then no progress is
                        // sent. For example, 512 of 2048 bytes gives 0.25 * 100 = 25. The int cast
                        // truncates, so 2047 of 2048 reports 99, not 100.
                        if (contentLength > 0) {
                            downloadListener.onProgress((int) (((double) bytesRead / contentLength) * 100));
                        }
                    })).build();
        };

        Request.Builder builder = new Request.Builder();
        builder.url(downUrl);
        Request request = builder.build();
        // A new client is built for each call, so the progress interceptor applies to this
        // download only.
        OkHttpClient.Builder builder1 = new OkHttpClient.Builder();
        builder1.addInterceptor(interceptor);
        OkHttpClient client = builder1.build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                downloadListener.onFailure(e);
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // An error answer, such as 404 for a package the server no longer has, is no file.
                if (!response.isSuccessful()) {
                    response.close();
                    downloadListener.onFailure(new IOException("HTTP " + response.code()));
                    return;
                }
                // The copy runs on its own thread, so the enqueue callback returns at once; the
                // response stays open until the finally block below closes it.
                new Thread(() -> {
                    // Reads in 2048-byte chunks until read returns -1 at end of stream. Only len
                    // bytes are written on each pass, so a short final read is not padded.
                    byte[] buf = new byte[2048];
                    InputStream is = response.body().byteStream();
                    File file = new File(filePath);
                    Log.e("version", "自定义路径:" + file);
                    int len;
                    FileOutputStream fos = null;
                    try {
                        fos = new FileOutputStream(file);
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                        }
                        fos.flush();
                        fos.close();
                        is.close();
                        // This fires only after every byte is written and both streams are closed.
                        // An IOException reports onFailure in its place.
                        downloadListener.onFileSaved(file);
                    } catch (IOException e) {
                        Log.d("DownloadUtils", String.valueOf(e.getMessage()));
                        e.printStackTrace();
                        // Removes the partly written file so a failed copy leaves no truncated
                        // file at filePath.
                        file.delete();
                        downloadListener.onFailure(e);
                    } finally {
                        // Covers the path where an exception came before the close inside the try;
                        // closing an already closed FileOutputStream again has no effect.
                        if (fos != null) {
                            try {
                                fos.close();
                            } catch (IOException ignored) {
                            }
                        }
                        // Closing the response releases the body and its connection whether the
                        // copy worked or not.
                        response.close();
                    }
                }).start();
            }
        });
    }


    /**
     * A started download ends in onFileSaved or onFailure, with onProgress calls before that only
     * when the body length is known.
     */
    public interface DownloadListener {
        /**
         * Receives a whole percentage: bytes read over total length, times 100, truncated. The
         * same value may arrive more than once.
         */
        void onProgress(int progress);

        void onFileSaved(File file);

        /** The download failed: no answer, an error answer, or the copy broke off. */
        void onFailure(IOException e);
    }
}

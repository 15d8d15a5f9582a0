/*
 * Uploads image files as multipart form posts through OkHttp directly, not through the shared
 * request path, and reports the raw response text through UploadPhotoListener. Each call shows a
 * progress dialog, builds its own client, and enqueues the post. The client's interceptor adds
 * device and app details and the stored bearer token to the request. Both the failure callback and
 * the response callback close the dialog. uploadFiles sends several files with a context from the
 * caller, while uploadFile sends one file and a farmer phone number to another path and takes its
 * context from the view.
 */
package com.valnovan.department.ui.presenter;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.cloud.common.BaseApp;
import com.cloud.common.mvp.BasePresenter;
import com.cloud.common.mvp.BaseView;
import com.cloud.cons.Constants;
import com.cloud.utils.PackageUtils;
import com.cloud.utils.SPUtil;
import com.cloud.widget.Dialog;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class UpLoadPresenter extends BasePresenter<BaseView> {

    /**
     * synchronized holds the lock only while the request is built and enqueued; the upload
     * finishes later on an OkHttp thread, so two uploads can still run at once.
     */
    public synchronized void uploadFiles(Context activity, String uploadType, List<File> file, UploadPhotoListener uploadPhotoListener) {
        Dialog.showProgressingDialog(activity);
        // The version code is read once here and captured by the interceptor. The version name and
        // the token are read again each time the interceptor runs.
        int versionCode = PackageUtils.getAppVersionCode(BaseApp.getInstance().getApplicationContext());
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)//设置连接超时时间
                .readTimeout(20, TimeUnit.SECONDS)//设置读取超时时间
                .addInterceptor(chain -> {
                    Request request = chain.request().newBuilder()
                            .addHeader("User-Agent", "type/android;app_version_code/" + versionCode + ";app_version_name/"
                                    + PackageUtils.getAppVersionName(BaseApp.getInstance().getApplicationContext())
                                    + ";phone_brand/" + Build.BRAND
                                    + ";phone_model/" + Build.MODEL
                                    + ";system_version_code/" + Build.VERSION.SDK_INT
                                    + ";system_version_name/" + Build.VERSION.RELEASE)
                            .addHeader("Authorization", "Bearer " + SPUtil.getString("token"))
                            .build();
                    return chain.proceed(request);
                })
                .build();
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // Each file becomes its own part under the field name file. An empty list sends only the
        // module part.
        for (File file1 : file) {
            RequestBody fileBody = RequestBody.create(MediaType.parse("image/png"), file1);
            // The part name is built from the clock when the part is added, with a .jpg suffix,
            // and not from the file's own name; the content type is set to image/png.
            builder.addFormDataPart("file", "" + System.currentTimeMillis() + ".jpg", fileBody);
        }
        builder.addFormDataPart("module", uploadType);
        RequestBody body = builder.build();

        Request request = new Request.Builder()
                .url(Constants.getBaseHost() + "api/file/ossUpload")
                .post(body)
                .build();

        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On a network or I/O failure only the dialog is closed, and the listener gets no
                // call.
                Dialog.dismissProgressDialog();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Dialog.dismissProgressDialog();
                // Responses without a success status are dropped after the dialog closes. The body
                // is read only on success with a listener set.
                if (response.isSuccessful()) {
                    if (uploadPhotoListener != null) uploadPhotoListener.onUploadSuccess(response.body().string());
                }
                response.close();
            }
        });
    }

    public synchronized void uploadFile(String farmerPhone, String uploadType, File file, UploadPhotoListener uploadPhotoListener) {
        // The context comes from view, so the view must be attached or the call throws before any
        // request is made.
        Dialog.showProgressingDialog(view.getContext());
        int versionCode = PackageUtils.getAppVersionCode(BaseApp.getInstance().getApplicationContext());
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)//设置连接超时时间
                .readTimeout(20, TimeUnit.SECONDS)//设置读取超时时间
                .addInterceptor(chain -> {
                    // This interceptor also adds a uuid header read from system settings under the
                    // ANDROID_ID key, which uploadFiles does not send.
                    Request request = chain.request().newBuilder()
                            .addHeader("User-Agent", "type/android;app_version_code/" + versionCode + ";app_version_name/"
                                    + PackageUtils.getAppVersionName(BaseApp.getInstance().getApplicationContext())
                                    + ";phone_brand/" + Build.BRAND
                                    + ";phone_model/" + Build.MODEL
                                    + ";system_version_code/" + Build.VERSION.SDK_INT
                                    + ";system_version_name/" + Build.VERSION.RELEASE)
                            .addHeader("Authorization", "Bearer " + SPUtil.getString("token"))
                            .addHeader("uuid", Settings.System.getString(BaseApp.getInstance().getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID))
                            .build();
                    return chain.proceed(request);
                })
                .build();
        // The single file keeps its own name and is typed multipart/form-data. The form sends
        // module and farmerPhone ahead of the file part.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("module", uploadType)
                .addFormDataPart("farmerPhone", farmerPhone)
                .addFormDataPart("file", file.getName(), requestFile)
                .build();

        // The path here is mapi/file/ossUpload, not the api/file/ossUpload used by uploadFiles.
        Request request = new Request.Builder()
                .url(Constants.getBaseHost() + "mapi/file/ossUpload")
                .post(body)
                .build();

        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Dialog.dismissProgressDialog();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Dialog.dismissProgressDialog();
                // As in uploadFiles, a failure or a status other than success ends with only the
                // dialog closed.
                if (response.isSuccessful()) {
                    if (uploadPhotoListener != null) {
                        uploadPhotoListener.onUploadSuccess(response.body().string());
                    }
                }
                response.close();
            }
        });
    }


    /**
     * Gets the raw response body text, and only after a success status. It runs on OkHttp's
     * callback thread, not the main thread.
     */
    public interface UploadPhotoListener {
        void onUploadSuccess(String res);
    }
}

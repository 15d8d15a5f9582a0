/*
 * Builds and caches the OkHttpClient and Retrofit instance through which ApiService calls are
 * sent. getService lazily creates Retrofit on top of getClient. That client first runs
 * LoggingInterceptor, which appends a sign to POST bodies, then adds User-Agent, Bearer token,
 * Api-Version and device-id headers. initClient builds a different client that keeps session
 * cookies in SharedPreferences and does not sign. It stores into the same static field as
 * getClient, so whichever of the two runs first fixes the client both return for the rest of the
 * process.
 */
package com.valnovan.department.constants;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;

import com.cloud.common.BaseApp;
import com.cloud.common.mvp.BasePresenter;
import com.cloud.cons.Constants;
import com.cloud.utils.PackageUtils;
import com.cloud.utils.SPUtil;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetEngine {
    private static OkHttpClient client;
    /**
     * Public and assignable, but read only when getService first builds retrofit; assigning it
     * afterwards leaves the cached instance pointing at the old host.
     */
    public static String baseUrl = Constants.BASE_URL;
    private static Retrofit retrofit;
    // App的版本号
    private static int versionCode = PackageUtils.getAppVersionCode(BaseApp.getInstance().getApplicationContext());
    // 获取请求的Service
    public static ApiService getService() {
        // Built only on the first call. The Gson converter fills RES/RLRES beans from the JSON
        // replies, and the RxJava call adapter is what lets ApiService methods return Observables.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())//配置转化库，默认是Gson
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create()) //配置回调库，采用RxJava
                    .baseUrl(baseUrl)
                    .client(getClient())
                    .build();
        }
        // create runs on every call, so each caller gets its own proxy, but all proxies share the
        // one Retrofit and its OkHttpClient.
        return retrofit.create(ApiService.class);//传入我们请求的接口
    }

    public static OkHttpClient getClient() {
        if (client == null) {
            // Application interceptors run in the order they are added. LoggingInterceptor
            // therefore rewrites and signs the body before the header lambda runs, and the headers
            // added below are never part of the sign input.
            client = new OkHttpClient.Builder()
                    .addInterceptor(new LoggingInterceptor())
                    .retryOnConnectionFailure(true)
                    .readTimeout(93380, TimeUnit.MILLISECONDS)
                    .writeTimeout(93380, TimeUnit.MILLISECONDS)
                    .connectTimeout(78380, TimeUnit.MILLISECONDS)
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        // The token is read from SPUtil on every request, so a token saved after
                        // login, or removed by RES.isOk, takes effect on the next call without
                        // rebuilding the client. The User-Agent value is a semicolon-separated
                        // list of name/value pairs describing app version, device and Android
                        // release. addHeader appends rather than replaces.
                        request = request.newBuilder()
                                .addHeader("User-Agent", "type/android" +
                                        ";app_version_code/" + versionCode +
                                        ";app_version_name/" + PackageUtils.getAppVersionName(BaseApp.getInstance().getApplicationContext()) +
                                        ";phone_brand/" + Build.BRAND +
                                        ";phone_model/" + Build.MODEL +
                                        ";system_version_code/" + Build.VERSION.SDK_INT +
                                        ";system_version_name/" + Build.VERSION.RELEASE)
                                .addHeader("Authorization", "Bearer " + SPUtil.getString("token"))
                                .addHeader("Api-Version", PackageUtils.getAppVersionName(BaseApp.getInstance().getApplicationContext()))
                                .addHeader("uuid", Settings.System.getString(BaseApp.getInstance().getApplicationContext().getContentResolver(), Settings.System.ANDROID_ID))
                                .build();
                        return chain.proceed(request);
                    })
                    .build();
            return client;
        } else {
            return client;
        }
    }

    private static SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
    /**
     * Checks the same static client field as getClient. If getClient ran first, this returns that
     * client and the cookie jar below is never created. If this runs first, getClient later
     * returns this cookie-based client, which has no LoggingInterceptor and so sends no sign.
     */
    public static OkHttpClient initClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .readTimeout(18676, TimeUnit.MILLISECONDS)
                    .writeTimeout(18676, TimeUnit.MILLISECONDS)
                    .connectTimeout(15676, TimeUnit.MILLISECONDS)
                    .retryOnConnectionFailure(true)
                    .cookieJar(new CookieJar() {
                        @Override
                        public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                            SharedPreferences sharedPreferences = BaseApp.getInstance().getApplicationContext()
                                    .getSharedPreferences("session", Context.MODE_PRIVATE);
                            for (Cookie cookie : cookies) {
                                // Cookies are keyed only by name, so a later cookie with the same
                                // name overwrites the earlier one whatever its domain or path.
                                // toString keeps the Set-Cookie attributes so loadForRequest can
                                // parse the cookie back.
                                sharedPreferences.edit().putString(cookie.name(), cookie.toString()).apply();
                            }
                        }

                        @Override
                        public List<Cookie> loadForRequest(HttpUrl url) {
                            List<Cookie> cookies = new ArrayList<>();
                            SharedPreferences sharedPreferences = BaseApp.getInstance().getApplicationContext()
                                    .getSharedPreferences("session", Context.MODE_PRIVATE);
                            // Each stored entry is parsed back against the URL being requested.
                            // The cast relies on the session file holding only the strings
                            // saveFromResponse writes.
                            for (Map.Entry<String, ?> entry : sharedPreferences.getAll().entrySet()) {
                                cookies.add(Cookie.parse(url, (String) entry.getValue()));
                            }
                            return cookies;
                        }
                    })
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        request = request.newBuilder()
                                .addHeader("User-Agent", "type/android" +
                                        ";app_version_code/" + versionCode +
                                        ";app_version_name/" + PackageUtils.getAppVersionName(BaseApp.getInstance().getApplicationContext()) +
                                        ";phone_brand/" + Build.BRAND +
                                        ";phone_model/" + Build.MODEL +
                                        ";system_version_code/" + Build.VERSION.SDK_INT +
                                        ";system_version_name/" + Build.VERSION.RELEASE)
                                .addHeader("Authorization", "Bearer " + SPUtil.getString("token"))
                                .addHeader("Api-Version", PackageUtils.getAppVersionName(BaseApp.getInstance().getApplicationContext()))
                                .addHeader("uuid", Settings.System.getString(BaseApp.getInstance().getApplicationContext().getContentResolver(), Settings.System.ANDROID_ID))
                                .build();
                        return chain.proceed(request);
                    })
                    .build();
        }
        return client;
    }
    /**
     * Rewrites POST bodies so that form and other non-multipart POSTs carry a sign field computed
     * by SignUtil. Multipart bodies are rebuilt with one extra empty part. Other methods pass
     * through as an equivalent request.
     */
    static class LoggingInterceptor extends BasePresenter implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();

            Request finalRequest;
            if ("POST".equals(request.method())) {
                // !!!!! POST手动添加sign
                RequestBody body = request.body(); // 原来的请求体
                // Collects the pairs to sign. Being a HashMap, it keeps only the last value of a
                // name sent twice. Names and values are taken in URL-encoded form, so SignUtil
                // sees them as they appear on the wire, not as the caller passed them.
                HashMap<String, String> requestMap = new HashMap<>();
                if (body instanceof FormBody) {
                    FormBody formBody = (FormBody) body;
                    for (int i = 0; i < formBody.size(); i++) {
                        requestMap.put(formBody.encodedName(i), formBody.encodedValue(i));
                    }
                    FormBody.Builder bodyBuilder = new FormBody.Builder();
                    // The sign pair goes into a one-field FormBody so that bodyToString yields it
                    // already encoded as sign=….
                    bodyBuilder.add("sign", SignUtil.getSign(requestMap));
                    Request.Builder newBuilder = request.newBuilder();
                    FormBody newFormBody = bodyBuilder.build();
                    String postbodyString = bodyToString(request.body());
                    // Adds the sign pair to the original encoded text, with & only when fields
                    // already exist. For example, phone=1&password=2 becomes
                    // phone=1&password=2&sign=…, and a body with no pairs becomes just sign=…. The
                    // content type is then set by hand because the body is now a plain string.
                    postbodyString = postbodyString + (postbodyString.length() > 0 ? "&" : "") + bodyToString(newFormBody);
                    newBuilder.post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"), postbodyString));
                    finalRequest = newBuilder.build();
                } else if (body instanceof MultipartBody) {
                    MultipartBody multipartBody = (MultipartBody) body;
                    List<MultipartBody.Part> partList = multipartBody.parts();
                    // Parts are copied in their original order into a new form-data body, and an
                    // empty text/plain part is added after them. This branch puts no sign into the
                    // body.
                    MultipartBody.Builder bodyBuilder = new MultipartBody.Builder();
                    bodyBuilder.setType(MultipartBody.FORM);
                    RequestBody lastPart = RequestBody.create(
                            MediaType.parse("text/plain"),
                            "");
                    String log="";
                    for (MultipartBody.Part part : partList) {
                        bodyBuilder.addPart(part);
                        log = log + bodyToString(part.body()) + "\n";
                    }
                    bodyBuilder.addPart(lastPart);
                    Request.Builder newBuilder = request.newBuilder();
                    newBuilder.post(
                            bodyBuilder.build()
                    );
                    finalRequest = newBuilder.build();
                } else {
                    // Handles any other POST body, including the empty body Retrofit sends for
                    // ApiService methods without fields. requestMap is empty here, so the sign is
                    // computed over no pairs. An empty body becomes just sign=…, and any other
                    // body text is kept with &sign=… appended.
                    FormBody.Builder bodyBuilder = new FormBody.Builder();
                    bodyBuilder.add("sign", SignUtil.getSign(requestMap));
                    Request.Builder newBuilder = request.newBuilder();
                    FormBody newFormBody = bodyBuilder.build();
                    String postbodyString = bodyToString(request.body());
                    postbodyString = postbodyString + (postbodyString.length() > 0 ? "&" : "") + bodyToString(newFormBody);
                    newBuilder.post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"), postbodyString));
                    finalRequest = newBuilder.build();
                }
            } else {
                // Non-POST requests keep their method and body and get a URL rebuilt with its own
                // scheme and host, so they go out as they came in.
                HttpUrl.Builder newBuilder = request.url().newBuilder()
                        .scheme(request.url().scheme())
                        .host(request.url().host());
                finalRequest = request.newBuilder()
                        .method(request.method(), request.body())
                        .url(newBuilder.build())
                        .build();
            }

            Response response;
            try {
                // An IOException is printed and then rethrown, so OkHttp and the Rx subscriber
                // still see the network failure.
                response = chain.proceed(finalRequest);
            } catch (IOException e) {
                e.printStackTrace();
                throw e;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
            return response;
        }

        /**
         * Serializes a body to UTF-8 text through an okio Buffer. A null body gives an empty
         * string, and a write failure gives the fixed text "did not work".
         */
        private static String bodyToString(final RequestBody request) {
            try {
                final Buffer buffer = new Buffer();
                if (request != null) {
                    request.writeTo(buffer);
                    return buffer.readUtf8();
                } else {
                    return "";
                }
            } catch (final IOException e) {
                return "did not work";
            }
        }
    }

}

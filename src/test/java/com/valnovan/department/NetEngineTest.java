/*
 * Calls the app's RxJava service and its OkHttp client directly against the stub server, with no
 * screen. The signing test sets the system property stub.checkSign, and the After method clears it
 * so later tests run without it. The token stored in SPUtil is what the client sends, and the
 * server answers as that token's user.
 */
package com.valnovan.department;

import static org.junit.Assert.assertEquals;

import com.cloud.utils.SPUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valnovan.department.constants.NetEngine;
import com.valnovan.department.constants.RES;
import com.valnovan.department.ui.bean.TradeListVillageBean;
import com.valnovan.department.ui.bean.UserInfoBean;

import org.junit.After;
import org.junit.Test;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** The network code every job rests on: the sign on forms, empty bodies, multipart, the token header. */
public class NetEngineTest extends AppTestBase {

    @After
    public void signCheckOff() {
        // Clears the property after every test so it can't leak into later tests in the same JVM.
        System.clearProperty("stub.checkSign");
    }

    private static void loginToken() {
        // Stores a token the stub server issues for that phone, as login would, without making the
        // login call.
        SPUtil.put("token", server.tokenFor("13800000033", PASSWORD));
    }

    @Test
    public void signedFormsAndEmptyBodiesPassTheServersSignCheck() {
        System.setProperty("stub.checkSign", "true");
        // toBlocking().first() waits for the first emission, so the call has finished before the
        // assertions run.
        RES<UserInfoBean> login = NetEngine.getService().login("13800000033", PASSWORD).toBlocking().first();
        assertEquals("0", login.code);
        // Later calls in this test need the token, stored where the client reads it.
        SPUtil.put("token", login.data.token);
        // a form whose values need URL-encoding (Chinese, space)
        RES<ArrayList<TradeListVillageBean>> villages = NetEngine.getService()
                .noTradeListVillage("", "", "全部品类", "", "张 大", "", "").toBlocking().first();
        assertEquals("0", villages.code);
        // no fields at all: the body is only the sign
        RES<UserInfoBean> info = NetEngine.getService().userInfo().toBlocking().first();
        assertEquals("0", info.code);
        assertEquals("赵德华", info.data.userName);
    }

    @Test
    public void tokenHeaderDecidesTheUser() {
        // Before any token is stored here, the server answers with code 1003; after loginToken the
        // same call returns role 33.
        assertEquals("1003", NetEngine.getService().userInfo().toBlocking().first().code);
        loginToken();
        assertEquals("33", NetEngine.getService().userInfo().toBlocking().first().data.role);
    }

    @Test
    public void multipartPassesThroughWithItsParts() throws Exception {
        SPUtil.put("token", server.tokenFor("13800000034", PASSWORD));
        // A form with two text parts and a three-byte PNG file part, built by hand because this
        // request goes straight to the client.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("module", "promise1")
                .addFormDataPart("farmerPhone", "13905360282")
                .addFormDataPart("file", "a.png", RequestBody.create(MediaType.parse("image/png"), new byte[]{1, 2, 3}))
                .build();
        // The path is appended with no leading slash, so the base URL property must end with one.
        Request request = new Request.Builder().url(System.getProperty("market.base_url") + "mapi/file/ossUpload")
                .post(body).build();
        // try-with-resources closes the response and its body.
        try (Response response = NetEngine.getClient().newCall(request).execute()) {
            JsonObject json = JsonParser.parseString(response.body().string()).getAsJsonObject();
            assertEquals("0", json.get("code").getAsString());
        }
    }
}

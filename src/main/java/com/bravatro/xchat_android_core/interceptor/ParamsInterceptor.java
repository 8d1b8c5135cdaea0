/*
 * Adds shared parameters, a timestamp and a signature to outgoing GET and POST requests, and sets
 * pub_ticket and pub_uid headers whenever shared params exist. It merges the URL query, the shared
 * params and the form fields into one map and signs that map through APIEncryptUtil. It then
 * rebuilds the URL, the headers and, for POSTs with a form body or no body, the body itself.
 */
package com.bravatro.xchat_android_core.interceptor;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.utils.APIEncryptUtil;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.Interceptor;
import okhttp3.HttpUrl;
import okhttp3.Headers;
import okhttp3.Response;

import okio.Buffer;

/**
 * GET和POST都会自动加上的参数
 */
public class ParamsInterceptor implements Interceptor {

    /**
     * Held by reference, not copied, so later changes to the caller's map show up in later
     * requests.
     */
    private Map<String, String> mHttpParams;

    public ParamsInterceptor(Map<String, String> mParams) {
        this.mHttpParams = mParams;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originRequest = chain.request();
        // With no shared params the request is forwarded as is, with no timestamp, sign or pub_
        // headers.
        if (mHttpParams == null || mHttpParams.isEmpty()) {
            return chain.proceed(originRequest.newBuilder().build());
        }

        Map<String, String> paramsMap = new HashMap<>();
        FormBody.Builder formBuilder = new FormBody.Builder();

        // For GET only the URL query goes into the signed map; the shared params are appended to
        // the URL after signing.
        if ("GET".equals(originRequest.method())) {
            for (int i = 0; i < originRequest.url().querySize(); i++) {
                paramsMap.put(originRequest.url().queryParameterName(i),
                        originRequest.url().queryParameterValue(i));
            }
        } else if ("POST".equals(originRequest.method())) {
            // For POST later puts win: query first, then shared params, then body fields, so a
            // form field overrides a shared param with the same name.
            for (int i = 0; i < originRequest.url().querySize(); i++) {
                paramsMap.put(originRequest.url().queryParameterName(i),
                        originRequest.url().queryParameterValue(i));
            }
            for (String key : mHttpParams.keySet()) {
                paramsMap.put(key, mHttpParams.get(key));
            }

            if (originRequest.body() != null) {
                if (originRequest.body() instanceof FormBody) {
                    FormBody oldBody = (FormBody) originRequest.body();
                    for (int i = 0; i < oldBody.size(); i++) {
                        paramsMap.put(oldBody.encodedName(i), oldBody.encodedValue(i));
                    }
                    // The rebuilt form holds the whole merged map, so the query and shared params
                    // end up in the body as well.
                    for (String key : paramsMap.keySet()) {
                        formBuilder.add(key, paramsMap.get(key));
                    }
                } else if (originRequest.body() instanceof MultipartBody) {
                    //不处理该种情况
                } else {
                    // Other bodies are read into a buffer only to feed the signature, and the
                    // original body is still sent; a read failure just leaves these fields out of
                    // the sign.
                    try {
                        //兼容其他没有处理过的参数格式
                        Buffer bufferedSink = new Buffer();
                        originRequest.body().writeTo(bufferedSink);

                        paramsMap.putAll(APIEncryptUtil.urlEncodeToMap(
                                bufferedSink.readString(Charset.forName("UTF-8"))));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        String uid = "";
        long currentUid = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        String timestamp = String.valueOf(System.currentTimeMillis());
        paramsMap.put("pub_timestamp", timestamp);
        // pub_timestamp is added before signing so that it is covered, and any ticket key is
        // dropped so it never enters the sign.
        paramsMap.remove("ticket");

        String sign = "";
        try {
            // If signing throws, an empty pub_sign is sent.
            sign = APIEncryptUtil.paramsToSign(paramsMap);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Headers.Builder headdersBuilder = originRequest.headers().newBuilder();
        // 若 UID 和 ticket 写入 header ，则集中处理
        headdersBuilder.set("pub_ticket", ticket);
        // A uid of 0 sends an empty pub_uid.
        if (currentUid != 0) {
            uid = String.valueOf(currentUid);
        }
        headdersBuilder.set("pub_uid", uid);
        Headers headers = headdersBuilder.build();

        // 构建新的 url
        HttpUrl.Builder httpUrl = originRequest.url().newBuilder();
        httpUrl.scheme(originRequest.url().scheme());
        httpUrl.host(originRequest.url().host());

        // addQueryParameter appends, so a shared param already in the query appears twice.
        for (Map.Entry<String, String> entry : mHttpParams.entrySet()) {
            if ("GET".equals(originRequest.method())) {
                httpUrl.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }

        if ("GET".equals(originRequest.method())) {
            httpUrl.addQueryParameter("pub_timestamp", timestamp);
            httpUrl.addQueryParameter("pub_sign", sign);
        } else if ("POST".equals(originRequest.method())) {
            formBuilder.add("pub_timestamp", timestamp);
            formBuilder.add("pub_sign", sign);
        }

        // 构建新的request
        Request.Builder builder = originRequest.newBuilder();
        // A POST with a form body or no body gets the rebuilt form body; every other request keeps its original body.
        boolean rebuildForm = "POST".equals(originRequest.method()) && (originRequest.body() == null
                || originRequest.body() instanceof FormBody);
        builder.method(originRequest.method(), rebuildForm ?
                formBuilder.build() : originRequest.body());
        // Replaces the header set with the copied original headers plus pub_ticket and pub_uid.
        builder.headers(headers);
        builder.url(httpUrl.build());
        return chain.proceed(builder.build());
    }

}

/*
 * Logs each request's method, URL and body before sending it, then logs JSON response bodies,
 * through Logger under the "okTag" tag. The request and response pass through unchanged.
 */
package com.bravatro.xchat_android_library.net.rxnet.client;

import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * 日志拦截器
 */
public class LoggingInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        //这个chain里面包含了request，所以你要什么都可以从这里拿
        Request request = chain.request();

        long t1 = System.nanoTime();//请求发起的时间
        HttpUrl res = request.url();
        String method = request.method();
        RequestBody restBody = request.body();
        String result = "";
        /**
         * 处理Post请求的参数和参数值
         */
        if (restBody != null) {
            Buffer nio = new Buffer();

            // Writing the body into a separate buffer leaves the request untouched for
            // chain.proceed; the text is decoded as UTF-8.
            restBody.writeTo(nio);

            result = "Post的数据---->\n" + nio.readString(StandardCharsets.UTF_8);
            nio.close();
        }
        String host = request.headers().get("Host");
        // Requests whose Host header is "img.example" are not logged; requests without a Host
        // header are logged.
        if ( (host == null || !host.equals("img.example"))){
            String data = "发送请求: ---->" + method + "\n" + res.toString() + "\n\n" + result;
            Logger.t("okTag").d(data);
        }

        Response response = chain.proceed(request);
        long t2 = System.nanoTime();//收到响应的时间
        long time = TimeUnit.NANOSECONDS.toMillis(t2 - t1);
        //因为返回的数据流只能读一遍，所以这里我们将数据在内存中复制一份
        ResponseBody responseBody = response.peekBody(1024 * 1024);

        String type = response.headers().get("content-type");
        if (type != null && type.contains("application/json;charset=UTF-8")) {
            String mContent = responseBody.string();
            String data = "接收响应: ---->\n" + response.request().url() + "\n\n返回数据: ---->\n" + mContent;
            Logger.t("okTag").d(data);
        }
        return response;
    }


}

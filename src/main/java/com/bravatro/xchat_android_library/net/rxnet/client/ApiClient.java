/*
 * Builds one OkHttpClient, and a Retrofit instance on top of it, from settings gathered by the
 * nested Builder. The Builder only records values. build() hands them to the package-private
 * constructor, and the result is read back with getApiClient(), which returns null until build()
 * runs. The constructor assembles interceptors, timeouts, cache, proxy policy and TLS settings. It
 * then wraps the client in Retrofit with a Gson converter and an RxJava 2 call adapter. Debug
 * logging is a static flag shared with LogUtils, so it must be set before build() for the logging
 * interceptor to be added.
 */
package com.bravatro.xchat_android_library.net.rxnet.client;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.bravatro.xchat_android_library.net.rxnet.https.HttpsUtils;
import com.bravatro.xchat_android_library.net.rxnet.utils.LogUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClient {
    private ClientProvider provider;
    private OkHttpClient.Builder okBuilder;
    private OkHttpClient client;
    private Retrofit retrofit;

    /**
     * Interceptors run in the order added: logging first when enabled, then the caller's list in
     * insertion order, and the provider's InterceptorHolder last.
     */
    ApiClient(Context context, String baseUrl, Cache cache, int connectTimeout, int readTimeout, int writeTimeout, List<Interceptor> interceptors, HttpsUtils.SslConfig sslConfig, HostnameVerifier hostnameVerifier) {
        this.provider = new ClientProvider(context);
        this.okBuilder = new OkHttpClient.Builder();
        if (LogUtils.enabled) {
            this.okBuilder.addInterceptor(new LoggingInterceptor());
        }

        if (interceptors != null) {
            for (Interceptor interceptor : interceptors) {
                this.okBuilder.addInterceptor(interceptor);
            }
        }

        // Non-positive timeouts fall back to defaults. An unset Builder leaves 0, so connect and
        // read become 60000 ms and write becomes 30000 ms, while setReadTimeout(15000) keeps
        // 15000. A null cache means the provider's disk cache is used.
        this.okBuilder.connectTimeout((long)(connectTimeout > 0 ? connectTimeout : 60000), TimeUnit.MILLISECONDS).readTimeout((long)(readTimeout > 0 ? readTimeout : 60000), TimeUnit.MILLISECONDS).writeTimeout((long)(writeTimeout > 0 ? writeTimeout : 30000), TimeUnit.MILLISECONDS).addInterceptor(this.provider.getInterceptorHolder()).cache(cache == null ? this.provider.getCache() : cache);
        if (Objects.equals("release", "release")) {
            // Every URI gets NO_PROXY, so connections go direct and a system proxy is ignored;
            // connectFailed does nothing.
            this.okBuilder.proxySelector(new ProxySelector() {
                public List<Proxy> select(URI uri) {
                    return Collections.singletonList(Proxy.NO_PROXY);
                }

                public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
                }
            });
        }

        // Custom TLS and hostname verification replace OkHttp's defaults only when supplied;
        // otherwise the defaults stay.
        if (sslConfig != null) {
            this.okBuilder.sslSocketFactory(sslConfig.sslSocketFactory, sslConfig.trustManager);
        }

        if (hostnameVerifier != null) {
            this.okBuilder.hostnameVerifier(hostnameVerifier);
        }

        this.client = this.okBuilder.build();
        // serializeNulls writes null fields as JSON null in request bodies, and dates are read and
        // written with the given pattern.
        Gson gson = (new GsonBuilder()).setDateFormat("yyyy-MM-dd HH:mm:ss").serializeNulls().create();
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(this.client);
        builder.addConverterFactory(GsonConverterFactory.create(gson));
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        // Retrofit rejects a null or unparsable base URL here, so setBaseUrl must be called before
        // build().
        builder.baseUrl(baseUrl);
        this.retrofit = builder.build();
    }

    public OkHttpClient getClient() {
        return this.client;
    }

    public Retrofit getRetrofit() {
        return this.retrofit;
    }

    public static final class Builder {
        private String baseUrl;
        private Cache cache;
        private int connectTimeout;
        private int readTimeout;
        private int writeTimeout;
        private HttpsUtils.SslConfig certificates;
        private HostnameVerifier hostnameVerifier;
        private List<Interceptor> interceptors;
        private Context context;
        private ApiClient apiClient;

        public Builder() {
        }

        /**
         * Changes the LogUtils switch for the whole process, not just for this client.
         */
        public Builder setDebug(boolean debug) {
            LogUtils.enabled = debug;
            return this;
        }

        public Builder setReadTimeout(int millisecond) {
            this.readTimeout = millisecond;
            return this;
        }

        public Builder setConnectTimeout(int millisecond) {
            this.connectTimeout = millisecond;
            return this;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public ApiClient getApiClient() {
            return this.apiClient;
        }

        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder setWriteTimeout(int millisecond) {
            this.writeTimeout = millisecond;
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            if (this.interceptors == null) {
                this.interceptors = new ArrayList();
            }

            this.interceptors.add(interceptor);
            return this;
        }

        /**
         * The created SslConfig replaces any earlier one, and the constructor applies it only when
         * it is non-null.
         */
        public Builder setCertificates(InputStream... certificates) {
            this.certificates = HttpsUtils.create(null, null, certificates);
            return this;
        }

        public Builder setHostnameVerifier(HostnameVerifier hostnameVerifier) {
            this.hostnameVerifier = hostnameVerifier;
            return this;
        }

        /**
         * Each call builds a fresh client with its own ClientProvider and overwrites the stored
         * one; nothing is returned.
         */
        public void build() {
            this.apiClient = new ApiClient(this.context, this.baseUrl, this.cache, this.connectTimeout, this.readTimeout, this.writeTimeout, this.interceptors, this.certificates, this.hostnameVerifier);
        }
    }
}

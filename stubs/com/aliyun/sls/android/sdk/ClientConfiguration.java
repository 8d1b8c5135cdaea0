// Stand-in for the Aliyun SLS log SDK (com.aliyun.sls.android.sdk), which no registry serves: client settings: bt = connection timeout ms, to = socket timeout ms, of = max concurrent requests, it = max retries.
package com.aliyun.sls.android.sdk;

public class ClientConfiguration {
    int connectionTimeout = 15000;
    int socketTimeout = 15000;
    int maxConcurrentRequest = 5;
    int maxErrorRetry = 2;

    public void bt(int timeoutMs) {
        connectionTimeout = timeoutMs;
    }

    public void to(int timeoutMs) {
        socketTimeout = timeoutMs;
    }

    public void of(int max) {
        maxConcurrentRequest = max;
    }

    public void it(int retries) {
        maxErrorRetry = retries;
    }
}

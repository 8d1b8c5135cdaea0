// Stand-in for the Aliyun SLS log SDK (com.aliyun.sls.android.sdk), which no registry serves: client settings: connection timeout ms, socket timeout ms, max concurrent requests, max retries.
package com.aliyun.sls.android.sdk;

public class ClientConfiguration {
    int connectionTimeout = 15000;
    int socketTimeout = 15000;
    int maxConcurrentRequest = 5;
    int maxErrorRetry = 2;

    public void setConnectionTimeout(int timeoutMs) {
        connectionTimeout = timeoutMs;
    }

    public void setSocketTimeout(int timeoutMs) {
        socketTimeout = timeoutMs;
    }

    public void setMaxConcurrentRequest(int max) {
        maxConcurrentRequest = max;
    }

    public void setMaxErrorRetry(int retries) {
        maxErrorRetry = retries;
    }
}

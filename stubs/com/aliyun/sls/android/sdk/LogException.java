// Stand-in for the Aliyun SLS log SDK (com.aliyun.sls.android.sdk), which no registry serves: a failed post.
package com.aliyun.sls.android.sdk;

public class LogException extends Exception {
    public LogException(String code, String message, Throwable cause) {
        super(code + ": " + message, cause);
    }
}

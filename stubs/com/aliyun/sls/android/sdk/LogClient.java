// Stand-in for the Aliyun SLS log SDK (com.aliyun.sls.android.sdk), which no registry serves: the SLS endpoint is an outside host and is not called: each log group is written to the device log and the post answers a failure (not delivered).
package com.aliyun.sls.android.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.sls.android.sdk.core.auth.StsTokenCredentialProvider;
import com.aliyun.sls.android.sdk.core.callback.CompletedCallback;
import com.aliyun.sls.android.sdk.model.Log;
import com.aliyun.sls.android.sdk.request.PostLogRequest;
import com.aliyun.sls.android.sdk.result.PostLogResult;

public class LogClient {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final String endpoint;

    public LogClient(Context context, String endpoint, StsTokenCredentialProvider credentials, ClientConfiguration configuration) {
        this.endpoint = endpoint;
    }

    public void asyncPostLog(PostLogRequest request, CompletedCallback<PostLogRequest, PostLogResult> callback) throws LogException {
        if (request == null || request.logGroup == null) {
            throw new LogException("InvalidRequest", "no log group", null);
        }
        for (Log log : request.logGroup.getLogs()) {
            android.util.Log.i("SLS", request.project + "/" + request.logStore + " " + log.GetContent());
        }
        MAIN.post(() -> callback.onFailure(request, new LogException("Unreachable",
                "log service " + endpoint + " is not called here", null)));
    }
}

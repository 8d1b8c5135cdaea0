// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn), which no registry serves: closes a session or opens its evaluation. No staff can be reached here: closing ends the local session, an evaluation answers 200.
package com.qiyukf.unicorn.api.event;

import android.content.Context;

import com.qiyukf.nimlib.sdk.RequestCallbackWrapper;
import com.qiyukf.unicorn.api.Unicorn;

public class EventService {
    public static void closeSession(String sessionId, String prompt) {
        Unicorn.endSession(sessionId);
    }

    @SuppressWarnings("unchecked")
    public static void openEvaluation(Context context, String sessionId, RequestCallbackWrapper callback) {
        if (callback != null) {
            callback.onResult(200, sessionId, null);
        }
    }
}

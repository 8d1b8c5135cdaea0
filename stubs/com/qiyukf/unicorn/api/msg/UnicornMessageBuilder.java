// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn), which no registry serves: the current session id.
package com.qiyukf.unicorn.api.msg;

import com.qiyukf.unicorn.api.Unicorn;

public class UnicornMessageBuilder {
    public static String getSessionId() {
        return Unicorn.sessionId();
    }
}

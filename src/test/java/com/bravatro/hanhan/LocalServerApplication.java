package com.bravatro.hanhan;

import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.localserver.AppPointer;

/**
 * The manifest's XChatApplication, run whole, with the server stand-in started and its URL stored
 * as the `baseUrl` setting before onCreate reads it (a phone gets it from the earlier start).
 */
public class LocalServerApplication extends XChatApplication {

    @Override
    public void onCreate() {
        AppPointer.pointApp(this);
        super.onCreate();
    }
}

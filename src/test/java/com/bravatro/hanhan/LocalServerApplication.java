package com.bravatro.hanhan;

import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.localserver.AppPointer;
import com.bumptech.glide.request.target.ViewTarget;

import java.lang.reflect.Field;

/**
 * The manifest's XChatApplication, run whole, with the server stand-in started and its URL stored
 * as the `baseUrl` setting before onCreate reads it (a phone gets it from the earlier start).
 */
public class LocalServerApplication extends XChatApplication {

    @Override
    public void onCreate() {
        AppPointer.pointApp(this);
        forgetGlideTagUse();
        super.onCreate();
    }

    /** Robolectric starts the application again for each test in one process; on a phone Glide's
     *  once-per-process view tag id is set by the first start only. */
    private static void forgetGlideTagUse() {
        try {
            Field used = ViewTarget.class.getDeclaredField("isTagUsedAtLeastOnce");
            used.setAccessible(true);
            used.setBoolean(null, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

package com.bravatro.hanhan;

import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.localserver.AppPointer;
import com.bravatro.xchat_android_library.utils.ToastUtils;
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
        forget(ToastUtils.class, "currentToast", "lastMessage");
        forget(InitialModel.class, "model");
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

    /** Static fields a new process on a phone starts without: ToastUtils drops a message repeated within 100 ms of its
     *  last show, by the uptime clock that Robolectric starts again for each test (a new process has no last toast);
     *  InitialModel, made once per process, registers its network receiver on the application it starts with and
     *  unregisters it there when the start-up info comes. */
    private static void forget(Class<?> owner, String... names) {
        try {
            for (String name : names) {
                Field field = owner.getDeclaredField(name);
                field.setAccessible(true);
                field.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

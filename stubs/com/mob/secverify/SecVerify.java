// Stand-in for Mob SecVerify one-key login (com.mob.secverify), which no registry serves: the public entry. No operator gateway can be reached here, so one-key login is never supported: verify and preVerify answer a failure on the main thread and the authorization page never opens.
package com.mob.secverify;

import android.os.Handler;
import android.os.Looper;

import com.mob.secverify.exception.VerifyException;
import com.mob.secverify.ui.component.LoginAdapter;

public class SecVerify {
    static final int CODE_UNSUPPORTED = 6119002;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static boolean debugMode;
    private static boolean autoFinish = true;
    private static Class<? extends LoginAdapter> adapterClass;
    private static OAuthPageCallback pageCallback;

    public static boolean isVerifySupport() {
        return false;
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void autoFinishOAuthPage(boolean auto) {
        autoFinish = auto;
    }

    public static void setAdapterClass(Class<? extends LoginAdapter> cls) {
        adapterClass = cls;
    }

    public static void OtherOAuthPageCallBack(OAuthPageCallback callback) {
        pageCallback = callback;
    }

    /** Nothing to close: the page never opens. */
    public static void finishOAuthPage() {
    }

    public static void verify(VerifyCallback callback) {
        MAIN.post(() -> callback.onFailure(unsupported()));
    }

    public static void preVerify(PreVerifyCallback callback) {
        MAIN.post(() -> callback.onFailure(unsupported()));
    }

    private static VerifyException unsupported() {
        return new VerifyException(CODE_UNSUPPORTED, "One-key login is not supported on this device");
    }

    public interface OAuthPageCallback {
        void handle(PageCallbacks callbacks);
    }

    public static class PageCallbacks {
        Runnable pageOpen;

        public PageCallbacks pageOpenCallback(Runnable callback) {
            pageOpen = callback;
            return this;
        }
    }
}

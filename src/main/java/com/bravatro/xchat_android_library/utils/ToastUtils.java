/*
 * Shows toasts from any thread, always built with the application context from BasicConfig,
 * whatever context the caller passes. showToastSafely drops empty text, and off the main thread it
 * posts to a lazily created main-thread Handler. displayToast keeps one current toast in static
 * state and replaces it when the message changes. It re-shows the same message only after more
 * than 100 ms. On API 28 each call shows a fresh toast without this tracking.
 */
package com.bravatro.xchat_android_library.utils;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.bravatro.xchat_android_library.utils.config.BasicConfig;

import java.lang.reflect.Field;

public class ToastUtils {
    /**
     * These fields are read and written only in displayToast, which runs only on the main thread.
     */
    private static long currentTime;
    private static long lastShowTime;
    private static String lastMessage;
    private static Handler handler;

    protected static Toast currentToast;

    /**
     * 最终调用的toast创建方法，不建议直接使用
     */
    public static Toast makeToast(Context mContext,String str, int duration, int gravity) {
        Toast toast = Toast.makeText(BasicConfig.INSTANCE.getAppContext(), str, duration);
        // Gravity 0 keeps the system's default toast position.
        if (gravity != 0) {
            toast.setGravity(gravity, 0, 0);
        }
        return toast;
    }

    private static void displayToast(Context mContext, String msg, int gravity, int duration) {
        try {
            if (Build.VERSION.SDK_INT == 28) {
                makeToast(BasicConfig.INSTANCE.getAppContext(), msg, duration, gravity).show();
            } else {
                if (currentToast == null) {
                    currentToast = makeToast(BasicConfig.INSTANCE.getAppContext(), msg, duration, gravity);
                    // The handler hook is applied here, when the first toast is created.
                    hookToastHandler(currentToast);
                    currentToast.show();
                    lastMessage = msg;
                    lastShowTime = SystemClock.uptimeMillis();
                } else {
                    currentTime = SystemClock.uptimeMillis();
                    if (msg.equals(lastMessage)) {
                        // Repeats of the same text within 100 ms are dropped. Later repeats cancel
                        // and recreate the toast so it shows again for its full duration.
                        if (currentTime - lastShowTime > 100) {
                            currentToast.cancel();
                            currentToast = makeToast(BasicConfig.INSTANCE.getAppContext(), msg, duration, gravity);
                            currentToast.setDuration(duration);
                            currentToast.show();
                            lastShowTime = currentTime;
                        }
                    } else {
                        // A different message replaces the visible toast at once.
                        currentToast.cancel();
                        currentToast = makeToast(BasicConfig.INSTANCE.getAppContext(), msg, duration, gravity);
                        lastMessage = msg;
                        currentToast.setText(msg);
                        currentToast.setDuration(duration);
                        currentToast.show();
                        lastShowTime = currentTime;
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    public static void showToastSafely(Context mContext,String str, int gravity, int duration) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        Context appContext = BasicConfig.INSTANCE.getAppContext();
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // The lock keeps two background threads from both creating the handler.
            synchronized (ToastUtils.class) {
                if (handler == null) {
                    handler = new Handler(Looper.getMainLooper());
                }
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Runs later on the main thread, using the values captured from the caller.
                    displayToast(appContext, str, gravity, duration);
                }
            });

        } else {
            displayToast(appContext, str, gravity, duration);
        }
    }

    public static void showToast(String str) {
        showToastSafely(BasicConfig.INSTANCE.getAppContext(), str, Gravity.CENTER, Toast.LENGTH_LONG);
    }

    public static void showToast(Context mContext, String str) {
        showToast(str);
    }

    public static void show(String str) {
        showToast(str);
    }

    public static void show(Context mContext, String str) {
        showToast(str);
    }

    public static void showCenteredToast(Context mContext,String str) {
        showToastWithDuration(BasicConfig.INSTANCE.getAppContext(), str, Gravity.CENTER);
    }

    public static void showToastWithDuration(Context mContext,String str, int gravity) {
        showToastSafely(BasicConfig.INSTANCE.getAppContext(), str, gravity, Toast.LENGTH_LONG);
    }

    public static void showResToastWithDuration(Context mContext,int strId, int gravity) {
        showToastWithDuration(BasicConfig.INSTANCE.getAppContext(), BasicConfig.INSTANCE.getAppContext().getString(strId), gravity);
    }


    public static void showResToast(Context mContext,int strId) {
        // Toasts from a resource id default to horizontal centering, while showToast uses full
        // centering.
        showResToastWithDuration(BasicConfig.INSTANCE.getAppContext(), strId, Gravity.CENTER_HORIZONTAL);
    }

    // 用反射替换 Toast 内部 TN 的 Handler，吞掉其分发消息时抛出的异常
    private static void hookToastHandler(Toast toast) {
        // From API 26 on, the method returns without any reflection.
        if (Build.VERSION.SDK_INT >= 26) {
            return;
        }
        try {
            // Reads Toast's private mTN field and that object's mHandler through reflection. Any
            // failure, such as a missing field, is ignored and the toast keeps its own handler.
            Field sField_TN = Toast.class.getDeclaredField("mTN");
            sField_TN.setAccessible(true);
            Field sField_TN_Handler = sField_TN.getType().getDeclaredField("mHandler");
            sField_TN_Handler.setAccessible(true);
            Object tn = sField_TN.get(toast);
            Handler originHandler = (Handler) sField_TN_Handler.get(tn);
            sField_TN_Handler.set(tn, new ToastHandler(originHandler));
        } catch (Exception e) {
        }
    }

    /**
     * Wraps a toast's original handler. Dispatch catches and prints exceptions, and message
     * handling is passed to the original handler so normal messages behave as before.
     */
    public static class ToastHandler extends Handler {
        private Handler target;

        public ToastHandler(Handler target) {
            this.target = target;
        }

        @Override
        public void dispatchMessage(Message msg) {
            try {
                // For messages without a callback, super.dispatchMessage calls handleMessage
                // below, which forwards to the wrapped handler.
                super.dispatchMessage(msg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void handleMessage(Message msg) {
            target.handleMessage(msg);
        }
    }
}

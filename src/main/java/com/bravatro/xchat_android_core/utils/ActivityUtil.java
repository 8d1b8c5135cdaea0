/*
 * Finds the Activity behind a Context by unwrapping ContextWrapper layers. It then either checks
 * that the Activity is still alive before a dialog is shown, or sets its window alpha to dim it
 * under a popup.
 */
package com.bravatro.xchat_android_core.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.WindowManager;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

public class ActivityUtil {

    /**
     * context 所在的 Activity 还没有结束时为 true
     */
    public static boolean isValidContext(Context context) {
        Activity activity = findActivity(context);
        if (activity == null) {
            // A context with no Activity behind it, such as the Application, counts as valid when
            // it is non-null.
            return context != null;
        }
        return !activity.isFinishing() && !activity.isDestroyed();
    }

    public static boolean isCanShowAppCompatDialog(RxAppCompatActivity activity) {
        // isStateSaved is checked because committing a fragment after onSaveInstanceState throws
        // IllegalStateException.
        return activity != null && !activity.isFinishing() && !activity.isDestroyed()
                && !activity.getSupportFragmentManager().isStateSaved();
    }

    public static boolean isCanShowAppCompatDialog(Context context) {
        // Only a context that is itself such an activity passes; a wrapper around one is not
        // unwrapped here and gives false.
        return context instanceof RxAppCompatActivity && isCanShowAppCompatDialog((RxAppCompatActivity) context);
    }

    /**
     * 弹窗时把窗口调暗
     */
    public static void addAlpha(Context context, float alpha) {
        setWindowAlpha(context, alpha);
    }

    public static void removeAlpha(Context context) {
        setWindowAlpha(context, 1f);
    }

    private static void setWindowAlpha(Context context, float alpha) {
        Activity activity = findActivity(context);
        // With no Activity there is no window to change, so nothing happens.
        if (activity == null) {
            return;
        }
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}

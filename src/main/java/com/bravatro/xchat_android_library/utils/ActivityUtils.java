/*
 * Answers two questions about an Activity: whether it is still usable, and whether it is the top
 * activity of the most recent running task. Both return false for a null activity. The liveness
 * check logs each negative case, and it treats any exception thrown by its checks as alive.
 */
package com.bravatro.xchat_android_library.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import com.bravatro.xchat_android_library.net.rxnet.utils.LogUtils;

import java.util.List;
import java.util.Objects;

public class ActivityUtils {
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static boolean isActivityAlive(Activity activity) {
        if (activity == null) {
            return false;
        }
        try {
            if (activity.isFinishing()) {
                LogUtils.warn(activity, "activity is finishing");
                return false;
            }
            // isDestroyed exists only from API 17, so the SDK guard keeps older devices from
            // calling it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) {
                LogUtils.warn(activity, "activity is isDestroyed");
                return false;
            }
        } catch (Exception e) {
            LogUtils.logException(ActivityUtils.class, e);
        }
        return true;
    }

    public static boolean isTopActivity(Activity activity) {
        if (activity == null) {
            return false;
        }
        ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        // Asks for a single task, then compares that task's top activity class name with this
        // activity's component class name.
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        String cName = null;
        if (tasks != null) {
            cName = tasks.get(0).topActivity.getClassName();
        }
        if (cName == null) {
            return false;
        }
        return Objects.equals(cName, activity.getComponentName().getClassName());
    }
}

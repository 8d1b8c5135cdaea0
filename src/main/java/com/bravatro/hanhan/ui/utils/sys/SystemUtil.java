/*
 * Finds the current process's name by scanning ActivityManager's running app processes for the
 * entry whose pid equals Process.myPid(), polling every 100 ms until a non-empty name turns up.
 */
package com.bravatro.hanhan.ui.utils.sys;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;
import android.text.TextUtils;

import java.util.Iterator;
import java.util.List;

public class SystemUtil {
    public static final String getProcessName(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        String processName = null;
        // The method returns only from inside this loop, so with no match the caller blocks and
        // keeps polling.
        while (true) {
            List<ActivityManager.RunningAppProcessInfo> l = am.getRunningAppProcesses();
            Iterator<ActivityManager.RunningAppProcessInfo> i = l.iterator();
            while (i.hasNext()) {
                ActivityManager.RunningAppProcessInfo info =  i.next();

                if (info.pid == Process.myPid()) {
                    processName = info.processName;
                    break;
                }
            }
            if (!TextUtils.isEmpty(processName)) {
                return processName;
            }
            // take a rest and again
            try {
                // Pause before querying the process list again; an interrupt is printed and
                // polling carries on.
                Thread.sleep(100L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

    }
}

/*
 * Ends the process when the app is debuggable, a Java debugger is connected, or another process is
 * tracing it. startSecurityGuard checks the debuggable flag, then starts a thread that re-checks
 * the debugger and the tracer every 300 ms, then runs one immediate tracer check. Each positive
 * check shows a centred toast and calls System.exit(0).
 */
package com.bravatro.hanhan.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Debug;

import com.bravatro.xchat_android_library.utils.ToastUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.Locale;

/**
 * debug 防护
 */
public class SafeGuard {
    static void exitApp() {
        exitProcess();
    }

    private static void exitProcess() {
        System.exit(0);
    }

    /**
     * Reads this process's /proc status file and treats a TracerPid line such as
     * "TracerPid:\t1234" with a non-zero value as traced. A read or parse exception is printed and
     * counts as not traced.
     */
    private static boolean isTracerAttached() {
        int pid = android.os.Process.myPid();
        String path = String.format(Locale.US, "/proc/%d/status", pid);
        File file = new File(path);

        try {
            BufferedReader reader = new BufferedReader(new FileReader(file));
            String line = "";
            while ((line = reader.readLine()) != null) {
                if (line.contains("TracerPid")) {
                    String strings[] = line.split(":");
                    if (strings.length == 2) {
                        int traceId = Integer.parseInt(strings[1].trim());
                        if (traceId != 0) {
                            return true;
                        }
                    }
                }
            }
            reader.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    // 启动监控线程
    public static void startSecurityGuard(final Context context) {
        if (isDebuggable(context)) {
            ToastUtil.showCenteredToast(context, "已被动态调试");
            exitProcess();
        }


        new Thread(new Runnable() {
            @Override
            public void run() {
                // The loop has no exit condition; an interrupt is only printed and polling
                // continues.
                while (true) {
                    try {
                        Thread.sleep(300);
                        if (Debug.isDebuggerConnected()) {
                            ToastUtil.showCenteredToast(context, "已被动态调试");
                            exitApp();
                        }
                        if (isTracerAttached()) {
                            ToastUtil.showCenteredToast(context, "已被其他恶意进程跟踪");
                            exitApp();
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, "SafeGuardThread").start();
        if (isTracerAttached()) {
            ToastUtil.showCenteredToast(context, "已被其他恶意进程跟踪");
            exitProcess();
        }
    }

    public static boolean isDebuggable(Context context) {
        boolean debuggable = false;
        try {
            ApplicationInfo appinfo = context.getApplicationInfo();
            // Tests the FLAG_DEBUGGABLE bit of the application flags; an exception during the
            // lookup yields false.
            debuggable = (0 != (appinfo.flags &
                    ApplicationInfo.FLAG_DEBUGGABLE));

        } catch (Exception e) {
            return debuggable;
        }
        return debuggable;
    }
}

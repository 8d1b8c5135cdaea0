/*
 * Writes info and debug logcat lines only while the static enabled flag is true, tagging each line
 * with the calling class, method and line number.
 */
package com.bravatro.hanhan.utils;

import android.util.Log;

import java.util.Locale;

public class DebugLog {
    public static boolean enabled = false;

    private  static  String buildTag(){
        StackTraceElement[] stackTraceElement = Thread.currentThread().getStackTrace();
        // Index 4 counts back past buildTag and info or debug to the code that logged, giving tags
        // such as "MainActivity-onCreate(L:42)". Adding another wrapper layer in between would
        // point the tag at the wrong frame.
        String className = stackTraceElement[4].getClassName();
        String clsName = className.substring(className.lastIndexOf(".") + 1);
        String methodName = stackTraceElement[4].getMethodName();
        int line = stackTraceElement[4].getLineNumber();
        return String.format(Locale.CHINESE,"%s-%s(L:%d)",clsName,methodName,line);
    }

    public static void info(String log) {
        if (enabled) {
            Log.i(buildTag(), log);
        }
    }

    public static void debug(String log) {
        if (enabled) {
            Log.d(buildTag(), log);
        }
    }
}

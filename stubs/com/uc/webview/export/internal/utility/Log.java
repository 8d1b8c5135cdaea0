// Stand-in for UC WebView (com.uc.webview, obfuscated), which no registry serves: its log, written to
// android.util.Log.
package com.uc.webview.export.internal.utility;

public class Log {
    public static void d(String tag, String msg) {
        android.util.Log.d(tag, msg);
    }
}

// Stand-in for UC WebView (com.uc.webview, obfuscated), which no registry serves: i() tells whether
// statistics are uploaded at once; they never are here.
package com.uc.webview.export.internal.utility;

public class k {
    public static boolean i() {
        return false;
    }
}

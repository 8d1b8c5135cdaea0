// Stand-in for UC WebView (com.uc.webview, obfuscated), which no registry serves: set-up step codes
// the core set-up reports.
package com.uc.webview.export.business.a_2;

public enum d {
    e, g
}

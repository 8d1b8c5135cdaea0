// Stand-in for UC WebView (com.uc.webview, obfuscated), which no registry serves: state codes of a core
// decompression.
package com.uc.webview.export.business.a_2;

public enum c {
    h
}

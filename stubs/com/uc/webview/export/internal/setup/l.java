// Stand-in for UC WebView (com.uc.webview, obfuscated), which no registry serves: the decompress-and-odex
// set-up task.
package com.uc.webview.export.internal.setup;

public class l extends BaseSetupTask {
}

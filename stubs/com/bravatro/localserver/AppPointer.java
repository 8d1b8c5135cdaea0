// Part of the local stand-in for the app server: points the app at it by writing the `baseUrl`
// preference that XChatApplication.initUri reads through SharedPreferenceUtils. Call it before
// the Application's onCreate (e.g. first thing in a test Application's onCreate, or from the start command).
package com.bravatro.localserver;

import android.content.Context;

import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;

public final class AppPointer {

    private AppPointer() {
    }

    /** Starts the local server if needed, stores its base URL as the app's `baseUrl` setting and makes
     * it the http proxy for outside addresses; returns the URL. */
    public static String pointApp(Context context) {
        String url = LocalServer.start();
        // plain-http calls to fixed outside addresses go to this machine (127.* stays direct)
        int port = Integer.parseInt(url.substring(url.lastIndexOf(':') + 1));
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
        SharedPreferenceUtils.init(context);
        SharedPreferenceUtils.put("baseUrl", url);
        return url;
    }
}

// Part of the local stand-in for the app server: points the app at it by writing the `baseUrl`
// preference that XChatApplication.initUri reads through SharedPreferenceUtils. Call it before
// the Application's onCreate (e.g. first thing in a test Application's onCreate, or from the start command).
package com.bravatro.localserver;

import android.content.Context;

import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;

public final class AppPointer {

    private AppPointer() {
    }

    /** Starts the local server if needed and stores its base URL as the app's `baseUrl` setting; returns the URL. */
    public static String pointApp(Context context) {
        String url = LocalServer.start();
        SharedPreferenceUtils.init(context);
        SharedPreferenceUtils.put("baseUrl", url);
        // file uploads (the Qiniu stand-in) go to the same server
        System.setProperty(com.qiniu.android.storage.UploadManager.UPLOAD_URL_SETTING, url + "/qiniu/upload");
        // and are served from it, as the image host serves them
        System.setProperty("app.image.base.url", url + "/");
        return url;
    }
}

/*
 * Carries a WebJsBeanInfo, set through a setter that returns the event so that creating and
 * filling it can be chained.
 */
package com.bravatro.hanhan.ui.webview;

import com.bravatro.xchat_android_core.web.bean.WebJsBeanInfo;

public class ShareH5Event {
    private WebJsBeanInfo webJsBeanInfo;

    public WebJsBeanInfo getWebJsBeanInfo() {
        return webJsBeanInfo;
    }

    public ShareH5Event setWebJsBeanInfo(WebJsBeanInfo webJsBeanInfo) {
        this.webJsBeanInfo = webJsBeanInfo;
        return this;
    }
}

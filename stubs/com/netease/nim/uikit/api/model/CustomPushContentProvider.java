// Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit), which no registry serves: the app's push text and payload for a message it sends.
package com.netease.nim.uikit.api.model;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Map;

public interface CustomPushContentProvider {
    String getPushContent(IMMessage message);

    Map<String, Object> getPushPayload(IMMessage message);
}

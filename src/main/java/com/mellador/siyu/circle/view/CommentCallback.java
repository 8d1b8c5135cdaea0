/*
 * Receives the comment bar's outcomes: done, cancel, dismiss, and a send request with its target.
 */
package com.mellador.siyu.circle.view;

import com.bravatro.xchat_android_core.user.bean.UserInfo;

public interface CommentCallback {
    void onDone();
    void onCancel();
    void sendComment(String circleId, String parentId, UserInfo user, int level, int position);
    void onDismiss();
}

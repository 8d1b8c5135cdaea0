/*
 * Forwards the OK button of an OK/Cancel confirmation dialog to a circle action handler, passing
 * the circle captured at construction, while cancel only hands this listener to
 * DialogListenerDefaults.apply.
 */
package com.bravatro.hanhan.user;

import com.bravatro.hanhan.common.widget.dialog.DialogListenerDefaults;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;

// 确认对话框点击确定后，把圈子交给回调处理
public final class HomepageCircleOkListener implements DialogManager.OkCancelDialogListener {
    /**
     * Receives the confirmed circle; it is called on every OK tap, with no check for null or for
     * repeated taps.
     */
    private final NewPersonalHomepageUserInfoFragment.CircleActionHandler callback;
    /**
     * Fixed at construction, so each dialog needs its own listener instance.
     */
    private final MeCircleBean circle;

    public HomepageCircleOkListener(
            NewPersonalHomepageUserInfoFragment.CircleActionHandler callback, MeCircleBean circle) {
        this.callback = callback;
        this.circle = circle;
    }

    @Override
    public void onCancel() {
        DialogListenerDefaults.apply(this);
    }

    @Override
    public final void onOk() {
        callback.onCircleConfirmed(circle);
    }
}

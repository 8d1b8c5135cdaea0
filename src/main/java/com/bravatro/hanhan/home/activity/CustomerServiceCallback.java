/*
 * Passes the profile-sync result back to CustomerServiceActivity. Success inserts the chat
 * fragment through initServiceFragment, while an exception or a failure code finishes the activity
 * and shows a toast with the cause and a retry hint.
 */
package com.bravatro.hanhan.home.activity;

import com.qiyukf.unicorn.api.RequestCallback;

class CustomerServiceCallback implements RequestCallback {
    final CustomerServiceActivity activity;

    CustomerServiceCallback(CustomerServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onException(Throwable exception) {
        activity.finish();
        activity.toast(exception.toString() + "\n" + "联系客服失败，请重新登录后再试。");
    }

    @Override
    public void onFailed(int code) {
        activity.finish();
        activity.toast("错误码:[" + code + "]\n" + "联系客服失败，请重新登录后再试。");
    }

    @Override
    public void onSuccess(Object data) {
        activity.initServiceFragment();
    }
}

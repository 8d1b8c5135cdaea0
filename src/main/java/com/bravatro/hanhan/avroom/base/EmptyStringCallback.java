/*
 * A ResultCallback<String> that ignores both success and failure. The fragment passed to the
 * constructor is neither stored nor used.
 */
package com.bravatro.hanhan.avroom.base;

import com.bravatro.xchat_android_library.net.rxnet.callback.ResultCallback;

class EmptyStringCallback implements ResultCallback<String> {

    EmptyStringCallback(BaseRoomFragment fragment) {
        super();
    }

    @Override
    public void onSuccess(String data) {
    }

    @Override
    public void onFail(int code, String error) {
    }

}

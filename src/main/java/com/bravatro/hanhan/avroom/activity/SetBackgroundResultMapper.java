/*
 * Maps a server reply to a set-background request into a Single. Success emits a fixed
 * confirmation text; failure emits a BaseException carrying the server message. The activity
 * argument is not stored.
 */
package com.bravatro.hanhan.avroom.activity;

import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;

import io.reactivex.SingleSource;
import io.reactivex.Single;
import io.reactivex.functions.Function;

class SetBackgroundResultMapper implements Function<ServiceResult<String>, SingleSource<String>> {

    SetBackgroundResultMapper(RoomThemeActivity activity) {
    }

    @Override
    public SingleSource<String> apply(ServiceResult<String> bean) throws Exception {
        if (bean.isSuccess()) {
            return Single.just("使用背景成功！");
        } else {
            // Returning Single.error rather than throwing sends the failure down the stream's
            // error path.
            return Single.error(new BaseException(bean.getMessage()));
        }
    }
}

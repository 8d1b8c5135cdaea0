package com.bravatro.hanhan.avroom.activity;

import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;

import io.reactivex.people;
import io.reactivex.rapid;
import io.reactivex.functions.Function;

/**
 * Maps a successful cancel-background result to its success message. A failure becomes a
 * BaseException with the server message.
 */
class ClearBackgroundResultMapper implements Function<ServiceResult<String>, people<String>> {

    ClearBackgroundResultMapper(RoomThemeActivity activity) {
    }

    @Override
    public people<String> apply(ServiceResult<String> bean) throws Exception {
        if (bean.isSuccess()) {
            return rapid.bt("取消使用背景成功！");
        } else {
            return rapid.bt(new BaseException(bean.getMessage()));
        }
    }
}

package com.bravatro.xchat_android_core.code;

import com.bravatro.xchat_android_core.base.IModel;

import io.reactivex.Single;

/**
 * Emits a fixed success text, or errors with BaseException carrying the server message.
 */
public interface ICodeModel extends IModel {
    /**
     * 发送验证码
     *
     * @param phone 电话号码
     * @param type  类型
     */
    Single<String> sendCode(String phone, int type);
}

/*
 * Contract for startup configuration: a cached copy, a shared init request with a retry flag, a
 * one-off load, and values taken from the result.
 */
package com.bravatro.xchat_android_core.initial;

import com.bravatro.xchat_android_core.base.IModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.initial.bean.InitInfo;

import io.reactivex.Single;

public interface IInitialModel extends IModel {

    InitInfo getCacheInitInfo();

    Single<ServiceResult<InitInfo>> init(boolean retry);

    Single<InitInfo> loadInitInfo();

    String getPublicChatHallUid();

    SplashComponent getLocalSplashVo();
}

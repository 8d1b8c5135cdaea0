/*
 * Contract for background operations. The list, use and cancel calls expose the server's
 * ServiceResult, while buy and send emit a text and report failure through the Single's error.
 */
package com.bravatro.xchat_android_core.decoration.backgroud;

import com.bravatro.xchat_android_core.base.IModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.decoration.backgroud.bean.BgInfo;

import io.reactivex.Single;

import java.util.List;

/**
 * 背景模型
 */
public interface IBackgroundModel extends IModel {

    Single<ServiceResult<List<BgInfo>>> getBgList(String uid, String page, String pageSize);

    Single<ServiceResult<List<BgInfo>>> getBgListByUser(String uid);

    Single<ServiceResult<List<BgInfo>>> getBgListCanUse(String uid);

    Single<ServiceResult<String>> userBg(String roomUid, String backgroundId);

    Single<String> buyBg(String backgroundId);

    Single<ServiceResult<String>> cancelBg(String roomUid, String backgroundId);

    /**
     * In BackgroundModel the first argument is sent as the donate request's backgroundId.
     */
    Single<String> sendBg(String headwearId, String targetUid);

}

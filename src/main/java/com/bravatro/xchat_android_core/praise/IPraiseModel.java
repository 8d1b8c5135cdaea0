/*
 * Declares the like and fan operations, each returning an RxJava Single that completes with the
 * server's answer or an error.
 */
package com.bravatro.xchat_android_core.praise;

import com.bravatro.xchat_android_core.base.IModel;

import io.reactivex.Single;

/**
 * <p> 点赞相关业务模块 </p>
 *
 */
public interface IPraiseModel extends IModel {
    Single<String> deleteLike(long uid);

    Single<String> getAllFans(long uid, int pageSize, int pageNo);

    Single<Boolean> isPraised(long uid, long likedUid);

    Single<String> praise(long uid, boolean praise);
}

/*
 * Contract for fetching one user's label list by uid as an RxJava Single.
 */
package com.bravatro.xchat_android_core.user.labels;

import com.bravatro.xchat_android_core.user.bean.LabelListResult;

import io.reactivex.Single;

/**
 * <p> 标签Model类
 */
public interface ILabelsModel {

    Single<LabelListResult> fetchLabelsList(long uid);
}

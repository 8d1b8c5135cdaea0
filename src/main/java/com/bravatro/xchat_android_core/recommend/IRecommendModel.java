/*
 * Declares RxJava Single-returning calls to apply with three timestamps, page RecommendCard items
 * by status, and query a string by time.
 */
package com.bravatro.xchat_android_core.recommend;

import io.reactivex.Single;

import java.util.List;

public interface IRecommendModel {
    Single<String> applyRecommend(long validStartTime, long validEndTime, long useStartTime);

    Single<List<RecommendCard>> backpackRecommend(int status, int page, int pageSize);

    Single<String> getStockRecommend(long time);
}

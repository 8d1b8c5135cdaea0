package com.bravatro.xchat_android_core.recommend;

import io.reactivex.Observable;

import java.util.List;

/**
 * Every call returns an Observable, so no request is sent until it is subscribed.
 */
public interface IRecommendModel {
    Observable<String> applyRecommend(long validStartTime, long validEndTime, long useStartTime);

    Observable<List<RecommendCard>> backpackRecommend(int status, int page, int pageSize);

    Observable<String> getStockRecommend(long time);
}

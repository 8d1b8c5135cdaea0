/*
 * Requests the family ranking list with the arguments 2, "1" and "20", and unwraps the response
 * into its list of families. bindUntilEvent ties the request to the presenter's DESTROY event.
 * getRankingList is the public entry point and returns that chain unchanged.
 */
package com.bravatro.hanhan.family.presenter;

import com.bravatro.hanhan.base.BaseMvpPresenter;
import com.bravatro.hanhan.module.mvp.view.FamilyListView;
import com.bravatro.xchat_android_core.family.bean.response.RankingFamilyInfo;
import com.bravatro.xchat_android_core.family.bean.response.RespFamilyRankList;
import com.bravatro.xchat_android_core.family.model.FamilyModel;
import com.bravatro.xchat_android_library.base.PresenterEvent;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;

public class FamilyListPresenter extends BaseMvpPresenter<FamilyListView> {

    private Single<List<RankingFamilyInfo>> loadFamilyRanking() {
        return FamilyModel.Instance()
                .loadFamilyRankingList(2, String.valueOf(1), String.valueOf(20))
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .flatMap(new Function<RespFamilyRankList, SingleSource<? extends List<RankingFamilyInfo>>>() {
                    @Override
                    public SingleSource<? extends List<RankingFamilyInfo>> apply(RespFamilyRankList respFamilyRankList) throws Exception {
                        // Wraps the response's family list as it is, with no filtering.
                        return Single.just(respFamilyRankList.getFamilys());
                    }
                });
    }

    public Single<List<RankingFamilyInfo>> getRankingList() {
        return loadFamilyRanking();
    }
}

/*
 * Exposes the singleton GameMatchManager's match state to a waiting screen as read-only LiveData:
 * a matching flag from matchStatus and four fields picked out of matchInfo. Transformations.map
 * only computes while observed, and each value updates whenever its source LiveData changes.
 */
package com.bravatro.hanhan.game_match.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.hanhan.game_match.GameMatchManager;
import com.bravatro.xchat_android_core.bean.GameAttr;
import com.bravatro.xchat_android_core.bean.GameInfo;
import com.bravatro.xchat_android_core.bean.GameMatchInfo;

public class WaitGameMatchViewModel extends BaseViewModel {

    /**
     * True only for MATCHING; every other status, and null, maps to false.
     */
    public LiveData<Boolean> isMatching = Transformations.map(GameMatchManager.getInstance().matchStatus, status -> {
        return status == GameMatchManager.MatchStatus.MATCHING;
    });

    public LiveData<Integer> countDown = Transformations.map(GameMatchManager.getInstance().matchInfo, GameMatchInfo::getCountDownTime);

    public LiveData<GameInfo> gameInfo = Transformations.map(GameMatchManager.getInstance().matchInfo, GameMatchInfo::getGameInfo);

    public LiveData<GameAttr> area = Transformations.map(GameMatchManager.getInstance().matchInfo, GameMatchInfo::getGameArea);

    public LiveData<GameAttr> personCount = Transformations.map(GameMatchManager.getInstance().matchInfo, GameMatchInfo::getPersonCount);


}

/*
 * Forwards the room screen's game choice to GameModel and shows failures as network error tips.
 */
package com.bravatro.hanhan.avroom.room.gameroom;

import com.bravatro.hanhan.avroom.base.BaseRoomPresenter;
import com.bravatro.hanhan.avroom.base.BaseRoomView;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.base.PresenterEvent;

public class GameRoomPresenter extends BaseRoomPresenter<BaseRoomView> {
    private final GameModel gameModel;

    public GameRoomPresenter() {
        this.gameModel = GameModel.getInstance();
    }

    public void chooseGame(long roomUid, String gameId) {
        // The request stops being observed when the presenter is destroyed, and a successful
        // response is ignored.
        gameModel.chooseGame(roomUid, gameId)
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe(response -> {

                }, throwable -> {
                    ErrorTipUtils.showNetErrorTip(throwable);
                });
    }
}

/*
 * A presenter with no methods of its own. Its constructor calls AvRoomDataManager's isOpenBlind,
 * HomePartyModel.getInstance and AvRoomModel.get and discards each result, so all three run
 * whenever the presenter is built.
 */
package com.bravatro.hanhan.avroom.presenter;

import com.bravatro.hanhan.base.BaseMvpPresenter;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.room.model.HomePartyModel;
import com.bravatro.xchat_android_library.base.MvpView;

public class HomePartyPresenter extends BaseMvpPresenter<MvpView> {

    public HomePartyPresenter() {
        AvRoomDataManager.get().isOpenBlind();
        HomePartyModel.getInstance();
        AvRoomModel.get();
    }
}

/*
 * Asks the server to turn song choosing on or off for the current room, and on success copies the
 * change into the cached room entry data and then tells the view. The room uid and the cached
 * RoomInInfo both come from the shared room data manager. If no cached room info exists when the
 * reply arrives, the cache is left alone and the view is not told.
 */
package com.bravatro.hanhan.avroom.room.newhomepartyroom;

import com.bravatro.hanhan.avroom.base.BaseRoomPresenter;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.ChooseSong;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.RoomInInfo;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_library.net.rxnet.utils.LogUtils;

import io.reactivex.functions.Consumer;

public class NewHomePartyRoomPresenter extends BaseRoomPresenter<NewHomePartyRoomView> {

    public void toggleChooseSong(boolean chooseSong){
        long uid = AvRoomDataManager.get().getRoomUid();
        homePartyModel.chooseRoomSong(uid, chooseSong)
                .subscribe((Consumer<ServiceResult<String>>) result -> {
                    LogUtils.warn(NewHomePartyRoomPresenter.class.getSimpleName() + " WWS chooseRoomSong success result  = " + result);

                    //更新本地缓存
                    RoomInInfo mCurrentRoomInInfo = AvRoomDataManager.get().mCurrentRoomInInfo;
                    // With no cached room info there is nothing to update, so the view callback is
                    // skipped as well.
                    if (mCurrentRoomInInfo == null) return;

                    RoomInInfo.BusiData busiData = mCurrentRoomInInfo.getBusiData();
                    // Turning on reuses an existing ChooseSong if there is one and stamps it with
                    // the current user's uid and nick. If there is no cached login user, the nick
                    // is an empty string.
                    if (chooseSong) {
                        ChooseSong songInfo = busiData.getChooseSong();
                        if (songInfo == null) {
                            songInfo = new ChooseSong();
                        }
                        songInfo.setUid(AuthModel.get().getCurrentUid());
                        songInfo.setNick(UserModel.get().getCacheLoginUserInfo() != null ?
                                UserModel.get().getCacheLoginUserInfo().getNick() : "");
                        busiData.setChooseSong(songInfo);
                    } else {
                        busiData.setChooseSong(null);
                        //自动关闭走马灯
                        busiData.setMarqueeOpen(false);
                    }
                    // Runs only after the cache has been updated, so the view reads the new state.
                    getMvpView().onChooseSongChanged(chooseSong);
                }, throwable -> {
                    LogUtils.warn(NewHomePartyRoomPresenter.class.getSimpleName() + " WWS chooseRoomSong error = " + throwable);
                });
    }

}

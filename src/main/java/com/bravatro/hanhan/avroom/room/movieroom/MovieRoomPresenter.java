/*
 * Presenter for the movie room that spreads playback sync two ways: over HTTP through
 * MovieSyncModel, and as custom chat room messages in the current room. fetchSyncInfo and
 * uploadSyncInfo return the model's Singles unsubscribed, so nothing is sent until the caller
 * subscribes. sendSeekSync and sendPlaySync build and send a message at once.
 */
package com.bravatro.hanhan.avroom.room.movieroom;

import android.annotation.SuppressLint;

import com.alibaba.fastjson.JSON;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.bravatro.hanhan.avroom.base.BaseRoomPresenter;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.im.custom.bean.MovieSyncAttachment;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.room.bean.MovieSyncInfo;
import com.bravatro.xchat_android_library.common.log.core.Logger;

import io.reactivex.Single;

public class MovieRoomPresenter extends BaseRoomPresenter<MovieRoomView> {
    private MovieSyncModel movieModel = new MovieSyncModel();

    public Single<MovieSyncInfo> fetchSyncInfo(boolean isParse) {
        return movieModel.fetchSyncInfo(isParse);
    }

    public Single<String> uploadSyncInfo(MovieSyncInfo info) {
        // Only the index, tid, played time and rate of the info are uploaded.
        return movieModel.uploadSync(info.currentIndex, info.tid, info.playedTime, info.playRate);
    }

    public void sendSeekSync(MovieSyncInfo info) {
        sendSync(info, 4002);
    }

    public void sendPlaySync(MovieSyncInfo info) {
        sendSync(info, 4001);
    }

    @SuppressLint("CheckResult")
    private void sendSync(MovieSyncInfo movieSyncInfo , int subType) {
        // Every sync message uses type 4000. The subtype is 4001 for play and 4002 for seek, as
        // chosen by the two public senders. The sender uid is the logged-in user.
        MovieSyncAttachment attachment = new MovieSyncAttachment(4000, subType);
        attachment.movieSyncInfo = movieSyncInfo;
        attachment.senderUid = AuthModel.get().getCurrentUid();
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(AvRoomDataManager.get().getRoomId()), attachment);
        // The message goes out immediately and its result is only logged; the caller gets no
        // success or failure back.
        IMNetEaseManager.get().sendChatRoomMessage(message, false).subscribe((chatRoomMessage, throwable) -> {
            if (throwable != null) {
                Logger.error("MovieRoomPresenter", throwable.getMessage(), throwable);
            } else {
                Logger.info("MovieRoomPresenter", "sendSyncMsg success " + subType + " " + JSON.toJSONString(movieSyncInfo));
            }
        });
    }
}

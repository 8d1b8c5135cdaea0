/*
 * Loads one page of the user's public chat hall message history and reports the outcome to the
 * attached PublicChatHallCallback view. loadMyMessages sends the sent-messages request for type 1
 * and the @-me request for any other type. It then passes each response on to onMessagesLoaded or
 * onLoadFailed.
 */
package com.bravatro.hanhan.public_chat_hall.presenter;

import android.annotation.SuppressLint;

import com.bravatro.hanhan.base.BaseMvpPresenter;
import com.bravatro.xchat_android_core.public_chat_hall.model.PublicChatHallModel;

public class PublicChatHallMyMessagePresenter extends BaseMvpPresenter<PublicChatHallCallback> {

    @SuppressLint("CheckResult")
    public void loadMyMessages(int type, int page) {
        (type == 1 ? PublicChatHallModel.get().getSentHistoryMessage(page)
                : PublicChatHallModel.get().getAitMeHistoryMessage(page))
                .compose(bindToLifecycle()).subscribe((listServiceResult, throwable) -> {
            // Three paths reach onLoadFailed: a thrown error with its message, a null result, or
            // an unsuccessful result. For an unsuccessful result the code and message are joined
            // with no separator. On success the requested page is passed back with the data.
            if (throwable == null) {
                if (listServiceResult != null) {
                    if (listServiceResult.isSuccess()) {
                        getMvpView().onMessagesLoaded(listServiceResult.getData(), page);
                    } else {
                        getMvpView().onLoadFailed(listServiceResult.getCode() + listServiceResult.getMessage());
                    }
                } else {
                    getMvpView().onLoadFailed("nothing is responded");
                }
            } else {
                getMvpView().onLoadFailed(throwable.getMessage());
            }
        });
    }
}

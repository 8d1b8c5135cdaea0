/*
 * View contract through which a presenter hands loaded public chat hall messages with a code, or a
 * failure message, back to the UI.
 */
package com.bravatro.hanhan.public_chat_hall.presenter;

import com.bravatro.xchat_android_core.public_chat_hall.bean.PublicChatHallMessage;
import com.bravatro.xchat_android_library.base.MvpView;

import java.util.List;

public interface PublicChatHallCallback extends MvpView {

    void onMessagesLoaded(List<PublicChatHallMessage> messages, int code);

    void onLoadFailed(String message);
}

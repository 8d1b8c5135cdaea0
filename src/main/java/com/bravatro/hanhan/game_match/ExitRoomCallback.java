/*
 * Supplies the string result callback that GameMatchManager hands to the room exit request it
 * sends when a user leaves a room to start matching.
 */
package com.bravatro.hanhan.game_match;

import com.bravatro.xchat_android_library.net.rxnet.callback.ResultCallback;

class ExitRoomCallback implements ResultCallback<String> {

    ExitRoomCallback(GameMatchManager gameMatchManager) {
    }

    @Override
    public void onSuccess(String data) {
    }

    @Override
    public void onFail(int code, String error) {
    }
}

/*
 * Wraps the web game config for a room and reports whether a game is running.
 */
package com.bravatro.xchat_android_core.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class RoomPlayingInfo implements Serializable {

    public WebGameConfigInfo gameConfig;

    /**
     * Only a present config with a non-empty h5Url counts as started; a null gameConfig, or an
     * h5Url of null or "", gives false.
     */
    public boolean isGameStarted() {
        if (gameConfig != null && !TextUtils.isEmpty(gameConfig.h5Url)) {
            return true;
        } else {
            return false;
        }
    }
}

// Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit), which no registry serves: playback control of audio messages; keeps the ear-phone mode and the playing state (no sound here).
package com.netease.nim.uikit.business.session.audio;

import android.content.Context;

public class MessageAudioControl {
    private static MessageAudioControl instance;
    private boolean earPhoneMode;
    private boolean playing;

    private MessageAudioControl() {
    }

    public static synchronized MessageAudioControl getInstance(Context context) {
        if (instance == null) {
            instance = new MessageAudioControl();
        }
        return instance;
    }

    public void setEarPhoneModeEnable(boolean enable) {
        earPhoneMode = enable;
    }

    public void stopAudio() {
        playing = false;
    }
}

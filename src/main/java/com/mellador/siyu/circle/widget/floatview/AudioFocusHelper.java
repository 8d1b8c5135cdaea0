/*
 * Wraps audio-focus requests for the music stream and forwards focus changes to one FocusListener.
 * requestFocus lazily fetches the AudioManager and builds a single system callback, and
 * abandonFocus releases focus with that same callback. abandonFocus therefore does nothing until
 * requestFocus has run once. The callback reads the listener field at each change, so setListener
 * may be called before or after requesting.
 */
package com.mellador.siyu.circle.widget.floatview;

import android.content.Context;
import android.media.AudioManager;

public class AudioFocusHelper {
    private AudioManager audioManager;
    /**
     * Built once and reused, because abandoning focus must pass the same callback instance that
     * requested it.
     */
    private AudioManager.OnAudioFocusChangeListener focusChangeListener;

    public interface FocusListener {
        /**
         * 前台完全获取焦点
         */
        void onFocusGain();

        /**
         * 前台失去焦点 如打电话等
         */
        void onFocusLoss();
    }

    private FocusListener listener;

    public void setListener(FocusListener focusListener) {
        this.listener = focusListener;
    }

    public boolean requestFocus(Context context) {
        if (audioManager == null) {
            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        }
        if (focusChangeListener == null) {
            focusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                    // All three gain kinds map to onFocusGain, and LOSS and LOSS_TRANSIENT map to
                    // onFocusLoss; any other change, such as a duckable transient loss, is
                    // ignored.
                    switch (focusChange) {
                        case AudioManager.AUDIOFOCUS_GAIN:
                        case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
                        case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK:
                            if (listener != null) listener.onFocusGain();
                            break;
                        case AudioManager.AUDIOFOCUS_LOSS:
                        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                            if (listener != null) listener.onFocusLoss();
                            break;
                    }
                }
            };
        }
        // Asks for transient focus on the music stream and returns true only when the result is
        // AUDIOFOCUS_REQUEST_GRANTED.
        return audioManager.requestAudioFocus(focusChangeListener, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }// 返回申请后的结果

    public void abandonFocus() {
        if (audioManager != null && focusChangeListener != null) {
            audioManager.abandonAudioFocus(focusChangeListener);
        }
    }

}

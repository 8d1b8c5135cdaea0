// Stand-in for the NetEase NIM IM SDK (com.netease.nimlib), which no registry serves: audio player; plays nothing here, only keeps its state and tells the listener.
package com.netease.nimlib.sdk.media.player;

import android.content.Context;

public class AudioPlayer {
    private String dataSource;
    private OnPlayListener listener;
    private boolean playing;
    private int position;

    public AudioPlayer(Context context, String filePath, OnPlayListener listener) {
        this.dataSource = filePath;
        this.listener = listener;
    }

    public void setDataSource(String path) {
        dataSource = path;
    }

    public void setOnPlayListener(OnPlayListener listener) {
        this.listener = listener;
    }

    public void start(int audioStreamType) {
        playing = dataSource != null;
        if (listener != null) {
            if (playing) {
                listener.onPrepared();
            } else {
                listener.onError("no data source");
            }
        }
    }

    public void stop() {
        if (playing) {
            playing = false;
            if (listener != null) {
                listener.onInterrupt();
            }
        }
    }

    /** Only remembers the position; nothing plays here. */
    public void seekTo(int msec) {
        position = msec;
    }

    public boolean isPlaying() {
        return playing;
    }
}

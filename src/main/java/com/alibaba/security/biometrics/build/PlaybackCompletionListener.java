/*
 * Releases the input stream held by the given MediaService when a MediaPlayer reports completion,
 * by closing it and setting the field to null; if close throws, the error is logged and the field
 * stays set.
 */
package com.alibaba.security.biometrics.build;

import android.media.MediaPlayer;

import com.alibaba.security.common.log.Logger;

import java.io.IOException;

/**
 * 播放完成监听
 *
 */
public class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

    /**
     * 音频播放服务
     */
    public final MediaService mediaService;

    public PlaybackCompletionListener(MediaService mediaService) {

        this.mediaService = mediaService;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        try {
            if (mediaService.stream != null) {
                mediaService.stream.close();
                mediaService.stream = null;
            }
        } catch (IOException e) {
            Logger.logError("MediaService", e);
        }
    }
}

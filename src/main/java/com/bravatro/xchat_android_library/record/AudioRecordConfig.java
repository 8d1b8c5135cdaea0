/*
 * Holds recording settings built through the nested Builder. The private constructor copies every
 * Builder field, so later Builder changes do not affect a config already built.
 */
package com.bravatro.xchat_android_library.record;

import android.os.Handler;

/**
 * <pre>
 *     desc   : 录音配置
 * </pre>
 */
public class AudioRecordConfig {
    /**
     * Rates are in Hz, highest first; the Builder defaults to index 3, which is 8000.
     */
    public static final int[] SAMPLE_RATES = new int[]{44100, 22050, 11025, 8000};
    private ExtAudioRecorder.RecorderListener listener;
    private boolean autoStart;
    private int duration;
    private int sampleRate;
    private int channels;
    private int encoding;
    private Handler handler;
    private int bitDepth;

    /**
     * Only autoStart has a setter. The listener and handler stay null, and the other values keep
     * the defaults set here.
     */
    public static class Builder {
        private ExtAudioRecorder.RecorderListener listener;
        private boolean autoStart;
        private int duration = 120;
        private int sampleRate;
        private int channels;
        private int bitDepth;
        private int encoding;
        private Handler handler;

        /**
         * Defaults are one channel, bitDepth 2 and encoding 2, passed unchanged to the getters.
         */
        public Builder() {
            this.sampleRate = SAMPLE_RATES[3];
            this.channels = 1;
            this.bitDepth = 2;
            this.encoding = 2;
        }

        public Builder setAutoStart(boolean autoStart) {
            this.autoStart = autoStart;
            return this;
        }

        /**
         * Each call makes a new config, so one Builder can produce several identical ones.
         */
        public AudioRecordConfig build() {
            return new AudioRecordConfig(this);
        }
    }

    public int getBitDepth() {
        return this.bitDepth;
    }

    public Handler getHandler() {
        return this.handler;
    }

    public int getDuration() {
        return this.duration;
    }

    public int getEncoding() {
        return this.encoding;
    }

    public ExtAudioRecorder.RecorderListener getListener() {
        return this.listener;
    }

    public int getChannels() {
        return this.channels;
    }

    public int getSampleRate() {
        return this.sampleRate;
    }

    /**
     * False unless setAutoStart(true) was called on the Builder.
     */
    public boolean isAutoStart() {
        return this.autoStart;
    }

    private AudioRecordConfig(Builder builder) {
        this.listener = builder.listener;
        this.autoStart = builder.autoStart;
        this.duration = builder.duration;
        this.sampleRate = builder.sampleRate;
        this.channels = builder.channels;
        this.encoding = builder.encoding;
        this.handler = builder.handler;
        this.bitDepth = builder.bitDepth;
    }
}

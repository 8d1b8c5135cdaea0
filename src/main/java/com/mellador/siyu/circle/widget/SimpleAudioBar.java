/*
 * A minimal audio bar built on AudioBarView that inflates its own layout and shows the clip length
 * as text. Its play start, stop and error callbacks do nothing, and it supplies no voice animation
 * drawable.
 */
package com.mellador.siyu.circle.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.databinding.LayoutSimpleAudioBarBinding;
import com.bravatro.xchat_android_library.utils.TimeUtils;

public class SimpleAudioBar extends AudioBarView<LayoutSimpleAudioBarBinding> {
    public SimpleAudioBar(Context context) {
        super(context);
    }

    public SimpleAudioBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleAudioBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_simple_audio_bar;
    }

    @Override
    public void setAudioSource(@NonNull String audioSource, int audioDuration) {
        super.setAudioSource(audioSource, audioDuration);
        // audioDuration is taken as seconds and turned into milliseconds for formatting; for
        // example, 15 becomes 15000.
        binding.textView.setText(TimeUtils.formatDuration(audioDuration * 1000));
    }

    @Override
    public void onPlayStopped() {

    }

    @Override
    public void onPlayStarted() {

    }

    @Override
    public void onPlayError() {

    }

    @Override
    public AnimationDrawable getVoiceAnimDrawable() {
        return null;
    }
}

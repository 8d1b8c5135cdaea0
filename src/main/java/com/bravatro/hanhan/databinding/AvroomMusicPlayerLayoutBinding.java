/*
 * Exposes the single view of a music player layout, a MusicPlayerView, as a final field for code
 * that inflates the layout; it has no bindable variables.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AvroomMusicPlayerLayoutBinding extends ViewDataBinding {

    @NonNull
    public final com.bravatro.hanhan.audio.widget.MusicPlayerView musicPlayerView;

    protected AvroomMusicPlayerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.bravatro.hanhan.audio.widget.MusicPlayerView musicPlayerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.musicPlayerView = musicPlayerView;
    }
}

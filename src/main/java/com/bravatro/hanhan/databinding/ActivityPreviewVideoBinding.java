/*
 * Abstract binding for a video preview screen, holding two images and a PlayerView as public final
 * fields with no bindable variables.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class ActivityPreviewVideoBinding extends ViewDataBinding {


    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView confirmView;
    @NonNull
    public final PlayerView playerView;

    /**
     * Views are only stored here; the subclass decides which array slot feeds each parameter.
     */
    protected ActivityPreviewVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView firstImage, ImageView confirmView, PlayerView playerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.confirmView = confirmView;
        this.playerView = playerView;
    }

}

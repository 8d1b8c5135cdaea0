/*
 * Declares the binding for a dialog layout that exposes an SVGA animation view as a field, plus
 * one abstract setter for an AllServiceGiftProtocol.DataBean. The constructor receives three views
 * from the subclass and keeps the SVGAImageView.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAllServiceFortuneCatBinding extends ViewDataBinding {

    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView svgaImageView;

    protected DialogAllServiceFortuneCatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView giftLightBg, android.widget.ImageView ivClose,
        com.opensource.svgaplayer.SVGAImageView svgaImageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.svgaImageView = svgaImageView;
    }

    public abstract void setDataBean(@Nullable com.bravatro.xchat_android_core.noble.AllServiceGiftProtocol.DataBean dataBean);
}

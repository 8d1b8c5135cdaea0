/*
 * Holds public final references to views of one item layout, plus a protected bindable
 * IndexHotInfo that the concrete subclass binds. The constructor assigns the fields from its view
 * arguments in its own parameter order, which the subclass's super call follows.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.xchat_android_core.home.IndexHotInfo;

public abstract class ItemIndexHotPersonRoomBinding extends ViewDataBinding {

    @NonNull
    public final ShapeableImageView avatarImage;

    @NonNull
    public final ImageView tagImage;

    @NonNull
    public final TextView onlineText;

    @NonNull
    public final TextView titleText;

    /**
     * Written by ItemIndexHotPersonRoomBindingImpl.setIndexHotInfo; may be null.
     */
    @Bindable
    protected IndexHotInfo indexHotInfo;

    protected ItemIndexHotPersonRoomBinding(Object obj, View view, int i, ShapeableImageView shapeableImageView, ImageView imageView, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.avatarImage = shapeableImageView;
        this.tagImage = imageView;
        this.onlineText = textView2;
        this.titleText = textView3;
    }
}

/*
 * Holds typed references to one item layout's views as public final fields, plus a protected
 * bindable IndexHotInfo that the concrete subclass reads when binding. The constructor only copies
 * its arguments into the fields, and its parameter order is what the subclass's super call must
 * follow.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.hanhan.common.svga.RvSVGAImageView;
import com.bravatro.xchat_android_core.home.IndexHotInfo;

public abstract class ItemIndexHotComRoomBinding extends ViewDataBinding {

    @NonNull
    public final ShapeableImageView roomCover;

    @NonNull
    public final ImageView guardIcon;

    @NonNull
    public final RvSVGAImageView pkSvgView;

    @NonNull
    public final ImageView labelImage;

    @NonNull
    public final LinearLayout mingrenLayout;

    @NonNull
    public final TextView nickText;

    @NonNull
    public final TextView onlineText;

    @NonNull
    public final TextView titleText;

    /**
     * Written by ItemIndexHotComRoomBindingImpl.setIndexHotInfo; its room supplies what the views
     * show, and null is tolerated there.
     */
    @Bindable
    protected IndexHotInfo indexHotInfo;

    /**
     * The int i is forwarded to ViewDataBinding as the number of observed local fields.
     */
    protected ItemIndexHotComRoomBinding(Object obj, View view, int i, ShapeableImageView shapeableImageView, ImageView imageView, RvSVGAImageView rvSVGAImageView, ImageView imageView2, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.roomCover = shapeableImageView;
        this.guardIcon = imageView;
        this.pkSvgView = rvSVGAImageView;
        this.labelImage = imageView2;
        this.mingrenLayout = linearLayout;
        this.nickText = textView;
        this.onlineText = textView2;
        this.titleText = textView3;
    }
}

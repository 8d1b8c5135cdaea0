/*
 * Holds typed references to the views of one item layout as public final fields, plus the
 * protected bindable indexHotInfo that the concrete subclass reads on each binding pass. The
 * constructor only assigns the fields. Its parameter order differs from the field order, so a
 * subclass's super call must pass views in the constructor's order.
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
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.hanhan.ui.widget.AnimImageView;
import com.bravatro.hanhan.ui.widget.CountDownTextView;
import com.bravatro.xchat_android_core.home.IndexHotInfo;

public abstract class ItemIndexHotCircleBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView avatarView;

    @NonNull
    public final ShapeableImageView coverImage;

    @NonNull
    public final AnimImageView soundAnim;

    @NonNull
    public final ImageView soundIcon;

    @NonNull
    public final LinearLayout voiceLayout;

    @NonNull
    public final TextView likeText;

    @NonNull
    public final TextView nickText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final CountDownTextView countDownText;

    /**
     * Written by ItemIndexHotCircleBindingImpl.setIndexHotInfo and read once per pass in its
     * executeBindings, which null-checks it and its moment.
     */
    @Bindable
    protected IndexHotInfo indexHotInfo;

    /**
     * The int i is forwarded to ViewDataBinding as the number of observed local fields; the
     * subclass passes 0.
     */
    protected ItemIndexHotCircleBinding(Object obj, View view, int i, LinearLayout linearLayout, CircleImageView circleImageView, ShapeableImageView shapeableImageView, ImageView imageView, TextView textView, TextView textView2, TextView textView3, CountDownTextView countDownTextView, AnimImageView animImageView) {
        super(obj, view, i);
        this.avatarView = circleImageView;
        this.coverImage = shapeableImageView;
        this.soundIcon = imageView;
        this.likeText = textView;
        this.nickText = textView2;
        this.contentText = textView3;
        this.countDownText = countDownTextView;
        this.soundAnim = animImageView;
        this.voiceLayout = linearLayout;
    }
}

/*
 * Declares the public view fields and the click listener variable for the person-video layout,
 * which ActivityPersonVideoBindingImpl fills through the constructor. Several views are stored
 * under two names, so code that uses either name works on the same view.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.common.widget.RoundImageView;

public abstract class ActivityPersonVideoBinding extends ViewDataBinding {

    /**
     * Set by the generated setter and applied by executeBindings to the play image, the add image,
     * the container layout and the action text view.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    @NonNull
    public final ImageView playImageView;
    @NonNull
    public final ImageView addImageView;
    @NonNull
    public final RoundImageView coverImageView;
    @NonNull
    public final ProgressBar loadingProgressBar;

    @NonNull
    public final RelativeLayout notVideoLayout;
    @NonNull
    public final RelativeLayout videoLayout;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final RelativeLayout containerLayout;

    @NonNull
    public final TextView actionTextView;

    @NonNull
    public final ImageView defaultAddImageView;

    // The names PersonVideoActivity uses: addVideoLayout is containerLayout, uploadLayout is
    // notVideoLayout and uploadingView is loadingProgressBar; statusView is the review notice.
    @NonNull
    public final RelativeLayout addVideoLayout;
    @NonNull
    public final RelativeLayout uploadLayout;
    @NonNull
    public final ProgressBar uploadingView;
    @NonNull
    public final TextView statusView;


    /**
     * Parameters are positional and several share a type, so swapping two ImageView or
     * RelativeLayout arguments compiles but stores the wrong views; the caller's casts must follow
     * this order.
     */
    protected ActivityPersonVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView videoCardView
        , ImageView defaultAddImageView
        , ImageView defaultVideoAddImg
        , ImageView addVideoImg
        , ImageView videoAddImg
        , RoundImageView videoCoverImg
        , ProgressBar loadingProgress
        , RelativeLayout rlNotVideo
        , RelativeLayout rlVideo
        , RelativeLayout videoContainer
        , TitleBar titleBar
        , TextView tvTitle
        , TextView actionTextView
        , TextView statusView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.defaultAddImageView = defaultAddImageView;
        // defaultVideoAddImg is stored as playImageView and addVideoImg as addImageView, so these
        // field names differ from the parameter names.
        this.playImageView = defaultVideoAddImg;
        this.addImageView = addVideoImg;
        this.coverImageView = videoCoverImg;
        this.loadingProgressBar = loadingProgress;
        this.notVideoLayout = rlNotVideo;
        this.videoLayout = rlVideo;
        this.containerLayout = videoContainer;
        this.titleBar = titleBar;
        this.actionTextView = actionTextView;
        // These assignments reuse objects already stored above, so addVideoLayout and
        // containerLayout are one view, and a listener or visibility change through either name
        // affects both.
        this.addVideoLayout = videoContainer;
        this.uploadLayout = rlNotVideo;
        this.uploadingView = loadingProgress;
        this.statusView = statusView;
    }
}

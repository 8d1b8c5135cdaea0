/*
 * Declares the views and bindable variables of a publishing form: text entry, an image list, voice
 * and video areas, location and topic controls, and cancel and publish actions, each kept as a
 * public field. A click listener and a PublishVm are held as @Bindable variables for the concrete
 * subclass to bind. The topic area sits behind a ViewStubProxy, so its content exists only after
 * that stub is inflated.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.mellador.siyu.circle.viewmodel.PublishVm;
import com.mellador.siyu.circle.widget.AudioBar;
import com.mellador.siyu.circle.widget.MaxHeightRecyclerView;
import com.mellador.siyu.circle.widget.TEditText;

public abstract class ActivityPublishBinding extends ViewDataBinding {
    @NonNull
    public final AudioBar voiceView;
    @NonNull
    public final TEditText contentEdit;
    @NonNull
    public final FrameLayout flClear;
    @NonNull
    public final FrameLayout recordLayout;
    @NonNull
    public final FrameLayout videoLayout;
    @NonNull
    public final ImageView clearLocation;
    @NonNull
    public final ImageView deleteVideo;
    @NonNull
    public final ImageView imgTopicDelete;
    @NonNull
    public final ImageView ivBottomDeal;
    @NonNull
    public final ImageView ivBottomTopic;
    @NonNull
    public final ImageView playVideo;
    @NonNull
    public final ImageView videoCover;
    @NonNull
    public final ImageView voiceIcon;
    @NonNull
    public final MaxHeightRecyclerView imageRecyclerView;
    @NonNull
    public final TextView locationText;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvPublish;
    @NonNull
    public final TextView whoCanSeeText;
    /**
     * The proxy wraps a ViewStub whose inflated view and binding are available only after
     * inflation. Code should check isInflated before touching the topic views.
     */
    @NonNull
    public final ViewStubProxy topicStub;
    @Bindable
    protected View.OnClickListener mClickListener;
    @Bindable
    protected PublishVm mViewModel;

    /**
     * The parameter order differs from the field order above, and each argument is stored in the
     * field of the same name. A caller must pass the views in this parameter order. The local
     * field count tells the base class how many observables a subclass may register.
     */
    protected ActivityPublishBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TEditText contentEdit
        , FrameLayout flClear
        , ImageView imgTopicDelete
        , ImageView ivBottomDeal
        , ImageView ivBottomTopic
        , MaxHeightRecyclerView imageRecyclerView
        , FrameLayout recordLayout
        , ImageView clearLocation
        , ImageView playVideo
        , ImageView deleteVideo
        , TextView locationText
        , TextView tvCancel
        , TextView tvPublish
        , TextView whoCanSeeText
        , FrameLayout videoLayout
        , ImageView videoCover
        , AudioBar voiceView
        , ImageView voiceIcon
        , ViewStubProxy topicStub
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentEdit = contentEdit;
        this.flClear = flClear;
        this.imgTopicDelete = imgTopicDelete;
        this.ivBottomDeal = ivBottomDeal;
        this.ivBottomTopic = ivBottomTopic;
        this.imageRecyclerView = imageRecyclerView;
        this.recordLayout = recordLayout;
        this.clearLocation = clearLocation;
        this.playVideo = playVideo;
        this.deleteVideo = deleteVideo;
        this.locationText = locationText;
        this.tvCancel = tvCancel;
        this.tvPublish = tvPublish;
        this.whoCanSeeText = whoCanSeeText;
        this.videoLayout = videoLayout;
        this.videoCover = videoCover;
        this.voiceView = voiceView;
        this.voiceIcon = voiceIcon;
        this.topicStub = topicStub;
    }
}

package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.mellador.siyu.circle.viewmodel.PublishVm;
import com.mellador.siyu.circle.widget.AudioBar;
import com.mellador.siyu.circle.widget.MaxHeightRecyclerView;
import com.mellador.siyu.circle.widget.TEditText;

/**
 * Views of the publish screen, plus two bindable variables: a click listener and a PublishVm.
 */
public abstract class ActivityPublishBinding extends ViewDataBinding {
    @NonNull
    public final AudioBar audioBar;
    @NonNull
    public final TEditText contentEdit;
    @NonNull
    public final FrameLayout flVideoAndImgContainer;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final ImageView atButton;
    @NonNull
    public final ImageView audioButton;
    @NonNull
    public final ImageView circleCountBoard;
    @NonNull
    public final ImageView deleteButton;
    @NonNull
    public final ImageView emojiButton;
    @NonNull
    public final ImageView imageButton;
    @NonNull
    public final ImageView locationButton;
    @NonNull
    public final LinearLayout rlPublishInput;
    @NonNull
    public final MaxHeightRecyclerView imageRecyclerView;
    @NonNull
    public final TextView locationText;
    @NonNull
    public final TextView status;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvMaxCount;
    @NonNull
    public final TextView tvVisibility;
    @NonNull
    public final ImageView voteButton;
    @NonNull
    public final View divider;
    /**
     * Wraps a ViewStub, so the view behind it exists only after the stub is inflated. Check
     * isInflated() before using its root or binding.
     */
    @NonNull
    public final ViewStubProxy voiceStub;
    /**
     * Bindable, so a subclass setter is expected to notify observers and schedule a rebind.
     */
    @Bindable
    protected View.OnClickListener mClickListener;
    @Bindable
    protected PublishVm mViewModel;

    /**
     * Subclasses pass the views positionally. The parameter order must match the casts they make
     * from the bindings array, or views land in the wrong fields.
     */
    protected ActivityPublishBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AudioBar audioBar
        , TEditText contentEdit
        , FrameLayout flVideoAndImgContainer
        , FrameLayout frameContainer
        , ImageView atButton
        , ImageView audioButton
        , ImageView circleCountBoard
        , ImageView deleteButton
        , ImageView emojiButton
        , ImageView imageButton
        , ImageView locationButton
        , LinearLayout rlPublishInput
        , MaxHeightRecyclerView imageRecyclerView
        , TextView locationText
        , TextView status
        , TextView tvCount
        , TextView tvMaxCount
        , TextView tvVisibility
        , LinearLayout layout
        , ImageView voteButton
        , View divider
        , ViewStubProxy voiceStub
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioBar = audioBar;
        this.contentEdit = contentEdit;
        this.flVideoAndImgContainer = flVideoAndImgContainer;
        this.frameContainer = frameContainer;
        this.atButton = atButton;
        this.audioButton = audioButton;
        this.circleCountBoard = circleCountBoard;
        this.deleteButton = deleteButton;
        this.emojiButton = emojiButton;
        this.imageButton = imageButton;
        this.locationButton = locationButton;
        this.rlPublishInput = rlPublishInput;
        this.imageRecyclerView = imageRecyclerView;
        this.locationText = locationText;
        this.status = status;
        this.tvCount = tvCount;
        this.tvMaxCount = tvMaxCount;
        this.tvVisibility = tvVisibility;
        this.voteButton = voteButton;
        this.divider = divider;
        this.voiceStub = voiceStub;
    }
}

package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.xchat_android_core.circle.bean.RecordBean;

/**
 * Base binding for a record item. It exposes the views plus two bindable inputs: the record bean
 * and an int group.
 */
public abstract class ItemRecordBinding extends ViewDataBinding {
    @NonNull
    public final AvatarView avatarView;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final ImageView thirdImage;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView contentView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView likeCountView;
    @NonNull
    public final TextView commentView;
    @NonNull
    public final TextView stateView;
    @Bindable
    protected RecordBean mRecordBean;
    /**
     * Holds 0 until a group is set.
     */
    @Bindable
    protected int mGroup;

    protected ItemRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AvatarView avatarView
            , CardView cardView
            , FrameLayout coverLayout
            , ImageView firstImage
            , ImageView secondImage
            , ImageView thirdImage
            , LinearLayout bottomLayout
            , LinearLayout topLayout
            , RelativeLayout headerLayout
            , RecyclerView recyclerView
            , TextView contentView
            , TextView nameView
            , TextView timeView
            , TextView likeCountView
            , TextView commentView
            , TextView stateView
    ) {
        // The local field count says how many observable fields the concrete binding watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.cardView = cardView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.bottomLayout = bottomLayout;
        this.topLayout = topLayout;
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
        this.contentView = contentView;
        this.nameView = nameView;
        this.timeView = timeView;
        this.likeCountView = likeCountView;
        this.commentView = commentView;
        this.stateView = stateView;
    }

    /**
     * Implemented by the concrete binding and assigns mGroup.
     */
    public abstract void setGroup(int group);
}

/*
 * Abstract base for a record row binding. It exposes sixteen views to callers: the avatar, a media
 * card with first and third images and a video icon, link, text and group layouts, a thumbnail
 * RecyclerView and several text views. It also holds two bindable values, a RecordBean and an int
 * group. The constructor only stores the view references it is given; a subclass supplies them and
 * implements setGroup.
 */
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

public abstract class ItemRecordBinding extends ViewDataBinding {
    @NonNull
    public final AvatarView avatarView;
    @NonNull
    public final CardView mediaLayout;
    @NonNull
    public final FrameLayout linkLayout;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView videoIcon;
    @NonNull
    public final ImageView thirdImage;
    @NonNull
    public final LinearLayout circleGroupLayout;
    @NonNull
    public final LinearLayout commentGroupLayout;
    @NonNull
    public final RelativeLayout textLayout;
    @NonNull
    public final RecyclerView thumbList;
    @NonNull
    public final TextView momentText;
    @NonNull
    public final TextView createTimeView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView spannedView;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView stateView;
    @Bindable
    protected RecordBean mRecord;
    /**
     * The int group value, which the abstract setGroup below is declared to receive.
     */
    @Bindable
    protected int mGroup;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
     * subclass tracks; every view argument is stored unchanged in its matching final field.
     */
    protected ItemRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AvatarView avatarView
            , CardView mediaLayout
            , FrameLayout linkLayout
            , ImageView firstImage
            , ImageView videoIcon
            , ImageView thirdImage
            , LinearLayout circleGroupLayout
            , LinearLayout commentGroupLayout
            , RelativeLayout textLayout
            , RecyclerView thumbList
            , TextView momentText
            , TextView createTimeView
            , TextView timeView
            , TextView spannedView
            , TextView contentText
            , TextView stateView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.mediaLayout = mediaLayout;
        this.linkLayout = linkLayout;
        this.firstImage = firstImage;
        this.videoIcon = videoIcon;
        this.thirdImage = thirdImage;
        this.circleGroupLayout = circleGroupLayout;
        this.commentGroupLayout = commentGroupLayout;
        this.textLayout = textLayout;
        this.thumbList = thumbList;
        this.momentText = momentText;
        this.createTimeView = createTimeView;
        this.timeView = timeView;
        this.spannedView = spannedView;
        this.contentText = contentText;
        this.stateView = stateView;
    }

    /**
     * Declared abstract, so each concrete binding decides how the group value is stored and when
     * the views are rebound.
     */
    public abstract void setGroup(int group);
}

package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

/**
 * Views of the friend-picking screen and one bindable click listener.
 */
public abstract class ActivityPublicChatHallAitFriendsBinding extends ViewDataBinding {
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final SlidingTabLayout stlPublicChatHall;
    @NonNull
    public final ViewPager vpAitFriend;
    @Bindable
    protected View.OnClickListener mClickListener;

    protected ActivityPublicChatHallAitFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnConfirm
        , ImageView ivClose
        , RelativeLayout rlHeader
        , SlidingTabLayout stlPublicChatHall
        , ViewPager vpAitFriend
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.ivClose = ivClose;
        this.stlPublicChatHall = stlPublicChatHall;
        this.vpAitFriend = vpAitFriend;
    }
    /**
     * Implementations store the listener and schedule a rebind.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}

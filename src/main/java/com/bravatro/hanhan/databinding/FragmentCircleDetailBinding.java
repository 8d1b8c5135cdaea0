/*
 * Declares typed fields for the circle detail layout (avatar, back button, image, title, action
 * row, more icon, follow text and root) and two bindable values, a circle bean and a click
 * listener. A subclass must implement setCircleBean. getCircleBean returns whatever sits in
 * mCircleBean, which is null until it is set.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;

public abstract class FragmentCircleDetailBinding extends ViewDataBinding {

    @NonNull
    public final AvatarView avatarView;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final TextView tvFollow;

    @NonNull
    public final LinearLayout vgRoot;

    @Bindable
    protected MeCircleBean mCircleBean;

    @Bindable
    protected View.OnClickListener clickListener;

    /**
     * Eight of the views passed in are kept as fields.
     */
    protected FragmentCircleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, AvatarView avatarView, FrameLayout containerLayout, ImageButton backButton, ImageView imageView, LinearLayout contentLayout, TextView titleText, LinearLayout actionLayout, ImageView ivMore, TextView tvFollow, LinearLayout vgRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.backButton = backButton;
        this.imageView = imageView;
        this.titleText = titleText;
        this.actionLayout = actionLayout;
        this.ivMore = ivMore;
        this.tvFollow = tvFollow;
        this.vgRoot = vgRoot;
    }

    @Nullable
    public MeCircleBean getCircleBean() {
        return mCircleBean;
    }

    public abstract void setCircleBean(@Nullable com.bravatro.xchat_android_core.circle.bean.MeCircleBean circleBean);
}

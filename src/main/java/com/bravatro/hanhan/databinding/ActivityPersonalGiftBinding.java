/*
 * Declares the public views and the viewModel and userInfo variables of the personal-gift layout,
 * which ActivityPersonalGiftBindingImpl fills and binds. tvGiftKind and tvGiftNum are second names
 * for totalTypeTextView and totalCountTextView and hold the same view objects.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

public abstract class ActivityPersonalGiftBinding extends ViewDataBinding {

    @NonNull
    public final AvatarView avatarView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView totalCountTextView;
    @NonNull
    public final TextView totalTypeTextView;
    // The names PersonalGiftActivity uses for totalTypeTextView and totalCountTextView.
    @NonNull
    public final TextView tvGiftKind;
    @NonNull
    public final TextView tvGiftNum;
    /**
     * Both variables are written by the implementation's setters and read in its executeBindings.
     */
    @Bindable
    protected BaseListViewModel viewModel;
    @Bindable
    protected UserInfo userInfo;


    /**
     * The two TextView parameters are positional, so the caller must pass tvTotalCount before
     * tvTotalType.
     */
    protected ActivityPersonalGiftBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AvatarView avatarView
        , RecyclerView recyclerView
        , SwipeRefreshLayout refreshLayout
        , TitleBar titleBar
        , TextView tvTotalCount
        , TextView tvTotalType
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.totalCountTextView = tvTotalCount;
        this.totalTypeTextView = tvTotalType;
        this.tvGiftKind = tvTotalType;
        this.tvGiftNum = tvTotalCount;
    }

    /**
     * Implemented by ActivityPersonalGiftBindingImpl, which stores the value, marks dirty bit 0x10
     * and requests a rebind of the avatar.
     */
    public abstract void setUserInfo(@Nullable UserInfo userInfo);
}

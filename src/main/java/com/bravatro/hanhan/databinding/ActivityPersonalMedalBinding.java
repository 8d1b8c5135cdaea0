/*
 * Declares the public views and the viewModel, userInfo and clickListener variables of the
 * personal-medal layout, which are set through the generated constructor. tvMedalCount is a second
 * name for totalCountTextView and holds the same view.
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

public abstract class ActivityPersonalMedalBinding extends ViewDataBinding {

    /**
     * Protected, so a subclass's setters and binding code can read and write the three bindable
     * variables directly.
     */
    @Bindable
    protected BaseListViewModel viewModel;
    @Bindable
    protected UserInfo userInfo;
    @Bindable
    protected View.OnClickListener clickListener;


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

    @NonNull
    public final TitleBar titleBar;

    // The name PersonalMedalActivity uses for totalCountTextView.
    @NonNull
    public final TextView tvMedalCount;


    /**
     * Arguments are positional, and the two TextView
     * parameters can be swapped without any error.
     */
    protected ActivityPersonalMedalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AvatarView avatarView
        , RecyclerView recyclerView
        , SwipeRefreshLayout refreshLayout
        , TitleBar titleBar
        , TextView tvTotalCount
        , TextView tvTotalType
        ) {
        // Stores each argument once, with titleBar kept here; tvTotalCount fills both
        // totalCountTextView and tvMedalCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.totalCountTextView = tvTotalCount;
        this.totalTypeTextView = tvTotalType;
        this.titleBar = titleBar;
        // Because both fields hold one object, text set through tvMedalCount is what
        // totalCountTextView shows.
        this.tvMedalCount = tvTotalCount;
    }

    /**
     * A subclass provides the setter, and the base class only declares the userInfo variable that
     * the setter writes.
     */
    public abstract void setUserInfo(@Nullable UserInfo userInfo);
}

/*
 * Declares typed fields for the circle content layout: the tab strip and pager, the back button,
 * the bottom bar, the guide area and several roots. It also holds two included layout bindings,
 * one for the input bar and one for the circle header. The constructor registers both included
 * bindings as contained, so a rebind either one requests is routed through this binding. The
 * bindable click listener is the only variable, and the generated subclass passes it down to both
 * included bindings.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentCircleContentBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final LayoutCircleChatHallTextBinding inputBar;

    @NonNull
    public final LayoutCircleInfoBinding header;

    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final RelativeLayout guideLayout;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final LinearLayout commentRootLayout;

    @NonNull
    public final RelativeLayout contentRoot;

    /**
     * The comment sort button again (id tv_circle_comments_array), under the name the sort
     * choice is written to.
     */
    @NonNull
    public final TextView tvSortType;

    /**
     * Set through setClickListener in the subclass, which also forwards it to inputBar and header.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * The arguments are positional and must match the order of the casts in the subclass
     * constructor. A swap between two views of the same type would compile but bind the wrong
     * view.
     */
    protected FragmentCircleContentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, LinearLayout contentLayout, SlidingTabLayout tabLayout, ViewPager viewPager, CoordinatorLayout coordinatorLayout, ImageView backButton, LayoutCircleChatHallTextBinding inputBar, LayoutCircleInfoBinding header, LinearLayout bottomBar, RelativeLayout commentsLayout, RelativeLayout guideLayout, RelativeLayout rootLayout, TextView actionText, LinearLayout commentRootLayout, RelativeLayout contentRoot, TextView tvSortType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.coordinatorLayout = coordinatorLayout;
        this.backButton = backButton;
        this.inputBar = inputBar;
        // Records this binding as the parent of the included one. The header below is registered
        // the same way.
        setContainedBinding(this.inputBar);
        this.header = header;
        setContainedBinding(this.header);
        this.bottomBar = bottomBar;
        this.guideLayout = guideLayout;
        this.rootLayout = rootLayout;
        this.actionText = actionText;
        this.commentRootLayout = commentRootLayout;
        this.contentRoot = contentRoot;
        this.tvSortType = tvSortType;
    }
}

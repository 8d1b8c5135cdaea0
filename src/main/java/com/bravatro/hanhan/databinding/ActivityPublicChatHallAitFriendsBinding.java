/*
 * Declares the view fields and click-listener variable for a screen with a confirm button, a close
 * icon, a sliding tab strip and a pager. The concrete subclass fills these from the inflated
 * layout and applies the listener when setClick is called.
 */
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

public abstract class ActivityPublicChatHallAitFriendsBinding extends ViewDataBinding {
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Holds whatever listener was last passed to setClick, and stays null until then.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    protected ActivityPublicChatHallAitFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnConfirm
        , ImageView ivClose
        , RelativeLayout rlHeader
        , SlidingTabLayout tabLayout
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.ivClose = ivClose;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    public abstract void setClick(@Nullable View.OnClickListener clickListener);
}

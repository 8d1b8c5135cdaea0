/*
 * Holds typed references to a layout's views: a root ConstraintLayout, two icon ImageViews, a
 * MagicIndicator and a ViewPager. It also holds a bindable click listener, and a concrete subclass
 * supplies the views through the constructor and implements setClickListener.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.hanhan.ui.widget.magicindicator.MagicIndicator;

public abstract class FragmentMsgRootBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout constraintRoot;

    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final ImageView secondIcon;

    /**
     * The subclass's setClickListener writes this field, and it is read when bindings execute.
     * Null means no listener.
     */
    @Bindable
    protected View.OnClickListener clickListener;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final ViewPager viewPager;

    protected FragmentMsgRootBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout constraintRoot, ImageView imageView9, ImageView firstIcon
            , ImageView secondIcon, MagicIndicator magicIndicator, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintRoot = constraintRoot;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    /**
     * Implementations store the listener, mark it dirty and schedule a rebind.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener listener);
}

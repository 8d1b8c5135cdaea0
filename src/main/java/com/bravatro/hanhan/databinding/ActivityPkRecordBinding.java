/*
 * Abstract binding for a screen with two images, a MagicIndicator and a ViewPager, exposed as
 * public final fields, plus a bindable click listener that the subclass applies to the views.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.hanhan.ui.widget.magicindicator.MagicIndicator;

public abstract class ActivityPkRecordBinding extends ViewDataBinding {

    /**
     * Written by the subclass setter, which then marks the views stale.
     */
    @Bindable
    protected View.OnClickListener clickListener;

    @NonNull
    public final ImageView topImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final MagicIndicator indicator;
    @NonNull
    public final ViewPager viewPager;

    /**
     * _localFieldCount is the number of observable slots the subclass will register.
     */
    protected ActivityPkRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView topImage, ImageView secondImage, MagicIndicator indicator, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topImage = topImage;
        this.secondImage = secondImage;
        this.indicator = indicator;
        this.viewPager = viewPager;
    }

}

/*
 * Abstract binding for a photo preview screen, exposing two images, a position label and a
 * ViewPager as public final fields, plus a bindable click listener that the subclass applies.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ActivityPreviewPhotoBinding extends ViewDataBinding {

    /**
     * Set through the subclass setter, which marks the views stale before a rebind.
     */
    @Bindable
    protected View.OnClickListener clickListener;

    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView downloadView;
    @NonNull
    public final TextView positionText;
    @NonNull
    public final ViewPager viewPager;

    /**
     * The subclass passes the views in this parameter order, which need not match their slot
     * order.
     */
    protected ActivityPreviewPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView firstImage, ImageView downloadView, TextView positionText, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.downloadView = downloadView;
        this.positionText = positionText;
        this.viewPager = viewPager;
    }

}

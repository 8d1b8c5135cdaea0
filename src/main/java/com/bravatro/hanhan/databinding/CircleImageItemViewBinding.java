/*
 * Declares an image item binding with one ImageView and one bindable String. The setter is named
 * setKey but fills mImageUrl, and a subclass implements it.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CircleImageItemViewBinding extends ViewDataBinding {

    @Bindable
    protected String mImageUrl;
    @NonNull
    public final android.widget.ImageView ivImg;

    protected CircleImageItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivImg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImg = ivImg;
    }

    public abstract void setKey(@Nullable String imageUrl);
}

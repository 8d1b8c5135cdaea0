/*
 * Holds a single public ImageView supplied by the subclass and declares no bindable variable; the
 * int i is forwarded to ViewDataBinding as the observed-field count.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemIndexHotMingrenBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarView;

    protected ItemIndexHotMingrenBinding(Object obj, View view, int i, ImageView imageView) {
        super(obj, view, i);
        this.avatarView = imageView;
    }
}

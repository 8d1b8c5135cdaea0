/*
 * Abstract base for the recommend-circle tile binding: it exposes the thumbnail ImageView to
 * callers and holds the bound ResourceVo, which a subclass reads when it writes the views.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.circle.bean.RecommendUserCircle;

public abstract class ItemRecommendCircleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView thumbnail;
    @Bindable
    protected RecommendUserCircle.ResourceVo mResource;

    protected ItemRecommendCircleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView thumbnail
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnail = thumbnail;
    }
}

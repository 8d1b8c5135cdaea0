/*
 * Abstract base for the recommended-room row binding: it holds the bound FunRoomInfo and exposes
 * guideStub, a ViewStubProxy for a guide layout that is inflated only when the stub is used.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.bravatro.xchat_android_core.home.bean.FunRoomInfo;

public abstract class ItemRecommendRoomBinding extends ViewDataBinding {
    @Bindable
    protected FunRoomInfo mRoomInfo;
    @NonNull
    public final ViewStubProxy guideStub;

    protected ItemRecommendRoomBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ViewStubProxy vsGuide
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideStub = vsGuide;
    }
}

/*
 * Abstract holder with no public views, only a bindable mUserInfo that a subclass sets; the
 * constructor forwards its arguments to ViewDataBinding unchanged.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.user.bean.UserInfo;

public abstract class ItemShareFriendsBinding extends ViewDataBinding {
    @Bindable
    protected UserInfo mUserInfo;

    protected ItemShareFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

/*
 * Abstract holder for an item bound to a UserInfo, exposing the avatar and tags views as public
 * fields and a bindable mUserInfo for subclasses; the constructor forwards its first three
 * arguments to ViewDataBinding.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.hanhan.ui.widget.TagsView;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

public abstract class ItemSearchUserBinding extends ViewDataBinding {
    @NonNull
    public final AvatarView avatarView;

    @NonNull
    public final TagsView tagsView;

    @Bindable
    protected UserInfo mUserInfo;

    protected ItemSearchUserBinding(Object _bindingComponent, View _root, int _localFieldCount, AvatarView avatarView,
                                    TagsView tagsView, TextView tvUserId) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.tagsView = tagsView;
    }
}

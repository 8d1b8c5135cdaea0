/*
 * Declares the view handles and the bindable user of the recommended-user row;
 * ListItemRecommendUserBindingImpl supplies setUser and the binding logic.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.hanhan.ui.widget.VisitorStateButtonView;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

public abstract class ListItemRecommendUserBinding extends ViewDataBinding {

    @NonNull
    public final VisitorStateButtonView followButton;
    @NonNull
    public final ImageView charmIcon;
    @NonNull
    public final ImageView wealthIcon;
    @NonNull
    public final AvatarView avatarView;

    /**
     * Holds the user passed to setUser; the subclass reads it on each rebind.
     */
    @Bindable
    protected UserInfo user;

    /**
     * _localFieldCount goes to ViewDataBinding and sets how many observable fields it can track;
     * the four views are kept in the fields of the same name.
     */
    protected ListItemRecommendUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           VisitorStateButtonView followButton, ImageView charmIcon, ImageView wealthIcon, AvatarView avatarView, TextView roomTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.followButton = followButton;
        this.charmIcon = charmIcon;
        this.wealthIcon = wealthIcon;
        this.avatarView = avatarView;
    }

    /**
     * ListItemRecommendUserBindingImpl stores the user, marks it dirty and requests a rebind; null
     * is allowed.
     */
    public abstract void setUser(@Nullable UserInfo user);

}

/*
 * Holds the views of a row with an AvatarView, a delete ImageView and a RelativeLayout around the
 * avatar, plus the bindable mUserInfo. It declares no abstract setter;
 * ItemRoomConsortiumSelectedListBindingImpl adds setUserInfo itself.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.user.bean.UserInfo;

/**
 * 聊天室公会选择成员(已经选择)【data¦binding】
 */
public abstract class ItemRoomConsortiumSelectedListBinding extends ViewDataBinding {

    @NonNull
    public final com.bravatro.hanhan.ui.widget.AvatarView avatarView;

    @NonNull
    public final android.widget.ImageView ivDelete;

    @NonNull
    public final android.widget.RelativeLayout rlAvatar;

    protected ItemRoomConsortiumSelectedListBinding(Object _bindingComponent, View _root,
                                                    int _localFieldCount, com.bravatro.hanhan.ui.widget.AvatarView avatarView, android.widget.ImageView ivDelete,
                                                    android.widget.RelativeLayout rlAvatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.ivDelete = ivDelete;
        this.rlAvatar = rlAvatar;
    }

    /**
     * The subclass setter writes this field and then notifies id 83.
     */
    @Bindable
    protected UserInfo mUserInfo;

}

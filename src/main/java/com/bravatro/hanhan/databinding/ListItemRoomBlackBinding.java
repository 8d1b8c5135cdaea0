/*
 * Holds the view handles for a user row with avatar, charm, gender and experience icons, a
 * nickname and a remove text, plus the bindable user that ListItemRoomBlackBindingImpl draws into
 * them.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

public abstract class ListItemRoomBlackBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final ImageView charmIcon;
    @NonNull
    public final ImageView genderIcon;
    @NonNull
    public final ImageView experIcon;
    @NonNull
    public final TextView nickView;
    @NonNull
    public final TextView removeView;

    /**
     * Set through the subclass's setUser and read on each rebind.
     */
    @Bindable
    protected UserInfo user;

    /**
     * Each view argument is stored unchanged in the field of the same name; _localFieldCount goes
     * to ViewDataBinding.
     */
    protected ListItemRoomBlackBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       CircleImageView avatarView, ImageView charmIcon, ImageView genderIcon, ImageView experIcon, TextView nickView, TextView removeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.charmIcon = charmIcon;
        this.genderIcon = genderIcon;
        this.experIcon = experIcon;
        this.nickView = nickView;
        this.removeView = removeView;
    }

}

/*
 * Abstract holder for an item bound to a SearchRoomInfo, exposing avatar, online-count, nick and
 * title views and a bindable mRoomInfo for subclasses.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.xchat_android_core.room.bean.SearchRoomInfo;

public abstract class ItemSearchRoomBinding extends ViewDataBinding {
    @NonNull
    public final AvatarView avatarView;

    @NonNull
    public final TextView onlineNumText;

    @NonNull
    public final TextView nickText;

    @NonNull
    public final TextView titleText;

    @Bindable
    protected SearchRoomInfo mRoomInfo;

    /**
     * Forwards the first three arguments to ViewDataBinding; userNick is stored as nickText,
     * userRoom as titleText and onlineNum as onlineNumText.
     */
    protected ItemSearchRoomBinding(Object _bindingComponent, View _root, int _localFieldCount, AvatarView avatarView,
            ImageView livingView, TextView onlineNum, TextView roomId, TextView roomMaster, TextView userNick,
            TextView userRoom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.onlineNumText = onlineNum;
        this.nickText = userNick;
        this.titleText = userRoom;
    }
}

/*
 * Abstract binding holding one ImageView and a bindable RoomMorePlayingInfo field. It declares no
 * abstract setter, so nothing here updates mRoomMorePlayingInfo or writes to the view.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.bean.RoomMorePlayingInfo;

public abstract class ItemRoomPlayingBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    protected ItemRoomPlayingBinding(Object _bindingComponent, View _root,
                                     int _localFieldCount, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    @Bindable
    protected RoomMorePlayingInfo mRoomMorePlayingInfo;

}

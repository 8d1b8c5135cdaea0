/*
 * Abstract binding for a row with one ImageView and a bindable NameplateBean. setNameplate is
 * implemented by ItemRoomNameplateDialogBindingImpl, which loads the bean's pic into imageView.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.room.bean.NameplateBean;

public abstract class ItemRoomNameplateDialogBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imageView;

    protected ItemRoomNameplateDialogBinding(Object _bindingComponent, View _root,
                                             int _localFieldCount, android.widget.ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setNameplate(@Nullable NameplateBean nameplate);

    @Bindable
    protected NameplateBean mNameplate;

}

/*
 * Abstract base that declares no view fields, only the bindable UserInfo slot mUserInfo, which
 * ItemRoomConsortiumListBindingImpl fills through setUserInfo.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.user.bean.UserInfo;

public abstract class ItemRoomConsortiumListBinding extends ViewDataBinding {

    protected ItemRoomConsortiumListBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Bindable
    protected UserInfo mUserInfo;

}

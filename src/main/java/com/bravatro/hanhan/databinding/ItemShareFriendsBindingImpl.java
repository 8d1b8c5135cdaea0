/*
 * Binds a UserInfo to a private avatar view and nick text inside a root layout. setUserInfo or
 * setVariable(20, …) stores the object, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets 0x2. executeBindings takes and clears the bits under the lock. When either
 * bit is set, it passes the avatar and nick, or nulls if no UserInfo is set, to
 * ViewAdapter.setAvatarUrl and TextViewBindingAdapter.setText.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.ui.widget.AvatarView;

public class ItemShareFriendsBindingImpl extends ItemShareFriendsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final AvatarView avatarView;
    @NonNull
    private final android.widget.TextView nickText;

    public ItemShareFriendsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots with no id table: slot 0 is the root layout, 1 the avatar view and 2 the
        // nick text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemShareFriendsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarView = (AvatarView) bindings[1];
        this.avatarView.setTag(null);
        this.nickText = (android.widget.TextView) bindings[2];
        this.nickText.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer runs before this body despite being declared at the end,
        // leaving all bits set; this resets it to 0x2 so the first pass still binds.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 20 is handled, the same id setUserInfo reports to notifyPropertyChanged; other
        // ids return false.
        if (20 == variableId) {
            setUserInfo((com.bravatro.xchat_android_core.user.bean.UserInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUserInfo(@Nullable com.bravatro.xchat_android_core.user.bean.UserInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor received a local field count of 0, so no observed field can trigger
        // a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits in one locked step keeps a concurrent setter's bit for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field userInfo
        com.bravatro.xchat_android_core.user.bean.UserInfo userInfo = mUserInfo;
        // field userInfo.nick
        java.lang.String userInfoNick = null;
        // field userInfo.avatar
        java.lang.String userInfoAvatar = null;
        if ((dirtyFlags & 0x3L) != 0) {



            if (userInfo != null) {
                // read userInfo.nick
                userInfoNick = userInfo.getNick();
                // read userInfo.avatar
                userInfoAvatar = userInfo.getAvatar();
            }
        }
        // Bit 0x1 from setUserInfo or bit 0x2 from invalidateAll each make this mask nonzero, and
        // after both calls the flags are 0x3.
        if ((dirtyFlags & 0x3L) != 0) {

            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.avatarView, userInfoAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickText, userInfoNick);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): null
    flag mapping end*/
}

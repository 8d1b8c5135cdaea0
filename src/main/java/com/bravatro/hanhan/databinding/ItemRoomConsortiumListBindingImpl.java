/*
 * Binds a UserInfo to a row made of a ConstraintLayout root and one AvatarView. setUserInfo stores
 * the object in the inherited mUserInfo, sets dirty bit 0x1 and requests a rebind, and the
 * constructor's invalidateAll sets bit 0x2. When either bit is present, executeBindings clears the
 * flags under the lock and passes the avatar URL and headwear to the AvatarView through
 * ViewAdapter. No other view is written.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRoomConsortiumListBindingImpl extends ItemRoomConsortiumListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.bravatro.hanhan.ui.widget.AvatarView mboundView1;

    public ItemRoomConsortiumListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: index 0 is the root ConstraintLayout and index 1 the AvatarView.
        // Both are found by layout tags because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemRoomConsortiumListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.bravatro.hanhan.ui.widget.AvatarView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is used here, since 0x2 alone passes the 0x3 test and
                // so covers a pending 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 83 is the only variable handled; other ids return false and leave state untouched.
        if (83 == variableId) {
            setUserInfo((com.bravatro.xchat_android_core.user.bean.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserInfo(@Nullable com.bravatro.xchat_android_core.user.bean.UserInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // For example, flags are 0x2 after construction and setUserInfo makes them 0x3; either
            // bit causes one full rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravatro.xchat_android_core.user.bean.UserInfo userInfo = mUserInfo;
        java.lang.String userInfoAvatar = null;
        com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo userInfoUserHeadwear = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null userInfo leaves avatar and headwear null, and those nulls are still
                // passed to the adapters rather than skipped.
                if (userInfo != null) {
                    // read userInfo.avatar
                    userInfoAvatar = userInfo.getAvatar();
                    // read userInfo.userHeadwear
                    userInfoUserHeadwear = userInfo.getUserHeadwear();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.mboundView1, userInfoAvatar);
            // Headwear is passed with fixed zero values for the remaining five arguments, after
            // the avatar URL has been set on the same view.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setHeadWearAndLive(this.mboundView1, userInfoUserHeadwear, 0L, 0, 0, 0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): null
    flag mapping end*/
}

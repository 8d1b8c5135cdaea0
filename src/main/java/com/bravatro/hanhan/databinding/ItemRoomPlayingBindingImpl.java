/*
 * Binds a RoomMorePlayingInfo to a single ImageView. setPlayingInfo or setVariable stores the
 * object, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 instead.
 * executeBindings takes and clears the bits under the lock. When either bit is set, it passes the
 * icon field, or null if no info is set, to ViewAdapter.setNomalUrl.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemRoomPlayingBindingImpl extends ItemRoomPlayingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ItemRoomPlayingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-slot array, and with no include or id table slot 0 holds the
        // image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemRoomPlayingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[0]
        );
        this.imageView.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer runs before this body despite being declared at the end,
        // leaving every bit set; this resets it to 0x2 so the first pass still binds.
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
        // Only variable id 41 is accepted, the same id setPlayingInfo reports to observers; any
        // other id returns false and changes nothing.
        if (41 == variableId) {
            setPlayingInfo((com.bravatro.xchat_android_core.bean.RoomMorePlayingInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPlayingInfo(@Nullable com.bravatro.xchat_android_core.bean.RoomMorePlayingInfo PlayingInfo) {
        this.mRoomMorePlayingInfo = PlayingInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the bits in one locked step means a setter running meanwhile leaves
        // its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravatro.xchat_android_core.bean.RoomMorePlayingInfo playingInfo = mRoomMorePlayingInfo;
        java.lang.String playingInfoIcon = null;
        // Mask 0x3 covers both bits: after setPlayingInfo the flags are 0x1, after invalidateAll
        // 0x2, and either gives a nonzero result.
        if ((dirtyFlags & 0x3L) != 0) {



                if (playingInfo != null) {
                    // read playingInfo.icon
                    playingInfoIcon = playingInfo.icon;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.bravatro.hanhan.bindadapter.ViewAdapter.setNomalUrl(this.imageView, playingInfoIcon, false);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playingInfo
        flag 1 (0x2L): null
    flag mapping end*/
}

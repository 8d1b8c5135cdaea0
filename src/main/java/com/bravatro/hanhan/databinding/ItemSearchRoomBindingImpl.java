/*
 * Binds a SearchRoomInfo to an avatar, an online-count text, a title text and a nick text.
 * setRoomInfo or setVariable(71, …) stores the object, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets 0x2. executeBindings takes and clears the bits under the lock, reads
 * title, nick, online count and avatar, and applies them when either bit is set. The room id, room
 * master and living views are mapped by id and passed to the base constructor but get no values
 * here.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.xchat_android_core.room.bean.SearchRoomInfo;

public class ItemSearchRoomBindingImpl extends ItemSearchRoomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids fill slots 5, 6 and 7, and slots 0 to 4 are filled by mapBindings without this
        // table, giving the 8 slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_room_id, 5);
        sViewsWithIds.put(R.id.tv_room_master, 6);
        sViewsWithIds.put(R.id.living_view, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ItemSearchRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemSearchRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to base fields by position: 1 avatarView, 4 onlineNumText, 3 nickText and 2
        // titleText; 5, 6 and 7 go to the room id, room master and living parameters.
        super(bindingComponent, root, 0, (AvatarView) bindings[1], (ImageView) bindings[7], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[2]);
        this.avatarView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.onlineNumText.setTag(null);
        this.titleText.setTag(null);
        this.nickText.setTag(null);
        setRootTag(root);
        // Overrides the all-bits-set starting value with 0x2 so the first pass binds even without
        // setRoomInfo.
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
        // Only id 71 is handled, the same id setRoomInfo reports through notifyPropertyChanged.
        if (71 == variableId) {
            setRoomInfo((SearchRoomInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRoomInfo(@Nullable SearchRoomInfo RoomInfo) {
        this.mRoomInfo = RoomInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits together keeps a bit set by a concurrent setter for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravatro.xchat_android_core.room.bean.SearchRoomInfo roomInfo = mRoomInfo;
        java.lang.String roomInfoTitle = null;
        int roomInfoOnlineNum = 0;
        java.lang.String roomInfoOnlineNumJavaLangString = null;
        java.lang.String roomInfoNick = null;
        java.lang.String roomInfoAvatar = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (roomInfo != null) {
                roomInfoTitle = roomInfo.getTitle();
                roomInfoNick = roomInfo.getNick();
                roomInfoOnlineNum = roomInfo.getOnlineNum();
                roomInfoAvatar = roomInfo.getAvatar();
            }

            // The count is converted even when roomInfo is null, so the online view then shows
            // "0"; a count of 37 becomes "37".
            roomInfoOnlineNumJavaLangString = java.lang.String.valueOf(roomInfoOnlineNum);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Null title, nick and avatar values are passed through as null when no SearchRoomInfo
            // is set.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.avatarView, roomInfoAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onlineNumText, roomInfoOnlineNumJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, roomInfoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickText, roomInfoNick);
        }
    }
    // flag mapping
    //   flag 0 (0x1L): roomInfo
    //   flag 1 (0x2L): null
    // flag mapping end
}

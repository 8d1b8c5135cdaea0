/*
 * Shows the room held in IndexHotInfo.room in an item layout: the owner's avatar as a cover
 * thumbnail, the nick, the online count as text, and the title. setIndexHotInfo, or setVariable
 * with id 34, stores the info, sets dirty bit 0x1 and asks for a rebind; invalidateAll sets bit
 * 0x2. executeBindings copies and clears the flags under the object lock, reads the room fields
 * with null checks, and writes the four views only when bit 0x1 or 0x2 was set. The views in slots
 * 5 to 8 are located and exposed but are not written by this class.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public class ItemIndexHotComRoomBindingImpl extends ItemIndexHotComRoomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        // Id-located views take slots 5 to 8, which become labelImage, mingrenLayout, guardIcon
        // and pkSvgView in that order.
        sViewsWithIds.put(R.id.img_tag, 5);

        sViewsWithIds.put(R.id.ll_room_valid, 6);

        sViewsWithIds.put(R.id.img_my_guard, 7);

        sViewsWithIds.put(R.id.img_pk_svg, 8);

    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // number of views bound by this layout
    private static final int INVALIDATE_NUM_VARIABLES = 9;

    public ItemIndexHotComRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 4 are the views whose tags are cleared below, and 5 to 8 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, INVALIDATE_NUM_VARIABLES,
                sIncludes, sViewsWithIds));
    }

    private ItemIndexHotComRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Arguments follow the parent constructor's order, so slot numbers are not ascending; 0
        // observed fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (com.bravatro.hanhan.common.svga.RvSVGAImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // initialize
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nickText.setTag(null);
        this.onlineText.setTag(null);
        this.roomCover.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass binds even before any
        // info is set.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // A non-null value of another type under id 34 fails the cast with ClassCastException;
        // null is accepted and binds empty values.
        if (34 == variableId) {
            setIndexHotInfo((com.bravatro.xchat_android_core.home.IndexHotInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIndexHotInfo(@Nullable com.bravatro.xchat_android_core.home.IndexHotInfo indexHotInfo) {
        this.indexHotInfo = indexHotInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a set that lands during the pass schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // onlineNum defaults to 0 and the strings to null when the info or its room is null.
        int indexHotInfoRoomOnlineNum = 0;
        java.lang.String indexHotInfoRoomOnlineNumJavaLangString = null;
        java.lang.String indexHotInfoRoomTitle = null;
        com.bravatro.xchat_android_core.home.IndexHotInfo indexHotInfo = this.indexHotInfo;
        java.lang.String indexHotInfoRoomNick = null;
        com.bravatro.xchat_android_core.home.bean.FunRoomInfo indexHotInfoRoom = null;
        java.lang.String indexHotInfoRoomUserAvatar = null;

        // Example: a room with onlineNum 1234 and title null gives online text "1234" and an empty
        // title. With no room at all, the online text is "0", because String.valueOf still runs on
        // the default.
        if ((dirtyFlags & 0x3L) != 0) {



                if (indexHotInfo != null) {
                    // read indexHotInfo.room
                    indexHotInfoRoom = indexHotInfo.room;
                }


                // userAvatar feeds roomCover; no separate avatar view is bound.
                if (indexHotInfoRoom != null) {
                    // read indexHotInfo.room.title
                    indexHotInfoRoomTitle = indexHotInfoRoom.getTitle();
                    // read indexHotInfo.room.nick
                    indexHotInfoRoomNick = indexHotInfoRoom.getNick();
                    // read indexHotInfo.room.userAvatar
                    indexHotInfoRoomUserAvatar = indexHotInfoRoom.getUserAvatar();
                    // read indexHotInfo.room.onlineNum
                    indexHotInfoRoomOnlineNum = indexHotInfoRoom.getOnlineNum();
                }


        // read String.valueOf(indexHotInfo.room.onlineNum)
        indexHotInfoRoomOnlineNumJavaLangString = java.lang.String.valueOf(indexHotInfoRoomOnlineNum);
        }
        // Same 0x3 mask, so all four views are rewritten on every pass that runs it.
        if ((dirtyFlags & 0x3L) != 0) {

            // The URL is passed as read, null included.
            com.bravatro.hanhan.bindadapter.ViewAdapter.loadThumbnail(this.roomCover, indexHotInfoRoomUserAvatar, null, 172, 171);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickText, indexHotInfoRoomNick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onlineText, indexHotInfoRoomOnlineNumJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, indexHotInfoRoomTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): indexHotInfo
        flag 1 (0x2L): null
    flag mapping end*/
}

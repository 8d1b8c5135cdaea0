/*
 * Fills one item layout from IndexHotInfo.room: the owner's avatar thumbnail, a tag picture, the
 * nick in a text view without a public field, the online count, and a title that is hidden when
 * empty. setIndexHotInfo, or setVariable with id 34, stores the info, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings copies and clears the flags
 * under the object lock, reads the room with null checks, derives the title visibility and writes
 * all views in one block.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public class ItemIndexHotPersonRoomBindingImpl extends ItemIndexHotPersonRoomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        // The only id-located view takes slot 6, which the constructor passes as the parent's
        // third view argument.
        sViewsWithIds.put(R.id.tv_live_tag, 6);

    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 2 has no public field; it receives the room's nick.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    // number of views bound by this layout
    private static final int INVALIDATE_NUM_VARIABLES = 7;

    public ItemIndexHotPersonRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 5 have their tags cleared below, and 6 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, INVALIDATE_NUM_VARIABLES,
                sIncludes, sViewsWithIds));
    }

    private ItemIndexHotPersonRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Arguments follow the parent constructor's order (slots 1, 4, 6, 5, 3), with 0 observed
        // fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // initialize
        this.avatarImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.onlineText.setTag(null);
        this.tagImage.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass binds the empty state
        // even with no info set.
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
        // null is accepted.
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
            // Copy and clear under the lock; a setter racing with the pass sets the bit again and
            // triggers a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults when the info or its room is null: strings null, onlineNum 0, and the title
        // visibility 0 until computed below.
        int indexHotInfoRoomTitleJavaLangStringViewGoneViewVisible = 0;
        int indexHotInfoRoomOnlineNum = 0;
        java.lang.String indexHotInfoRoomNick = null;
        com.bravatro.xchat_android_core.home.IndexHotInfo indexHotInfo = this.indexHotInfo;
        java.lang.String indexHotInfoRoomTitle = null;
        com.bravatro.xchat_android_core.home.bean.FunRoomInfo indexHotInfoRoom = null;
        java.lang.String indexHotInfoRoomTagPict = null;
        boolean indexHotInfoRoomTitleJavaLangStringIsEmpty = false;
        java.lang.String indexHotInfoRoomUserAvatar = null;

        // Example with room null: the title is null, isEmpty is true and the title gets 8 (GONE);
        // onlineNum 0 goes to setLiked and both image loaders get null URLs.
        if ((dirtyFlags & 0x3L) != 0) {



                if (indexHotInfo != null) {
                    // read indexHotInfo.room
                    indexHotInfoRoom = indexHotInfo.room;
                }


                // Every string and the count come from the one room object read above.
                if (indexHotInfoRoom != null) {
                    // read indexHotInfo.room.title
                    indexHotInfoRoomTitle = indexHotInfoRoom.getTitle();
                    // read indexHotInfo.room.nick
                    indexHotInfoRoomNick = indexHotInfoRoom.getNick();
                    // read indexHotInfo.room.userAvatar
                    indexHotInfoRoomUserAvatar = indexHotInfoRoom.getUserAvatar();
                    // read indexHotInfo.room.onlineNum
                    indexHotInfoRoomOnlineNum = indexHotInfoRoom.getOnlineNum();
                    // read indexHotInfo.room.tagPict
                    indexHotInfoRoomTagPict = indexHotInfoRoom.getTagPict();
                }


        // read TextUtils.isEmpty(indexHotInfo.room.title)
        indexHotInfoRoomTitleJavaLangStringIsEmpty = android.text.TextUtils.isEmpty(indexHotInfoRoomTitle);
        // Branch bits 0x4 and 0x8 go into the local copy only, after mDirtyFlags was cleared, so
        // they add no pending work.
        if((dirtyFlags & 0x3L) != 0) {
            if(indexHotInfoRoomTitleJavaLangStringIsEmpty) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


        // read TextUtils.isEmpty(indexHotInfo.room.title) ? View.GONE : View.VISIBLE
        indexHotInfoRoomTitleJavaLangStringViewGoneViewVisible = (indexHotInfoRoomTitleJavaLangStringIsEmpty) ? (8) : (0);
        }
        // Mask 0x3 means each pass that saw bit 0x1 or 0x2 rewrites all views.
        if ((dirtyFlags & 0x3L) != 0) {

            com.bravatro.hanhan.bindadapter.ViewAdapter.loadThumbnail(this.avatarImage, indexHotInfoRoomUserAvatar, null, 180, 180);
            // The tag picture URL is passed as read, null included.
            com.bravatro.hanhan.bindadapter.ViewAdapter.loadImage(this.tagImage, indexHotInfoRoomTagPict, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, indexHotInfoRoomNick);
            // The online count goes through CircleBindingAdapters.setLiked rather than setText,
            // the same call the circle item uses for its like count.
            com.mellador.siyu.circle.binding.CircleBindingAdapters.setLiked(this.onlineText, indexHotInfoRoomOnlineNum, 2, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, indexHotInfoRoomTitle);
            // The title text is set before the visibility: for example, title "" gives 8 (GONE),
            // and "Night chat" gives 0.
            this.titleText.setVisibility(indexHotInfoRoomTitleJavaLangStringViewGoneViewVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): indexHotInfo
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(indexHotInfo.room.title) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): TextUtils.isEmpty(indexHotInfo.room.title) ? View.GONE : View.VISIBLE
    flag mapping end*/
}

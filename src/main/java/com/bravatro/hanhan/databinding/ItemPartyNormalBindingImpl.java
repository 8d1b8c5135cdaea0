/*
 * Binds one party-room row from a FunRoomInfo. Calling setFunRoomInfo, or setVariable with id 23,
 * stores the room, sets dirty bit 0x1 and schedules a rebind. executeBindings later copies the
 * avatar, title, online count and member list into the views. dirtyFlags is guarded by the object
 * lock: 0x1 marks a changed variable and 0x2 a full invalidate, and either one triggers the same
 * complete bind. The constructor maps the layout into 10 slots, passes the views to the
 * superclass, clears their tags and schedules the first bind.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo;

public class ItemPartyNormalBindingImpl extends ItemPartyNormalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 5–9 hold views with an id but no expression. Slot 0 is the root and slots 1–4 are
        // the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_room_type_tag, 5);
        sViewsWithIds.put(R.id.live, 6);
        sViewsWithIds.put(R.id.tv_room_type_tag, 7);
        sViewsWithIds.put(R.id.tv_hot, 8);
        sViewsWithIds.put(R.id.iv_room_pking, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starting at -1 makes hasPendingBindings true until invalidateAll sets 0x2.
     */
    private long dirtyFlags = -1L;
    /**
     * @param bindingComponent the binding component used to persist listeners and bind adapters.
     * @param root The root View thats bound by this binding.
     */
    public ItemPartyNormalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: root 0, bound views 1–4 and id-only views 5–9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemPartyNormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order. For example, bindings[3] becomes
        // membersLayout and bindings[2] becomes titleView.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.bravatro.hanhan.common.svga.RvSVGAImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.bravatro.hanhan.ui.widget.DMTextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.membersLayout.setTag(null);
        this.ivAvatar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.onlineCountView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask used in executeBindings, so a full invalidate
                // rebinds every view.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the id of the room variable and matches notifyPropertyChanged(23). Any other id
        // returns false.
        if (23 == variableId) {
            setFunRoomInfo((com.bravatro.xchat_android_core.home.bean.FunRoomInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null room is accepted. The next pass then binds null avatar, title and members, and an
     * online count of 0.
     */
    public void setFunRoomInfo(@Nullable FunRoomInfo FunRoomInfo) {
        this.mFunRoomInfo = FunRoomInfo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so a concurrent setter's bit
        // survives for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String funRoomInfoAvatar = null;
        java.lang.String funRoomInfoTitle = null;
        int funRoomInfoOnlineNum = 0;
        java.util.List<com.bravatro.xchat_android_core.room.bean.RoomMemberInfo> funRoomInfoMembers = null;
        java.lang.String funRoomInfoOnlineNumJavaLangStringValueOfFunRoomInfoOnlineNum = null;
        com.bravatro.xchat_android_core.home.bean.FunRoomInfo funRoomInfo = mFunRoomInfo;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null room, onlineNum stays 0, and the count is shown as the text "0".
                if (funRoomInfo != null) {
                    // read funRoomInfo.avatar
                    funRoomInfoAvatar = funRoomInfo.getAvatar();
                    // read funRoomInfo.onlineNum
                    funRoomInfoOnlineNum = funRoomInfo.getOnlineNum();
                    // read funRoomInfo.title
                    funRoomInfoTitle = funRoomInfo.getTitle();
                    // read funRoomInfo.members
                    funRoomInfoMembers = funRoomInfo.getMembers();
                }


                // read String.valueOf(funRoomInfo.onlineNum)
                funRoomInfoOnlineNumJavaLangStringValueOfFunRoomInfoOnlineNum = java.lang.String.valueOf(funRoomInfoOnlineNum);
        }
        // The views are written only when bit 0x1 or 0x2 was set. A pass with no bits changes
        // nothing.
        if ((dirtyFlags & 0x3L) != 0) {

            // setMembers can receive a null list when the room or its members are absent.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setMembers(this.membersLayout, funRoomInfoMembers);
            // The avatar is passed with two trailing null arguments.
            com.bravatro.hanhan.bindadapter.ViewAdapter.loadCircleImage(this.ivAvatar, funRoomInfoAvatar, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onlineCountView, funRoomInfoOnlineNumJavaLangStringValueOfFunRoomInfoOnlineNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, funRoomInfoTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local observable fields exist, so field changes never trigger a rebind.
        return false;
    }
}

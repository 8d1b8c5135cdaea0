/*
 * Binds one BoxRankInfo.Item to a ranking row whose views come from the base class fields. setItem
 * stores the item, sets dirty bit 0x1 and requests a rebind. executeBindings snapshots and clears
 * the dirty bits, reads the item's user data plus fields of its nameplate, VIP info and in-room
 * info, and sends them to static adapters. Several adapters write to the same badge and name
 * views. Dirty bits are only touched while synchronized on this binding.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public class ItemBoxRankBindingImpl extends ItemBoxRankBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemBoxRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns five views, which the private constructor passes to the base class
        // in its parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBoxRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: avatar is slot 1, root slot 0, badge slot 3,
        // name slot 2 and amount slot 4, so each index must stay tied to its cast type.
        super(bindingComponent, root, 0
            , (com.bravatro.hanhan.ui.widget.AvatarView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.bravatro.hanhan.ui.widget.TagsView) bindings[3]
            , (com.bravatro.hanhan.ui.widget.TagsView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.avatarView.setTag(null);
        this.rootLayout.setTag(null);
        this.badgeView.setTag(null);
        this.nameView.setTag(null);
        this.amountView.setTag(null);
        setRootTag(root);
        // Forces an initial bind so the row is filled with defaults before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 maps to no variable and only lets the 0x3 mask in executeBindings
                // trigger a full pass.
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
        // Variable id 63 is the only accepted id; anything else returns false without touching the
        // item.
        if (63 == variableId) {
            setItem((com.bravatro.xchat_android_core.bean.BoxRankInfo.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.bravatro.xchat_android_core.bean.BoxRankInfo.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers learn of the new item immediately; the views wait for the requested rebind to
        // reach executeBindings.
        notifyPropertyChanged(63);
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
            // Reading and clearing the flags in one locked step keeps a setItem made during
            // binding from being lost.
            mDirtyFlags = 0;
        }
        int itemOnline = 0;
        com.bravatro.xchat_android_core.user.bean.UserNamePlateInfo itemUserNamePlate = null;
        com.bravatro.xchat_android_core.user.bean.UserVipInfo itemUserVipInfo = null;
        java.lang.String itemNick = null;
        java.lang.String itemCharmUrl = null;
        int itemIsFollowInRoom = 0;
        int itemGender = 0;
        java.lang.String itemWealthUrl = null;
        java.lang.String itemAvatar = null;
        com.bravatro.xchat_android_core.user.bean.UserInRoomInfo itemUserInRoomVo = null;
        java.lang.String itemAmountToString = null;
        long userInRoomVoUid = 0;
        java.lang.String userVipInfoLogo = null;
        com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo itemUserHeadwear = null;
        java.lang.String itemUserNamePlatePic = null;
        java.lang.String itemAmount = null;
        int userInRoomVoIsPermitRoom = 0;
        com.bravatro.xchat_android_core.bean.BoxRankInfo.Item item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // If the item is null, every string stays null, every number 0 and every nested
                // object null, and these defaults are still sent to the adapters.
                if (item != null) {
                    // read item.amount
                    itemAmount = item.getAmount();
                    // read item.gender
                    itemGender = item.getGender();
                    // read item.userNamePlate
                    itemUserNamePlate = item.getUserNamePlate();
                    // read item.userVipInfo
                    itemUserVipInfo = item.getUserVipInfo();
                    // read item.online
                    itemOnline = item.getOnline();
                    // read item.userInRoomVo
                    itemUserInRoomVo = item.getUserInRoomVo();
                    // read item.charmUrl
                    itemCharmUrl = item.getCharmUrl();
                    // read item.wealthUrl
                    itemWealthUrl = item.getWealthUrl();
                    // read item.nick
                    itemNick = item.getNick();
                    // read item.avatar
                    itemAvatar = item.getAvatar();
                    // read item.userHeadwear
                    itemUserHeadwear = item.getUserHeadwear();
                    // read item.isFollowInRoom
                    itemIsFollowInRoom = item.getIsFollowInRoom();
                }


                // read String.valueOf(item.amount)
                itemAmountToString = java.lang.String.valueOf(itemAmount);
            // Each nested object is checked for null separately, so a missing nameplate or VIP
            // record leaves only its own field null.
            if (itemUserNamePlate != null) {
                // read item.userNamePlate.pic
                itemUserNamePlatePic = itemUserNamePlate.getPic();
            }
            if (itemUserVipInfo != null) {
                // read item.userVipInfo.logo
                userVipInfoLogo = itemUserVipInfo.getLogo();
            }
            // Without in-room info the uid and permit flag both stay 0 when passed on to the
            // avatar.
            if (itemUserInRoomVo != null) {
                // read item.userInRoomVo.uid
                userInRoomVoUid = itemUserInRoomVo.getUid();
                // read item.userInRoomVo.isPermitRoom
                userInRoomVoIsPermitRoom = itemUserInRoomVo.getIsPermitRoom();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.avatarView, itemAvatar);
            // The avatar gets the headwear together with uid, permit flag, gender, follow flag and
            // online state in one call, after the avatar URL has been set.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setHeadWearAndLive(this.avatarView, itemUserHeadwear, userInRoomVoUid, userInRoomVoIsPermitRoom, itemGender, itemIsFollowInRoom, itemOnline);
            // Charm, nameplate and wealth adapters all write to the same badgeView, one after
            // another in this order.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setCharm(this.badgeView, itemCharmUrl);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setNamePlate(this.badgeView, itemUserNamePlatePic);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setWealth(this.badgeView, itemWealthUrl);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setVip(this.nameView, userVipInfoLogo);
            // The name color is resolved from nameView's resources each pass and sent with the
            // fixed size value 13.0F.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setUserName(this.nameView, itemNick, getColorFromResource(nameView, R.color.color_262626), 13.0F);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountView, itemAmountToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

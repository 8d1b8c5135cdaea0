/*
 * Binds a RoomRankingsInfo to a selectable list row. setRoomRankingsInfo stores the object, raises
 * dirty bit 0x1 and requests a rebind. executeBindings then walks the object and its nested
 * userVipInfo, userLevelVo and userGuestCard values, checking each level for null, and writes the
 * avatar, the headwear, eight tag values and a formatted amount. Only the five tagged views (root,
 * avatar, both TagsViews and the amount) are written; the five views found by id are only exposed
 * as fields. Flags are raised under the object lock and are taken and cleared in one locked step
 * at binding time.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravatro.hanhan.R;

public class ItemRoomConsortiumSelectListBindingImpl extends ItemRoomConsortiumSelectListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views the layout identifies by id rather than by binding tag, each mapped to its slot in
        // the bindings array; slots 0 to 4 come from tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_index, 5);
        sViewsWithIds.put(R.id.checkbox, 6);
        sViewsWithIds.put(R.id.linearLayout, 7);
        sViewsWithIds.put(R.id.cb_select, 8);
        sViewsWithIds.put(R.id.tv_rank, 9);
    }

    public ItemRoomConsortiumSelectListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, 0 to 9: the five tagged views plus the five id lookups above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemRoomConsortiumSelectListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor. Slot 3 is stored as tagsView and
        // slot 2 as userTagsView, so swapping them would switch which view gets the charm and
        // wealth calls and which gets the gender and nick calls.
        super(bindingComponent, root, 0
            , (com.bravatro.hanhan.ui.widget.AvatarView) bindings[1]
            , (android.widget.CheckBox) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (com.bravatro.hanhan.ui.widget.TagsView) bindings[3]
            , (com.bravatro.hanhan.ui.widget.TagsView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Only the tagged views have their tags cleared; the views located by id keep theirs.
        this.avatarView.setTag(null);
        this.rootLayout.setTag(null);
        this.tagsView.setTag(null);
        this.userTagsView.setTag(null);
        this.tvAmount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment is used because 0x2 alone meets the 0x3 mask, which covers any
                // pending 0x1.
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
        // Only id 69 is handled; other ids return false with no effect.
        if (69 == variableId) {
            setRoomRankingsInfo((com.bravatro.xchat_android_core.room.bean.RoomRankingsInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoomRankingsInfo(@Nullable com.bravatro.xchat_android_core.room.bean.RoomRankingsInfo RoomRankingsInfo) {
        this.mRoomRankingsInfo = RoomRankingsInfo;
        synchronized(this) {
            // For example, flags of 0x2 after construction become 0x3, and one executeBindings
            // pass then clears both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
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
            // Snapshot and clear happen in one locked step, so a setter call made during the view
            // writes raises its bit again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravatro.xchat_android_core.room.bean.RoomRankingsInfo roomRankingsInfo = mRoomRankingsInfo;
        java.lang.String tvAmountAndroidStringFormatCircleGiftImpactCountRoomRankingsInfoAmount = null;
        com.bravatro.xchat_android_core.user.bean.UserVipInfo roomRankingsInfoUserVipInfo = null;
        java.lang.String userInfoUserVipInfoLogo = null;
        java.lang.String roomRankingsInfoUserLevelVoWealthUrl = null;
        java.lang.String roomRankingsInfoUserLevelVoToffUrl = null;
        int roomRankingsInfoGender = 0;
        long roomRankingsInfoAmount = 0;
        com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo roomRankingsInfoUserHeadwear = null;
        com.bravatro.xchat_android_core.level.UserLevelVo roomRankingsInfoUserLevelVo = null;
        java.lang.String roomRankingsInfoAvatar = null;
        java.lang.String roomRankingsInfoUserLevelVoCharmUrl = null;
        com.bravatro.xchat_android_core.user.bean.UserGuestCardInfo roomRankingsInfoUserGuestCard = null;
        java.lang.String roomRankingsInfoUserGuestCardGuestCardBigImg = null;
        com.bravatro.xchat_android_core.user.bean.GuestCardInfo roomRankingsInfoUserGuestCardGuestCard = null;
        java.lang.String roomRankingsInfoNameplatePic = null;
        java.lang.String roomRankingsInfoNick = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null roomRankingsInfo every local keeps its default, so the nested reads
                // below all see null. The views receive nulls and gender 0, and
                // formatCirclePlazaGiftCount still runs, on an amount of 0.
                if (roomRankingsInfo != null) {
                    // read roomRankingsInfo.nick
                    roomRankingsInfoNick = roomRankingsInfo.getNick();
                    // read roomRankingsInfo.gender
                    roomRankingsInfoGender = roomRankingsInfo.getGender();
                    // read roomRankingsInfo.amount
                    roomRankingsInfoAmount = roomRankingsInfo.getAmount();
                    // read roomRankingsInfo.userHeadwear
                    roomRankingsInfoUserHeadwear = roomRankingsInfo.getUserHeadwear();
                    // read roomRankingsInfo.userLevelVo
                    roomRankingsInfoUserLevelVo = roomRankingsInfo.getUserLevelVo();
                    // read roomRankingsInfo.avatar
                    roomRankingsInfoAvatar = roomRankingsInfo.getAvatar();
                    // read roomRankingsInfo.userGuestCard
                    roomRankingsInfoUserGuestCard = roomRankingsInfo.getUserGuestCard();
                    // read roomRankingsInfo.userVipInfo
                    roomRankingsInfoUserVipInfo = roomRankingsInfo.getUserVipInfo();
                    // read roomRankingsInfo.nameplatePic
                    roomRankingsInfoNameplatePic = roomRankingsInfo.getNameplatePic();
                }


                // read StringUtils.formatCirclePlazaGiftCount(roomRankingsInfo.amount)
                tvAmountAndroidStringFormatCircleGiftImpactCountRoomRankingsInfoAmount = com.bravatro.xchat_android_library.utils.StringUtils.formatCirclePlazaGiftCount(roomRankingsInfoAmount);
                // Despite its name, userInfoUserVipInfoLogo holds the logo of
                // roomRankingsInfo.userVipInfo; it is null when there is no VIP info.
                if((roomRankingsInfoUserVipInfo) != null) {
                    // read roomRankingsInfo.userVipInfo.logo
                    userInfoUserVipInfoLogo = roomRankingsInfoUserVipInfo.getLogo();
                }


                // All three level URLs come from one userLevelVo. If it is null, all three stay
                // null and the tag adapters are still called.
                if (roomRankingsInfoUserLevelVo != null) {
                    // read roomRankingsInfo.userLevelVo.wealthUrl
                    roomRankingsInfoUserLevelVoWealthUrl = roomRankingsInfoUserLevelVo.getWealthUrl();
                    // read roomRankingsInfo.userLevelVo.toffUrl
                    roomRankingsInfoUserLevelVoToffUrl = roomRankingsInfoUserLevelVo.getToffUrl();
                    // read roomRankingsInfo.userLevelVo.charmUrl
                    roomRankingsInfoUserLevelVoCharmUrl = roomRankingsInfoUserLevelVo.getCharmUrl();
                }


                // In this two-step chain, bigImg is read only when both userGuestCard and its
                // guestCard are non-null; a card wrapper with no guestCard yields a null bigImg.
                if (roomRankingsInfoUserGuestCard != null) {
                    // read roomRankingsInfo.userGuestCard.guestCard
                    roomRankingsInfoUserGuestCardGuestCard = roomRankingsInfoUserGuestCard.getGuestCard();
                }
                if((roomRankingsInfoUserGuestCardGuestCard) != null) {
                    // read roomRankingsInfo.userGuestCard.guestCard.bigImg
                    roomRankingsInfoUserGuestCardGuestCardBigImg = roomRankingsInfoUserGuestCardGuestCard.getBigImg();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar URL and the headwear both target avatarView; the headwear call gets fixed
            // zeros for its last five arguments.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.avatarView, roomRankingsInfoAvatar);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setHeadWearAndLive(this.avatarView, roomRankingsInfoUserHeadwear, 0L, 0, 0, 0, 0);
            // tagsView receives four separate adapter calls in order: the charm URL, toffUrl
            // through setConsortium, the nameplate picture and the wealth URL.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setCharm(this.tagsView, roomRankingsInfoUserLevelVoCharmUrl);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setConsortium(this.tagsView, roomRankingsInfoUserLevelVoToffUrl);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setNamePlate(this.tagsView, roomRankingsInfoNameplatePic);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setWealth(this.tagsView, roomRankingsInfoUserLevelVoWealthUrl);
            // userTagsView gets the gender, the guest card image, the VIP logo and then the nick.
            // The nick colour comes from R.color.color_1E2126, resolved through userTagsView by
            // getColorFromResource.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setGender(this.userTagsView, roomRankingsInfoGender);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setGuestCard(this.userTagsView, roomRankingsInfoUserGuestCardGuestCardBigImg);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setVip(this.userTagsView, userInfoUserVipInfoLogo);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setUserName(this.userTagsView, roomRankingsInfoNick, getColorFromResource(userTagsView, R.color.color_1E2126), 0f);
            // tvAmount shows the formatted string, not the raw long amount.
            TextViewBindingAdapter.setText(this.tvAmount, tvAmountAndroidStringFormatCircleGiftImpactCountRoomRankingsInfoAmount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): roomRankingsInfo
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds a UserInfo to an avatar view and a tags view. setUserInfo or setVariable(72, …) stores the
 * object, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings
 * takes and clears the bits under the lock. It walks the UserInfo and its VIP, name plate, in-room
 * and level objects with a null check at each step. It hands the results to ViewAdapter in two
 * calls on the avatar view and seven on the tags view. The user id view is mapped by id but
 * receives no value here.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.hanhan.ui.widget.TagsView;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

public class ItemSearchUserBindingImpl extends ItemSearchUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the user id view is found through this table, in slot 3; slots 0 to 2 are filled by
        // mapBindings without it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_user_id, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ItemSearchUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemSearchUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes avatarView, slot 2 tagsView and slot 3 the user id parameter; slot 0 is
        // the root layout kept below.
        super(bindingComponent, root, 0, (AvatarView) bindings[1], (TagsView) bindings[2], (TextView) bindings[3]);
        this.avatarView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tagsView.setTag(null);
        setRootTag(root);
        // Replaces the all-bits-set starting value with 0x2 so the first pass runs even before
        // setUserInfo is called.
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
        // Only id 72 is handled, matching the id setUserInfo reports to notifyPropertyChanged.
        if (72 == variableId) {
            setUserInfo((UserInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUserInfo(@Nullable UserInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits together leaves any bit set by a concurrent setter for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravatro.xchat_android_core.user.bean.UserInfo userInfo = mUserInfo;
        // Every derived value starts at null or 0 and stays there when the object it comes from is
        // missing.
        com.bravatro.xchat_android_core.user.bean.UserVipInfo userInfoUserVipInfo = null;
        int userInfoGender = 0;
        com.bravatro.xchat_android_core.user.bean.UserNamePlateInfo userInfoUserNamePlate = null;
        com.bravatro.xchat_android_core.user.bean.UserInRoomInfo userInfoUserInRoom = null;
        int userInfoOnline = 0;
        long userInfoUserInRoomUid = 0;
        int userInfoUserInRoomIsPermitRoom = 0;
        com.bravatro.xchat_android_core.level.UserLevelVo userInfoUserLevelVo = null;
        com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo userInfoUserHeadwear = null;
        java.lang.String userInfoAvatar = null;
        int userInfoIsFollowInRoom = 0;
        java.lang.String userInfoNick = null;
        java.lang.String userInfoUserVipInfoLogo = null;
        java.lang.String userInfoUserNamePlatePic = null;
        java.lang.String userInfoUserLevelVoToffUrl = null;
        java.lang.String userInfoUserLevelVoWealthUrl = null;
        java.lang.String userInfoUserLevelVoCharmUrl = null;

        // Both bit 0x1 and bit 0x2 pass this mask, so a setUserInfo call and invalidateAll each
        // trigger the full read.
        if ((dirtyFlags & 0x3L) != 0) {


                // The top-level reads happen only for a non-null userInfo; with none, the nested
                // reads below are skipped too because their parents stay null.
                if (userInfo != null) {
                    // read userInfo.userVipInfo
                    userInfoUserVipInfo = userInfo.getUserVipInfo();
                    // read userInfo.gender
                    userInfoGender = userInfo.getGender();
                    // read userInfo.userNamePlate
                    userInfoUserNamePlate = userInfo.getUserNamePlate();
                    // read userInfo.userInRoom
                    userInfoUserInRoom = userInfo.getUserInRoom();
                    // read userInfo.online
                    userInfoOnline = userInfo.getOnline();
                    // read userInfo.userLevelVo
                    userInfoUserLevelVo = userInfo.getUserLevelVo();
                    // read userInfo.userHeadwear
                    userInfoUserHeadwear = userInfo.getUserHeadwear();
                    // read userInfo.avatar
                    userInfoAvatar = userInfo.getAvatar();
                    // read userInfo.isFollowInRoom
                    userInfoIsFollowInRoom = userInfo.getIsFollowInRoom();
                    // read userInfo.nick
                    userInfoNick = userInfo.getNick();
                }


                // Each nested object is checked separately: a UserInfo whose userLevelVo is null
                // still binds its avatar and nick, while the charm, toff and wealth URLs stay
                // null.
                if (userInfoUserVipInfo != null) {
                    // read userInfo.userVipInfo.logo
                    userInfoUserVipInfoLogo = userInfoUserVipInfo.getLogo();
                }

            if (userInfoUserNamePlate != null) {
                // read userInfo.userNamePlate.pic
                userInfoUserNamePlatePic = userInfoUserNamePlate.getPic();
            }
            // Without a userInRoom object, the uid and isPermitRoom values passed to
            // setHeadWearAndLive are both 0.
            if (userInfoUserInRoom != null) {
                // read userInfo.userInRoom.isPermitRoom
                userInfoUserInRoomIsPermitRoom = userInfoUserInRoom.getIsPermitRoom();
                // read userInfo.userInRoom.uid
                userInfoUserInRoomUid = userInfoUserInRoom.getUid();
            }
            if (userInfoUserLevelVo != null) {
                // read userInfo.userLevelVo.toffUrl
                userInfoUserLevelVoToffUrl = userInfoUserLevelVo.getToffUrl();
                // read userInfo.userLevelVo.wealthUrl
                userInfoUserLevelVoWealthUrl = userInfoUserLevelVo.getWealthUrl();
                // read userInfo.userLevelVo.charmUrl
                userInfoUserLevelVoCharmUrl = userInfoUserLevelVo.getCharmUrl();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar URL is applied before the headwear and live state on the same view, and
            // gender is passed both here and to setGender on the tags view.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.avatarView, userInfoAvatar);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setHeadWearAndLive(this.avatarView, userInfoUserHeadwear, userInfoUserInRoomUid, userInfoUserInRoomIsPermitRoom, userInfoGender, userInfoIsFollowInRoom, userInfoOnline);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setCharm(this.tagsView, userInfoUserLevelVoCharmUrl);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setConsortium(this.tagsView, userInfoUserLevelVoToffUrl);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setGender(this.tagsView, userInfoGender);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setNamePlate(this.tagsView, userInfoUserNamePlatePic);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setVip(this.tagsView, userInfoUserVipInfoLogo);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setWealth(this.tagsView, userInfoUserLevelVoWealthUrl);
            // The name color is read from the color_262626 resource through the tags view on every
            // pass, not kept in a field.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setUserName(this.tagsView, userInfoNick, getColorFromResource(tagsView, R.color.color_262626), 0.0F);
        }
    }
    // flag mapping
    //   flag 0 (0x1L): userInfo
    //   flag 1 (0x2L): null
    // flag mapping end
}

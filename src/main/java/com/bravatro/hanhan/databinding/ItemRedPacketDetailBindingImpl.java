/*
 * Binds a UserInfo and two strings onto a row of avatar, two tag views and two text views. Each
 * setter stores its value, sets its own bit (0x1 user, 0x2 primary, 0x4 secondary) and requests a
 * rebind. executeBindings reads and clears the bits under the lock and updates only the views tied
 * to changed values. invalidateAll's 0x8 is part of every mask (0x9, 0xa, 0xc), so a full refresh
 * updates all of them. Nested user data is read null-safely: a null at any level yields nulls for
 * the adapters.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.R;

public class ItemRedPacketDetailBindingImpl extends ItemRedPacketDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no untagged views to index, so every slot in the array comes from a tagged
        // view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemRedPacketDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped. Going by the casts, slot 0 is the root, 1 the avatar, 2 nameTags,
        // 3 levelTags, 4 the secondary text and 5 the primary text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRedPacketDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bravatro.hanhan.common.widget.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.bravatro.hanhan.ui.widget.TagsView) bindings[3]
            , (com.bravatro.hanhan.ui.widget.TagsView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Each tag served only to find its view during mapping, so it is cleared once the
        // reference is stored.
        this.avatarView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.primaryTextView.setTag(null);
        this.levelTags.setTag(null);
        this.nameTags.setTag(null);
        this.secondaryTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces any pending bits, but 0x8 sits in all three masks, so
                // every view is rebound on the next pass.
                mDirtyFlags = 0x8L;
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
        // Ids 83, 6 and 77 match the ids the setters send to notifyPropertyChanged. Any other id
        // returns false without changing state.
        if (83 == variableId) {
            setUserInfo((com.bravatro.xchat_android_core.user.bean.UserInfo) variable);
        }
        else if (6 == variableId) {
            setPrimaryText((String) variable);
        }
        else if (77 == variableId) {
            setSecondaryText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.bravatro.xchat_android_core.user.bean.UserInfo userInfo) {
        this.mUserInfo = userInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setPrimaryText(@Nullable String primaryText) {
        this.mPrimaryText = primaryText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setSecondaryText(@Nullable String secondaryText) {
        this.mSecondaryText = secondaryText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setter that runs mid-bind queue its bit for the next
            // pass instead of losing it.
            mDirtyFlags = 0;
        }
        com.bravatro.xchat_android_core.user.bean.UserInfo userInfo = mUserInfo;
        java.lang.String primaryText = mPrimaryText;
        java.lang.String secondaryText = mSecondaryText;
        java.lang.String userInfoAvatar = null;
        java.lang.String levelTagsNamePlatePicUrl;
        java.lang.String userInfoVipLogo;
        java.lang.String userInfoCharmUrl;
        java.lang.String userInfoToffUrl;
        java.lang.String userInfoNick;
        java.lang.String userInfoWealthUrl;

        // The user values are derived only when the user changed (0x1) or on a full refresh (0x8).
        if ((dirtyFlags & 0x9L) != 0) {
                com.bravatro.xchat_android_core.user.bean.UserNamePlateInfo userInfoUserNamePlate;
                com.bravatro.xchat_android_core.user.bean.UserVipInfo userInfoUserVipInfo;
                com.bravatro.xchat_android_core.level.UserLevelVo userInfoUserLevelVo;
                if (userInfo != null) {
                    // read userInfo.avatar
                    userInfoAvatar = userInfo.getAvatar();
                    // read userInfo.userNamePlate
                    userInfoUserNamePlate = userInfo.getUserNamePlate();
                    // read userInfo.userVipInfo
                    userInfoUserVipInfo = userInfo.getUserVipInfo();
                    // read userInfo.userLevelVo
                    userInfoUserLevelVo = userInfo.getUserLevelVo();
                    // read userInfo.nick
                    userInfoNick = userInfo.getNick();
                } else {
                    userInfoNick = null;
                    userInfoAvatar = null;
                    userInfoUserNamePlate = null;
                    userInfoUserVipInfo = null;
                    userInfoUserLevelVo = null;
                }

                // read userInfo.userNamePlate != null ? userInfo.userNamePlate.pic : null
                levelTagsNamePlatePicUrl = ((userInfoUserNamePlate) != (null)) ? (userInfoUserNamePlate.getPic()) : (null);
                // read userInfo.userVipInfo != null ? userInfo.userVipInfo.logo : null
                userInfoVipLogo = ((userInfoUserVipInfo) != (null)) ? (userInfoUserVipInfo.getLogo()) : (null);
                // The name plate picture and VIP logo become null when their parent object is
                // null. A null level object gives null for all three level URLs.
                if (userInfoUserLevelVo != null) {
                    userInfoWealthUrl = userInfoUserLevelVo.getWealthUrl();
                    userInfoCharmUrl = userInfoUserLevelVo.getCharmUrl();
                    userInfoToffUrl = userInfoUserLevelVo.getToffUrl();
                } else {
                    userInfoToffUrl = null;
                    userInfoCharmUrl = null;
                    userInfoWealthUrl = null;
                }
        } else {
            // These defaults are never applied, because the adapter calls below test the same 0x9
            // mask.
            userInfoWealthUrl = null;
            userInfoNick = null;
            levelTagsNamePlatePicUrl = null;
            userInfoVipLogo = null;
            userInfoToffUrl = null;
            userInfoCharmUrl = null;
        }

        // levelTags receives charm, toff, name plate and wealth, while nameTags receives the VIP
        // logo and the nick. Each is recomputed from the current user on every matching pass.
        if ((dirtyFlags & 0x9L) != 0) {
            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.avatarView, userInfoAvatar);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setCharm(this.levelTags, userInfoCharmUrl);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setConsortium(this.levelTags, userInfoToffUrl);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setNamePlate(this.levelTags, levelTagsNamePlatePicUrl);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setWealth(this.levelTags, userInfoWealthUrl);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setVip(this.nameTags, userInfoVipLogo);
            // The nick is drawn in the color_262626 resource color at size 14.0f.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setUserName(this.nameTags, userInfoNick, androidx.databinding.ViewDataBinding.getColorFromResource(nameTags, R.color.color_262626), 14.0f);
        }
        // Mask 0xa covers the primary bit and the full-refresh bit.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryTextView, primaryText);
        }
        // Mask 0xc covers the secondary bit and the full-refresh bit.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryTextView, secondaryText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

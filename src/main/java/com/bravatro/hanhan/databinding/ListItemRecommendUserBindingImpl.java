/*
 * Fills a recommended-user card from a UserInfo: avatar with headwear and live state, nickname,
 * gender icon, and the wealth and charm level badges. setUser and invalidateAll set bits 1 and 2
 * of mDirtyFlags, and each requests a rebind. executeBindings snapshots and clears the flags under
 * the lock. When either bit is set, it reads the user and its nested level and in-room objects,
 * then writes every bound view. A null user or a null nested object leaves the defaults of 0, null
 * and false in place.
 */
package com.bravatro.hanhan.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.ViewAdapter;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.hanhan.ui.widget.VisitorStateButtonView;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.user.bean.UserInRoomInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

public class ListItemRecommendUserBindingImpl extends ListItemRecommendUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewIds;
    static {
        sIncludes = null;
        // The room tag and follow button carry no binding tag, so they are located by id into
        // slots 6 and 7 of the bindings array.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.room_tag, 6);
        sViewIds.put(R.id.follow_btn, 7);
    }
    // views
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final TextView nickView;
    @NonNull
    private final ImageView genderIcon;

    public ListItemRecommendUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: 0 to 5 come from tagged views, and 6 and 7 come from sViewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewIds));
    }
    private ListItemRecommendUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7, 5, 4 and 1 become the follow button, charm icon, wealth icon and avatar of the
        // base class; slot 6 is passed as the room tag.
        super(bindingComponent, root, 0
            , (VisitorStateButtonView) bindings[7]
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (AvatarView) bindings[1]
            , (TextView) bindings[6]
            );
        this.charmIcon.setTag(null);
        this.wealthIcon.setTag(null);
        this.avatarView.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.nickView = (TextView) bindings[2];
        this.nickView.setTag(null);
        this.genderIcon = (ImageView) bindings[3];
        this.genderIcon.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set from its initializer; invalidateAll overwrites it
        // with 2, so the first pass binds everything.
        invalidateAll();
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
        // Only id 83 maps to setUser; any other id returns false and changes nothing.
        if (83 == variableId) {
            setUser((UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable UserInfo User) {
        this.user = User;
        synchronized(this) {
            // Bit 1 is ORed in, so a pending full refresh in bit 2 is kept.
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
            // Reading and zeroing in one locked step means a setUser after this point triggers a
            // new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserInfo User = this.user;
        int userIsFollowInRoom = 0;
        String userLevelVoWealthUrl = null;
        int userGender = 0;
        HeadWearInfo userUserHeadwear = null;
        String userAvatar = null;
        long userUserInRoomUid = 0;
        String userLevelVoCharmUrl = null;
        int userUserInRoomIsPermitRoom = 0;
        String userNick = null;
        int userOnline = 0;
        Drawable genderDrawable = null;
        boolean wealthVisible = false;
        boolean charmVisible = false;

        // Mask 3 covers both the user-changed bit and the full-refresh bit; with neither set,
        // nothing is recomputed or written.
        if ((dirtyFlags & 0x3L) != 0) {
            UserLevelVo userUserLevelVo = null;
            UserInRoomInfo userUserInRoom = null;
            if (User != null) {
                // read User.isFollowInRoom
                userIsFollowInRoom = User.getIsFollowInRoom();
                // read User.gender
                userGender = User.getGender();
                // read User.userHeadwear
                userUserHeadwear = User.getUserHeadwear();
                // read User.userLevelVo
                userUserLevelVo = User.getUserLevelVo();
                // read User.avatar
                userAvatar = User.getAvatar();
                // read User.online
                userOnline = User.getOnline();
                // read User.userInRoom
                userUserInRoom = User.getUserInRoom();
                // read User.nick
                userNick = User.getNick();
            }

            // read (User.gender) == (1)
            boolean isMale = userGender == 1;
            if((dirtyFlags & 0x3L) != 0) {
                if(isMale) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // The level object may be null even for a non-null user; both badge URLs then stay
            // null, and both visibility flags come out false.
            if (userUserLevelVo != null) {
                // read User.userLevelVo.wealthUrl
                userLevelVoWealthUrl = userUserLevelVo.getWealthUrl();
                // read User.userLevelVo.charmUrl
                userLevelVoCharmUrl = userUserLevelVo.getCharmUrl();
            }
            // Without in-room info, the uid and permit flag stay 0 when they are passed to
            // setHeadWearAndLive.
            if (userUserInRoom != null) {
                // read User.userInRoom.uid
                userUserInRoomUid = userUserInRoom.getUid();
                // read User.userInRoom.isPermitRoom
                userUserInRoomIsPermitRoom = userUserInRoom.getIsPermitRoom();
            }

            // read (User.gender) == (1) ? @drawable/ic_male : @drawable/ic_female
            genderDrawable = isMale ? getDrawableFromResource(genderIcon, R.drawable.ic_male) : getDrawableFromResource(genderIcon, R.drawable.ic_female);
            // read !TextUtils.isEmpty(User.userLevelVo.wealthUrl)
            wealthVisible = !TextUtils.isEmpty(userLevelVoWealthUrl);
            // read !TextUtils.isEmpty(User.userLevelVo.charmUrl)
            charmVisible = !TextUtils.isEmpty(userLevelVoCharmUrl);
        }
        // Each badge gets its flag through the boolean setAvatarUrl overload before its URL, e.g.
        // an empty wealthUrl gives wealthVisible false. Any gender other than 1, including 0 for a
        // null user, shows ic_female.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.setAvatarUrl(this.charmIcon, charmVisible);
            ViewAdapter.setNomalUrl(this.charmIcon, userLevelVoCharmUrl, false);
            ViewAdapter.setAvatarUrl(this.wealthIcon, wealthVisible);
            ViewAdapter.setNomalUrl(this.wealthIcon, userLevelVoWealthUrl, false);
            ViewAdapter.setAvatarUrl(this.avatarView, userAvatar);
            // The avatar receives headwear, in-room uid, permit flag, gender, follow-in-room state
            // and online value in a single call.
            ViewAdapter.setHeadWearAndLive(this.avatarView, userUserHeadwear, userUserInRoomUid, userUserInRoomIsPermitRoom, userGender, userIsFollowInRoom, userOnline);
            TextViewBindingAdapter.setText(this.nickView, userNick);
            ImageViewBindingAdapter.setImageDrawable(this.genderIcon, genderDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

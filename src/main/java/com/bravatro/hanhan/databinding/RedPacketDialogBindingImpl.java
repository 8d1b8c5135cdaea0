/*
 * Fills the red packet dialog from a UserInfo and wires one click listener. setUserInfo sets bit
 * 0x1, setClickListener sets 0x2, and both request a rebind, while invalidateAll sets 0x4.
 * executeBindings clears the flags under the lock and redoes only the groups whose bits are set.
 * The user group loads the avatar, name-plate, wealth and charm images and writes the nickname
 * with a gender icon into nameText. The listener group attaches the listener to four views.
 */
package com.bravatro.hanhan.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.ViewAdapter;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.bean.UserNamePlateInfo;

public class RedPacketDialogBindingImpl extends RedPacketDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 10–17 are views found only by id. Slots 0–9 receive bound values and have their
        // tags cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 10);
        sViewsWithIds.put(R.id.check_red_packet, 11);
        sViewsWithIds.put(R.id.recycler_view, 12);
        sViewsWithIds.put(R.id.open_red_packet, 13);
        sViewsWithIds.put(R.id.ll_tag, 14);
        sViewsWithIds.put(R.id.text, 15);
        sViewsWithIds.put(R.id.tv_no_packet, 16);
        sViewsWithIds.put(R.id.top_layout, 17);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final ImageView mboundView7;

    /**
     * Eighteen slots: ten tagged views in 0–9 plus the eight found by id.
     */
    public RedPacketDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private RedPacketDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments map by position. dialogLayout takes slot 11, closeBtn slot 9, checkBtn slot 2,
        // openBtn slot 8, avatar slot 3, nameText slot 4, noPacketText slot 1, recyclerView slot
        // 12 and openPacketLayout slot 13. Slots 5–7 are not passed up and are kept below as
        // mboundView5–7.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[10]
            , (ImageView) bindings[9]
            , (ImageView) bindings[2]
            , (ImageView) bindings[8]
            , (CircleImageView) bindings[3]
            , (LinearLayout) bindings[14]
            , (RelativeLayout) bindings[13]
            , (RecyclerView) bindings[12]
            , (TextView) bindings[15]
            , (TextView) bindings[4]
            , (TextView) bindings[16]
            , (TextView) bindings[1]
            , (RelativeLayout) bindings[17]
            );
        this.closeBtn.setTag(null);
        this.checkBtn.setTag(null);
        this.openBtn.setTag(null);
        this.avatar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.nameText.setTag(null);
        this.noPacketText.setTag(null);
        setRootTag(root);
        // The flags start at 0x4, so the first pass runs both groups. With no user set it passes
        // nulls and picks the female icon, and with no listener it attaches null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x5 and 0x6 masks, so a full invalidation rebinds the
                // user views and the listeners.
                mDirtyFlags = 0x4L;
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
        // 83 selects the user and 17 the listener, matching the ids each setter notifies. Other
        // ids return false.
        if (83 == variableId) {
            setUserInfo((UserInfo) variable);
        }
        else if (17 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable UserInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Only bit 0x2 is set, so replacing the listener does not reload images or text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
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
            mDirtyFlags = 0;
        }
        UserInfo userInfo = mUserInfo;
        View.OnClickListener clickListener = mClickListener;
        // 0x5 is the user bit plus full invalidation. A change to the listener alone (0x2) skips
        // this block.
        long dirtyUserInfo = dirtyFlags & 0x5L;
        String userInfoNick;
        String userInfoUserLevelVoWealthUrl;
        String userInfoUserLevelVoCharmUrl;
        String userInfoUserNamePlatePic;
        Drawable genderDrawable;
        boolean hasNamePlate;
        String userInfoAvatar;

        if (dirtyUserInfo != 0) {
            int userInfoGender;
            UserLevelVo userInfoUserLevelVo;
            UserNamePlateInfo userInfoUserNamePlate;
            if (userInfo != null) {
                userInfoGender = userInfo.getGender();
                userInfoUserLevelVo = userInfo.getUserLevelVo();
                userInfoAvatar = userInfo.getAvatar();
                userInfoUserNamePlate = userInfo.getUserNamePlate();
                userInfoNick = userInfo.getNick();
            }
            else {
                userInfoNick = null;
                userInfoGender = 0;
                userInfoUserLevelVo = null;
                userInfoAvatar = null;
                userInfoUserNamePlate = null;
            }
            // Only a gender of exactly 1 counts as male. A 0 from a null user, or 2, or any other
            // value selects the female icon.
            boolean userInfoGender1 = userInfoGender == 1;
            if (dirtyUserInfo != 0) {
                dirtyFlags |= userInfoGender1 ? 0x10L : 0x8L;
            }
            if (userInfoUserLevelVo != null) {
                userInfoUserLevelVoWealthUrl = userInfoUserLevelVo.getWealthUrl();
                userInfoUserLevelVoCharmUrl = userInfoUserLevelVo.getCharmUrl();
            }
            else {
                userInfoUserLevelVoCharmUrl = null;
                userInfoUserLevelVoWealthUrl = null;
            }
            if (userInfoUserNamePlate != null) {
                userInfoUserNamePlatePic = userInfoUserNamePlate.getPic();
            }
            else {
                userInfoUserNamePlatePic = null;
            }
            // male icon for gender 1, female icon otherwise
            genderDrawable = ((userInfoGender1) ? (getDrawableFromResource(nameText, R.drawable.ic_male)) : (getDrawableFromResource(nameText, R.drawable.ic_female)));
            // TextUtils.isEmpty treats null and "" alike, so hasNamePlate is true only for a
            // non-empty picture URL.
            hasNamePlate = !TextUtils.isEmpty(userInfoUserNamePlatePic);
        }
        else {
            // These values are never read, since the user block below checks the same 0x5 mask.
            // They only give the locals a definite value.
            userInfoNick = null;
            genderDrawable = null;
            userInfoUserLevelVoCharmUrl = null;
            hasNamePlate = false;
            userInfoAvatar = null;
            userInfoUserLevelVoWealthUrl = null;
            userInfoUserNamePlatePic = null;
        }
        // Runs on a new listener or a full invalidation. The same instance goes to the close,
        // check and open buttons and to the title view held as noPacketText.
        if ((dirtyFlags & 0x6L) != 0) {
            this.closeBtn.setOnClickListener(clickListener);
            this.checkBtn.setOnClickListener(clickListener);
            this.openBtn.setOnClickListener(clickListener);
            this.noPacketText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewAdapter.setAvatarUrl(this.avatar, userInfoAvatar);
            // The name-plate image view gets two calls in this order: the boolean form of
            // setAvatarUrl with hasNamePlate, then the picture URL through setNomalUrl.
            ViewAdapter.setAvatarUrl(this.mboundView5, hasNamePlate);
            ViewAdapter.setNomalUrl(this.mboundView5, userInfoUserNamePlatePic, false);
            // mboundView6 receives the wealth level image and mboundView7 the charm image, each
            // with the same false flag.
            ViewAdapter.setNomalUrl(this.mboundView6, userInfoUserLevelVoWealthUrl, false);
            ViewAdapter.setNomalUrl(this.mboundView7, userInfoUserLevelVoCharmUrl, false);
            // The gender icon is set as nameText's right drawable and the nickname as its text.
            // Both come from the same UserInfo read.
            TextViewBindingAdapter.setDrawableRight(this.nameText, genderDrawable);
            TextViewBindingAdapter.setText(this.nameText, userInfoNick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): userInfo.gender != 1
        flag 4 (0x10L): userInfo.gender == 1
     flag mapping end*/
}

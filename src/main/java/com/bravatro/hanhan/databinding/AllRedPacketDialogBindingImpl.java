/*
 * Setters record which variable changed as a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, reads each nested UserInfo
 * value with null checks, and pushes results into views only for the groups whose bits were set.
 * The constructor maps 20 slots, strips binding tags from views found by tag, and calls
 * invalidateAll so the first pass binds everything.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.R;

/**
 * Binds UserInfo into the avatar, name plate, wealth and charm icons and the nick, and attaches
 * one click listener to six views.
 */
public class AllRedPacketDialogBindingImpl extends AllRedPacketDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 10 and 19 are not listed here. Those views carry binding expressions and are found
        // by their tags, while these ids take slots 11 to 18.
        sViewsWithIds.put(R.id.container, 11);
        sViewsWithIds.put(R.id.check_red_packet, 12);
        sViewsWithIds.put(R.id.recycler_view, 13);
        sViewsWithIds.put(R.id.tv_enter_room, 14);
        sViewsWithIds.put(R.id.open_red_packet, 15);
        sViewsWithIds.put(R.id.ll_tag, 16);
        sViewsWithIds.put(R.id.text, 17);
        sViewsWithIds.put(R.id.svga_imageview, 18);
    }
    // views
    @NonNull
    private final android.widget.ImageView ivNamePlate;
    @NonNull
    private final android.widget.ImageView ivWealth;
    @NonNull
    private final android.widget.ImageView ivCharm;

    public AllRedPacketDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots are the root at slot 0 plus slots 1 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private AllRedPacketDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pairs a slot with the parent's parameter order; for example slot 10 becomes
        // ivClose, slot 0 becomes root and slot 19 becomes imgOpen, while slots 11 and 16 go in as
        // container and llTag.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (com.bravatro.hanhan.common.widget.CircleImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[19]
            );
        // Views located through binding tags have those tags cleared here; views located by id in
        // slots 11 to 18 are left as they are.
        this.civAvatar.setTag(null);
        this.ivClose.setTag(null);
        this.ivBack.setTag(null);
        this.ivHelp.setTag(null);
        // ivNamePlate, ivWealth and ivCharm are bound from UserInfo but have no field in the
        // parent, so this class takes them from slots 5 to 7 itself.
        this.ivNamePlate = (android.widget.ImageView) bindings[5];
        this.ivNamePlate.setTag(null);
        this.ivWealth = (android.widget.ImageView) bindings[6];
        this.ivWealth.setTag(null);
        this.ivCharm = (android.widget.ImageView) bindings[7];
        this.ivCharm.setTag(null);
        this.root.setTag(null);
        this.tvNick.setTag(null);
        this.tvAction.setTag(null);
        this.tvState.setTag(null);
        this.imgOpen.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone stands for invalidate-all; both tests in executeBindings include it
                // (0x5 and 0x6), so both the user views and the listener views rebind.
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
        // 83 and 17 are the same ids the two setters pass to notifyPropertyChanged; any other id
        // returns false so the caller can tell the variable does not belong to this layout.
        if (83 == variableId) {
            // A non-null value of another type throws ClassCastException in these casts.
            setUserInfo((com.bravatro.xchat_android_core.user.bean.UserInfo) variable);
        }
        else if (17 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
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
            // Bit 0x1 marks only the user group dirty, so the listener views are not touched on
            // the next pass unless 0x2 or 0x4 is also set.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear about id 83 at once, while requestRebind only schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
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
        // Copying and zeroing mDirtyFlags under the lock means a setter called during the pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravatro.xchat_android_core.user.bean.UserInfo userInfo = mUserInfo;
        // These defaults stand for a null UserInfo: gender 0 and null strings, so clearing the
        // user passes null URLs and a null nick to the adapters.
        int userInfoGender = 0;
        com.bravatro.xchat_android_core.level.UserLevelVo userInfoUserLevelVo = null;
        java.lang.String userInfoUserLevelVoWealthUrl = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        boolean userInfoGenderEqual1 = false;
        java.lang.String userInfoAvatar = null;
        java.lang.String userInfoUserLevelVoCharmUrl = null;
        com.bravatro.xchat_android_core.user.bean.UserNamePlateInfo userInfoUserNamePlate = null;
        java.lang.String userInfoUserNamePlatePic = null;
        java.lang.String userInfoNick = null;
        boolean userInfoHasNamePlate = false;
        android.graphics.drawable.Drawable tvNickAndroidDrawableIcMaleTvNickAndroidDrawableIcFemale = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // Each nested read is guarded, so a null user, level object or name plate leaves
                // the matching values at their null defaults instead of throwing.
                if (userInfo != null) {
                    // read userInfo.gender
                    userInfoGender = userInfo.getGender();
                    // read userInfo.userLevelVo
                    userInfoUserLevelVo = userInfo.getUserLevelVo();
                    // read userInfo.avatar
                    userInfoAvatar = userInfo.getAvatar();
                    // read userInfo.userNamePlate
                    userInfoUserNamePlate = userInfo.getUserNamePlate();
                    // read userInfo.nick
                    userInfoNick = userInfo.getNick();
                }


                // read userInfo.gender == 1
                userInfoGenderEqual1 = (userInfoGender) == (1);
            // The bit recorded here goes into the local copy only and names the drawable branch
            // taken: 0x10 for gender 1, 0x8 for any other gender.
            if((dirtyFlags & 0x5L) != 0) {
                if(userInfoGenderEqual1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                if (userInfoUserLevelVo != null) {
                    // read userInfo.userLevelVo.wealthUrl
                    userInfoUserLevelVoWealthUrl = userInfoUserLevelVo.getWealthUrl();
                    // read userInfo.userLevelVo.charmUrl
                    userInfoUserLevelVoCharmUrl = userInfoUserLevelVo.getCharmUrl();
                }


                if (userInfoUserNamePlate != null) {
                    // read userInfo.userNamePlate.pic
                    userInfoUserNamePlatePic = userInfoUserNamePlate.getPic();
                }
            // read !TextUtils.isEmpty(userInfo.userNamePlate.pic)
                userInfoHasNamePlate = !android.text.TextUtils.isEmpty(userInfoUserNamePlatePic);
            // read userInfo.gender == 1 ? @drawable/ic_male : @drawable/ic_female
            tvNickAndroidDrawableIcMaleTvNickAndroidDrawableIcFemale = ((userInfoGenderEqual1) ? (getDrawableFromResource(tvNick, R.drawable.ic_male)) : (getDrawableFromResource(tvNick, R.drawable.ic_female)));
        }
        // 0x6 is the listener bit 0x2 plus invalidate-all 0x4. A null listener clears the handlers
        // on all six views.
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivClose.setOnClickListener(clickListener);
            this.ivBack.setOnClickListener(clickListener);
            this.ivHelp.setOnClickListener(clickListener);
            this.tvAction.setOnClickListener(clickListener);
            this.tvState.setOnClickListener(clickListener);
            this.imgOpen.setOnClickListener(clickListener);
        }
        // Uses the same 0x5 test as the reads above, so values are pushed only in a pass where
        // they were freshly read.
        if ((dirtyFlags & 0x5L) != 0) {

            // The name plate view gets two adapter calls, first with the boolean from the pic
            // check and then with the pic URL itself.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.civAvatar, userInfoAvatar);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.ivNamePlate, userInfoHasNamePlate);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setNomalUrl(this.ivNamePlate, userInfoUserNamePlatePic, false);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setNomalUrl(this.ivWealth, userInfoUserLevelVoWealthUrl, false);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setNomalUrl(this.ivCharm, userInfoUserLevelVoCharmUrl, false);
            // The gender drawable is placed on the nick's right side before the nick text is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.tvNick, tvNickAndroidDrawableIcMaleTvNickAndroidDrawableIcFemale);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNick, userInfoNick);
        }
    }
    // dirty flag: 0x1 user info, 0x2 click listener, 0x4 invalidate all, 0x8 female / 0x10 male drawable
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Fills the profile page layout from a MinePageInfo and one click listener. Each setter stores its
 * value, ORs in a dirty bit and requests a rebind. executeBindings takes and clears the bits under
 * a lock and reads the page info once into locals. It then derives strings, image URLs and the VIP
 * icon visibility, and updates only the view groups whose bits are set. Page-info views and
 * listener views refresh independently. Any inflated teenager-mode binding is run at the end of
 * every pass.
 */
package com.bravatro.hanhan.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.ViewAdapter;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.hanhan.ui.widget.TagsView;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.user.bean.MinePageInfo;
import com.bravatro.xchat_android_core.user.bean.UserNamePlateInfo;
import com.bravatro.xchat_android_core.user.bean.UserVipInfo;
import com.zhpan.bannerview.BannerViewPager;

import java.util.List;

public class FragmentMeBindingImpl extends FragmentMeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views with no bound value to slots 34 to 51 of the 52-slot array. Slots
        // 0 to 33 are found from the layout, and the constructor clears their tags afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vg_normal, 34);
        sViewsWithIds.put(R.id.vg_content, 35);
        sViewsWithIds.put(R.id.ll_nick, 36);
        sViewsWithIds.put(R.id.ll_level, 37);
        sViewsWithIds.put(R.id.tv_id_hide, 38);
        sViewsWithIds.put(R.id.tv_user_dynamics_count, 39);
        sViewsWithIds.put(R.id.tv_vip_time, 40);
        sViewsWithIds.put(R.id.img_vip_arrow, 41);
        sViewsWithIds.put(R.id.banner_view, 42);
        sViewsWithIds.put(R.id.v_guide_task_tip, 43);
        sViewsWithIds.put(R.id.versions, 44);
        sViewsWithIds.put(R.id.secrecy_mode, 45);
        sViewsWithIds.put(R.id.cs_number, 46);
        sViewsWithIds.put(R.id.vs_teenager, 47);
        sViewsWithIds.put(R.id.me_item_my_guild, 48);
        sViewsWithIds.put(R.id.me_item_my_point, 49);
        sViewsWithIds.put(R.id.me_item_my_anchor, 50);
        sViewsWithIds.put(R.id.me_item_room, 51);
    }
    /**
     * These views are touched by the binding but not exposed: the root frame, the fans and follow
     * count texts, and the two TagsView rows. One row gets the gender and name, the other the
     * level icons and name plate.
     */
    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final TextView fansCountText;
    @NonNull
    private final TagsView nickTagsView;
    @NonNull
    private final TagsView levelTagsView;
    @NonNull
    private final TextView followCountText;

    // 0x1: minePageInfo changed, 0x2: clickListener changed, 0x4: rebind everything
    private long mDirtyFlags = -1L;

    public FragmentMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Looks up all 52 slots before the private constructor casts them into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private FragmentMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means no observable objects are registered. The arguments are
        // positional: for example, slot 42 is the banner and slot 47 is wrapped in a
        // ViewStubProxy, matching the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (AvatarView) bindings[2]
            , (BannerViewPager) bindings[42]
            , (LinearLayout) bindings[5]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[13]
            , (TextView) bindings[46]
            , (ImageView) bindings[41]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[37]
            , (LinearLayout) bindings[36]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[26]
            , (TextView) bindings[30]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (TextView) bindings[17]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[25]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[20]
            , (TextView) bindings[29]
            , (TextView) bindings[14]
            , (ImageView) bindings[32]
            , (TextView) bindings[31]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (FrameLayout) bindings[33]
            , (Switch) bindings[45]
            , (TextView) bindings[38]
            , (TextView) bindings[6]
            , (TextView) bindings[39]
            , (TextView) bindings[40]
            , (ImageView) bindings[43]
            , (TextView) bindings[44]
            , (FrameLayout) bindings[35]
            , (FrameLayout) bindings[34]
            , new ViewStubProxy((ViewStub) bindings[47])
            , (LinearLayout) bindings[48]
            , (LinearLayout) bindings[49]
            , (LinearLayout) bindings[50]
            , (LinearLayout) bindings[51]
            );
        this.avatarView.setTag(null);
        this.headerLayout.setTag(null);
        this.profileLayout.setTag(null);
        this.walletLayout.setTag(null);
        this.vipIcon.setTag(null);
        this.followLayout.setTag(null);
        this.followingText.setTag(null);
        this.fansText.setTag(null);
        this.visitorLayout.setTag(null);
        this.dynamicLayout.setTag(null);
        this.dynamicCountText.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.fansCountText = (TextView) bindings[11];
        this.fansCountText.setTag(null);
        this.nickTagsView = (TagsView) bindings[3];
        this.nickTagsView.setTag(null);
        this.levelTagsView = (TagsView) bindings[7];
        this.levelTagsView.setTag(null);
        this.followCountText = (TextView) bindings[9];
        this.followCountText.setTag(null);
        this.visitorText.setTag(null);
        this.settingsText.setTag(null);
        this.walletText.setTag(null);
        this.shopText.setTag(null);
        this.inviteText.setTag(null);
        this.customerText.setTag(null);
        this.feedbackText.setTag(null);
        this.aboutText.setTag(null);
        this.vipText.setTag(null);
        this.levelText.setTag(null);
        this.cardText.setTag(null);
        this.giftText.setTag(null);
        this.arrowIcon.setTag(null);
        this.guideText.setTag(null);
        this.tipText.setTag(null);
        this.versionText.setTag(null);
        this.nightModeLayout.setTag(null);
        this.erbanNoText.setTag(null);
        // Attaches this binding to the stub proxy, so a binding created when the stub inflates is
        // tied to this one.
        this.teenagerModeStub.setContainingBinding(this);
        setRootTag(root);
        // Sets the rebind-all bit in place of the initial -1, so the first pass fills every view
        // even before either setter is called. With nothing set, the counts show 0 and the
        // listener is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including rebind-all, counts as pending until executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 49 and 17 are the same ids the two setters pass to notifyPropertyChanged. Any other
        // id returns false and changes nothing.
        if (49 == variableId) {
            setMinePageInfo((MinePageInfo) variable);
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
    public void setMinePageInfo(@Nullable MinePageInfo minePageInfo) {
        this.minePageInfo = minePageInfo;
        // The bit is ORed in under the lock, so it merges with bits set by the other setter
        // instead of replacing them.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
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
        // Reading and zeroing the flags in one locked step matters when a setter runs during this
        // pass. Its bit stays set for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MinePageInfo minePageInfo = this.minePageInfo;
        View.OnClickListener clickListener = this.clickListener;
        // These defaults are what the views receive when the page info is null: 0 for the counts
        // and the number, and null for the texts and URLs.
        boolean minePageInfoNull = false;
        long minePageInfoGetErbanNo = 0L;
        UserNamePlateInfo minePageInfoGetUserNamePlate = null;
        String minePageInfoGetAvatar = null;
        String minePageInfoGetNick = null;
        long minePageInfoGetFansNum = 0L;
        UserLevelVo minePageInfoGetUserLevelVo = null;
        long minePageInfoGetFollowNum = 0L;
        HeadWearInfo minePageInfoGetUserHeadwear = null;
        int minePageInfoGetGender = 0;
        UserVipInfo minePageInfoGetUserVipInfo = null;
        List<String> minePageInfoGetUserTagList = null;
        String minePageInfoErbanNoString = null;
        String minePageInfoGetFansNumString = null;
        String minePageInfoGetFollowNumString = null;
        String minePageInfoGetPic = null;
        String minePageInfoGetUserLevelVoGetToffLarge = null;
        String minePageInfoGetUserLevelVoGetCharmUrl = null;
        String minePageInfoGetUserLevelVoGetWealthUrl = null;
        String minePageInfoGetUserVipInfoGetLogo = null;
        boolean minePageInfoGetUserVipInfoNull = false;
        boolean minePageInfoGetUserVipInfoGetLogoEmpty = false;
        int vipIconVisibility = 0;

        // the 0x8 and higher flags only mark which branches below are taken
        if ((dirtyFlags & 0x5L) != 0) {

                if (minePageInfo != null) {
                    // read minePageInfo.getErbanNo()
                    minePageInfoGetErbanNo = minePageInfo.getErbanNo();
                    // read minePageInfo.getUserNamePlate()
                    minePageInfoGetUserNamePlate = minePageInfo.getUserNamePlate();
                    // read minePageInfo.getAvatar()
                    minePageInfoGetAvatar = minePageInfo.getAvatar();
                    // read minePageInfo.getNick()
                    minePageInfoGetNick = minePageInfo.getNick();
                    // read minePageInfo.getFansNum()
                    minePageInfoGetFansNum = minePageInfo.getFansNum();
                    // read minePageInfo.getUserLevelVo()
                    minePageInfoGetUserLevelVo = minePageInfo.getUserLevelVo();
                    // read minePageInfo.getFollowNum()
                    minePageInfoGetFollowNum = minePageInfo.getFollowNum();
                    // read minePageInfo.getUserHeadwear()
                    minePageInfoGetUserHeadwear = minePageInfo.getUserHeadwear();
                    // read minePageInfo.getGender()
                    minePageInfoGetGender = minePageInfo.getGender();
                    // read minePageInfo.getUserVipInfo()
                    minePageInfoGetUserVipInfo = minePageInfo.getUserVipInfo();
                    // read minePageInfo.getUserTagList()
                    minePageInfoGetUserTagList = minePageInfo.getUserTagList();
                }


                // read minePageInfo == null
                minePageInfoNull = (minePageInfo) == (null);
            // Records whether the page info is null as bit 0x100, or present as bit 0x80. Bit 0x80
            // gates the VIP-null check below.
            if ((dirtyFlags & 0x5L) != 0) {
                if (minePageInfoNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read erbanNoText.getResources().getString(R.string.id)
                minePageInfoErbanNoString = erbanNoText.getResources().getString(R.string.id) + minePageInfoGetErbanNo;
                // read String.valueOf(minePageInfoGetFansNum)
                minePageInfoGetFansNumString = String.valueOf(minePageInfoGetFansNum);
                // read String.valueOf(minePageInfoGetFollowNum)
                minePageInfoGetFollowNumString = String.valueOf(minePageInfoGetFollowNum);
                // Each nested lookup is guarded. A missing name plate, level object or VIP info
                // yields a null URL or logo instead of an exception.
                minePageInfoGetPic = ((minePageInfoGetUserNamePlate != null) ? (minePageInfoGetUserNamePlate.getPic()) : null);
                minePageInfoGetUserLevelVoGetToffLarge = ((minePageInfoGetUserLevelVo != null) ? (minePageInfoGetUserLevelVo.getToffLarge()) : null);
                minePageInfoGetUserLevelVoGetCharmUrl = ((minePageInfoGetUserLevelVo != null) ? (minePageInfoGetUserLevelVo.getCharmUrl()) : null);
                minePageInfoGetUserLevelVoGetWealthUrl = ((minePageInfoGetUserLevelVo != null) ? (minePageInfoGetUserLevelVo.getWealthUrl()) : null);
                minePageInfoGetUserVipInfoGetLogo = ((minePageInfoGetUserVipInfo != null) ? (minePageInfoGetUserVipInfo.getLogo()) : null);
        }

        // Only reached with non-null page info, because 0x80 is set only in that case.
        if ((dirtyFlags & 0x80L) != 0) {
                // read minePageInfo.getUserVipInfo() == null
                minePageInfoGetUserVipInfoNull = (minePageInfoGetUserVipInfo) == (null);
        }

        if ((dirtyFlags & 0x5L) != 0) {
                // A null page info counts as a null VIP info, so both cases end with the icon
                // hidden.
                if (minePageInfoNull) {
                    minePageInfoGetUserVipInfoNull = true;
                }
            if ((dirtyFlags & 0x5L) != 0) {
                if (minePageInfoGetUserVipInfoNull) {
                        // 0x10 marks a null VIP info and 0x8 a present one. Only 0x8 leads to the
                        // logo emptiness test.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        else {
                minePageInfoGetUserVipInfoNull = false;
        }

        // TextUtils.isEmpty is true for both null and "", so a VIP info whose logo is null or
        // empty also hides the icon.
        if ((dirtyFlags & 0x8L) != 0) {
                // read TextUtils.isEmpty(minePageInfo.getUserVipInfo().getLogo())
                minePageInfoGetUserVipInfoGetLogoEmpty = TextUtils.isEmpty(minePageInfoGetUserVipInfoGetLogo);
        }

        if ((dirtyFlags & 0x5L) != 0) {
                // Forcing emptiness when the VIP info is missing makes the skipped isEmpty test
                // still give GONE. Traces: null page info gives GONE; VIP info with logo "" gives
                // GONE; VIP info with a non-empty logo gives VISIBLE.
                if (minePageInfoGetUserVipInfoNull) {
                    minePageInfoGetUserVipInfoGetLogoEmpty = true;
                }
            if ((dirtyFlags & 0x5L) != 0) {
                if (minePageInfoGetUserVipInfoGetLogoEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // the VIP icon is hidden without a VIP logo
                vipIconVisibility = ((minePageInfoGetUserVipInfoGetLogoEmpty) ? (View.GONE) : (View.VISIBLE));
        }

        // Applied only under 0x5, together with the values computed above, so a change to the
        // listener alone leaves these views as they are.
        if ((dirtyFlags & 0x5L) != 0) {

                ViewAdapter.setAvatarUrl(this.avatarView, minePageInfoGetAvatar);
                ViewAdapter.setHeadWearAndLive(this.avatarView, minePageInfoGetUserHeadwear, (long) 0, 0, 0, 0, 0);
                ViewAdapter.setUserTagIcons(this.headerLayout, minePageInfoGetUserTagList);
                this.vipIcon.setVisibility(vipIconVisibility);
                // The logo URL is still passed when the icon is GONE, even when it is null.
                ViewAdapter.setNomalUrl(this.vipIcon, minePageInfoGetUserVipInfoGetLogo, false);
                // TextViewBindingAdapter.setText skips the update when the new text equals the
                // current one, so an unchanged count does not reset the view.
                TextViewBindingAdapter.setText(this.fansCountText, minePageInfoGetFansNumString);
                ViewAdapter.setGender(this.nickTagsView, minePageInfoGetGender);
                // The name colour is resolved from R.color.color_333333 against nickTagsView on
                // each pass.
                ViewAdapter.setUserName(this.nickTagsView, minePageInfoGetNick, ViewDataBinding.getColorFromResource(nickTagsView, R.color.color_333333), 20.0f);
                // Four adapters write into the same levelTagsView, and each receives a possibly
                // null URL from the guarded lookups above.
                ViewAdapter.setCharm(this.levelTagsView, minePageInfoGetUserLevelVoGetCharmUrl);
                ViewAdapter.setConsortiumLarge(this.levelTagsView, minePageInfoGetUserLevelVoGetToffLarge);
                ViewAdapter.setNamePlate(this.levelTagsView, minePageInfoGetPic);
                ViewAdapter.setWealth(this.levelTagsView, minePageInfoGetUserLevelVoGetWealthUrl);
                TextViewBindingAdapter.setText(this.followCountText, minePageInfoGetFollowNumString);
                TextViewBindingAdapter.setText(this.erbanNoText, minePageInfoErbanNoString);
        }
        // Bit 0x6 means the listener changed or everything is invalid. The one listener goes to
        // every view listed here, so the handler has to tell views apart from the View it
        // receives. Views not listed, such as the banner, get no listener from this binding.
        if ((dirtyFlags & 0x6L) != 0) {

            this.avatarView.setOnClickListener(clickListener);
            this.profileLayout.setOnClickListener(clickListener);
            this.walletLayout.setOnClickListener(clickListener);
            this.vipIcon.setOnClickListener(clickListener);
            this.followLayout.setOnClickListener(clickListener);
            this.guildLayout.setOnClickListener(clickListener);
            this.myPointItem.setOnClickListener(clickListener);
            this.myAnchorItem.setOnClickListener(clickListener);
            this.roomGuideAnchor.setOnClickListener(clickListener);
            this.followingText.setOnClickListener(clickListener);
            this.fansText.setOnClickListener(clickListener);
            this.visitorLayout.setOnClickListener(clickListener);
            this.dynamicLayout.setOnClickListener(clickListener);
            this.dynamicCountText.setOnClickListener(clickListener);
            this.visitorText.setOnClickListener(clickListener);
            this.settingsText.setOnClickListener(clickListener);
            this.walletText.setOnClickListener(clickListener);
            this.shopText.setOnClickListener(clickListener);
            this.inviteText.setOnClickListener(clickListener);
            this.customerText.setOnClickListener(clickListener);
            this.feedbackText.setOnClickListener(clickListener);
            this.aboutText.setOnClickListener(clickListener);
            this.vipText.setOnClickListener(clickListener);
            this.levelText.setOnClickListener(clickListener);
            this.cardText.setOnClickListener(clickListener);
            this.giftText.setOnClickListener(clickListener);
            this.arrowIcon.setOnClickListener(clickListener);
            this.guideText.setOnClickListener(clickListener);
            this.tipText.setOnClickListener(clickListener);
            this.versionText.setOnClickListener(clickListener);
            this.nightModeLayout.setOnClickListener(clickListener);
        }
        // Runs on every pass regardless of the dirty bits, but only once the stub has been
        // inflated and has produced a binding.
        if (teenagerModeStub.getBinding() != null) {
            executeBindingsOn(teenagerModeStub.getBinding());
        }
    }
}

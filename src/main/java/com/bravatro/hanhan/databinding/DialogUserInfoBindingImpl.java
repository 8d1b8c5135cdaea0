/*
 * Binds a user-profile dialog layout to one UserInfo object and one shared click listener. The
 * constructor maps the inflated view tree into 57 slots, fills two duplicated slots, passes the
 * views to the base class and queues a full bind. Each setter stores its value, sets its own dirty
 * bit and requests a rebind. executeBindings later takes and clears the bits, derives display
 * values from the user info with null defaults at each level, and writes them into the views
 * through ViewAdapter and TextViewBindingAdapter. A listener change and a user-info change are
 * applied separately, so one does not redo the other's work.
 */
package com.bravatro.hanhan.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.flexbox.FlexboxLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.ViewAdapter;
import com.bravatro.hanhan.common.widget.RoundImageView;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.hanhan.ui.widget.TagsView;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.user.bean.GuildInfo;
import com.bravatro.xchat_android_core.user.bean.LevelInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.bean.UserNamePlateInfo;
import com.bravatro.xchat_android_core.user.bean.UserVipInfo;

import io.realm.RealmList;

public class DialogUserInfoBindingImpl extends DialogUserInfoBinding  {

    /**
     * There are no included sub-layouts, so mapBindings has no include entries to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views without a binding expression. Slot 0 is the root.
     * Slots 1 to 17 are not listed because those views are found through their binding tags, which
     * the constructor clears afterwards.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The highest slot used below is 56, which is why the constructor asks mapBindings for 57
        // slots (0 to 56).
        sViewsWithIds.put(R.id.rl_content, 18);
        sViewsWithIds.put(R.id.rl_bg, 19);
        sViewsWithIds.put(R.id.ll_user_nick, 20);
        sViewsWithIds.put(R.id.ll_tag, 21);
        sViewsWithIds.put(R.id.ll_medal, 22);
        sViewsWithIds.put(R.id.tv_guild_partner, 23);
        sViewsWithIds.put(R.id.tv_guild_member, 24);
        sViewsWithIds.put(R.id.ll_id, 25);
        sViewsWithIds.put(R.id.tv_user_id, 26);
        sViewsWithIds.put(R.id.tv_go_guild, 27);
        sViewsWithIds.put(R.id.ll_main_item, 28);
        sViewsWithIds.put(R.id.fl_main_btn, 29);
        sViewsWithIds.put(R.id.line_2, 30);
        sViewsWithIds.put(R.id.fl_other_item, 31);
        sViewsWithIds.put(R.id.fl_other, 32);
        sViewsWithIds.put(R.id.line_3, 33);
        sViewsWithIds.put(R.id.fl_mic, 34);
        sViewsWithIds.put(R.id.personal_bg_line, 35);
        sViewsWithIds.put(R.id.img_personal_bg, 36);
        sViewsWithIds.put(R.id.rl_attention, 37);
        sViewsWithIds.put(R.id.guideline, 38);
        sViewsWithIds.put(R.id.svg_guest, 39);
    sViewsWithIds.put(R.id.user_info_layout, 40);
    sViewsWithIds.put(R.id.iv_background, 41);
    // A SparseIntArray keeps one value per key. Putting tv_user_id here replaces its earlier slot
    // 26 with 42, and tv_guild_partner below replaces 23 with 48.
    sViewsWithIds.put(R.id.tv_user_id, 42);
    sViewsWithIds.put(R.id.medal_layout, 43);
    sViewsWithIds.put(R.id.attention_layout, 44);
    sViewsWithIds.put(R.id.tv_attention, 45);
    sViewsWithIds.put(R.id.tv_un_attention, 46);
    sViewsWithIds.put(R.id.tv_guild_title, 47);
    sViewsWithIds.put(R.id.tv_guild_partner, 48);
    sViewsWithIds.put(R.id.tv_report, 49);
    sViewsWithIds.put(R.id.main_buttons_layout, 50);
    sViewsWithIds.put(R.id.flex_main_buttons, 51);
    sViewsWithIds.put(R.id.mic_buttons_divider, 52);
    sViewsWithIds.put(R.id.mic_buttons_layout, 53);
    sViewsWithIds.put(R.id.other_buttons_divider, 54);
    sViewsWithIds.put(R.id.other_buttons_layout, 55);
    sViewsWithIds.put(R.id.flex_other_buttons, 56);
    }
    /**
     * These are bound views that the base class does not expose. The constructor takes them from
     * slots 12, 2, 5 and 6.
     */
    @NonNull
    private final ImageView mLevelIcon;
    @NonNull
    private final TagsView mNick;
    @NonNull
    private final TagsView myTvWealthLevel;
    @NonNull
    private final TextView tvFans;

    public DialogUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // shareDuplicateSlots runs inside the this(...) argument. Slots 26 and 23 therefore
        // already hold views before the private constructor casts them for the base class.
        this(bindingComponent, root, shareDuplicateSlots(mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds)));
    }
    // tv_user_id and tv_guild_partner are each mapped to two slots, and only the later slot is
    // filled, so the earlier slot takes the same view.
    private static Object[] shareDuplicateSlots(Object[] bindings) {
        bindings[26] = bindings[42];
        bindings[23] = bindings[48];
        return bindings;
    }
    /**
     * Arguments follow the base constructor's parameter order, not slot order. The leading 0 is
     * the count of observed fields, which is why onFieldChange has no cases.
     */
    private DialogUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AvatarView) bindings[14]
            , (ConstraintLayout) bindings[8]
            , (LinearLayout) bindings[4]
            , (ImageButton) bindings[13]
            , (ConstraintLayout) bindings[0]
            , (FlexboxLayout) bindings[29]
            , (LinearLayout) bindings[34]
            , (FlexboxLayout) bindings[32]
            , (FrameLayout) bindings[31]
            , (Space) bindings[38]
            , (ImageView) bindings[1]
            , (ImageView) bindings[36]
            , (RoundImageView) bindings[9]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[30]
            , (LinearLayout) bindings[33]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[20]
            , (Space) bindings[35]
            , (RelativeLayout) bindings[37]
            , (RelativeLayout) bindings[19]
            , (RelativeLayout) bindings[18]
            , (SVGAImageView) bindings[39]
            , (TextView) bindings[16]
            , (TextView) bindings[27]
            , (TextView) bindings[11]
            , (TextView) bindings[24]
            , (TextView) bindings[10]
            , (TextView) bindings[23]
            , (TextView) bindings[15]
            , (TextView) bindings[17]
            , (TextView) bindings[7]
            , (TextView) bindings[26]
        , (android.widget.LinearLayout) bindings[40]
        , (android.widget.ImageView) bindings[41]
        , (android.widget.TextView) bindings[42]
        , (android.widget.LinearLayout) bindings[43]
        , (android.widget.LinearLayout) bindings[44]
        , (android.widget.TextView) bindings[45]
        , (android.widget.TextView) bindings[46]
        , (android.widget.TextView) bindings[47]
        , (android.widget.TextView) bindings[48]
        , (android.widget.TextView) bindings[49]
        , (android.widget.LinearLayout) bindings[50]
        , (com.google.android.flexbox.FlexboxLayout) bindings[51]
        , (android.view.View) bindings[52]
        , (android.widget.LinearLayout) bindings[53]
        , (android.view.View) bindings[54]
        , (android.widget.LinearLayout) bindings[55]
        , (com.google.android.flexbox.FlexboxLayout) bindings[56]
            );
        // mapBindings located these bound views by their tags. Clearing each tag afterwards leaves
        // it free for other uses.
        this.avatar.setTag(null);
        this.clNick.setTag(null);
        this.infoLayout.setTag(null);
        this.llGuild.setTag(null);
        this.mbClose.setTag(null);
        this.myTvCharm.setTag(null);
        this.myTvConsortiumLevel.setTag(null);
        this.myTvNamePlate.setTag(null);
        this.mLevelIcon = (ImageView) bindings[12];
        this.mLevelIcon.setTag(null);
        this.mNick = (TagsView) bindings[2];
        this.mNick.setTag(null);
        this.myTvWealthLevel = (TagsView) bindings[5];
        this.myTvWealthLevel.setTag(null);
        this.tvFans = (TextView) bindings[6];
        this.tvFans.setTag(null);
        this.tvAttention.setTag(null);
        this.tvNum.setTag(null);
        this.tvPartnerNum.setTag(null);
        this.tvAction.setTag(null);
        this.tvMain.setTag(null);
        this.tvReport.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll then queues the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the field rather than ORing into it. Bit 0x4 matches both the 0x5
                // user-info mask and the 0x6 listener mask in executeBindings, so every view is
                // rebound whatever else was pending.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This is true while any bit is set. Only executeBindings resets the field to zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatch is by variable id: 83 goes to setUserInfo and 17 goes to setClickListener. Any
        // other id returns false. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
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
    public void setUserInfo(@Nullable UserInfo userInfo) {
        // The value is stored before bit 0x1 is set under the lock, so the bind that requestRebind
        // schedules reads the new user info. notifyPropertyChanged(83) then informs observers of
        // that id.
        this.mUserInfo = userInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // This follows the same pattern with bit 0x2, which only passes the listener mask 0x6 and
        // skips the user-info work.
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is nothing to react to and the method always returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared in one locked step. A setter that runs after this point
        // sets its bit again and requests another rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once, outside the lock, and all later work uses these local
        // copies.
        UserInfo userInfo = mUserInfo;
        View.OnClickListener clickListener = mClickListener;
        // Only this local starts as null, because the VIP check after the next block reads it on
        // every path, including when that block is skipped.
        UserVipInfo userInfoUserVipInfo = null;
        boolean userInfoNull;
        int sendGoldWhiteVisibility;
        String userVipInfoLogo;
        String guildInfoIcon;
        HeadWearInfo userInfoUserHeadwear;
        String guildInfoMemberCountText;
        String guildInfoLevelInfoUrl;
        String guildInfoName;
        RealmList<String> userInfoUserTagList;
        String userInfoNick;
        int userInfoGender;
        String userInfoUserDesc;
        String userLevelVoWealthUrl;
        String userLevelVoToffLarge;
        String userNamePlateInfoPic;
        String userInfoAvatar;
        String userInfoFansText;
        String userLevelVoCharmUrl;

        // Only a user-info change or invalidateAll (0x5 = 0x1 | 0x4) recomputes the derived
        // values. On a listener-only change the else branch below merely nulls them.
        if ((dirtyFlags & 0x5L) != 0) {
            boolean userInfoIsSendGoldWhite;
            UserNamePlateInfo userInfoUserNamePlate;
            GuildInfo userInfoGuildInfo;
            UserLevelVo userInfoUserLevelVo;
            long userInfoFansNum;

                // A null user gives null strings, false, and 0 for fans and gender. Every later
                // getter chain therefore works on null-checked values.
                if (userInfo != null) {
                    userInfoUserHeadwear = userInfo.getUserHeadwear();
                    userInfoIsSendGoldWhite = userInfo.isSendGoldWhite();
                    userInfoAvatar = userInfo.getAvatar();
                    userInfoUserTagList = userInfo.getUserTagList();
                    userInfoUserNamePlate = userInfo.getUserNamePlate();
                    userInfoFansNum = userInfo.getFansNum();
                    userInfoUserVipInfo = userInfo.getUserVipInfo();
                    userInfoGuildInfo = userInfo.guildInfo;
                    userInfoNick = userInfo.getNick();
                    userInfoGender = userInfo.getGender();
                    userInfoUserLevelVo = userInfo.getUserLevelVo();
                    userInfoUserDesc = userInfo.getUserDesc();
                }
                else {
                    userInfoFansNum = 0;
                    userInfoUserHeadwear = null;
                    userInfoGuildInfo = null;
                    userInfoAvatar = null;
                    userInfoUserTagList = null;
                    userInfoUserNamePlate = null;
                    userInfoUserVipInfo = null;
                    userInfoNick = null;
                    userInfoUserLevelVo = null;
                    userInfoUserDesc = null;
                    userInfoIsSendGoldWhite = false;
                    userInfoGender = 0;
                }
                // Bits 0x200/0x400 and 0x80/0x100 record in the local flags which branch each
                // condition took. Bit 0x80, meaning a user is present, is read again for the VIP
                // decision.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (userInfoIsSendGoldWhite) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    userInfoNull = (userInfo) == (null);
                if((dirtyFlags & 0x5L) != 0) {
                    if(userInfoNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // The view is shown only when isSendGoldWhite is true; otherwise it is GONE.
                    // The result is applied to myTvCharm.
                    sendGoldWhiteVisibility = ((userInfoIsSendGoldWhite) ? (View.VISIBLE) : (View.GONE));
                    // The fan text is the fan_num resource string followed by the raw count. For
                    // example, a user with 12 fans gives that string plus "12", and a null user
                    // gives the string plus "0".
                    userInfoFansText = tvFans.getResources().getString(R.string.fan_num) + userInfoFansNum;
                if(userInfoUserNamePlate != null) {
                    userNamePlateInfoPic = userInfoUserNamePlate.getPic();
                }
                else {
                    userNamePlateInfoPic = null;
                }
                if(userInfoUserVipInfo != null) {
                    userVipInfoLogo = userInfoUserVipInfo.getLogo();
                }
                else {
                    userVipInfoLogo = null;
                }
                // Each nested object is checked in turn. A null guild gives a null icon, name and
                // level info and a member count of 0.
                LevelInfo userInfoGuildInfoLevelInfo;
                int guildInfoMemberCount;
                if(userInfoGuildInfo != null) {
                    guildInfoIcon = userInfoGuildInfo.icon;
                    userInfoGuildInfoLevelInfo = userInfoGuildInfo.levelInfo;
                    guildInfoName = userInfoGuildInfo.name;
                    guildInfoMemberCount = userInfoGuildInfo.memberCount;
                }
                else {
                    guildInfoIcon = null;
                    userInfoGuildInfoLevelInfo = null;
                    guildInfoName = null;
                    guildInfoMemberCount = 0;
                }
                if(userInfoUserLevelVo != null) {
                    userLevelVoWealthUrl = userInfoUserLevelVo.getWealthUrl();
                    userLevelVoToffLarge = userInfoUserLevelVo.getToffLarge();
                    userLevelVoCharmUrl = userInfoUserLevelVo.getCharmUrl();
                }
                else {
                    userLevelVoWealthUrl = null;
                    userLevelVoToffLarge = null;
                    userLevelVoCharmUrl = null;
                }

                    // Within this block the count is always converted. A user without a guild
                    // therefore shows "0" in tvNum rather than an empty text.
                    guildInfoMemberCountText = String.valueOf(guildInfoMemberCount);
                if(userInfoGuildInfoLevelInfo != null) {
                    guildInfoLevelInfoUrl = userInfoGuildInfoLevelInfo.url;
                }
                else {
                    guildInfoLevelInfoUrl = null;
                }
        }
        else {
            // On a listener-only bind these are nulled only to satisfy Java's definite-assignment
            // rule. The 0x5 block that would use them is skipped.
            userLevelVoCharmUrl = null;
            userInfoAvatar = null;
            userLevelVoToffLarge = null;
            userVipInfoLogo = null;
            guildInfoIcon = null;
            userInfoUserTagList = null;
            guildInfoLevelInfoUrl = null;
            userInfoNick = null;
            userInfoFansText = null;
            userLevelVoWealthUrl = null;
            userNamePlateInfoPic = null;
            userInfoUserHeadwear = null;
            guildInfoMemberCountText = null;
            guildInfoName = null;
            userInfoUserDesc = null;
            userInfoNull = false;
            sendGoldWhiteVisibility = 0;
            userInfoGender = 0;
        }
        // the VIP logo is hidden when there is no user, no VIP info or an empty logo
        boolean userVipInfoNull = (dirtyFlags & 0x80L) != 0 && userInfoUserVipInfo == null;
        // Worked cases: a null user gives true through the override below. A present user with
        // null VIP info gives true through bit 0x80. A user with VIP info gives false and sets
        // 0x8, which allows the logo string to be tested.
        if ((dirtyFlags & 0x5L) != 0) {
            if (userInfoNull) {
                userVipInfoNull = true;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (userVipInfoNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        else {
            userVipInfoNull = false;
        }
        boolean userVipInfoLogoEmpty = false;
        // isEmpty is evaluated only when VIP info exists (bit 0x8). For example, VIP info with an
        // empty logo gives GONE, and a non-empty logo gives VISIBLE.
        if ((dirtyFlags & 0x8L) != 0) {
            userVipInfoLogoEmpty = TextUtils.isEmpty(userVipInfoLogo);
        }
        // This starts at 0, the value of View.VISIBLE, but it is applied only inside the 0x5
        // block, where it is always recomputed.
        int userVipInfoLogoVisibility = 0;
        if ((dirtyFlags & 0x5L) != 0) {
            if (userVipInfoNull) {
                userVipInfoLogoEmpty = true;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (userVipInfoLogoEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            userVipInfoLogoVisibility = ((userVipInfoLogoEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // All user-info views are written together. For a null user they receive nulls, 0 and
            // GONE, which clears the dialog's user data.
            ViewAdapter.setAvatarUrl(this.avatar, userInfoAvatar);
            ViewAdapter.setHeadWearAndLive(this.avatar, userInfoUserHeadwear, 0L, 0, 0, 0, 0);
            ViewAdapter.setUserTagIcons(this.infoLayout, userInfoUserTagList);
            this.myTvCharm.setVisibility(sendGoldWhiteVisibility);
            ViewAdapter.setNomalUrl(this.myTvConsortiumLevel, guildInfoIcon, false);
            // Visibility is set on the view before the logo URL is loaded into it.
            this.myTvNamePlate.setVisibility(userVipInfoLogoVisibility);
            ViewAdapter.setNomalUrl(this.myTvNamePlate, userVipInfoLogo, false);
            ViewAdapter.setNomalUrl(this.mLevelIcon, guildInfoLevelInfoUrl, false);
            ViewAdapter.setGender(this.mNick, userInfoGender);
            ViewAdapter.setUserName(this.mNick, userInfoNick,
                    getColorFromResource(this.mNick, R.color.color_262626), 16.0F);
            // Four adapters write to the same TagsView, each with one piece of level or name-plate
            // data.
            ViewAdapter.setCharm(this.myTvWealthLevel, userLevelVoCharmUrl);
            ViewAdapter.setConsortiumLarge(this.myTvWealthLevel, userLevelVoToffLarge);
            ViewAdapter.setNamePlate(this.myTvWealthLevel, userNamePlateInfoPic);
            ViewAdapter.setWealth(this.myTvWealthLevel, userLevelVoWealthUrl);
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one.
            TextViewBindingAdapter.setText(this.tvFans, userInfoFansText);
            TextViewBindingAdapter.setText(this.tvNum, guildInfoMemberCountText);
            TextViewBindingAdapter.setText(this.tvPartnerNum, guildInfoName);
            TextViewBindingAdapter.setText(this.tvReport, userInfoUserDesc);
        }
        // This runs on a listener change or invalidateAll (0x6 = 0x2 | 0x4). The same listener,
        // possibly null, goes to all eight views, so one handler receives the clicks of every one
        // of them.
        if ((dirtyFlags & 0x6L) != 0) {
            this.avatar.setOnClickListener(clickListener);
            this.clNick.setOnClickListener(clickListener);
            this.llGuild.setOnClickListener(clickListener);
            this.mbClose.setOnClickListener(clickListener);
            this.myTvNamePlate.setOnClickListener(clickListener);
            this.tvAttention.setOnClickListener(clickListener);
            this.tvAction.setOnClickListener(clickListener);
            this.tvMain.setOnClickListener(clickListener);
        }
    }
    // dirty flag: bit 0 user info, bit 1 click listener, bit 2 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a TeamInfo and one shared click listener onto the team-management screen. The constructor
 * maps the inflated tree into a 56-slot array, passes most slots to the parent, keeps five text
 * views for itself, clears view tags and calls invalidateAll so the first pass binds everything.
 * Each setter stores its value, ORs a bit into mDirtyFlags under the object lock and requests a
 * rebind. executeBindings then takes and clears those bits and updates only the matching views.
 * Bit 0x1 (team info) or 0x4 (full invalidate) refreshes texts, the icon and both switches. Bit
 * 0x2 (listener) or 0x4 re-attaches the listener.
 */
package com.bravatro.hanhan.databinding;

import android.widget.ImageView;
import com.bravatro.xchat_android_library.widget.IOSSwitchView;
import android.widget.TextView;
import android.widget.RelativeLayout;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.ViewAdapter;
import com.bravatro.xchat_android_core.family.bean.FamilyInfo;
import com.bravatro.xchat_android_core.family.model.FamilyModel;
import com.bravatro.xchat_android_core.team.bean.TeamInfo;
import com.bravatro.xchat_android_core.team.bean.TeamMemberInfo;
import com.bravatro.xchat_android_library.utils.NumberFormatUtils;

/**
 * Implements the abstract binding's setters and the bind pass for the team-management layout.
 */
public class ActivityTeamManagementBindingImpl extends ActivityTeamManagementBinding {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to their slot in the bindings array, covering slots 21 to 55. Slots 0
     * to 20 belong to views that mapBindings finds through their binding tags, and the constructor
     * clears those tags afterwards.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 21);
        sViewsWithIds.put(R.id.iv_more, 22);
        sViewsWithIds.put(R.id.rl_team_office_position, 23);
        sViewsWithIds.put(R.id.rl_team_authentication, 24);
        sViewsWithIds.put(R.id.ll_team_manage_label, 25);
        sViewsWithIds.put(R.id.ll_team_manage_container, 26);
        sViewsWithIds.put(R.id.tv_team_icon, 27);
        sViewsWithIds.put(R.id.iv_team_icon_more, 28);
        sViewsWithIds.put(R.id.v_div_1, 29);
        sViewsWithIds.put(R.id.tv_team_name, 30);
        sViewsWithIds.put(R.id.iv_team_name_more, 31);
        sViewsWithIds.put(R.id.v_div_2, 32);
        sViewsWithIds.put(R.id.tv_set_team_managers, 33);
        sViewsWithIds.put(R.id.iv_set_team_managers_more, 34);
        sViewsWithIds.put(R.id.v_div_3, 35);
        sViewsWithIds.put(R.id.tv_team_mute_member, 36);
        sViewsWithIds.put(R.id.iv_team_mute_member_more, 37);
        sViewsWithIds.put(R.id.v_div_4, 38);
        sViewsWithIds.put(R.id.tv_team_join_auth, 39);
        sViewsWithIds.put(R.id.v_div_5, 40);
        sViewsWithIds.put(R.id.tv_team_group_statistics, 41);
        sViewsWithIds.put(R.id.iv_team_group_statistics_more, 42);
        sViewsWithIds.put(R.id.clear_history_layout, 43);
        sViewsWithIds.put(R.id.join_auth_text, 44);
        sViewsWithIds.put(R.id.join_verify_layout, 45);
        sViewsWithIds.put(R.id.join_verify_switch, 46);
        sViewsWithIds.put(R.id.manager_only_entry, 47);
        sViewsWithIds.put(R.id.managers_layout, 48);
        sViewsWithIds.put(R.id.money_layout, 49);
        sViewsWithIds.put(R.id.mute_member_layout, 50);
        sViewsWithIds.put(R.id.mute_switch, 51);
        sViewsWithIds.put(R.id.owner_only_entry, 52);
        sViewsWithIds.put(R.id.owner_only_section, 53);
        sViewsWithIds.put(R.id.statistics_layout, 54);
        sViewsWithIds.put(R.id.team_icon, 55);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * These text views are private to this class rather than exposed by the parent.
     * executeBindings writes their text from teamInfo.
     */
    @NonNull
    private final android.widget.TextView teamNameText;
    @NonNull
    private final android.widget.TextView managerCountText;
    @NonNull
    private final android.widget.TextView muteCountText;
    @NonNull
    private final android.widget.TextView totalAmountText;
    @NonNull
    private final android.widget.TextView roleNameText;

    /**
     * mapBindings walks root and fills a 56-element array, slots 0 to 55, which the private
     * constructor then unpacks by index.
     */
    public ActivityTeamManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    private ActivityTeamManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false. The casts below must follow the parent constructor's
        // parameter order exactly, or views land in the wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[42]
            , (com.bravatro.hanhan.common.widget.CircleImageView) bindings[9]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[23]
            , (com.bravatro.xchat_android_library.widget.IOSSwitchView) bindings[17]
            , (com.bravatro.xchat_android_library.widget.IOSSwitchView) bindings[5]
            , (com.bravatro.hanhan.base.TitleBar) bindings[21]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[30]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[40]
            , (RelativeLayout) bindings[43]
            , (TextView) bindings[44]
            , (RelativeLayout) bindings[45]
            , (IOSSwitchView) bindings[46]
            , (RelativeLayout) bindings[47]
            , (RelativeLayout) bindings[48]
            , (RelativeLayout) bindings[49]
            , (RelativeLayout) bindings[50]
            , (IOSSwitchView) bindings[51]
            , (RelativeLayout) bindings[52]
            , (RelativeLayout) bindings[53]
            , (RelativeLayout) bindings[54]
            , (ImageView) bindings[55]
            );
        // mapBindings located these views through their tags; the tags are cleared once each view
        // is captured.
        this.actionButton.setTag(null);
        this.teamIconImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.teamNameText = (android.widget.TextView) bindings[11];
        this.teamNameText.setTag(null);
        this.managerCountText = (android.widget.TextView) bindings[13];
        this.managerCountText.setTag(null);
        this.muteCountText = (android.widget.TextView) bindings[15];
        this.muteCountText.setTag(null);
        this.totalAmountText = (android.widget.TextView) bindings[19];
        this.totalAmountText.setTag(null);
        this.roleNameText = (android.widget.TextView) bindings[3];
        this.roleNameText.setTag(null);
        this.teamSettingsRow.setTag(null);
        this.totalAmountRow.setTag(null);
        this.promptRow.setTag(null);
        this.teamManagersRow.setTag(null);
        this.teamIconRow.setTag(null);
        this.joinAuthRow.setTag(null);
        this.memberRow.setTag(null);
        this.teamMuteRow.setTag(null);
        this.teamNameRow.setTag(null);
        this.joinAuthSwitch.setTag(null);
        this.promptSwitch.setTag(null);
        this.joinAuthStatusText.setTag(null);
        this.memberCountText.setTag(null);
        // Links this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Sets the full-invalidate bit so the first bind pass runs every branch even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both the 0x5 and 0x6 masks in executeBindings, so every view is
                // rebound. Plain assignment replaces any pending bits instead of adding to them.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between a setter or invalidateAll and the next executeBindings, which resets
            // the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 76 routes to setTeamInfo and 17 to setClickListener. Any other id returns
        // false so the caller knows the value was not taken. A value of the wrong type throws
        // ClassCastException at the cast.
        if (76 == variableId) {
            setTeamInfo((com.bravatro.xchat_android_core.team.bean.TeamInfo) variable);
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
    public void setTeamInfo(@Nullable com.bravatro.xchat_android_core.team.bean.TeamInfo TeamInfo) {
        // The field is written outside the lock, and only the flag update is synchronized.
        this.mTeamInfo = TeamInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change observers of this binding that variable 76 changed.
        notifyPropertyChanged(76);
        // Schedules executeBindings instead of running it now, so several setters in a row lead to
        // one bind pass.
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Same pattern as setTeamInfo, but marks bit 0x2, which only the listener branch tests.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a setter running during this pass
        // leaves its bit set for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at defaults. A branch that does not run leaves its outputs untouched, and
        // its views are not written.
        TeamInfo teamInfo = this.mTeamInfo;
        double teamInfoTotalAmount = 0.0;
        android.view.View.OnClickListener clickListener = this.mClickListener;
        java.lang.String teamInfoIcon = null;
        java.lang.String teamInfoName = null;
        boolean teamInfoIsVerify = false;
        boolean teamInfoIsPromt = false;
        java.lang.String managerCountString = null;
        java.lang.String muteCountString = null;
        java.lang.String memberCountString = null;
        java.lang.String roleName = null;
        java.lang.String joinAuthString = null;
        java.lang.String totalAmountString = null;

        // 0x5 means the teamInfo bit or the full-invalidate bit is set.
        if ((dirtyFlags & 0x5L) != 0) {
            // The family is read only when this branch runs. A later change to it appears only
            // after the next setTeamInfo or invalidateAll.
            FamilyInfo familyInfo = FamilyModel.Instance().getMyFamily();
            java.lang.String familyInfoMoneyName = null;
            int teamInfoManagerCount = 0;
            int teamInfoRole = 0;
            int teamInfoDisabledCount = 0;
            int teamInfoMemberCount = 0;

            // With a null teamInfo, counts and role stay 0, the amount stays 0.0, name and icon
            // stay null, and both switches end up off.
            if (teamInfo != null) {
                teamInfoIcon = teamInfo.getIcon();
                teamInfoTotalAmount = teamInfo.getTotalAmount();
                teamInfoName = teamInfo.getName();
                teamInfoIsPromt = teamInfo.isPromt();
                teamInfoManagerCount = teamInfo.getManagerCount();
                teamInfoRole = teamInfo.getRole();
                teamInfoDisabledCount = teamInfo.getDisabledCount();
                teamInfoMemberCount = teamInfo.getMemberCount();
                teamInfoIsVerify = teamInfo.isVerify();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (teamInfoIsVerify) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if (familyInfo != null) {
                familyInfoMoneyName = familyInfo.getMoneyName();
            }
            // The formatted amount gets the family's money name appended with no separator. For
            // example, a formatted "120" and money name "gold" give "120gold". With no family or
            // no money name, only the number is shown.
            java.lang.String teamInfoTotalAmountString = NumberFormatUtils.format(teamInfoTotalAmount);
            // Each count is placed into its string resource with String.format. A count of 0 still
            // produces text rather than an empty view.
            managerCountString = java.lang.String.format(managerCountText.getResources().getString(R.string.text_team_manager_count), teamInfoManagerCount);
            roleName = TeamMemberInfo.getTeamMemberRoleName(teamInfoRole);
            muteCountString = java.lang.String.format(muteCountText.getResources().getString(R.string.text_team_mute_member_count), teamInfoDisabledCount);
            memberCountString = java.lang.String.format(memberCountText.getResources().getString(R.string.text_team_member_count), teamInfoMemberCount);
            // Chooses the on or off status string from the same isVerify value that drives
            // joinAuthSwitch, so the label and the switch match.
            joinAuthString = joinAuthStatusText.getResources()
                    .getString(teamInfoIsVerify ? R.string.text_team_join_auth_on : R.string.text_team_join_auth_off);
            totalAmountString = teamInfoTotalAmountString + (familyInfoMoneyName != null ? familyInfoMoneyName : "");
        }
        // 0x6 means the listener bit or the full-invalidate bit is set. All twelve views share one
        // listener, which must tell them apart by the clicked view. A null listener removes click
        // handling from all twelve.
        if ((dirtyFlags & 0x6L) != 0) {
            this.actionButton.setOnClickListener(clickListener);
            this.teamSettingsRow.setOnClickListener(clickListener);
            this.totalAmountRow.setOnClickListener(clickListener);
            this.promptRow.setOnClickListener(clickListener);
            this.teamManagersRow.setOnClickListener(clickListener);
            this.teamIconRow.setOnClickListener(clickListener);
            this.joinAuthRow.setOnClickListener(clickListener);
            this.memberRow.setOnClickListener(clickListener);
            this.teamMuteRow.setOnClickListener(clickListener);
            this.teamNameRow.setOnClickListener(clickListener);
            this.joinAuthSwitch.setOnClickListener(clickListener);
            this.promptSwitch.setOnClickListener(clickListener);
        }
        // Repeats the 0x5 test so that views are written only in passes where the values above
        // were computed.
        if ((dirtyFlags & 0x5L) != 0) {
            // The icon URL goes through the app's ViewAdapter; a null URL comes from a null
            // teamInfo.
            ViewAdapter.setNomalUrl(this.teamIconImage, teamInfoIcon, false);
            TextViewBindingAdapter.setText(this.teamNameText, teamInfoName);
            TextViewBindingAdapter.setText(this.managerCountText, managerCountString);
            TextViewBindingAdapter.setText(this.muteCountText, muteCountString);
            TextViewBindingAdapter.setText(this.totalAmountText, totalAmountString);
            TextViewBindingAdapter.setText(this.roleNameText, roleName);
            // The switches only reflect teamInfo. A user toggle reaches code only through the
            // click listener, and the switch is reset to teamInfo's value on the next rebind.
            ViewAdapter.setIsOn(this.joinAuthSwitch, teamInfoIsVerify);
            ViewAdapter.setIsOn(this.promptSwitch, teamInfoIsPromt);
            TextViewBindingAdapter.setText(this.joinAuthStatusText, joinAuthString);
            TextViewBindingAdapter.setText(this.memberCountText, memberCountString);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): teamInfo
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
        flag 3 (0x8L): teamInfo.verify
        flag 4 (0x10L): teamInfo.verify
    flag mapping end*/
}

/*
 * Confirm-dialog callback for disabling a team member: it keeps the activity, the member and the
 * row position given at creation, and on OK passes the member and position to the activity's
 * disableMember.
 */
package com.bravatro.hanhan.team.view;

import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.common.widget.dialog.DialogListenerDefaults;
import com.bravatro.xchat_android_core.team.bean.TeamMemberInfo;

public final  class DisableMemberDialogListener implements DialogManager.OkCancelDialogListener {
    private final TeamMemberListActivity activity;
    private final TeamMemberInfo memberInfo;
    /**
     * Row index captured when the dialog was built, handed back unchanged.
     */
    private final int position;

    public  DisableMemberDialogListener(TeamMemberListActivity teamMemberListActivity, TeamMemberInfo teamMemberInfo, int position) {
        this.activity = teamMemberListActivity;
        this.memberInfo = teamMemberInfo;
        this.position = position;
    }

    @Override
    public void onCancel() {
        // Cancel is handed to DialogListenerDefaults.apply with this listener.
        DialogListenerDefaults.apply(this);
    }

    @Override
    public final void onOk() {
        this.activity.disableMember(this.memberInfo,this.position);
    }
}

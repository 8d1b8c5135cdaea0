/*
 * Confirm-dialog callback for removing a member from the member search list: on OK it passes the
 * stored member to that activity's removeMember.
 */
package com.bravatro.hanhan.team.view;

import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.common.widget.dialog.DialogListenerDefaults;
import com.bravatro.xchat_android_core.team.bean.TeamMemberInfo;

public final  class SearchRemoveMemberDialogListener implements DialogManager.OkCancelDialogListener {
    private final TeamMemberSearchListActivity activity;
    /**
     * Only the member is kept, because this removeMember call takes no row index.
     */
    private final TeamMemberInfo memberInfo;

    public  SearchRemoveMemberDialogListener(TeamMemberSearchListActivity teamMemberSearchListActivity, TeamMemberInfo teamMemberInfo) {
        this.activity = teamMemberSearchListActivity;
        this.memberInfo = teamMemberInfo;
    }

    @Override
    public void onCancel() {
        // Cancel is handed to DialogListenerDefaults.apply with this listener.
        DialogListenerDefaults.apply(this);
    }

    @Override
    public final void onOk() {
        this.activity.removeMember(this.memberInfo);
    }
}

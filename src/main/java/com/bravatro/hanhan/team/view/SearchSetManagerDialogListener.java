/*
 * Confirm-dialog callback for changing a member's manager role from the member search list: on OK
 * it passes the member, the setManager flag and the row position to that activity's
 * setMemberManager.
 */
package com.bravatro.hanhan.team.view;

import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.common.widget.dialog.DialogListenerDefaults;
import com.bravatro.xchat_android_core.team.bean.TeamMemberInfo;

public final  class SearchSetManagerDialogListener implements DialogManager.OkCancelDialogListener {
    private final TeamMemberSearchListActivity activity;
    private final TeamMemberInfo memberInfo;
    /**
     * Flag chosen when the dialog was built, handed on unchanged together with the member and
     * position.
     */
    private final boolean setManager;
    private final int position;

    public  SearchSetManagerDialogListener(TeamMemberSearchListActivity teamMemberSearchListActivity, TeamMemberInfo teamMemberInfo, boolean setManager, int position) {
        this.activity = teamMemberSearchListActivity;
        this.memberInfo = teamMemberInfo;
        this.setManager = setManager;
        this.position = position;
    }

    @Override
    public void onCancel() {
        // Cancel is handed to DialogListenerDefaults.apply with this listener.
        DialogListenerDefaults.apply(this);
    }

    @Override
    public final void onOk() {
        this.activity.setMemberManager(this.memberInfo,this.setManager,this.position);
    }
}

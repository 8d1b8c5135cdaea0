package com.bravatro.hanhan.team.view;

import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.common.widget.dialog.DialogListenerDefaults;
import com.bravatro.xchat_android_core.team.bean.TeamMemberInfo;

/**
 * Confirm-dialog listener holding a TeamMemberListActivity, a member and that member's list
 * position.
 */
public final  class allowed implements DialogManager.OkCancelDialogListener {
    private final /* synthetic */TeamMemberListActivity f$0;
    private final /* synthetic */TeamMemberInfo f$1;
    private final /* synthetic */int f$2;

    public  allowed(TeamMemberListActivity teamMemberListActivity, TeamMemberInfo teamMemberInfo, int position) {
        this.f$0 = teamMemberListActivity;
        this.f$1 = teamMemberInfo;
        this.f$2 = position;
    }

    @Override
    public void onCancel() {
        // Cancel is handed to season.apply with this listener.
        DialogListenerDefaults.apply(this);
    }

    @Override
    public final void onOk() {
        // OK disables the stored member at the stored position.
        this.f$0.disableMember(this.f$1,this.f$2);
    }
}

package com.bravatro.hanhan.team.view;

import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.common.widget.dialog.DialogListenerDefaults;
import com.bravatro.xchat_android_core.team.bean.TeamMemberInfo;

/**
 * Confirm-dialog listener holding a TeamMemberSearchListActivity and one member; no position is
 * kept.
 */
public final  class atlantic implements DialogManager.OkCancelDialogListener {
    private final /* synthetic */TeamMemberSearchListActivity f$0;
    private final /* synthetic */TeamMemberInfo f$1;

    public  atlantic(TeamMemberSearchListActivity teamMemberSearchListActivity, TeamMemberInfo teamMemberInfo) {
        this.f$0 = teamMemberSearchListActivity;
        this.f$1 = teamMemberInfo;
    }

    @Override
    public void onCancel() {
        // Cancel is handed to season.apply with this listener.
        DialogListenerDefaults.apply(this);
    }

    @Override
    public final void onOk() {
        // OK removes the stored member.
        this.f$0.removeMember(this.f$1);
    }
}

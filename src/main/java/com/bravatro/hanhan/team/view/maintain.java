package com.bravatro.hanhan.team.view;

import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.common.widget.dialog.DialogListenerDefaults;
import com.bravatro.xchat_android_core.team.bean.TeamMemberInfo;

/**
 * Confirm-dialog listener holding a TeamMemberSearchListActivity, a member, the setManager flag
 * and the member's list position.
 */
public final  class maintain implements DialogManager.OkCancelDialogListener {
    private final /* synthetic */TeamMemberSearchListActivity f$0;
    private final /* synthetic */TeamMemberInfo f$1;
    private final /* synthetic */boolean f$2;
    private final /* synthetic */int f$3;

    public  maintain(TeamMemberSearchListActivity teamMemberSearchListActivity, TeamMemberInfo teamMemberInfo, boolean setManager, int position) {
        this.f$0 = teamMemberSearchListActivity;
        this.f$1 = teamMemberInfo;
        this.f$2 = setManager;
        this.f$3 = position;
    }

    @Override
    public void onCancel() {
        // Cancel is handed to season.apply with this listener.
        DialogListenerDefaults.apply(this);
    }

    @Override
    public final void onOk() {
        // OK forwards the member, flag and position unchanged to setMemberManager.
        this.f$0.setMemberManager(this.f$1,this.f$2,this.f$3);
    }
}

package com.bravatro.hanhan.team.view;

import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.common.widget.dialog.DialogListenerDefaults;

/**
 * Confirm-dialog listener for NimTeamManagementActivity whose OK quits the team.
 */
public final  class east implements DialogManager.OkCancelDialogListener {
    private final /* synthetic */NimTeamManagementActivity f$0;

    public  east(NimTeamManagementActivity nimTeamManagementActivity) {
        this.f$0 = nimTeamManagementActivity;
    }

    @Override
    public void onCancel() {
        // Cancel is handed to season.apply with this listener.
        DialogListenerDefaults.apply(this);
    }

    @Override
    public final void onOk() {
        this.f$0.quitTeam();
    }
}

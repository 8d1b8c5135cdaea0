/*
 * Routes the answer of an OK/Cancel dialog: OK calls quitTeam on the activity given to the
 * constructor, and cancel is left to DialogListenerDefaults.
 */
package com.bravatro.hanhan.team.view;

import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.common.widget.dialog.DialogListenerDefaults;

public final  class QuitTeamDialogListener implements DialogManager.OkCancelDialogListener {
    /**
     * Held for as long as the listener lives; only onOk uses it.
     */
    private final NimTeamManagementActivity activity;

    public  QuitTeamDialogListener(NimTeamManagementActivity nimTeamManagementActivity) {
        this.activity = nimTeamManagementActivity;
    }

    @Override
    public void onCancel() {
        // Cancel is handed to DialogListenerDefaults.apply with this listener.
        DialogListenerDefaults.apply(this);
    }

    @Override
    public final void onOk() {
        this.activity.quitTeam();
    }
}

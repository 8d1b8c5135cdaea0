/*
 * Dialog callback for the member search screen that removes one member when the user confirms.
 */
package com.bravatro.hanhan.family.view.activity;

import com.bravatro.hanhan.common.widget.dialog.DialogListenerDefaults;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.xchat_android_core.family.bean.FamilyMemberInfo;

public final class SearchRemoveDialogListener implements DialogManager.OkCancelDialogListener {

    private final FamilyMemberSearchActivity activity;
    private final FamilyMemberInfo member;

    public SearchRemoveDialogListener(FamilyMemberSearchActivity activity, FamilyMemberInfo member) {
        this.activity = activity;
        this.member = member;
    }

    @Override
    public void onCancel() {
        // Cancel removes nothing; it delegates to the shared default handling.
        DialogListenerDefaults.apply(this);
    }

    @Override
    public final void onOk() {
        // Removes the member captured at construction through the search activity.
        activity.removeMember(member);
    }
}

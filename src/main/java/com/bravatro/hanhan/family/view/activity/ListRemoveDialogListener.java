/*
 * Dialog callback that removes one member from the member list screen when the user confirms.
 */
package com.bravatro.hanhan.family.view.activity;

import com.bravatro.hanhan.common.widget.dialog.DialogListenerDefaults;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.xchat_android_core.family.bean.FamilyMemberInfo;

public final class ListRemoveDialogListener implements DialogManager.OkCancelDialogListener {

    private final FamilyMemberListActivity activity;
    private final FamilyMemberInfo member;

    public ListRemoveDialogListener(FamilyMemberListActivity activity, FamilyMemberInfo member) {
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
        // Acts on the activity and member captured at construction.
        activity.removeMember(member);
    }
}

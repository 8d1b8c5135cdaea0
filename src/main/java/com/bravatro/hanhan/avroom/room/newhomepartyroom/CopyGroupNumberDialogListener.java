/*
 * Handles an OK/cancel dialog: OK reports a statistics event and shows a success toast, and cancel
 * passes this listener to a shared default handler.
 */
package com.bravatro.hanhan.avroom.room.newhomepartyroom;

import com.bravatro.hanhan.common.widget.dialog.DialogListenerDefaults;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.xchat_android_library.utils.ToastUtils;

class CopyGroupNumberDialogListener implements DialogManager.OkCancelDialogListener {

    CopyGroupNumberDialogListener(NewHomePartyRoomFragment.CopyGroupNumberListener listener) {
    }

    @Override
    public void onOk() {
        StatisticPointUtils.reportEvent("g_room", "whole_wheat_gifts_w", "duplicate_group_number");
        ToastUtils.showToast("复制成功，快去QQ搜索吧！");
    }

    @Override
    public void onCancel() {
        // Cancel runs no logic of its own here; it only passes this instance to the shared default
        // handler.
        DialogListenerDefaults.apply(CopyGroupNumberDialogListener.this);
    }
}

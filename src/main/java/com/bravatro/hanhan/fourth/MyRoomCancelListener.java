package com.bravatro.hanhan.fourth;

import android.content.DialogInterface;

import com.bravatro.hanhan.MainActivity;
import com.bravatro.hanhan.utils.ReportUtil;

class MyRoomCancelListener implements DialogInterface.OnCancelListener {

    MyRoomCancelListener(EnterRoomHelper.OpenRoomHandler handler) {}

    @Override
    public void onCancel(DialogInterface dialog) {
        // Only tabs 0 and 4 report a cancel, each with its own event group. Any other tab reports
        // nothing.
        if (MainActivity.getCurrentTab() == 0) {
            ReportUtil.reportEvent("party_b", "my_room_1", "shut_down");
        } else if (MainActivity.getCurrentTab() == 4) {
            ReportUtil.reportEvent("m_business", "my_room_2", "shut_down");
        }
    }
}

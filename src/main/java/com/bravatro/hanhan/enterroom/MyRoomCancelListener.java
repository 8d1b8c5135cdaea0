/*
 * Reports a "shut_down" statistics event when a my-room dialog is cancelled, choosing the event
 * category by the main activity's current tab; tabs other than 0 and 4 report nothing.
 */
package com.bravatro.hanhan.enterroom;

import android.content.DialogInterface;

import com.bravatro.hanhan.MainActivity;
import com.bravatro.hanhan.utils.StatisticPointUtils;
public class MyRoomCancelListener implements DialogInterface.OnCancelListener {

    /**
     * The helper argument is ignored and nothing is stored.
     */
    public MyRoomCancelListener(EnterRoomHelper handler) {}

    @Override
    public void onCancel(DialogInterface dialog) {
        if (MainActivity.getCurrentTab() == 0) {
            StatisticPointUtils.reportEvent("party_b", "my_room_1", "shut_down");
        } else if (MainActivity.getCurrentTab() == 4) {
            StatisticPointUtils.reportEvent("m_business", "my_room_2", "shut_down");
        }
    }
}

/*
 * Handles a tag picked in the room-change dialog. It first logs a statistics event carrying the
 * tag id, then either shows a switch tip or switches the room tag directly.
 */
package com.bravatro.hanhan.avroom.activity;

import com.bravatro.hanhan.avroom.dialog.ChangeRoomDialog;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.xchat_android_core.room.bean.TagBean;

class ChangeRoomTagListener implements ChangeRoomDialog.TagSelectListener {
    final AVRoomActivity activity;

    ChangeRoomTagListener(AVRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTagSelected(TagBean tag) {
        StatisticPointUtils.reportEventWithDuration("g_room", "room_tag_management", tag.getId(), 1, "0");
        // Tags of switch type 7 go through a tip first instead of switching at once.
        if (tag.getSwitchRoomType() == 7) {
            activity.showSwitchTip(tag);
        } else {
            activity.switchRoomTag(tag);
        }
    }
}

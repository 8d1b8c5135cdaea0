package com.bravatro.hanhan.avroom.room.fmroom;

import com.bravatro.hanhan.avroom.base.BaseRoomView;
import com.bravatro.xchat_android_core.room.bean.RoomGuardList;

public interface FmRoomView extends BaseRoomView {

	/**
	 * Delivers the loaded guard list to the view.
	 */
	void onRoomGuardList(RoomGuardList roomGuardList);

	/**
	 * A mic seat operation for the user at index (-1 is the host seat).
	 */
	void onMicOperate(long uid, int index);

}

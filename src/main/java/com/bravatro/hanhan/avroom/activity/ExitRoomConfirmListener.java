/*
 * Confirm handler for an OK/cancel dialog: pressing OK tells the held AVRoomActivity to exit the
 * room.
 */
package com.bravatro.hanhan.avroom.activity;

import com.bravatro.hanhan.common.widget.dialog.DialogManager;

public final class ExitRoomConfirmListener implements DialogManager.OkCancelDialogListener {
	private final AVRoomActivity activity;

	public ExitRoomConfirmListener(AVRoomActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onOk() {
		activity.exitRoom();
	}
}

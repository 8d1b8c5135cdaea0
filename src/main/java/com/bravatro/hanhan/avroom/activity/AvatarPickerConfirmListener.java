/*
 * Confirm handler for an OK/cancel dialog: pressing OK makes the held RoomSettingActivity open its
 * avatar picker.
 */
package com.bravatro.hanhan.avroom.activity;

import com.bravatro.hanhan.common.widget.dialog.DialogManager;

public final class AvatarPickerConfirmListener implements DialogManager.OkCancelDialogListener {
	private final RoomSettingActivity activity;

	public AvatarPickerConfirmListener(RoomSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onOk() {
		activity.showAvatarPicker();
	}
}

/*
 * RxJava action that dismisses RoomThemeActivity's loading dialog if one is set, then nulls the
 * field so a later run does nothing.
 */
package com.bravatro.hanhan.avroom.activity;

import io.reactivex.functions.Action;

class ClearLoadingAction implements Action {
	final RoomThemeActivity activity;

	ClearLoadingAction(RoomThemeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() throws Exception {
		if (activity.loadingDialog != null) {
			activity.loadingDialog.dismiss();
			activity.loadingDialog = null;
		}
	}
}

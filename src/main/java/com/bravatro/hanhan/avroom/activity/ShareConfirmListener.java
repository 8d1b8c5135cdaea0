package com.bravatro.hanhan.avroom.activity;

import com.bravatro.hanhan.common.widget.dialog.DialogManager;

/**
 * Holds the chosen user so that confirming the share dialog returns them as the activity result
 * and closes the screen.
 */
public final class ShareConfirmListener implements DialogManager.OkCancelDialogListener {
	private final ShareRoomToFriendActivity activity;

	private final String uid;
	private final String nick;

	/**
	 * Instantiates a new Share confirm listener.
	 *
	 * @param activity the activity
	 * @param uid      the uid
	 * @param nick     the nick
	 */
	public ShareConfirmListener(ShareRoomToFriendActivity activity, String uid, String nick) {
		this.activity = activity;
		this.uid = uid;
		this.nick = nick;
	}

	@Override
	public final void onOk() {
		activity.finishWithResult(uid, nick);
	}
}

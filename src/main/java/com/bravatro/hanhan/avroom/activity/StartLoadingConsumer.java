/*
 * Consumer that ignores the Disposable it receives. It shows a fresh LoadingDialog on
 * RoomThemeActivity and keeps it in the shared loadingDialog field.
 */
package com.bravatro.hanhan.avroom.activity;

import com.bravatro.hanhan.ui.widget.LoadingDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class StartLoadingConsumer implements Consumer<Disposable> {
	final RoomThemeActivity activity;

	StartLoadingConsumer(RoomThemeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void accept(Disposable disposable) throws Exception {
		// A dialog already held in the field is overwritten without being dismissed.
		activity.loadingDialog = new LoadingDialog(activity);
		activity.loadingDialog.show();
	}
}

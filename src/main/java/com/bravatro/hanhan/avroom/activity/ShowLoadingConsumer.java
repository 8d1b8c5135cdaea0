/*
 * Consumer that ignores the Disposable it receives. It creates and shows a new LoadingDialog on
 * RoomThemeActivity, storing it where the dismiss actions can later close it.
 */
package com.bravatro.hanhan.avroom.activity;

import com.bravatro.hanhan.ui.widget.LoadingDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class ShowLoadingConsumer implements Consumer<Disposable> {
    final RoomThemeActivity activity;

    ShowLoadingConsumer(RoomThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Disposable disposable) throws Exception {
        // A dialog already held in the field is replaced, not dismissed.
        activity.loadingDialog = new LoadingDialog(activity);
        activity.loadingDialog.show();
    }
}

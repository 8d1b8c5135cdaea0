package com.bravatro.hanhan.common;

import android.app.Dialog;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * Builds the plain two-button dialogs of the account screens.
 */
public class CommonDialogUtils {

    public interface OnFinishListener {
        /**
         * @param isShow true when the confirm button was pressed, false for the cancel button
         * @return true when handled
         */
        boolean onFinish(boolean isShow);
    }

    /**
     * A dialog explaining why permissions are asked for; the caller shows it. Each button closes
     * it and reports its choice to the listener.
     */
    public static Dialog createPermissionDialog(Context context, String title, String content,
                                                String okText, String cancelText, OnFinishListener listener) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton(okText, (dialog, which) -> {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onFinish(true);
                    }
                })
                .setNegativeButton(cancelText, (dialog, which) -> {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onFinish(false);
                    }
                })
                .create();
    }
}

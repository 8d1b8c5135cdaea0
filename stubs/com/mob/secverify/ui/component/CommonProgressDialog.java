// Stand-in for Mob SecVerify one-key login (com.mob.secverify), which no registry serves: the progress dialog of the authorization page (never shown here).
package com.mob.secverify.ui.component;

import android.app.Dialog;

public class CommonProgressDialog {
    private static Dialog dialog;

    public static void dismissProgressDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}

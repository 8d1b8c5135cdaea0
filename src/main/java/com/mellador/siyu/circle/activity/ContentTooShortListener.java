package com.mellador.siyu.circle.activity;

import com.bravatro.hanhan.common.widget.dialog.DialogManager;

/**
 * Shared stateless listener of a publish warning: OK only closes the dialog.
 */
public final class ContentTooShortListener implements DialogManager.OkCancelDialogListener {
   public static final ContentTooShortListener INSTANCE = new ContentTooShortListener();

   private ContentTooShortListener() {
   }

   @Override
   public final void onOk() {
   }
}

/*
 * Stateless singleton dialog callback: confirming clears the publish draft through
 * PublishActivity's static method, while cancelling falls back to the interface's default
 * onCancel.
 */
package com.mellador.siyu.circle.activity;

import com.bravatro.hanhan.common.widget.dialog.DialogManager;

public final class ClearDraftListener implements DialogManager.OkCancelDialogListener {
   public static final ClearDraftListener INSTANCE;

   private ClearDraftListener() {
   }

   @Override
   public void onCancel() {
      DialogManager.OkCancelDialogListener.super.onCancel();
   }

   @Override
   public final void onOk() {
      PublishActivity.clearPublishDraft();
   }

   static {
      // The single instance is built once, when the class loads.
      ClearDraftListener listener = new ClearDraftListener();
      INSTANCE = listener;
   }
}

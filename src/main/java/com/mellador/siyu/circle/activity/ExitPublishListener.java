/*
 * Stateless singleton dialog callback: confirming clears the publish draft through
 * PublishActivity's static method, while cancelling falls back to the interface's default
 * onCancel.
 */
package com.mellador.siyu.circle.activity;

import com.bravatro.hanhan.common.widget.dialog.DialogManager;

public final class ExitPublishListener implements DialogManager.OkCancelDialogListener {
   public static final ExitPublishListener INSTANCE;

   private ExitPublishListener() {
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
      ExitPublishListener listener = new ExitPublishListener();
      INSTANCE = listener;
   }
}

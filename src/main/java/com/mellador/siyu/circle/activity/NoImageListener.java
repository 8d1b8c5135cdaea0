package com.mellador.siyu.circle.activity;

import com.bravatro.hanhan.common.widget.dialog.DialogManager;

/**
 * Shared stateless listener of a publish warning: OK only closes the dialog.
 */
public final class NoImageListener implements DialogManager.OkCancelDialogListener {
   public static final NoImageListener INSTANCE = new NoImageListener();

   private NoImageListener() {
   }

   @Override
   public final void onOk() {
   }
}

/*
 * Dialog listener that, when confirmed, asks BankCardListActivity to make the given card its
 * default. It keeps the activity, card and list position it was built with, and onOk forwards them
 * unchanged.
 */
package com.bravatro.erban.bank_card.activity;

import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.xchat_android_core.pay.bean.BankCardBean;

public final class UnbindConfirmListener implements DialogManager.OkCancelDialogListener {
  private final BankCardListActivity activity;
  private final BankCardBean bean;
  private final int position;

  public UnbindConfirmListener(BankCardListActivity activity, BankCardBean bean, int position) {
    this.activity = activity;
    this.bean = bean;
    this.position = position;
  }

  @Override
  public final void onOk() {
    // The position is passed through so the activity can refer to the same row.
    activity.setDefaultBankCard(bean, position);
  }

  @Override
  public void onCancel() {
    // Cancelling keeps the interface's default behaviour and changes nothing.
    DialogManager.OkCancelDialogListener.super.onCancel();
  }
}

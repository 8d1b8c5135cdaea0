/*
 * Wires the bind activity's six views from the given root view by id: the cancel ImageView, the
 * bind TextView, three EditTexts and the code button. Each is checked for presence and type
 * through findRequiredViewAsType. unbind nulls all six fields so the activity no longer points at
 * the views.
 */
package com.bravatro.erban.bank_card.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.hanhan.R;

public class BankCardBindActivity_ViewBinding implements Unbinder {
  private BankCardBindActivity target;

  @UiThread
  public BankCardBindActivity_ViewBinding(BankCardBindActivity target, View source) {
    // The target is kept so unbind can later clear the same activity's fields.
    this.target = target;

    target.cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'cancel'", ImageView.class);
    target.bindView = Utils.findRequiredViewAsType(source, R.id.tv_bind_bank_card, "field 'bindView'", TextView.class);
    target.etBankCardUserNumber = Utils.findRequiredViewAsType(source, R.id.et_bank_card_number, "field 'etBankCardUserNumber'", EditText.class);
    target.etBankCardUserMobile = Utils.findRequiredViewAsType(source, R.id.et_bank_card_user_mobile, "field 'etBankCardUserMobile'", EditText.class);
    target.etBankCardBindSmsCode = Utils.findRequiredViewAsType(source, R.id.et_bank_card_bind_sms_code, "field 'etBankCardBindSmsCode'", EditText.class);
    target.btnGetSmsCode = Utils.findRequiredViewAsType(source, R.id.btn_get_code, "field 'btnGetSmsCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardBindActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so any later unbind fails fast.
    this.target = null;

    target.cancel = null;
    target.bindView = null;
    target.etBankCardUserNumber = null;
    target.etBankCardUserMobile = null;
    target.etBankCardBindSmsCode = null;
    target.btnGetSmsCode = null;
  }
}

/*
 * Wires the agreement activity's three TextViews from the given root view by id, and clears them
 * again in unbind. findRequiredViewAsType fails at bind time if a view is missing or is not a
 * TextView.
 */
package com.bravatro.erban.bank_card.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.hanhan.R;

public class AddBankCardAgreementActivity_ViewBinding implements Unbinder {
  private AddBankCardAgreementActivity target;

  @UiThread
  public AddBankCardAgreementActivity_ViewBinding(AddBankCardAgreementActivity target,
      View source) {
    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.tv_add_bank_card_agreement_content, "field 'content'", TextView.class);
    target.disagree = Utils.findRequiredViewAsType(source, R.id.tv_disagree, "field 'disagree'", TextView.class);
    target.agree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'agree'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBankCardAgreementActivity target = this.target;
    // unbind works once per binding. A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored reference is cleared before the fields, so the binding no longer holds the
    // activity.
    this.target = null;

    target.content = null;
    target.disagree = null;
    target.agree = null;
  }
}

/*
 * Connects the seven view fields of BankCardListAdapter.ViewHolder to the row views found by id in
 * source, and nulls them in unbind. Each lookup is required: a missing id or a view of the wrong
 * type fails inside Utils, and the field name appears in its message. The binding keeps the holder
 * as target until unbind, and unbind works only once.
 */
package com.bravatro.erban.bank_card.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.hanhan.R;

public class BankCardListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BankCardListAdapter.ViewHolder target;

  @UiThread
  public BankCardListAdapter$ViewHolder_ViewBinding(BankCardListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.iv_bank_card_icon, "field 'icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_name, "field 'name'", TextView.class);
    target.setDefaultView = Utils.findRequiredViewAsType(source, R.id.iv_bank_card_set_default, "field 'setDefaultView'", ImageView.class);
    target.setDefaultTextView = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_set_default, "field 'setDefaultTextView'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_number, "field 'number'", TextView.class);
    target.unbindView = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_unbind, "field 'unbindView'", TextView.class);
    // layout is declared as a plain View, so the untyped lookup is enough; only its background is
    // changed.
    target.layout = Utils.findRequiredView(source, R.id.cl_bank_card_background, "field 'layout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardListAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field keeps the holder from holding onto the row's views after unbinding.
    target.icon = null;
    target.name = null;
    target.setDefaultView = null;
    target.setDefaultTextView = null;
    target.number = null;
    target.unbindView = null;
    target.layout = null;
  }
}

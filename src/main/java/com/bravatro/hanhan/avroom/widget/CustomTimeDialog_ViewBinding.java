/*
 * Wires CustomTimeDialog's views. The constructor looks up editTime and the cancel and OK buttons,
 * and sends both button clicks to onViewClicked through debouncing listeners. It keeps the buttons
 * so that unbind can detach those listeners and clear every reference.
 */
package com.bravatro.hanhan.avroom.widget;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravatro.hanhan.R;

public class CustomTimeDialog_ViewBinding implements Unbinder {
  private CustomTimeDialog target;

  private View cancelView;

  private View okView;

  @UiThread
  public CustomTimeDialog_ViewBinding(CustomTimeDialog target, View source) {
    this.target = target;

    View view1;
    // The findRequired lookups throw if source has no view with that id, so a layout missing one
    // fails at bind time.
    target.editTime = Utils.findRequiredViewAsType(source, R.id.edit_time, "field 'editTime'", EditText.class);
    view1 = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    cancelView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view1 = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
    okView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    CustomTimeDialog target = this.target;
    // Nulling target first makes a second unbind throw instead of touching fields that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTime = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}

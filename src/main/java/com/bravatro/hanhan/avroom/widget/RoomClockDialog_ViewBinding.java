/*
 * ButterKnife view binding for RoomClockDialog. The constructor finds the required radio group and
 * two click views in source, sets radioGroup on the target and routes both clicks to onViewClicked
 * through debouncing listeners. unbind clears the field, the listeners and its own references, and
 * it can run only once.
 */
package com.bravatro.hanhan.avroom.widget;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravatro.hanhan.R;

public class RoomClockDialog_ViewBinding implements Unbinder {

  private RoomClockDialog target;

  private View cancelView;

  private View okView;

  @UiThread
  public RoomClockDialog_ViewBinding(final RoomClockDialog target, View source) {
    this.target = target;

    View view;
    // Throws when a view with the id is missing from source, naming the field in the message.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    cancelView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomClockDialog target = this.target;
    // A second call throws, because the target reference is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}

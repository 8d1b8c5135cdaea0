/*
 * Wires RoomTitleDialogFragment to its layout: the constructor fills the four text fields and
 * routes clicks on the edit, report and cancel views to onViewClicked, and unbind undoes both. The
 * clickable views are kept in fields here so that unbind can remove their listeners, even though
 * the fragment has no field for the cancel view. Only one unbind is allowed per binding.
 */
package com.bravatro.hanhan.avroom.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravatro.hanhan.R;

public class RoomTitleDialogFragment_ViewBinding implements Unbinder {
  private RoomTitleDialogFragment target;

  private View editView;

  private View reportView;

  private View cancelView;

  @UiThread
  public RoomTitleDialogFragment_ViewBinding(final RoomTitleDialogFragment target, View source) {
    this.target = target;

    View view;
    target.tvDialogDesc = Utils.findRequiredViewAsType(source, R.id.tv_dialog_desc, "field 'tvDialogDesc'", TextView.class);
    target.tvTopic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tvTopic'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    editView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before the previous one is
    // handled, so a double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report, "field 'tvReport' and method 'onViewClicked'");
    target.tvReport = Utils.castView(view, R.id.tv_report, "field 'tvReport'", TextView.class);
    reportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tv_cancel is bound only for its click, and the fragment keeps no field for it.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomTitleDialogFragment target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogDesc = null;
    target.tvTopic = null;
    target.tvEdit = null;
    target.tvReport = null;

    // Removing the listeners stops the views from holding on to the fragment through these
    // anonymous classes.
    editView.setOnClickListener(null);
    editView = null;
    reportView.setOnClickListener(null);
    reportView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}

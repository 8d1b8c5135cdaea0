/*
 * Binds InviteSearchActivity's edit text and recycler view from a root view, and wires the back
 * and search views to its onBackClick and onSearchClick. The bound views and listeners are held
 * until unbind clears them, and unbind may run only once.
 */
package com.bravatro.hanhan.ui.search;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravatro.hanhan.R;

public class InviteSearchActivity_ViewBinding implements Unbinder {
  private InviteSearchActivity target;

  private View view7f0a04f5;

  private View view7f0a0ef2;

  @UiThread
  public InviteSearchActivity_ViewBinding(InviteSearchActivity target) {
    // Uses the window's decor view as the root when looking up the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteSearchActivity_ViewBinding(final InviteSearchActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, and the
    // message names the field or method it was for.
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClick'");
    view7f0a04f5 = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a double tap runs
    // the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onSearchClick'");
    view7f0a0ef2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteSearchActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEdit = null;
    target.recyclerView = null;

    // Removing the listeners means the views no longer hold callbacks into the activity.
    view7f0a04f5.setOnClickListener(null);
    view7f0a04f5 = null;
    view7f0a0ef2.setOnClickListener(null);
    view7f0a0ef2 = null;
  }
}

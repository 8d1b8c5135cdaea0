/*
 * Connects RoomMsgActivity to its layout: the constructor looks up four required views by id,
 * stores them in the activity's fields, and attaches a debounced click listener on the root view
 * that calls onViewClicked. unbind reverses this by clearing those fields and the listener. It can
 * run only once, because target is nulled and a second call throws.
 */
package com.bravatro.hanhan.avroom.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.bravatro.hanhan.R;

public class RoomMsgActivity_ViewBinding implements Unbinder {
  private RoomMsgActivity target;

  /**
   * Held so that unbind can remove the click listener it attached.
   */
  private View rootView;

  @UiThread
  public RoomMsgActivity_ViewBinding(final RoomMsgActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at bind time if an id is missing, so layout changes show up right
    // away.
    target.tabLayoutMsg = Utils.findRequiredViewAsType(source, R.id.tab_layout_msg, "field 'tabLayoutMsg'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.mRvLiveList = Utils.findRequiredViewAsType(source, R.id.rv_msg_live_list, "field 'mRvLiveList'", RecyclerView.class);
    target.mLineView = Utils.findRequiredView(source, R.id.view_msg_line, "field 'mLineView'");
    view = Utils.findRequiredView(source, R.id.root_view, "method 'onViewClicked'");
    rootView = view;
    // Debouncing drops a repeated tap that arrives right after the first one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomMsgActivity target = this.target;
    // Target is nulled before the fields are cleared, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayoutMsg = null;
    target.viewpager = null;
    target.mRvLiveList = null;
    target.mLineView = null;

    rootView.setOnClickListener(null);
    rootView = null;
  }
}

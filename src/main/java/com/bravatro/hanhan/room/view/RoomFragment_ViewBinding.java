/*
 * Wires RoomFragment's four bound fields to their views by id when constructed, and sets them back
 * to null in unbind. A required view that is missing or of the wrong type fails at construction,
 * and unbind works only once.
 */
package com.bravatro.hanhan.room.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.magicindicator.MagicIndicator;

public class RoomFragment_ViewBinding implements Unbinder {
  private RoomFragment fragment;

  @UiThread
  public RoomFragment_ViewBinding(RoomFragment fragment, View source) {
    this.fragment = fragment;

    fragment.mIndicator = Utils.findRequiredViewAsType(source, R.id.mi_room_indicator, "field 'mIndicator'", MagicIndicator.class);
    fragment.searchIcon = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'searchIcon'", TextView.class);
    fragment.activityIcon = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_room_pager_activity, "field 'activityIcon'", ImageView.class);
    fragment.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_room, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomFragment fragment = this.fragment;
    // A second unbind throws because the first one already cleared the fragment reference.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");

    this.fragment = null;

    fragment.mIndicator = null;
    fragment.searchIcon = null;
    fragment.activityIcon = null;
    fragment.mViewPager = null;
  }
}

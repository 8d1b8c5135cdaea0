/*
 * Connects RoomLoveRankFragment's view fields to its inflated layout. The constructor looks up
 * each id in the source view, casts it to the field's type and assigns it; unbind sets the same
 * fields back to null. The quoted field descriptions are used in ButterKnife's error message when
 * an id is missing or has the wrong type.
 */
package com.bravatro.hanhan.avroom.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.hanhan.ui.widget.TagsView;

/**
 * One instance serves one bind/unbind cycle of one fragment.
 */
public class RoomLoveRankFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards, which marks the bindings as cleared.
   */
  private RoomLoveRankFragment target;

  @UiThread
  public RoomLoveRankFragment_ViewBinding(RoomLoveRankFragment target, View source) {
    this.target = target;

    // Looks the id up under source and casts the result to the given class.
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mTop1Layout = Utils.findRequiredViewAsType(source, R.id.layout_top_1, "field 'mTop1Layout'", RelativeLayout.class);
    target.mTop1Avatar = Utils.findRequiredViewAsType(source, R.id.iv_top_1_avatar, "field 'mTop1Avatar'", CircleImageView.class);
    target.mTop1Name = Utils.findRequiredViewAsType(source, R.id.top_1_tags_view_name, "field 'mTop1Name'", TagsView.class);
    target.mTop1Level = Utils.findRequiredViewAsType(source, R.id.top_1_tags_view_level, "field 'mTop1Level'", TagsView.class);
    target.mTop1LoveValue = Utils.findRequiredViewAsType(source, R.id.tv_top_1_love_value, "field 'mTop1LoveValue'", TextView.class);
    // The line views are plain View fields, so they are looked up without a cast.
    target.mTop1Line = Utils.findRequiredView(source, R.id.line_top_1, "field 'mTop1Line'");
    target.mTop2Layout = Utils.findRequiredViewAsType(source, R.id.layout_top_2, "field 'mTop2Layout'", RelativeLayout.class);
    target.mTop2Avatar = Utils.findRequiredViewAsType(source, R.id.iv_top_2_avatar, "field 'mTop2Avatar'", CircleImageView.class);
    target.mTop2Name = Utils.findRequiredViewAsType(source, R.id.top_2_tags_view_name, "field 'mTop2Name'", TagsView.class);
    target.mTop2Level = Utils.findRequiredViewAsType(source, R.id.top_2_tags_view_level, "field 'mTop2Level'", TagsView.class);
    target.mTop2LoveValue = Utils.findRequiredViewAsType(source, R.id.tv_top_2_love_value, "field 'mTop2LoveValue'", TextView.class);
    target.mTop2Line = Utils.findRequiredView(source, R.id.line_top_2, "field 'mTop2Line'");
    target.mTop3Layout = Utils.findRequiredViewAsType(source, R.id.layout_top_3, "field 'mTop3Layout'", RelativeLayout.class);
    target.mTop3Avatar = Utils.findRequiredViewAsType(source, R.id.iv_top_3_avatar, "field 'mTop3Avatar'", CircleImageView.class);
    target.mTop3Name = Utils.findRequiredViewAsType(source, R.id.top_3_tags_view_name, "field 'mTop3Name'", TagsView.class);
    target.mTop3Level = Utils.findRequiredViewAsType(source, R.id.top_3_tags_view_level, "field 'mTop3Level'", TagsView.class);
    target.mTop3LoveValue = Utils.findRequiredViewAsType(source, R.id.tv_top_3_love_value, "field 'mTop3LoveValue'", TextView.class);
    target.mTop3Line = Utils.findRequiredView(source, R.id.line_top_3, "field 'mTop3Line'");
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mRoomRankRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_room_rank_list, "field 'mRoomRankRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomLoveRankFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the bindings count as cleared
    // even if a later step fails.
    this.target = null;

    target.mAppBarLayout = null;
    target.mTop1Layout = null;
    target.mTop1Avatar = null;
    target.mTop1Name = null;
    target.mTop1Level = null;
    target.mTop1LoveValue = null;
    target.mTop1Line = null;
    target.mTop2Layout = null;
    target.mTop2Avatar = null;
    target.mTop2Name = null;
    target.mTop2Level = null;
    target.mTop2LoveValue = null;
    target.mTop2Line = null;
    target.mTop3Layout = null;
    target.mTop3Avatar = null;
    target.mTop3Name = null;
    target.mTop3Level = null;
    target.mTop3LoveValue = null;
    target.mTop3Line = null;
    target.mSwipeRefresh = null;
    target.mRoomRankRecycler = null;
  }
}

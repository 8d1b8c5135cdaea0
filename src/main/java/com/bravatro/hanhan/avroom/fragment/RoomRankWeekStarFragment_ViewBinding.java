/*
 * Connects a RoomRankWeekStarFragment to its layout. The constructor finds each tab, gift button,
 * pager and current-user view by id under the given root and writes it into the fragment's fields,
 * and unbind sets those fields back to null. The fragment's listener setup and paging use these
 * fields, so they must be filled before those run.
 */
package com.bravatro.hanhan.avroom.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;

public class RoomRankWeekStarFragment_ViewBinding implements Unbinder {
  /**
   * Bound fragment. It is non-null from the constructor until unbind, which treats null as already
   * released.
   */
  private RoomRankWeekStarFragment target;

  /**
   * Runs on the main thread, and source must be the root that holds every id below. A failing
   * lookup leaves the fields before it already assigned.
   */
  @UiThread
  public RoomRankWeekStarFragment_ViewBinding(RoomRankWeekStarFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or holds another view type. The quoted
    // field name is used only in that error message.
    target.mHalfHourTab = Utils.findRequiredViewAsType(source, R.id.tv_room_rank_half_hour_tab, "field 'mHalfHourTab'", TextView.class);
    target.mWeekStarTab = Utils.findRequiredViewAsType(source, R.id.tv_room_rank_week_star_tab, "field 'mWeekStarTab'", TextView.class);
    target.mInsideRoomTab = Utils.findRequiredViewAsType(source, R.id.tv_room_rank_in_room_tab, "field 'mInsideRoomTab'", TextView.class);
    // Each gift button binds a layout, an image and a text in the same order. The fragment pairs
    // buttons 1 to 3 with pager pages 0 to 2.
    target.mGift1Layout = Utils.findRequiredViewAsType(source, R.id.layout_room_rank_gift_1, "field 'mGift1Layout'", LinearLayout.class);
    target.mGift1Image = Utils.findRequiredViewAsType(source, R.id.iv_room_rank_gift_1, "field 'mGift1Image'", ImageView.class);
    target.mGift1Text = Utils.findRequiredViewAsType(source, R.id.tv_room_rank_gift_1, "field 'mGift1Text'", TextView.class);
    target.mGift2Layout = Utils.findRequiredViewAsType(source, R.id.layout_room_rank_gift_2, "field 'mGift2Layout'", LinearLayout.class);
    target.mGift2Image = Utils.findRequiredViewAsType(source, R.id.iv_room_rank_gift_2, "field 'mGift2Image'", ImageView.class);
    target.mGift2Text = Utils.findRequiredViewAsType(source, R.id.tv_room_rank_gift_2, "field 'mGift2Text'", TextView.class);
    target.mGift3Layout = Utils.findRequiredViewAsType(source, R.id.layout_room_rank_gift_3, "field 'mGift3Layout'", LinearLayout.class);
    target.mGift3Image = Utils.findRequiredViewAsType(source, R.id.iv_room_rank_gift_3, "field 'mGift3Image'", ImageView.class);
    target.mGift3Text = Utils.findRequiredViewAsType(source, R.id.tv_room_rank_gift_3, "field 'mGift3Text'", TextView.class);
    // The pager holds the three ranking sub-fragments that the fragment attaches in initiate.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_room_rank, "field 'mViewPager'", ViewPager.class);
    target.mMineInfoLayout = Utils.findRequiredViewAsType(source, R.id.layout_room_rank_mine_info, "field 'mMineInfoLayout'", LinearLayout.class);
    target.mMineRanking = Utils.findRequiredViewAsType(source, R.id.tv_room_rank_mine_ranking, "field 'mMineRanking'", TextView.class);
    target.mMineRankingTop = Utils.findRequiredViewAsType(source, R.id.tv_room_rank_mine_ranking_top, "field 'mMineRankingTop'", TextView.class);
    target.mMineRankingNotOnTheList = Utils.findRequiredViewAsType(source, R.id.layout_room_rank_mine_ranking_not_on_the_list, "field 'mMineRankingNotOnTheList'", LinearLayout.class);
    target.mMineAvatar = Utils.findRequiredViewAsType(source, R.id.iv_room_rank_mine_avatar, "field 'mMineAvatar'", CircleImageView.class);
    target.mMineTitle = Utils.findRequiredViewAsType(source, R.id.tv_room_rank_mine_title, "field 'mMineTitle'", TextView.class);
    target.mMineValue = Utils.findRequiredViewAsType(source, R.id.tv_room_rank_mine_value, "field 'mMineValue'", TextView.class);
  }

  /**
   * Overrides must call this one, as CallSuper marks.
   */
  @Override
  @CallSuper
  public void unbind() {
    RoomRankWeekStarFragment target = this.target;
    // Calling unbind a second time throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, which marks the binding as used.
    this.target = null;

    // Nulls every field that the constructor assigned, including the pager, so the fragment stops
    // holding these views after this call.
    target.mHalfHourTab = null;
    target.mWeekStarTab = null;
    target.mInsideRoomTab = null;
    target.mGift1Layout = null;
    target.mGift1Image = null;
    target.mGift1Text = null;
    target.mGift2Layout = null;
    target.mGift2Image = null;
    target.mGift2Text = null;
    target.mGift3Layout = null;
    target.mGift3Image = null;
    target.mGift3Text = null;
    target.mViewPager = null;
    target.mMineInfoLayout = null;
    target.mMineRanking = null;
    target.mMineRankingTop = null;
    target.mMineRankingNotOnTheList = null;
    target.mMineAvatar = null;
    target.mMineTitle = null;
    target.mMineValue = null;
  }
}

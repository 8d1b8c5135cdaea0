/*
 * Connects a RoomRankRoomInsideDataFragment to its layout. The constructor looks up each view by
 * id under the given root and stores it in the matching field of the fragment, and unbind clears
 * those fields again. The binder keeps its fragment in target between those two calls, and unbind
 * may run only once for each binding.
 */
package com.bravatro.hanhan.avroom.fragment;

import android.view.View;
import android.widget.LinearLayout;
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
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.hanhan.ui.widget.TagsView;

public class RoomRankRoomInsideDataFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binder fills. The constructor sets it and unbind sets it to null;
   * unbind then uses that null value to detect a second call.
   */
  private RoomRankRoomInsideDataFragment target;

  /**
   * Runs on the main thread, and source must be the inflated root that holds every id below. The
   * fields are assigned in order, so a lookup that fails partway leaves the earlier fields already
   * set.
   */
  @UiThread
  public RoomRankRoomInsideDataFragment_ViewBinding(RoomRankRoomInsideDataFragment target,
      View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws when the id is absent or the view has a
    // different type. The quoted field name is used only in that error message.
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mTop1Layout = Utils.findRequiredViewAsType(source, R.id.layout_top_1, "field 'mTop1Layout'", RelativeLayout.class);
    target.mTop1Avatar = Utils.findRequiredViewAsType(source, R.id.iv_top_1_avatar, "field 'mTop1Avatar'", CircleImageView.class);
    target.mTop1Name = Utils.findRequiredViewAsType(source, R.id.top_1_tags_view_name, "field 'mTop1Name'", TagsView.class);
    target.mTop1Level = Utils.findRequiredViewAsType(source, R.id.top_1_tags_view_level, "field 'mTop1Level'", TagsView.class);
    // Each of the three top slots binds the same views in the same order: a layout, an avatar,
    // name and level tags, and a value text. Another slot would need ids and fields in this same
    // pattern.
    target.mTop1Value = Utils.findRequiredViewAsType(source, R.id.tv_top_1_value, "field 'mTop1Value'", TextView.class);
    target.mTop2Layout = Utils.findRequiredViewAsType(source, R.id.layout_top_2, "field 'mTop2Layout'", RelativeLayout.class);
    target.mTop2Avatar = Utils.findRequiredViewAsType(source, R.id.iv_top_2_avatar, "field 'mTop2Avatar'", CircleImageView.class);
    target.mTop2Name = Utils.findRequiredViewAsType(source, R.id.top_2_tags_view_name, "field 'mTop2Name'", TagsView.class);
    target.mTop2Level = Utils.findRequiredViewAsType(source, R.id.top_2_tags_view_level, "field 'mTop2Level'", TagsView.class);
    target.mTop2Value = Utils.findRequiredViewAsType(source, R.id.tv_top_2_value, "field 'mTop2Value'", TextView.class);
    target.mTop3Layout = Utils.findRequiredViewAsType(source, R.id.layout_top_3, "field 'mTop3Layout'", RelativeLayout.class);
    target.mTop3Avatar = Utils.findRequiredViewAsType(source, R.id.iv_top_3_avatar, "field 'mTop3Avatar'", CircleImageView.class);
    target.mTop3Name = Utils.findRequiredViewAsType(source, R.id.top_3_tags_view_name, "field 'mTop3Name'", TagsView.class);
    target.mTop3Level = Utils.findRequiredViewAsType(source, R.id.top_3_tags_view_level, "field 'mTop3Level'", TagsView.class);
    target.mTop3Value = Utils.findRequiredViewAsType(source, R.id.tv_top_3_value, "field 'mTop3Value'", TextView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mRoomRankRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_room_rank_list, "field 'mRoomRankRecycler'", RecyclerView.class);
    // The current user's row is bound through two separate containers under different ids, a
    // RelativeLayout and a LinearLayout, along with its own avatar, nick, value and ranking views.
    target.mRlMineInfo = Utils.findRequiredViewAsType(source, R.id.rl_rank_mine_info, "field 'mRlMineInfo'", RelativeLayout.class);
    target.mMineInfo = Utils.findRequiredViewAsType(source, R.id.ll_rank_mine_info, "field 'mMineInfo'", LinearLayout.class);
    target.mMineAvatar = Utils.findRequiredViewAsType(source, R.id.iv_room_rank_mine_avatar, "field 'mMineAvatar'", AvatarView.class);
    target.mMineNick = Utils.findRequiredViewAsType(source, R.id.tv_room_rank_mine_nick, "field 'mMineNick'", TextView.class);
    target.mMineValue = Utils.findRequiredViewAsType(source, R.id.tv_room_rank_mine_value, "field 'mMineValue'", TextView.class);
    target.mMineRanking = Utils.findRequiredViewAsType(source, R.id.tv_room_rank_mine_ranking, "field 'mMineRanking'", TextView.class);
  }

  /**
   * Subclasses that override this must call through to it, as CallSuper marks.
   */
  @Override
  @CallSuper
  public void unbind() {
    RoomRankRoomInsideDataFragment target = this.target;
    // A second call to unbind finds target already null and throws, so each binding is released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before any field is touched, so the binding already counts as
    // released while the fields are cleared.
    this.target = null;

    // Nulls every field that the constructor set, so the fragment no longer holds these views
    // after this call.
    target.mAppBarLayout = null;
    target.mTop1Layout = null;
    target.mTop1Avatar = null;
    target.mTop1Name = null;
    target.mTop1Level = null;
    target.mTop1Value = null;
    target.mTop2Layout = null;
    target.mTop2Avatar = null;
    target.mTop2Name = null;
    target.mTop2Level = null;
    target.mTop2Value = null;
    target.mTop3Layout = null;
    target.mTop3Avatar = null;
    target.mTop3Name = null;
    target.mTop3Level = null;
    target.mTop3Value = null;
    target.mSwipeRefresh = null;
    target.mRoomRankRecycler = null;
    target.mRlMineInfo = null;
    target.mMineInfo = null;
    target.mMineAvatar = null;
    target.mMineNick = null;
    target.mMineValue = null;
    target.mMineRanking = null;
  }
}

/*
 * Connects RoomRankWeekStarSubFragment's view fields to the views of its inflated layout and later
 * disconnects them. The constructor looks up each id in source, checks the view's class and writes
 * the view into the matching field of target, and unbind nulls the same fields. Binding must come
 * first, and unbind can run only once per binding, because it clears its own target reference and
 * throws on a second call. Between the two calls the fragment can use its fields; after unbind
 * they are all null.
 */
package com.bravatro.hanhan.avroom.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;

public class RoomRankWeekStarSubFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are written; it is null once unbind has run, which is how a repeated
   * unbind is detected.
   */
  private RoomRankWeekStarSubFragment target;

  @UiThread
  public RoomRankWeekStarSubFragment_ViewBinding(RoomRankWeekStarSubFragment target, View source) {
    this.target = target;

    // The quoted text is used only in that error message, to say which field failed.
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mTop2Layout = Utils.findRequiredViewAsType(source, R.id.layout_room_rank_top_2, "field 'mTop2Layout'", RelativeLayout.class);
    target.mTop2AvatarDF = Utils.findRequiredViewAsType(source, R.id.iv_room_rank_top_2_avatar_default, "field 'mTop2AvatarDF'", ImageView.class);
    target.mTop2Avatar = Utils.findRequiredViewAsType(source, R.id.iv_room_rank_top_2_avatar, "field 'mTop2Avatar'", CircleImageView.class);
    target.mTop2Nick = Utils.findRequiredViewAsType(source, R.id.tv_room_rank_top_2_nick, "field 'mTop2Nick'", TextView.class);
    target.mTop2ID = Utils.findRequiredViewAsType(source, R.id.tv_room_rank_top_2_id, "field 'mTop2ID'", TextView.class);
    target.mTop2Value = Utils.findRequiredViewAsType(source, R.id.tv_room_rank_top_2_value, "field 'mTop2Value'", TextView.class);
    target.mTop1Layout = Utils.findRequiredViewAsType(source, R.id.layout_room_rank_top_1, "field 'mTop1Layout'", RelativeLayout.class);
    target.mTop1AvatarDF = Utils.findRequiredViewAsType(source, R.id.iv_room_rank_top_1_avatar_default, "field 'mTop1AvatarDF'", ImageView.class);
    target.mTop1Avatar = Utils.findRequiredViewAsType(source, R.id.iv_room_rank_top_1_avatar, "field 'mTop1Avatar'", CircleImageView.class);
    target.mTop1Nick = Utils.findRequiredViewAsType(source, R.id.tv_room_rank_top_1_nick, "field 'mTop1Nick'", TextView.class);
    target.mTop1ID = Utils.findRequiredViewAsType(source, R.id.tv_room_rank_top_1_id, "field 'mTop1ID'", TextView.class);
    target.mTop1Value = Utils.findRequiredViewAsType(source, R.id.tv_room_rank_top_1_value, "field 'mTop1Value'", TextView.class);
    target.mTop3Layout = Utils.findRequiredViewAsType(source, R.id.layout_room_rank_top_3, "field 'mTop3Layout'", RelativeLayout.class);
    target.mTop3AvatarDF = Utils.findRequiredViewAsType(source, R.id.iv_room_rank_top_3_avatar_default, "field 'mTop3AvatarDF'", ImageView.class);
    target.mTop3Avatar = Utils.findRequiredViewAsType(source, R.id.iv_room_rank_top_3_avatar, "field 'mTop3Avatar'", CircleImageView.class);
    target.mTop3Nick = Utils.findRequiredViewAsType(source, R.id.tv_room_rank_top_3_nick, "field 'mTop3Nick'", TextView.class);
    target.mTop3ID = Utils.findRequiredViewAsType(source, R.id.tv_room_rank_top_3_id, "field 'mTop3ID'", TextView.class);
    target.mTop3Value = Utils.findRequiredViewAsType(source, R.id.tv_room_rank_top_3_value, "field 'mTop3Value'", TextView.class);
    target.mRoomRankRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_room_rank_list, "field 'mRoomRankRecycler'", RecyclerView.class);
    target.mNoDataLayout = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'mNoDataLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomRankWeekStarSubFragment target = this.target;
    // Clearing target before nulling the fields means any later unbind fails at once with this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected while the fragment object itself may
    // still be alive.
    target.mAppBarLayout = null;
    target.mTop2Layout = null;
    target.mTop2AvatarDF = null;
    target.mTop2Avatar = null;
    target.mTop2Nick = null;
    target.mTop2ID = null;
    target.mTop2Value = null;
    target.mTop1Layout = null;
    target.mTop1AvatarDF = null;
    target.mTop1Avatar = null;
    target.mTop1Nick = null;
    target.mTop1ID = null;
    target.mTop1Value = null;
    target.mTop3Layout = null;
    target.mTop3AvatarDF = null;
    target.mTop3Avatar = null;
    target.mTop3Nick = null;
    target.mTop3ID = null;
    target.mTop3Value = null;
    target.mRoomRankRecycler = null;
    target.mNoDataLayout = null;
  }
}

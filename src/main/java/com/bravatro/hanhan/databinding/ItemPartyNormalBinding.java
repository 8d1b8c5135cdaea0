/*
 * Declares the base binding for a party-room list row. It exposes four views that
 * ItemPartyNormalBindingImpl fills from a FunRoomInfo, held in mFunRoomInfo. The constructor
 * passes the component, root and local field count to ViewDataBinding and then stores those views.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.common.svga.RvSVGAImageView;
import com.bravatro.hanhan.ui.widget.DMTextView;
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo;

public abstract class ItemPartyNormalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout membersLayout;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final DMTextView onlineCountView;

  @NonNull
  public final TextView titleView;

  /**
   * Holds the row's current data. The subclass setter writes it before it marks the binding dirty.
   */
  @Bindable
  protected FunRoomInfo mFunRoomInfo;

  protected ItemPartyNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout membersLayout, ImageView ivAvatar, RvSVGAImageView ivRoomPking, ImageView live,
      LinearLayout llRoomTypeTag, DMTextView onlineCountView, TextView tvHot,
      TextView tvRoomTypeTag, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.membersLayout = membersLayout;
    this.ivAvatar = ivAvatar;
    this.onlineCountView = onlineCountView;
    this.titleView = titleView;
  }
}

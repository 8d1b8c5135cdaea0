/*
 * Gives typed, final references to ten views of a layout, among them a CircleImageView, a
 * TitleBar, two plain Views and a RecyclerView, along with one bindable click listener. setClick
 * is abstract, so storing the listener and flagging the change belong to a subclass; getClick
 * returns the stored field.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.common.widget.CircleImageView;

public abstract class ActivityLuckyMoneyDetailBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TitleBar headerView;

  /**
   * Typed only as View, so callers must cast before using any subclass API.
   */
  @NonNull
  public final View layoutNotReceived;

  @NonNull
  public final View layoutReceived;

  @NonNull
  public final RecyclerView rvMembers;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMoneyName;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvReceivedAmount;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Null until setClick stores a value.
   */
  @Bindable
  protected OnClickListener mClick;

  /**
   * Arguments arrive in the same order the fields are declared, and each is stored without checks.
   */
  protected ActivityLuckyMoneyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar,
      TitleBar headerView,
      View layoutNotReceived,
      View layoutReceived,
      RecyclerView rvMembers,
      TextView tvMessage,
      TextView tvMoneyName,
      TextView tvNick,
      TextView tvReceivedAmount,
      TextView tvSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.headerView = headerView;
    this.layoutNotReceived = layoutNotReceived;
    this.layoutReceived = layoutReceived;
    this.rvMembers = rvMembers;
    this.tvMessage = tvMessage;
    this.tvMoneyName = tvMoneyName;
    this.tvNick = tvNick;
    this.tvReceivedAmount = tvReceivedAmount;
    this.tvSubTitle = tvSubTitle;
  }

  public abstract void setClick(@Nullable OnClickListener click);

  @Nullable
  public OnClickListener getClick() {
    return mClick;
  }
}

/*
 * Gives typed access to the views of one layout: three RecyclerViews, seven TextViews and a plain
 * View, all final and marked non-null. A subclass finds the views and passes them to the protected
 * constructor. The constructor hands the binding component, root and observable-field count to
 * ViewDataBinding, then stores each view in the field of the same name.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogShareBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFriend;

  @NonNull
  public final RecyclerView rvPlatform;

  @NonNull
  public final RecyclerView rvShareType;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvInAppShare;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvQqZone;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvWeixin;

  @NonNull
  public final TextView tvWeixinpy;

  @NonNull
  public final View viewShareTypeLine;

  /**
   * DialogShareBindingImpl passes 0 for _localFieldCount because the layout has no observable
   * fields. Each view argument is stored without a null check, so the caller must supply every
   * view in parameter order.
   */
  protected DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFriend,
      RecyclerView rvPlatform,
      RecyclerView rvShareType,
      TextView tvDelete,
      TextView tvInAppShare,
      TextView tvQq,
      TextView tvQqZone,
      TextView tvReport,
      TextView tvWeixin,
      TextView tvWeixinpy,
      View viewShareTypeLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFriend = rvFriend;
    this.rvPlatform = rvPlatform;
    this.rvShareType = rvShareType;
    this.tvDelete = tvDelete;
    this.tvInAppShare = tvInAppShare;
    this.tvQq = tvQq;
    this.tvQqZone = tvQqZone;
    this.tvReport = tvReport;
    this.tvWeixin = tvWeixin;
    this.tvWeixinpy = tvWeixinpy;
    this.viewShareTypeLine = viewShareTypeLine;
  }
}

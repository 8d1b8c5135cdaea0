/*
 * Stores four view handles as public final fields: a divider View, an ImageView, a RecyclerView
 * and a TextView. The protected constructor sets them once from views that the concrete subclass
 * maps out of the inflated layout.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutRoomMoreBinding extends ViewDataBinding {
  @NonNull
  public final View dividerLine;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView tvTitle;

  protected LayoutRoomMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerLine,
      ImageView ivTips,
      RecyclerView listView,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerLine = dividerLine;
    this.ivTips = ivTips;
    this.listView = listView;
    this.tvTitle = tvTitle;
  }
}

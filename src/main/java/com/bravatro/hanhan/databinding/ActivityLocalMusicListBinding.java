/*
 * Abstract holder for a layout with back and more icons, a background image, an empty-state
 * container and a RecyclerView, kept as public final fields. It also holds a bindable click
 * listener, and the concrete subclass applies that listener to the views.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityLocalMusicListBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final LinearLayout emptyBg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView ivMore;

  /**
   * Held here and read by the subclass's executeBindings; change it through setClickListener so
   * that a rebind is requested.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  protected ActivityLocalMusicListBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView imageBg, LinearLayout emptyBg, ImageView ivBack, ImageView imageBgTop,
      RecyclerView recyclerView, ImageView ivMore, RelativeLayout titleLayout, View transparentView) {
    super(bindingComponent, root, localFieldCount);
    this.imageBg = imageBg;
    this.emptyBg = emptyBg;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.ivMore = ivMore;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}

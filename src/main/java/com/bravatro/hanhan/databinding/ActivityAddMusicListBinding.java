/*
 * Abstract binding exposing nine of a layout's views, mostly clickable icons and texts plus a list
 * and an empty-state layout. It also holds a click listener that the subclass must store through
 * setClickListener. The constructor receives thirteen views but keeps only nine; imageBg,
 * musicBoxLayout, titleLayout and transparentView are not stored.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityAddMusicListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView artistName;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final LinearLayout emptyBg;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView songName;

  @Bindable
  protected View.OnClickListener clickListener;

  protected ActivityAddMusicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, TextView artistName, ImageView imageBackground, LinearLayout emptyBg,
      ImageView leftIcon, ImageView imageBg, ImageView rightIcon, LinearLayout musicBoxLayout,
      ImageView moreIcon, RecyclerView recyclerView, TextView songName, RelativeLayout titleLayout,
      View transparentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.artistName = artistName;
    this.imageBackground = imageBackground;
    this.emptyBg = emptyBg;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.moreIcon = moreIcon;
    this.recyclerView = recyclerView;
    this.songName = songName;
  }

  /**
   * Callers holding this type set the listener here; the subclass stores it, marks it dirty and
   * requests a rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}

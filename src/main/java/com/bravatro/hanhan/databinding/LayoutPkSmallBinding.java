/*
 * Declares the binding for a small PK layout. It exposes the root RelativeLayout, a content
 * LinearLayout, a MaxHeightRecyclerView, a time text view, a seek bar, a FrameLayout and an
 * ImageView, each set once by the protected constructor. It declares no bindable values.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.mellador.siyu.circle.widget.MaxHeightRecyclerView;

public abstract class LayoutPkSmallBinding extends ViewDataBinding {
  /**
   * Holds the FrameLayout with id fl_seek (slot 4), not the layout root, which is
   * rootRelativeLayout.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final ImageView animationView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rootRelativeLayout;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView timeText;

  /**
   * Several fields take different names from their parameters: ivAnim becomes animationView,
   * llContent becomes contentLayout, sbTwo becomes seekBar and tvTime becomes timeText.
   */
  protected LayoutPkSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootFrame, ImageView ivAnim, LinearLayout llContent,
      MaxHeightRecyclerView recyclerView, RelativeLayout rootRelativeLayout, SeekBar sbTwo,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
    this.animationView = ivAnim;
    this.contentLayout = llContent;
    this.recyclerView = recyclerView;
    this.rootRelativeLayout = rootRelativeLayout;
    this.seekBar = sbTwo;
    this.timeText = tvTime;
  }
}

/*
 * Abstract binding for the room "more" dialog. It exposes its views and has no bindable variables.
 * The views form an option list, a playing section with its own list, a loading bar, and an error
 * box with a retry button.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogRoomMoreBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout errorBox;

  @NonNull
  public final RelativeLayout boxRoomMorePlaying;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final LinearLayout rvOptList;

  @NonNull
  public final RecyclerView rvPlaying;

  /**
   * The subclass passes the root view as rootFrame, so rootFrame and the binding's root are the
   * same view.
   */
  protected DialogRoomMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout errorBox, RelativeLayout boxRoomMorePlaying, Button retryButton,
      FrameLayout rootFrame, ProgressBar loadingBar, LinearLayout rvOptList,
      RecyclerView rvPlaying, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorBox = errorBox;
    this.boxRoomMorePlaying = boxRoomMorePlaying;
    this.retryButton = retryButton;
    this.rootFrame = rootFrame;
    this.loadingBar = loadingBar;
    this.rvOptList = rvOptList;
    this.rvPlaying = rvPlaying;
  }
}

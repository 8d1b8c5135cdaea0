/*
 * Holds three views of an enter-room dialog: a BottomView, an ImageView named topIcon and a plain
 * View named topView.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.bravatro.hanhan.avroom.widget.BottomView;

public abstract class DialogEnterRoomBinding extends ViewDataBinding {
  @NonNull
  public final BottomView bottomView;

  @NonNull
  public final ImageView topIcon;

  @NonNull
  public final View topView;

  /**
   * Subclasses must supply the views in the order bottomView, topIcon, topView; each is stored as
   * given.
   */
  protected DialogEnterRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomView bottomView,
      ImageView topIcon,
      View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.topIcon = topIcon;
    this.topView = topView;
  }
}

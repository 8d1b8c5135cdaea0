/*
 * Abstract binding for a layout whose one named child is the MusicPlayerView with id right_layout;
 * it is exposed as the final field rightLayout, which is set once in the constructor.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutRoomTitleNormalBinding extends ViewDataBinding {
  @NonNull
  public final com.bravatro.hanhan.audio.widget.MusicPlayerView rightLayout;

  protected LayoutRoomTitleNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.bravatro.hanhan.audio.widget.MusicPlayerView rightLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightLayout = rightLayout;
  }
}

/*
 * Adds static entry points that inflate or bind the blind-date room layout and return the result
 * as this binding type.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bravatro.hanhan.R;

/**
 * Views of the blind-date room that the fragment reaches by field: the container the match animation is added to and the gift effect view.
 */
public abstract class FragmentRoomBlinddateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout svgaContainer;

  @NonNull
  public final com.bravatro.hanhan.avroom.widget.GiftAnimEffectView giftEffectView;

  protected FragmentRoomBlinddateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout svgaContainer,
      com.bravatro.hanhan.avroom.widget.GiftAnimEffectView giftEffectView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.svgaContainer = svgaContainer;
    this.giftEffectView = giftEffectView;
  }

  @NonNull
  public static FragmentRoomBlinddateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_room_blinddate, root, attachToRoot);
  }

  @NonNull
  public static FragmentRoomBlinddateBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_room_blinddate, null, false);
  }

  /**
   * Wraps a view already inflated from this layout; DataBindingUtil.bind returns the binding for
   * the layout that view was built from.
   */
  public static FragmentRoomBlinddateBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

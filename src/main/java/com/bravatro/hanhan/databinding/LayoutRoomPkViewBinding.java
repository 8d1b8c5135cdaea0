/*
 * Typed handle for layout_room_pk_view with one field, a PkSmallView. The static inflate and bind
 * methods go through DataBindingUtil, which returns the concrete binding built from the inflated
 * root.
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
 * Room PK view; the root view itself is the PK view.
 */
public abstract class LayoutRoomPkViewBinding extends ViewDataBinding {
  @NonNull
  public final com.bravatro.hanhan.avroom.pk.PkSmallView pkView;

  protected LayoutRoomPkViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.bravatro.hanhan.avroom.pk.PkSmallView pkView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pkView = pkView;
  }

  @NonNull
  public static LayoutRoomPkViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; otherwise root, if given, only
    // supplies layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.layout_room_pk_view, root, attachToRoot);
  }

  @NonNull
  public static LayoutRoomPkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_room_pk_view, null, false);
  }

  public static LayoutRoomPkViewBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, with the return type inferred.
    return DataBindingUtil.bind(view);
  }
}

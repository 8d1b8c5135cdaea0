/*
 * Typed handle for layout_room_fm_content that exposes a single FmAudienceView. The inflate and
 * bind methods route through DataBindingUtil, which builds the concrete binding and feeds the
 * mapped view into the protected constructor.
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
 * Content part of the FM room, holding the audience list view.
 */
public abstract class LayoutRoomFmContentBinding extends ViewDataBinding {
  @NonNull
  public final com.bravatro.hanhan.ui.widget.FmAudienceView contentView;

  protected LayoutRoomFmContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.bravatro.hanhan.ui.widget.FmAudienceView contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
  }

  @NonNull
  public static LayoutRoomFmContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_room_fm_content, root, attachToRoot);
  }

  @NonNull
  public static LayoutRoomFmContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return DataBindingUtil.inflate(inflater, R.layout.layout_room_fm_content, null, false);
  }

  public static LayoutRoomFmContentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout; the result type comes from inference.
    return DataBindingUtil.bind(view);
  }
}

/*
 * Gives the party room fragment typed access to its inflated views: the included title header as
 * its own binding, and the left constraint layout. The static inflate methods build it from the
 * fragment_room_homeparty layout, and bind wraps an existing view. In every case DataBindingUtil
 * picks the concrete subclass that fills these fields.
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
 * Views of the party room that the fragment reaches by field: the included title header and the left part of the title row.
 */
public abstract class FragmentRoomHomepartyBinding extends ViewDataBinding {
  @NonNull
  public final com.bravatro.hanhan.databinding.LayoutRoomTitleNormalBinding header;

  @NonNull
  public final com.bravatro.hanhan.common.widget.SizeChangeConstraintLayout leftLayout;

  protected FragmentRoomHomepartyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.bravatro.hanhan.databinding.LayoutRoomTitleNormalBinding header,
      com.bravatro.hanhan.common.widget.SizeChangeConstraintLayout leftLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    // Registers the header as a contained binding, so its rebind requests are forwarded to this
    // binding instead of being scheduled on their own.
    setContainedBinding(this.header);
    this.leftLayout = leftLayout;
  }

  @NonNull
  public static FragmentRoomHomepartyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_room_homeparty, root, attachToRoot);
  }

  @NonNull
  public static FragmentRoomHomepartyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no layout params are produced from a root, so the caller must attach the
    // returned view and set its layout params.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_room_homeparty, null, false);
  }

  public static FragmentRoomHomepartyBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

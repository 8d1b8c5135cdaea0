/*
 * Exposes the FM room's views and two included bindings, and offers static inflate and bind
 * helpers for R.layout.fragment_room_fm. The constructor registers both included bindings as
 * contained bindings. The contribute list is held as a ViewStubProxy, whose view and binding exist
 * only after the stub is inflated.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import com.bravatro.hanhan.R;

/**
 * Views of the FM room: the included content and title info layouts, the title row parts the fragment lays out itself and the contribute list stub.
 */
public abstract class FragmentRoomFmBinding extends ViewDataBinding {
  @NonNull
  public final com.bravatro.hanhan.databinding.LayoutRoomFmContentBinding contentLayout;

  @NonNull
  public final com.bravatro.hanhan.databinding.LayoutRoomTitleFmBinding roomInfoLayout;

  @NonNull
  public final android.widget.LinearLayout roomNameLayout;

  @NonNull
  public final com.opensource.svgaplayer.SVGAImageView svgaRoomTitle;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout onlinePeopleLayout;

  @NonNull
  public final android.widget.TextView onlinePeopleTitle;

  @NonNull
  public final android.widget.ImageView onlinePeopleIcon;

  /**
   * A proxy rather than a view: the stub's real content appears only after inflation, so code must
   * check for it before use.
   */
  @NonNull
  public final ViewStubProxy contributeListStub;

  @NonNull
  public final android.view.View contributeEntry;

  @NonNull
  public final android.view.View roomExtraView;

  protected FragmentRoomFmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.bravatro.hanhan.databinding.LayoutRoomFmContentBinding contentLayout,
      com.bravatro.hanhan.databinding.LayoutRoomTitleFmBinding roomInfoLayout,
      android.widget.LinearLayout roomNameLayout,
      com.opensource.svgaplayer.SVGAImageView svgaRoomTitle,
      androidx.constraintlayout.widget.ConstraintLayout onlinePeopleLayout,
      android.widget.TextView onlinePeopleTitle,
      android.widget.ImageView onlinePeopleIcon,
      ViewStubProxy contributeListStub,
      android.view.View contributeEntry,
      android.view.View roomExtraView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    // Ties the included binding to this one as its container; it must follow the field assignment,
    // since it reads this.contentLayout.
    setContainedBinding(this.contentLayout);
    this.roomInfoLayout = roomInfoLayout;
    setContainedBinding(this.roomInfoLayout);
    this.roomNameLayout = roomNameLayout;
    this.svgaRoomTitle = svgaRoomTitle;
    this.onlinePeopleLayout = onlinePeopleLayout;
    this.onlinePeopleTitle = onlinePeopleTitle;
    this.onlinePeopleIcon = onlinePeopleIcon;
    this.contributeListStub = contributeListStub;
    this.contributeEntry = contributeEntry;
    this.roomExtraView = roomExtraView;
  }

  @NonNull
  public static FragmentRoomFmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_room_fm, root, attachToRoot);
  }

  @NonNull
  public static FragmentRoomFmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout parameters and is not attached.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_room_fm, null, false);
  }

  public static FragmentRoomFmBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from this layout.
    return DataBindingUtil.bind(view);
  }
}

/*
 * Exposes the game room's views and the included PK view binding, and offers static inflate and
 * bind helpers for R.layout.fragment_room_game. The constructor stores each view and registers
 * pkLayout as a contained binding right after assigning it, tying the included layout to this one
 * as its container.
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
 * Views of the game room: the bottom bar, the included PK view, the game page container, the drawer and the toolbar row a button is added to.
 */
public abstract class FragmentRoomGameBinding extends ViewDataBinding {
  /**
   * The implementing class fills this from the view with id bottom_view.
   */
  @NonNull
  public final com.bravatro.hanhan.avroom.widget.BottomView bottomBar;

  @NonNull
  public final com.bravatro.hanhan.databinding.LayoutRoomPkViewBinding pkLayout;

  @NonNull
  public final android.widget.EditText inputEdit;

  @NonNull
  public final android.widget.FrameLayout gameContainer;

  @NonNull
  public final android.view.View musicView;

  @NonNull
  public final android.view.View musicPermissionView;

  /**
   * The implementing class fills this from the view with id dl_room.
   */
  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;

  @NonNull
  public final android.view.View toolbarEndView;

  @NonNull
  public final android.view.View toolbarRowView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout toolbarLayout;

  /**
   * Arguments are positional and several share the type View, so a swap still compiles but wires
   * the wrong view.
   */
  protected FragmentRoomGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.bravatro.hanhan.avroom.widget.BottomView bottomBar,
      com.bravatro.hanhan.databinding.LayoutRoomPkViewBinding pkLayout,
      android.widget.EditText inputEdit,
      android.widget.FrameLayout gameContainer,
      android.view.View musicView,
      android.view.View musicPermissionView,
      androidx.drawerlayout.widget.DrawerLayout drawerLayout,
      android.view.View toolbarEndView,
      android.view.View toolbarRowView,
      androidx.constraintlayout.widget.ConstraintLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.pkLayout = pkLayout;
    // Needs the field already set, since it reads this.pkLayout.
    setContainedBinding(this.pkLayout);
    this.inputEdit = inputEdit;
    this.gameContainer = gameContainer;
    this.musicView = musicView;
    this.musicPermissionView = musicPermissionView;
    this.drawerLayout = drawerLayout;
    this.toolbarEndView = toolbarEndView;
    this.toolbarRowView = toolbarRowView;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static FragmentRoomGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; otherwise root only supplies layout
    // parameters.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_room_game, root, attachToRoot);
  }

  @NonNull
  public static FragmentRoomGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the view unattached.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_room_game, null, false);
  }

  public static FragmentRoomGameBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from this layout.
    return DataBindingUtil.bind(view);
  }
}

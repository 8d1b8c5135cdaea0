/*
 * Abstract binding for a screen with a pull-to-refresh list. It exposes the root layout, the
 * recycler view and the swipe layout, and declares a nullable Boolean visible variable that the
 * subclass applies.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class NimSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @Bindable
  protected Boolean mVisible;

  /**
   * The ImageView and TextView arguments are accepted but not stored. swipeRefresh is filled from
   * the swipeRecentContacts argument.
   */
  protected NimSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView emptyBg1, TextView messageListEmptyHint,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRecentContacts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRecentContacts;
  }

  public abstract void setVisible(@Nullable Boolean visible);
}

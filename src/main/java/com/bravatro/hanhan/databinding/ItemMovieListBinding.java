/*
 * Holds the swipe-menu layout of a movie-list row as a public field so callers can reach it
 * directly. The concrete subclass binds the row's title text.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public abstract class ItemMovieListBinding extends ViewDataBinding {
  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  protected ItemMovieListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeMenuLayout swipeMenuLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeMenuLayout = swipeMenuLayout;
  }
}

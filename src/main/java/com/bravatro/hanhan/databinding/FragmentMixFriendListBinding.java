/*
 * Declares view handles for a searchable, refreshable list layout and a bindable MixFriendVM. The
 * views are a root layout, the list, a search input, a refresh control and an empty-state text.
 * The constructor stores them once in final fields, and a concrete subclass implements
 * setViewModel.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravatro.hanhan.common.widget.StatusLayout;
import com.bravatro.hanhan.home.viewmodel.MixFriendVM;

public abstract class FragmentMixFriendListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView emptyText;

  /**
   * Written through setViewModel, which the subclass implements, and kept protected so that
   * subclass can read it while binding.
   */
  @Bindable
  protected MixFriendVM mViewModel;

  /**
   * Subclasses pass their views by position, so the parameter order here must match theirs.
   */
  protected FragmentMixFriendListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, LinearLayout searchLayout,
      RecyclerView recyclerView, EditText searchInput, ImageView clearIcon,
      StatusLayout statusLayout, SwipeRefreshLayout swipeRefresh, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.searchInput = searchInput;
    this.swipeRefresh = swipeRefresh;
    this.emptyText = emptyText;
  }

  public abstract void setViewModel(@Nullable MixFriendVM viewModel);
}

/*
 * Abstract binding for the weekly-bill search screen. It exposes the back and clear icons, the
 * result list, the search edit text, the refresh layout, the cancel text and a search button as
 * final fields set once by the constructor. It holds the click listener that a concrete subclass
 * stores when setClickListener is called through the abstract method below.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityTeamWeeklyBillSearchBinding extends ViewDataBinding {

  @NonNull
  public final TextView searchButton;
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView cancelText;

  /**
   * A subclass writes this in setClickListener; subclasses can read it when attaching listeners.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Arguments are assigned by name, not by position in the field list. A subclass must pass each
   * view in the slot whose parameter name matches it.
   */
  protected ActivityTeamWeeklyBillSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIcon, ImageView clearIcon, RecyclerView recyclerView,
      EditText searchEdit, ImageView searchIcon, SmartRefreshLayout refreshLayout,
      TextView cancelText, TextView searchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchButton = searchButton;
    this.backIcon = backIcon;
    this.clearIcon = clearIcon;
    this.recyclerView = recyclerView;
    this.searchEdit = searchEdit;
    this.refreshLayout = refreshLayout;
    this.cancelText = cancelText;
  }

  /**
   * Implemented by the concrete subclass.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}

/*
 * Abstract binding for the team-member search screen. It exposes the back and clear icons, the
 * result list, the search and input edit texts, the cancel text and a search button as final
 * fields. It holds the click listener that the concrete class stores and binds onto views.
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

public abstract class ActivityTeamMemberSearchListBinding extends ViewDataBinding {

  @NonNull
  public final TextView searchButton;

  @NonNull
  public final EditText searchInput;
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final TextView cancelText;

  /**
   * The concrete class writes this in setClickListener and reads it in executeBindings to attach
   * it to views.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * The parameter order differs from the field order. Subclasses must pass views matching these
   * parameter names, not the field declarations.
   */
  protected ActivityTeamMemberSearchListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIcon, ImageView clearIcon, RecyclerView recyclerView,
      EditText searchEdit, ImageView searchIcon, TextView cancelText, TextView searchButton, EditText searchInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchButton = searchButton;
    this.searchInput = searchInput;
    this.backIcon = backIcon;
    this.clearIcon = clearIcon;
    this.recyclerView = recyclerView;
    this.searchEdit = searchEdit;
    this.cancelText = cancelText;
  }

  /**
   * Reached through setVariable with id 17.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}

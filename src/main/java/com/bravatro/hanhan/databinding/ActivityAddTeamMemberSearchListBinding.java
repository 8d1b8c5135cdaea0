/*
 * Declares the views of the add-member search screen that callers reach directly (the clear icon,
 * the result list and the search input) plus a bindable click handler; the implementation class
 * fills the views through this constructor and applies the handler.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityAddTeamMemberSearchListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final EditText searchInput;

  @Bindable
  protected OnClickListener mClickHandler;

  protected ActivityAddTeamMemberSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clearIcon,
      RecyclerView resultList,
      EditText searchInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearIcon = clearIcon;
    this.resultList = resultList;
    this.searchInput = searchInput;
  }

  public abstract void setClickHandler(@Nullable OnClickListener clickHandler);

  /**
   * Returns the handler the subclass's setter last stored, null until one is set.
   */
  @Nullable
  public OnClickListener getClickHandler() {
    return mClickHandler;
  }
}

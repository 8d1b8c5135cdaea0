/*
 * Declares the search-video screen binding, with a bindable SearchVideoVm field and public final
 * handles to the result list, search input, search label and cancel label. All are assigned once
 * by the constructor from views the subclass supplies.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.avroom.activity.SearchVideoActivity;

public abstract class ActivitySearchVideoBinding extends ViewDataBinding {

  /**
   * Protected and bindable; this class declares no setter for it.
   */
  @Bindable
  protected SearchVideoActivity.SearchVideoVm viewModel;
  @NonNull
  public final RecyclerView searchResultList;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TextView btnCancel;

  /**
   * Arguments arrive by position, so the list, search label, input and cancel label must be passed
   * in exactly this order.
   */
  protected ActivitySearchVideoBinding(final Object _bindingComponent, final View _root,
    final int _localFieldCount, final RecyclerView searchResultList, final TextView tvSearch,final EditText searchInput,
    final TextView btnCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchResultList = searchResultList;
    this.tvSearch = tvSearch;
    this.searchInput = searchInput;
    this.btnCancel = btnCancel;
  }
}

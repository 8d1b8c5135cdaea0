/*
 * Holds the views of a link-line dialog: two Buttons, a RecyclerView and a title TextView. It also
 * holds a RoomFmLinkLineVm, which subclasses store through the abstract setViewModel. getViewModel
 * returns the last stored model, which is null until one is set.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bravatro.hanhan.avroom.viewmodel.RoomFmLinkLineVm;

public abstract class DialogFmLinkLineBinding extends ViewDataBinding {
  @NonNull
  public final Button joinLinkLine;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected RoomFmLinkLineVm mViewModel;

  @NonNull
  public final Button confirmButton;

  /**
   * confirmButton comes last in the parameter list though it is assigned first; each argument goes
   * to the same-named field.
   */
  protected DialogFmLinkLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button joinLinkLine,
      RecyclerView recyclerView,
      TextView tvTitle,
      Button confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.joinLinkLine = joinLinkLine;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable RoomFmLinkLineVm viewModel);

  @Nullable
  public RoomFmLinkLineVm getViewModel() {
    return mViewModel;
  }
}

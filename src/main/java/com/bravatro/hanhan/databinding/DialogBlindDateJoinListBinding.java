/*
 * Declares the binding type for the dialog_blind_date_join_list layout. Six views are exposed as
 * public final fields, and a bindable click listener is held for a subclass to apply. The static
 * inflate and bind methods go through DataBindingUtil, which returns the concrete implementation
 * typed as this class; setClickListener is left abstract for that implementation.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bravatro.hanhan.R;

public abstract class DialogBlindDateJoinListBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final RadioGroup genderGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView selectAllText;

  @NonNull
  public final ImageView showCheckIcon;

  @NonNull
  public final TextView waitingTitle;

  /**
   * Written by the subclass's setClickListener and read back by getClickListener. It is null until
   * a listener is set.
   */
  @Bindable
  protected OnClickListener mClickListener;

  /**
   * Receives the views the subclass has already resolved from the mapped array. _localFieldCount
   * is the number of observables the subclass watches.
   */
  protected DialogBlindDateJoinListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmButton,
      RadioGroup genderGroup,
      RecyclerView recyclerView,
      TextView selectAllText,
      ImageView showCheckIcon,
      TextView waitingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.genderGroup = genderGroup;
    this.recyclerView = recyclerView;
    this.selectAllText = selectAllText;
    this.showCheckIcon = showCheckIcon;
    this.waitingTitle = waitingTitle;
  }

  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static DialogBlindDateJoinListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root view is not added to it.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_blind_date_join_list, root, attachToRoot);
  }

  @NonNull
  public static DialogBlindDateJoinListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root view gets no parent-derived layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_blind_date_join_list, null, false);
  }

  public static DialogBlindDateJoinListBinding bind(@NonNull View view) {
    // Returns the binding already attached to the view if there is one. Otherwise it builds one
    // from the view, which has to be the root of this layout.
    return DataBindingUtil.bind(view);
  }
}

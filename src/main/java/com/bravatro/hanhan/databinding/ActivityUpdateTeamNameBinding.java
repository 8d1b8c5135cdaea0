/*
 * Base binding for the team name edit layout. It exposes the name field and constraint root as
 * final fields assigned once in the constructor. It also holds the bindable click listener, whose
 * setter the concrete subclass implements so the change can be marked and rebound.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.mellador.siyu.circle.widget.TEditText;

public abstract class ActivityUpdateTeamNameBinding extends ViewDataBinding {
  @NonNull
  public final TEditText contentEdit;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Written by the subclass's setClick. Read back unchanged by getClick, possibly null.
   */
  @Bindable
  protected OnClickListener mClick;

  protected ActivityUpdateTeamNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TEditText contentEdit,
      ConstraintLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEdit = contentEdit;
    this.rootView = rootView;
  }

  public abstract void setClick(@Nullable OnClickListener click);

  @Nullable
  public OnClickListener getClick() {
    return mClick;
  }
}

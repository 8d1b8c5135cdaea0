/*
 * Holds the nine views of the convene dialog for direct use by callers and offers static ways to
 * obtain a binding. inflate creates the layout R.layout.dialog_convene through DataBindingUtil,
 * optionally under a parent, and bind wraps a view already inflated from that layout. The
 * constructor only stores the views passed in by the subclass, and no variables are declared.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bravatro.hanhan.R;

public abstract class DialogConveneBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView btnHint;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTotalPeople;

  @NonNull
  public final TextView vTip;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  protected DialogConveneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnClose,
      Button btnConfirm,
      TextView btnHint,
      RecyclerView recyclerView,
      TextView tvEmpty,
      TextView tvTotalPeople,
      TextView vTip,
      View viewBottom,
      View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.btnHint = btnHint;
    this.recyclerView = recyclerView;
    this.tvEmpty = tvEmpty;
    this.tvTotalPeople = tvTotalPeople;
    this.vTip = vTip;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the returned binding's root
   * is not added to it.
   */
  @NonNull
  public static DialogConveneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_convene, root, attachToRoot);
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the root gets no
   * parent layout parameters.
   */
  @NonNull
  public static DialogConveneBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_convene, null, false);
  }

  public static DialogConveneBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

/*
 * Exposes an EditText and four TextViews of one layout as final fields, and holds the layout's one
 * variable, an OnClickListener. Subclasses supply the views through the constructor and implement
 * setClickListener. That method must store the listener in mClickListener for getClickListener to
 * return it.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogShareHomeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvPublish;

  @Bindable
  protected OnClickListener mClickListener;

  protected DialogShareHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent,
      TextView tv1,
      TextView tv2,
      TextView tv3,
      TextView tvPublish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvPublish = tvPublish;
  }

  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }
}

/*
 * Holds typed references to a feedback layout's count label, text input and title bar, plus a
 * bindable click listener. The subclass stores the listener through setClick, and getClick reads
 * it back.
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
import com.bravatro.hanhan.base.TitleBar;

public abstract class ActivityRoomFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final TextView countText;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TitleBar titleBar;

  /**
   * May be null. Nothing in this class applies it to a view.
   */
  @Bindable
  protected OnClickListener mClick;

  protected ActivityRoomFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countText,
      EditText editText,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countText = countText;
    this.editText = editText;
    this.titleBar = titleBar;
  }

  public abstract void setClick(@Nullable OnClickListener click);

  @Nullable
  public OnClickListener getClick() {
    return mClick;
  }
}

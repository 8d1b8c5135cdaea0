/*
 * Declares the binding for the room title and description editor. It exposes the two text inputs,
 * their count labels and the title bar as public final fields, set once by the constructor, and
 * subclasses must supply setClickListener.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.base.TitleBar;

public abstract class ActivityRoomTitleEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDesc;
  @NonNull
  public final EditText etTitle;
  @NonNull
  public final TitleBar titleBar;
  @NonNull
  public final TextView tvDescCount;
  @NonNull
  public final TextView tvTitleCount;

  /**
   * Subclasses pass the views in this positional order. Swapping the two EditText or two TextView
   * arguments would still compile but bind each field to the wrong view.
   */
  protected ActivityRoomTitleEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDesc, EditText etTitle, TitleBar titleBar, TextView tvDescCount,
      TextView tvTitleCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDesc = etDesc;
    this.etTitle = etTitle;
    this.titleBar = titleBar;
    this.tvDescCount = tvDescCount;
    this.tvTitleCount = tvTitleCount;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}

/*
 * Declares the register screen's binding type: typed view references plus one bindable click
 * listener, which callers reach through the abstract setClickListener. The constructor stores
 * several views under ordinal field names rather than their parameter names, so the mapping below
 * is how to tell which view is which.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.base.TitleBar;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstCodeTextView, TextView loginTextView, LinearLayout rootLayout,
      EditText firstEditText, EditText secondEditText, EditText thirdEditText,
      ImageView passwordShowImageView, ImageView userImageView, TitleBar titleBar,
      TextView verifyTextView, TextView registerTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The mapping is: firstTextView holds firstCodeTextView, secondTextView holds loginTextView,
    // firstImageView holds passwordShowImageView, secondImageView holds userImageView,
    // thirdTextView holds verifyTextView and fourthTextView holds registerTextView. The three
    // EditTexts keep their names.
    this.firstTextView = firstCodeTextView;
    this.secondTextView = loginTextView;
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.thirdEditText = thirdEditText;
    this.firstImageView = passwordShowImageView;
    this.secondImageView = userImageView;
    this.thirdTextView = verifyTextView;
    this.fourthTextView = registerTextView;
  }

  @Bindable
  protected View.OnClickListener mClickListener;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final EditText firstEditText;

  @NonNull
  public final EditText secondEditText;

  @NonNull
  public final EditText thirdEditText;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}

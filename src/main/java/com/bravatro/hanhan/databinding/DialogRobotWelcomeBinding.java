/*
 * Abstract binding for a robot welcome dialog. It keeps references to its named views and holds a
 * bindable view model, which a subclass binds to the views through setRobotWelcomeVm. Only the
 * views exposed as fields can be reached from outside; the rest stay private in the subclass.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.avroom.viewmodel.RobotWelcomeVm;

public abstract class DialogRobotWelcomeBinding extends ViewDataBinding {

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText etWelcome;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView tvAddNick;

  @NonNull
  public final TextView tvSave;

  /**
   * The subclass's inverse listeners read this on every text edit, so replacing it changes which
   * model receives typed text.
   */
  @Bindable
  protected RobotWelcomeVm robotWelcomeVm;

  @NonNull
  public final TextView mentionButton;

  @NonNull
  public final EditText welcomeEdit;

  @NonNull
  public final TextView saveButton;

  protected DialogRobotWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, EditText etWelcome, ImageView closeIcon, TextView tvAddNick,
      TextView tvSave, TextView mentionButton, EditText welcomeEdit, TextView saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mentionButton = mentionButton;
    this.welcomeEdit = welcomeEdit;
    this.saveButton = saveButton;
    this.checkbox = checkbox;
    this.etWelcome = etWelcome;
    this.closeIcon = closeIcon;
    this.tvAddNick = tvAddNick;
    this.tvSave = tvSave;
  }

  public abstract void setRobotWelcomeVm(@Nullable RobotWelcomeVm robotWelcomeVm);

}

/*
 * Base binding for the PK setup dialog. It exposes the microphone list, a mode radio button, an
 * option group view, five further radio buttons, the team-mode layout, a topic input and a sponsor
 * text view. Two bindable values sit beside them: a click listener and a ticket-mode flag. Each
 * has an abstract setter the subclass implements so changes reach its dirty flags.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogPkBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView micList;

  @NonNull
  public final RadioButton modeOption;

  /**
   * Typed as a plain View, so callers needing group behaviour must cast it.
   */
  @NonNull
  public final View optionGroup;

  @NonNull
  public final RadioButton rbDiy;

  @NonNull
  public final RadioButton rbFive;

  @NonNull
  public final RadioButton rbTen;

  @NonNull
  public final RadioButton rbThree;

  @NonNull
  public final RadioButton rbTwenty;

  @NonNull
  public final LinearLayout teamModeLayout;

  @NonNull
  public final EditText topicInput;

  @NonNull
  public final TextView tvSponsor;

  @Bindable
  protected OnClickListener mClickListener;

  /**
   * A primitive, so it is false until setTicketMode is called; getTicketMode returns it directly.
   */
  @Bindable
  protected boolean mTicketMode;

  protected DialogPkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView micList,
      RadioButton modeOption,
      View optionGroup,
      RadioButton rbDiy,
      RadioButton rbFive,
      RadioButton rbTen,
      RadioButton rbThree,
      RadioButton rbTwenty,
      LinearLayout teamModeLayout,
      EditText topicInput,
      TextView tvSponsor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.micList = micList;
    this.modeOption = modeOption;
    this.optionGroup = optionGroup;
    this.rbDiy = rbDiy;
    this.rbFive = rbFive;
    this.rbTen = rbTen;
    this.rbThree = rbThree;
    this.rbTwenty = rbTwenty;
    this.teamModeLayout = teamModeLayout;
    this.topicInput = topicInput;
    this.tvSponsor = tvSponsor;
  }

  /**
   * The implementation assigns this listener to many of the dialog's views when it rebinds.
   */
  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setTicketMode(@Nullable boolean ticketMode);

  @Nullable
  public boolean getTicketMode() {
    return mTicketMode;
  }
}

/*
 * Holds the four views of the room password dialog as public final fields, assigned once from a
 * subclass that supplies them in clearBtn, confirmBtn, numText, phoneEdit order.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogRoomPwdBinding extends ViewDataBinding {
  @NonNull
  public final View clearBtn;

  @NonNull
  public final View confirmBtn;

  @NonNull
  public final TextView numText;

  @NonNull
  public final EditText phoneEdit;

  protected DialogRoomPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View clearBtn,
      View confirmBtn,
      TextView numText,
      EditText phoneEdit) {
    // localFieldCount goes straight to ViewDataBinding, which sizes its observable-field tracking
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.clearBtn = clearBtn;
    this.confirmBtn = confirmBtn;
    this.numText = numText;
    this.phoneEdit = phoneEdit;
  }
}

/*
 * Abstract binding base for a single help-voice text line, holding the bound content string for
 * the subclass to set and render.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHelpVoiceBinding extends ViewDataBinding {
  @Bindable
  protected String mContent;

  protected ItemHelpVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

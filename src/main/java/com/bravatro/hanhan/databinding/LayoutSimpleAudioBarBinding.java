/*
 * Abstract binding for a layout with one named TextView, exposed as the final field textView. The
 * constructor assigns it once, and the class adds no variables.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutSimpleAudioBarBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  protected LayoutSimpleAudioBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}

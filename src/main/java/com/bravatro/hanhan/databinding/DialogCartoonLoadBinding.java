/*
 * Gives callers the SVGA animation view of the cartoon-loading dialog. The subclass constructor
 * sets the field once, and the binding holds no variables.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class DialogCartoonLoadBinding extends ViewDataBinding {
  @NonNull
  public final SVGAImageView svgaImage;

  protected DialogCartoonLoadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SVGAImageView svgaImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.svgaImage = svgaImage;
  }
}

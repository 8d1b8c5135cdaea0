/*
 * Exposes one SVGAImageView, svgaGuestCard, from the guest-card dialog layout.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class DialogGuestCardBinding extends ViewDataBinding {
  @NonNull
  public final SVGAImageView svgaGuestCard;

  /**
   * Subclasses pass the found SVGAImageView, which is kept in the final field.
   */
  protected DialogGuestCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SVGAImageView svgaGuestCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.svgaGuestCard = svgaGuestCard;
  }
}

/*
 * Holds the view references for a dialog layout whose one exposed child is an SVGA animation view.
 * A subclass supplies the view, and the layout has no bindable variables.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class DialogHitMonsterNoticeBinding extends ViewDataBinding {
  @NonNull
  public final SVGAImageView svgaNotice;

  protected DialogHitMonsterNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SVGAImageView svgaNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.svgaNotice = svgaNotice;
  }
}

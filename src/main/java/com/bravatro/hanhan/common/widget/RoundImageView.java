/*
 * Image view whose corners follow the image_rounded_normal shape style. All three constructors run
 * the same setup after the superclass constructor, so views built in code and views inflated from
 * XML get the same shape.
 */
package com.bravatro.hanhan.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.bravatro.hanhan.R;

public class RoundImageView extends ShapeableImageView {
  public RoundImageView(Context context) {
    super(context);
    init();
  }

  /**
   * The shape model is built from the style resource with no default style override (0). Because
   * this runs after super, it replaces any shape the XML attributes set.
   */
  private void init() {
    setShapeAppearanceModel(
            ShapeAppearanceModel.builder(getContext(), R.style.image_rounded_normal, 0).build());
  }

  public RoundImageView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public RoundImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }
}

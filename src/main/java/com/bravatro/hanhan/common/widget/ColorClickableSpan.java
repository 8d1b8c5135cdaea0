/*
 * Abstract clickable span that paints its text in a given color and underlines it when built with
 * a color, and applies no link styling when built without one.
 */
package com.bravatro.hanhan.common.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

public abstract class ColorClickableSpan extends ClickableSpan {
  private final Integer color;

  public ColorClickableSpan() {
    this(null);
  }

  @Override
  public void updateDrawState(@NonNull TextPaint ds) {
    // A null color skips both steps, and since the superclass method is not called, the text keeps
    // the paint's own color with no underline.
    if (color != null) {
      ds.setColor(color);
      ds.setUnderlineText(true);
    }
  }

  public ColorClickableSpan(@ColorInt Integer color) {
    this.color = color;
  }
}

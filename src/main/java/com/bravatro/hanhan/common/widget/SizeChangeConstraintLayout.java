/*
 * ConstraintLayout that notifies one optional listener each time its size changes. The listener
 * receives no sizes, only the notice.
 */
package com.bravatro.hanhan.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class SizeChangeConstraintLayout extends ConstraintLayout {

  /**
   * Only one listener is held; setting another replaces it, and null stops the notices.
   */
  private SizeChangeListener listener;

  public SizeChangeConstraintLayout(@NonNull Context context) {
    super(context);
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    // The superclass runs first, so the listener sees the layout already at its new size.
    super.onSizeChanged(w, h, oldw, oldh);
    if (listener != null) {
      listener.onSizeChanged2();
    }
  }

  public void setSizeChangeListener(SizeChangeListener listener) {
    this.listener = listener;
  }

  public interface SizeChangeListener {
    void onSizeChanged2();
  }

  public SizeChangeConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public SizeChangeConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}

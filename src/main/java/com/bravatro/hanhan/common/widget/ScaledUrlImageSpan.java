/*
 * Image span that shows a placeholder drawable, loads an image from a URL, and swaps the image in
 * at a fixed height with a width that keeps its aspect ratio. The constructor starts the load. The
 * Glide listener computes the width, replaces the drawable on the main thread and resets the
 * TextView's text so layout asks getSize and draw again. getSize reserves the drawable's width
 * plus 3dp and reshapes the line metrics around the image, and draw places it by the chosen
 * alignment.
 */
package com.bravatro.hanhan.common.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bravatro.hanhan.ui.widget.marqueeview.Utils;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.config.BasicConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.Single;

import java.lang.ref.WeakReference;

/**
 * 图片高度已经确定，通过Url异步加载,加载成功后重新缩放图片大小. 图片宽度等比缩放.
 * <p>
 * 图片相较于文字垂直居中
 */
public class ScaledUrlImageSpan extends ImageSpan {
  private String url;
  /**
   * Weak so that a span kept inside text does not hold the view alive; every use checks for a
   * cleared reference.
   */
  private WeakReference<TextView> textViewRef;
  private int height;
  /**
   * Stays 0 until an image arrives; it is then derived from height and the image's aspect ratio.
   */
  private int width;
  private Drawable drawable;
  private boolean loading;

  public ScaledUrlImageSpan(Drawable drawable,TextView textView, String url, int dipHeight) {
    super(drawable);
    this.url = url;
    this.textViewRef = new WeakReference<>(textView);
    this.height = dipHeight;
    this.drawable = drawable;

    loadImage();
  }

  @Override
  public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint p) {
    Drawable b = getDrawable();
    if (b == null) return;

    canvas.save();

    Paint.FontMetricsInt fm = p.getFontMetricsInt();
    // The default places the drawable's bottom on the line bottom. Baseline alignment lifts it by
    // the descent. Any other alignment that is not bottom keeps this default position.
    int transY = bottom - b.getBounds().bottom;

    if (mVerticalAlignment == ALIGN_BASELINE) {
      transY -= fm.descent;
    } else if (mVerticalAlignment == ALIGN_BOTTOM) {
      // Centers the image on the midpoint of ascent and descent, for example y=100, ascent -28,
      // descent 7 gives (107+72)/2=89; a 40px-high image then starts at 89-20=69.
      transY = (y + fm.descent + y + fm.ascent) / 2 - b.getBounds().bottom / 2;
    }

    canvas.translate(x, transY);
    b.draw(canvas);
    canvas.restore();
  }

  @Override
  public Drawable getDrawable() {
    return drawable;
  }

  @Override
  public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
    Drawable d = getDrawable();
    if (d == null) return 0;

    Rect rect = d.getBounds();
    if (fm != null) {
      Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
      int fmPaintHeight = pfm.bottom - pfm.top;
      int drHeight = rect.bottom - rect.top;
      int drHalfHeight = drHeight / 2;
      int overlap = fmPaintHeight / 4;
      // center the drawable on the baseline, shifted up by a quarter of the line height
      int fmAboveBaseline = -(drHalfHeight + overlap);
      int fmBelowBaseline = drHalfHeight - overlap;
      fm.top = fm.ascent = fmAboveBaseline;
      fm.bottom = fm.descent = fmBelowBaseline;
    }

    // The reserved width is the bounds' right edge plus a 3dp gap after the image.
    return rect.right + Utils.dip2px(BasicConfig.INSTANCE.getAppContext(), 3f);
  }

  private void loadImage() {
    // Blocks a second request while one is pending; both callbacks clear the flag.
    if (loading) return;

    // With no URL or no live TextView, nothing is requested and the placeholder stays.
    if (TextUtils.isEmpty(url) || textViewRef.get() == null)
      return;

    loading = true;
    ImageLoadUtils.loadPicAsync(textViewRef.get().getContext(), url, new RequestListener<Drawable>() {
      @Override
      public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        loading = false;
        // Returning false lets Glide run its normal failure handling.
        return false;
      }

      @Override
      public boolean onResourceReady(Drawable r, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        loading = false;
        if (r == null) {
          return true;
        } else {
          // Example: a 200x100 image gives scale 0.5, so a height of 40 gives a width of 80. A
          // zero intrinsic width gives an infinite scale and a width of 0.
          float scale = (0f + r.getIntrinsicHeight()) / r.getIntrinsicWidth();
          width = Math.round(height / scale);

          TextView textView = textViewRef.get();
          if (textView == null) return true;

          // The drawable and its bounds are changed only on the main thread. Off it, a one-item
          // Single moves the same three steps onto the main thread.
          if (Looper.getMainLooper().equals(Looper.myLooper())) {
            drawable = r;
            drawable.setBounds(0, 0, width, height);
            // Setting the text to itself makes the TextView rebuild its layout, which calls
            // getSize and draw again with the new bounds.
            textView.setText(textView.getText());
          } else {
            Single.just("")
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new Consumer<String>() {
                @Override
                public void accept(String s) throws Exception {

                  drawable = r;
                  drawable.setBounds(0, 0, width, height);
                  textView.setText(textView.getText());
                }
              });
          }

          // Returning true tells Glide the resource was handled here, so the target does not
          // receive it.
          return true;
        }
      }
    });
  }
}

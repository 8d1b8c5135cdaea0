/*
 * Image span that shows a placeholder at a fixed width and height, loads an image from a URL into
 * a bare Glide Target, and swaps the result in at the same fixed size. No aspect ratio is kept:
 * the loaded image is stretched to the given bounds. The constructor with a URL sizes the
 * placeholder and starts the load, and on success the TextView's text is reset so layout calls
 * getSize and draw again. The one-argument constructor starts no load and leaves the drawable's
 * bounds as they are.
 */
package com.bravatro.hanhan.common.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.bravatro.hanhan.ui.widget.marqueeview.Utils;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.config.BasicConfig;

import java.lang.ref.WeakReference;

/**
 * 图片相较于文字垂直居中
 */
public class UrlImageSpan extends ImageSpan {
  private int width;
  private int height;
  private String url;
  private WeakReference<TextView> textViewRef;
  private Drawable drawable;
  private boolean loading;

  /**
   * No URL or view is stored, so this span never loads and only shows the given drawable at its
   * existing bounds.
   */
  public UrlImageSpan(Drawable drawable) {
    super(drawable);
    this.drawable = drawable;
  }

  @Override
  public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top,
                   int y, int bottom, @NonNull Paint p) {
    Drawable b = getDrawable();
    if (b == null) return;

    canvas.save();

    Paint.FontMetricsInt fm = p.getFontMetricsInt();
    // The default puts the drawable's bottom on the line bottom, and baseline alignment lifts it
    // by the descent.
    int transY = bottom - b.getBounds().bottom;

    if (mVerticalAlignment == ALIGN_BASELINE) {
      transY -= fm.descent;
    } else if (mVerticalAlignment == ALIGN_BOTTOM) {
      // Centers on the midpoint of ascent and descent, for example y=50, ascent -20, descent 6
      // gives (56+30)/2=43; a 24px image then starts at 31.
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
      // Example: a 24px drawable with paint top -20 and bottom 4 gives overlap 6, ascent -18 and
      // descent 6.
      int fmBelowBaseline = drHalfHeight - overlap;
      fm.top = fm.ascent = fmAboveBaseline;
      fm.bottom = fm.descent = fmBelowBaseline;
    }

    // With constructor bounds, this is the given width plus a 3dp gap.
    return rect.right + Utils.dip2px(BasicConfig.INSTANCE.getAppContext(), 3f);
  }

  public UrlImageSpan(Drawable drawable, TextView textView, String url, int width, int height) {
    super(drawable);
    this.url = url;
    this.textViewRef = new WeakReference<>(textView);
    this.width = width;
    this.height = height;
    this.drawable = drawable;
    // The placeholder is given the final size before the load starts, so the text keeps the same
    // spacing when the image arrives.
    getDrawable().setBounds(0,0, width, height);
    loadImage();
  }

  private void loadImage() {
    // Blocks a second request while one is pending; both the failure and success callbacks clear
    // the flag.
    if (loading) return;

    // With no URL or no live TextView, the placeholder stays.
    if (TextUtils.isEmpty(url) || textViewRef.get() == null) return;

    loading = true;
    // The width and height go to the loader. The Target's size, request and lifecycle hooks are
    // left empty, and getRequest reports no request.
    ImageLoadUtils.loadPicAsync(textViewRef.get().getContext(), url, width, height, new Target<Drawable>() {
      @Override
      public void onLoadStarted(@Nullable Drawable placeholder) {

      }

      @Override
      public void onLoadFailed(@Nullable Drawable errorDrawable) {
        loading = false;
      }

      @Override
      public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        loading = false;
        TextView textView = textViewRef.get();
        // A cleared TextView ends the update and the span keeps the placeholder.
        if (textView == null || resource == null) return;
        drawable = resource;
        drawable.setBounds(0, 0, width, height);
        // Setting the text to itself rebuilds the layout so the new drawable is measured and
        // drawn.
        textView.setText(textView.getText());
      }

      @Override
      public void onLoadCleared(@Nullable Drawable placeholder) {

      }

      @Override
      public void getSize(@NonNull SizeReadyCallback cb) {

      }

      @Override
      public void removeCallback(@NonNull SizeReadyCallback cb) {

      }

      @Nullable
      @Override
      public Request getRequest() {
        return null;
      }

      @Override
      public void setRequest(@Nullable Request request) {

      }

      @Override
      public void onStart() {

      }

      @Override
      public void onStop() {

      }

      @Override
      public void onDestroy() {

      }
    });
  }
}

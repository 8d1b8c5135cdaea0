/*
 * Vertical placeholder view that shows an icon above a line of gray text, used for loading, error
 * and empty states. The two-argument constructor builds and adds both children. The show methods
 * pick a drawable and a message, and setImage and setText skip work when the value has not
 * changed. The static factories return a view already in the loading or error state.
 */
package com.bravatro.hanhan.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_library.utils.DisplayUtils;
import java.util.Objects;

public class StatusView extends LinearLayout {

  private ImageView icon;
  private TextView textView;

  /**
   * Last applied values, used to skip repeated updates. imageRes starts at 0, so setImage(0) on a
   * fresh view does nothing.
   */
  private int imageRes;
  private CharSequence text;

  public StatusView(Context context) {
    this(context, null);
  }

  private void init(Context context, AttributeSet attributeSet) {
    setOrientation(VERTICAL);
    setGravity(Gravity.CENTER_HORIZONTAL);
    if (attributeSet == null) {
      icon = new ImageView(context);
      textView = new TextView(context);
    } else {
      // The same attribute set goes to both children, so XML attributes given to this view also
      // apply to the icon and the text.
      icon = new ImageView(context, attributeSet);
      textView = new TextView(context, attributeSet);
    }
    textView.setTextSize(14);
    textView.setTextColor(Color.parseColor("#595959"));

    // The icon gets a 30dp top margin and wraps its width.
    LayoutParams lp = generateDefaultLayoutParams();
    lp.topMargin = DisplayUtils.dpToPx(30f);
    lp.gravity = Gravity.CENTER;
    lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
    addView(icon, lp);
    // A copy is needed because the icon keeps the first params object; changing it in place would
    // also move the icon to a 10dp margin.
    lp = new LayoutParams(lp);
    lp.topMargin = DisplayUtils.dpToPx(10f);
    addView(textView, lp);
  }

  public void showError() {
    setImage(R.drawable.ic_placeholder_error);
    setText("获取数据超时，不妨刷新一下哦～");
  }

  public void showLoading() {
    setImage(R.drawable.img_tip_loading);
    setText("正在努力加载中…");
  }

  public void setImage(@DrawableRes int res) {
    if (this.imageRes == res) return;
    icon.setImageResource(res);
    this.imageRes = res;

  }

  public void setText(CharSequence text) {
    // Objects.equals treats two nulls as equal and otherwise uses the stored text's own equals.
    if (Objects.equals(this.text, text)) {
      return;
    }
    textView.setText(text);
    this.text = text;
  }

  public StatusView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  public static StatusView createErrorView(@NonNull Context context) {
    StatusView statusView = new StatusView(context);
    statusView.showError();
    return statusView;
  }

  public void showImageAndText(@DrawableRes int res, CharSequence text) {
    setImage(res);
    setText(text);
  }

  public void showEmpty() {
    showImageAndText(R.drawable.ic_placeholder_empty_party, "暂无内容，敬请期待～");
  }

  public static StatusView createLoadingView(@NonNull Context context) {
    StatusView statusView = new StatusView(context);
    statusView.showLoading();
    return statusView;
  }

}

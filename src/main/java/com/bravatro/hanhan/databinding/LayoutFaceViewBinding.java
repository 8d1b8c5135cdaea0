/*
 * Typed handle for layout_face_view that holds its MagicIndicator and ViewPager. The static
 * inflate and bind methods go through DataBindingUtil, which creates the concrete binding and
 * passes the mapped views into the protected constructor.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.magicindicator.MagicIndicator;

public abstract class LayoutFaceViewBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicatorView;

  @NonNull
  public final ViewPager viewPager;

  protected LayoutFaceViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator indicatorView,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorView = indicatorView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static LayoutFaceViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards attachToRoot unchanged. When it is false, root only supplies layout parameters and
    // the caller must add the returned view itself.
    return DataBindingUtil.inflate(inflater, R.layout.layout_face_view, root, attachToRoot);
  }

  @NonNull
  public static LayoutFaceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_face_view, null, false);
  }

  public static LayoutFaceViewBinding bind(@NonNull View view) {
    // Binds a view already inflated from layout_face_view; the result type comes from inference.
    return DataBindingUtil.bind(view);
  }
}

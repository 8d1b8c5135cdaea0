/*
 * Typed access to the hot index header: two ad images, a banner layout and pager, a
 * recommended-room group with its recycler, and a bindable click listener. The listener setter is
 * abstract and the getter only reads the protected field, so the subclass is what applies the
 * listener to views. The static inflate methods build it from header_index_hot, and bind wraps an
 * existing view, both through DataBindingUtil.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.RectLayout;
import com.zhpan.bannerview.BannerViewPager;

public abstract class HeaderIndexHotBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adFirstImage;

  @NonNull
  public final ImageView adSecondImage;

  @NonNull
  public final RectLayout bannerLayout;

  @NonNull
  public final BannerViewPager bannerViewPager;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View groupRecomRoom;

  @NonNull
  public final RecyclerView recommendRecycler;

  @Bindable
  protected OnClickListener mClickListener;

  protected HeaderIndexHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adFirstImage,
      ImageView adSecondImage,
      RectLayout bannerLayout,
      BannerViewPager bannerViewPager,
      View groupRecomRoom,
      RecyclerView recommendRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adFirstImage = adFirstImage;
    this.adSecondImage = adSecondImage;
    this.bannerLayout = bannerLayout;
    this.bannerViewPager = bannerViewPager;
    this.groupRecomRoom = groupRecomRoom;
    this.recommendRecycler = recommendRecycler;
  }

  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static HeaderIndexHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to the parent right away; pass false when the
    // parent only supplies layout params.
    return DataBindingUtil.inflate(inflater, R.layout.header_index_hot, root, attachToRoot);
  }

  @NonNull
  public static HeaderIndexHotBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.header_index_hot, null, false);
  }

  public static HeaderIndexHotBinding bind(@NonNull View view) {
    // DataBindingUtil returns the binding already tagged on the view when there is one, and
    // creates it otherwise.
    return DataBindingUtil.bind(view);
  }
}

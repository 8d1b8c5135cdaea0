/*
 * Exposes the entertainment screen's twenty views as public final fields and holds one click
 * listener for the layout. The subclass resolves every view and hands them to the constructor in a
 * fixed order, and the fields never change afterwards. The listener lives in mClickListener, which
 * starts as null. It is set through the abstract setClickListener and read back by
 * getClickListener.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.bravatro.hanhan.ui.widget.AnimImageView;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.zhpan.bannerview.BannerViewPager;

public abstract class FragmentEntertainBinding extends ViewDataBinding {
  @NonNull
  public final AnimImageView topAnimImage;

  @NonNull
  public final AnimImageView bottomAnimImage;

  @NonNull
  public final AnimImageView centerAnimImage;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final RecyclerView rvFastRoom;

  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * The aivTp, tvTp…Name and tvTp…Num fields come in sets numbered 1 to 3. The constructor takes
   * set 2 before set 1, so callers must pass arguments in that order.
   */
  @NonNull
  public final SVGAImageView aivTp2;

  @NonNull
  public final SVGAImageView aivTp1;

  @NonNull
  public final SVGAImageView aivTp3;

  @NonNull
  public final TextView tvTp2Name;

  @NonNull
  public final TextView tvTp2Num;

  @NonNull
  public final TextView tvTp1Name;

  @NonNull
  public final TextView tvTp1Num;

  @NonNull
  public final TextView tvTp3Name;

  @NonNull
  public final TextView tvTp3Num;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected OnClickListener mClickListener;

  /**
   * The parameters are positional and many share a type, so swapping two of the same type still
   * compiles but wires the wrong view into a field.
   */
  protected FragmentEntertainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimImageView topAnimImage,
      AnimImageView bottomAnimImage,
      AnimImageView centerAnimImage,
      AppBarLayout appBarLayout,
      BannerViewPager banner,
      ImageView leftImage,
      ImageView rightImage,
      RecyclerView rvFastRoom,
      SlidingTabLayout tabLayout,
      SVGAImageView aivTp2,
      SVGAImageView aivTp1,
      SVGAImageView aivTp3,
      TextView tvTp2Name,
      TextView tvTp2Num,
      TextView tvTp1Name,
      TextView tvTp1Num,
      TextView tvTp3Name,
      TextView tvTp3Num,
      ConstraintLayout topBar,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topAnimImage = topAnimImage;
    this.bottomAnimImage = bottomAnimImage;
    this.centerAnimImage = centerAnimImage;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.rvFastRoom = rvFastRoom;
    this.tabLayout = tabLayout;
    this.aivTp2 = aivTp2;
    this.aivTp1 = aivTp1;
    this.aivTp3 = aivTp3;
    this.tvTp2Name = tvTp2Name;
    this.tvTp2Num = tvTp2Num;
    this.tvTp1Name = tvTp1Name;
    this.tvTp1Num = tvTp1Num;
    this.tvTp3Name = tvTp3Name;
    this.tvTp3Num = tvTp3Num;
    this.topBar = topBar;
    this.viewPager = viewPager;
  }

  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }
}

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
  public final BannerViewPager bannerView;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final RecyclerView rvFastRoomList;

  @NonNull
  public final SlidingTabLayout tabLayoutRoom;

  @NonNull
  public final SVGAImageView svgaLeft;

  @NonNull
  public final SVGAImageView svgaCenter;

  @NonNull
  public final SVGAImageView svgaRight;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvLeftSubtitle;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final TextView tvCenterSubtitle;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvRightSubtitle;

  @NonNull
  public final ConstraintLayout vgTitleBar;

  @NonNull
  public final ViewPager vpRoom;

  @Bindable
  protected OnClickListener mClickListener;

  protected FragmentEntertainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimImageView topAnimImage,
      AnimImageView bottomAnimImage,
      AnimImageView centerAnimImage,
      AppBarLayout appBarLayout,
      BannerViewPager bannerView,
      ImageView leftImage,
      ImageView rightImage,
      RecyclerView rvFastRoomList,
      SlidingTabLayout tabLayoutRoom,
      SVGAImageView svgaLeft,
      SVGAImageView svgaCenter,
      SVGAImageView svgaRight,
      TextView tvLeftTitle,
      TextView tvLeftSubtitle,
      TextView tvCenterTitle,
      TextView tvCenterSubtitle,
      TextView tvRightTitle,
      TextView tvRightSubtitle,
      ConstraintLayout vgTitleBar,
      ViewPager vpRoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topAnimImage = topAnimImage;
    this.bottomAnimImage = bottomAnimImage;
    this.centerAnimImage = centerAnimImage;
    this.appBarLayout = appBarLayout;
    this.bannerView = bannerView;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.rvFastRoomList = rvFastRoomList;
    this.tabLayoutRoom = tabLayoutRoom;
    this.svgaLeft = svgaLeft;
    this.svgaCenter = svgaCenter;
    this.svgaRight = svgaRight;
    this.tvLeftTitle = tvLeftTitle;
    this.tvLeftSubtitle = tvLeftSubtitle;
    this.tvCenterTitle = tvCenterTitle;
    this.tvCenterSubtitle = tvCenterSubtitle;
    this.tvRightTitle = tvRightTitle;
    this.tvRightSubtitle = tvRightSubtitle;
    this.vgTitleBar = vgTitleBar;
    this.vpRoom = vpRoom;
  }

  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }
}

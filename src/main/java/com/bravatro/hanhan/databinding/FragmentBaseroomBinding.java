/*
 * Declares the fields of a generated binding for a large screen layout: a title bar, a bottom bar,
 * an input area, gift and SVGA animation views, a drawer side menu with a list, lazily inflated
 * stubs and an included music-player binding. The constructor takes every view found in the
 * inflated layout in a fixed order and stores them in final fields, so callers reach them
 * directly. One bindable click listener and three abstract setters make up the variable API. The
 * concrete subclass decides which of those setters change the views.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.avroom.base.BaseRoomRootView;
import com.bravatro.hanhan.avroom.widget.BottomView;
import com.bravatro.hanhan.avroom.widget.GiftV2View;
import com.bravatro.hanhan.avroom.widget.MoveConstraintLayout;
import com.bravatro.hanhan.common.widget.SizeChangeConstraintLayout;
import com.bravatro.hanhan.home.weight.InPutFrameLayout;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;

public abstract class FragmentBaseroomBinding extends ViewDataBinding {
  @NonNull
  public final BottomView bottomView;

  /**
   * This is a proxy, not a view: the layout holds a ViewStub here, and the proxy gives access to
   * the inflated view and its binding once the stub is inflated.
   */
  @NonNull
  public final ViewStubProxy boxContributeList;

  @NonNull
  public final ViewStubProxy orRoomContributeListBox;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final SizeChangeConstraintLayout sizeChangeLayout;

  @NonNull
  public final MoveConstraintLayout moveLayout;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout checkinView;

  @NonNull
  public final GiftV2View giftView;

  /**
   * This is a binding, not a view, because the music player comes from an included layout; its
   * inner views are reached through that binding's own fields.
   */
  @NonNull
  public final AvroomMusicPlayerLayoutBinding musicPlayerLayout;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final InPutFrameLayout inputLayout;

  @NonNull
  public final TextView roomNameText;

  @NonNull
  public final ImageView stateImage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView flagImage;

  @NonNull
  public final ImageView groupImage;

  @NonNull
  public final TextView tvLeftText;

  @NonNull
  public final ImageView hitMonsterImage;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final ImageView tagSelectImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final SVGAImageView roomCarSvga;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final BaseRoomRootView roomRootView;

  @NonNull
  public final RecyclerView moreRoomList;

  @NonNull
  public final ConstraintLayout slideMenu;

  @NonNull
  public final SVGAImageView titleSvga;

  @NonNull
  public final TextView checkinTimerText;

  @NonNull
  public final TextView hitMonsterTimeText;

  @NonNull
  public final TextView tagNameText;

  @NonNull
  public final TextView totalPeopleText;

  @NonNull
  public final SizeChangeConstraintLayout sizeChangeLayoutTwo;

  @NonNull
  public final ViewStubProxy guideStub;

  @NonNull
  public final ViewStubProxy roomTitleStub;

  @NonNull
  public final ViewStubProxy sonContentStub;

  /**
   * One click listener shared by many views; setIntensity stores it here, and the subclass applies
   * it on rebind.
   */
  @Bindable
  protected View.OnClickListener mIntensity;

  /**
   * The parameters are positional and must match the order of the casts in the subclass
   * constructor. Reordering either side hands views to the wrong fields or fails a cast at
   * runtime.
   */
  protected FragmentBaseroomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomView bottomView, ViewStubProxy boxContributeList, FrameLayout boxFragContainer,
      ViewStubProxy orRoomContributeListBox, FrameLayout rootLayout,
      SizeChangeConstraintLayout sizeChangeLayout, MoveConstraintLayout moveLayout,
      DrawerLayout drawerLayout, FrameLayout checkinView, GiftV2View giftView,
      AvroomMusicPlayerLayoutBinding musicPlayerLayout, EditText inputEdit,
      InPutFrameLayout inputLayout, TextView roomNameText, ImageView stateImage, TextView tvTitle,
      ImageView flagImage, ImageView groupImage, TextView tvLeftText, ImageView hitMonsterImage,
      ImageView ruleImage, TextView tvPeople, ImageView tagSelectImage, LinearLayout llLayout1,
      LinearLayout bottomLayout, LinearLayout llInput, ConstraintLayout titleLayout,
      SVGAImageView roomCarSvga, ImageView imageFour, BaseRoomRootView roomRootView,
      RecyclerView moreRoomList, ConstraintLayout slideMenu, SVGAImageView titleSvga,
      TextView checkinTimerText, TextView hitMonsterTimeText, ImageView ruleText,
      TextView tagNameText, TextView totalPeopleText,
      SizeChangeConstraintLayout sizeChangeLayoutTwo, ViewStubProxy guideStub,
      ViewStubProxy roomTitleStub, ViewStubProxy sonContentStub) {
    // The base constructor keeps the root and the local field count that sizes the observer slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.boxContributeList = boxContributeList;
    this.orRoomContributeListBox = orRoomContributeListBox;
    this.rootLayout = rootLayout;
    this.sizeChangeLayout = sizeChangeLayout;
    this.moveLayout = moveLayout;
    this.drawerLayout = drawerLayout;
    this.checkinView = checkinView;
    this.giftView = giftView;
    this.musicPlayerLayout = musicPlayerLayout;
    // Makes this binding the parent of the included one, so a rebind the music player requests is
    // routed through this binding.
    setContainedBinding(this.musicPlayerLayout);
    this.inputEdit = inputEdit;
    this.inputLayout = inputLayout;
    this.roomNameText = roomNameText;
    this.stateImage = stateImage;
    this.tvTitle = tvTitle;
    this.flagImage = flagImage;
    this.groupImage = groupImage;
    this.tvLeftText = tvLeftText;
    this.hitMonsterImage = hitMonsterImage;
    this.tvPeople = tvPeople;
    this.tagSelectImage = tagSelectImage;
    this.bottomLayout = bottomLayout;
    this.titleLayout = titleLayout;
    this.roomCarSvga = roomCarSvga;
    this.imageFour = imageFour;
    this.roomRootView = roomRootView;
    this.moreRoomList = moreRoomList;
    this.slideMenu = slideMenu;
    this.titleSvga = titleSvga;
    this.checkinTimerText = checkinTimerText;
    this.hitMonsterTimeText = hitMonsterTimeText;
    this.tagNameText = tagNameText;
    this.totalPeopleText = totalPeopleText;
    this.sizeChangeLayoutTwo = sizeChangeLayoutTwo;
    this.guideStub = guideStub;
    this.roomTitleStub = roomTitleStub;
    this.sonContentStub = sonContentStub;
  }

  /**
   * The data-binding runtime reaches these setters through setVariable, using their generated
   * variable ids.
   */
  public abstract void setFlag(@Nullable Boolean Flag);

  public abstract void setIntensity(@Nullable View.OnClickListener Intensity);

  public abstract void setRoomInfo(@Nullable RoomInfo RoomInfo);
}

/*
 * Declares the views and the bean slot that the level-two all-server gift dialog binding works
 * with. The generated subclass passes the mapped views into the constructor, and its setDataBean
 * writes mDataBean before it schedules a rebind.
 */
package com.bravatro.hanhan.databinding;

import android.widget.LinearLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.xchat_android_core.noble.AllServiceGiftProtocol;

public abstract class DialogGiftAllServiceLevelTwoBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final TextView sendUserNickText;

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final TextView giftNumText;

  @NonNull
  public final CircleImageView recvAvatarImage;

  @NonNull
  public final TextView recvNickText;

  @NonNull
  public final TextView msgText;

  @NonNull
  public final LinearLayout contentLayout;

  @Bindable
  protected AllServiceGiftProtocol.DataBean mDataBean;

  protected DialogGiftAllServiceLevelTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView avatarImage, RelativeLayout benefactorContainer,
      TextView sendUserNickText, ImageView giftImage, TextView giftNumText, TextView giveText,
      CircleImageView recvAvatarImage, RelativeLayout receiverContainer, TextView recvNickText,
      TextView msgText, TextView tvRoomId, LinearLayout contentLayout) {
    // The base must be constructed first; the local field count passed through tells it how many
    // observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.avatarImage = avatarImage;
    this.sendUserNickText = sendUserNickText;
    this.giftImage = giftImage;
    this.giftNumText = giftNumText;
    this.recvAvatarImage = recvAvatarImage;
    this.recvNickText = recvNickText;
    this.msgText = msgText;
  }
}

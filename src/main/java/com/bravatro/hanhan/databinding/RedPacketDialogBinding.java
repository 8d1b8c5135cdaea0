/*
 * Abstract binding for a red packet dialog. It holds references to the dialog's buttons, avatar,
 * texts, list and layouts. It also declares two bindable variables, a UserInfo and a shared click
 * listener, whose setters the subclass implements to fill those views.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

public abstract class RedPacketDialogBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout dialogLayout;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView checkBtn;

  @NonNull
  public final ImageView openBtn;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final RelativeLayout openPacketLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView noPacketText;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Nullable. The subclass reads the avatar, nickname, gender, level image URLs and name-plate
   * picture from it when binding.
   */
  @Bindable
  protected UserInfo mUserInfo;

  /**
   * A single listener instance; the subclass attaches it to the close, check and open buttons and
   * to noPacketText.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Only eleven of the fourteen views are kept; container, llTag and tvNoPacket are reachable only
   * through the root. Fields are filled by argument position, so messageText takes text and
   * noPacketText takes title.
   */
  protected RedPacketDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout dialogLayout, RelativeLayout container, ImageView closeRedPacket,
      ImageView checkRedPacket, ImageView openRedPacket, CircleImageView avatar,
      LinearLayout llTag, RelativeLayout openRedPacket1, RecyclerView recyclerView,
      TextView text, TextView nameText, TextView tvNoPacket, TextView title, RelativeLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogLayout = dialogLayout;
    // Each button field takes the argument of the matching red-packet name. Which view lands here
    // depends on the slot order the subclass passes.
    this.closeBtn = closeRedPacket;
    this.checkBtn = checkRedPacket;
    this.openBtn = openRedPacket;
    this.avatar = avatar;
    // openPacketLayout comes from openRedPacket1, an argument separate from the openRedPacket
    // image that fills openBtn.
    this.openPacketLayout = openRedPacket1;
    this.recyclerView = recyclerView;
    this.messageText = text;
    this.nameText = nameText;
    this.noPacketText = title;
    this.topLayout = topLayout;
  }

  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}

/*
 * Declares the level-three all-service gift binding: nine public view fields plus a bindable
 * DataBean that a subclass reads. The fields cover a sender avatar and nick, an image, two texts,
 * a receiver avatar and nick, and two containers. The constructor receives sixteen views in layout
 * order.
 */
package com.bravatro.hanhan.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.xchat_android_core.noble.AllServiceGiftProtocol;

public abstract class DialogGiftAllServiceLevelThreeBinding extends ViewDataBinding {

    /**
     * Final, non-null fields set once in the constructor, so they are readable right after
     * inflation.
     */
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final TextView nick;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView label;
    @NonNull
    public final CircleImageView receiverAvatar;
    @NonNull
    public final TextView receiverNick;
    @NonNull
    public final LinearLayout container;

  @NonNull
  public final LinearLayout contentLayout;
    //Variables
    @Bindable
    protected AllServiceGiftProtocol.DataBean data;

    protected DialogGiftAllServiceLevelThreeBinding(Object _bindingComponent,
            android.view.View _root,
            int _localFieldCount,
            CircleImageView avatar,
            RelativeLayout benefactorContainer,
            TextView nick,
            ImageView imgUser,
            ImageView image,
            TextView text,
            TextView label,
            ImageView labelGiftNum,
            CircleImageView receiverAvatar,
            RelativeLayout receiverContainer,
            TextView receiverNick,
            LinearLayout container,
            ImageView roomIdIcon, LinearLayout contentLayout){
                // _localFieldCount sizes ViewDataBinding's observable listener slots.
                super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned on its own, so the order of these assignments has no effect.
    this.contentLayout = contentLayout;
                this.avatar = avatar;
                this.nick = nick;
                this.image = image;
                this.text = text;
                this.label = label;
                this.receiverAvatar = receiverAvatar;
                this.receiverNick = receiverNick;
                this.container = container;
    }
}

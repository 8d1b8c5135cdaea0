/*
 * Declares the view fields and the bindable data variable for the all-service gift dialog, which
 * shows sender and receiver avatars and nicknames, the gift image, a gift count and a room line.
 * The subclass stores data in setData and fills these views from it in executeBindings.
 */
package com.bravatro.hanhan.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.xchat_android_core.noble.AllServiceGiftProtocol;

public abstract class DialogGiftAllServiceBinding extends ViewDataBinding {

    /**
     * Each public view field is final and set once in the constructor, so callers can read it
     * right after inflation.
     */
    @NonNull
    public final CircleImageView senderAvatar;
    @NonNull
    public final TextView senderNick;
    @NonNull
    public final ImageView giftImage;
    @NonNull
    public final TextView giftNumText;
    @NonNull
    public final CircleImageView receiverAvatar;
    @NonNull
    public final TextView receiverNick;
    @NonNull
    public final TextView roomIdText;
    //Variables
    @Bindable
    protected AllServiceGiftProtocol.DataBean data;

    protected DialogGiftAllServiceBinding(Object _bindingComponent,
            android.view.View _root,
            int _localFieldCount,
            CircleImageView senderAvatar,
            LinearLayout benefactorContainer,
            TextView senderNick,
            ImageView giftImage,
            FrameLayout giftLightContainer,
            TextView giftNumText,
            TextView giveText,
            CircleImageView receiverAvatar,
            LinearLayout receiverContainer,
            TextView receiverNick,
            TextView roomIdText){
                // The local field count goes straight to ViewDataBinding, which sizes its
                // observable listener slots from it.
                super(_bindingComponent, _root, _localFieldCount);
                this.senderAvatar = senderAvatar;
                this.senderNick = senderNick;
                this.giftImage = giftImage;
                this.giftNumText = giftNumText;
                this.receiverAvatar = receiverAvatar;
                this.receiverNick = receiverNick;
                this.roomIdText = roomIdText;
    }
}

/*
 * Declares the level-four all-service gift binding: it exposes the close button, root layout and
 * room id icon as fields and leaves setData to the subclass.
 */
package com.bravatro.hanhan.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.xchat_android_core.noble.AllServiceGiftProtocol;

public abstract class DialogGiftAllServiceLevelFourBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor from the views the subclass maps, so these fields are
     * non-null after inflation.
     */
    @NonNull
    public final ImageView giftCloseButton;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView roomIdIcon;

    protected DialogGiftAllServiceLevelFourBinding(Object _bindingComponent,
            android.view.View _root,
            int _localFieldCount,
            CircleImageView benefactorAvatar,
            RelativeLayout benefactorContainer,
            TextView benefactorNick,
            ImageView giftCloseButton,
            LinearLayout giftMessage,
            ImageView trailerImage,
            RelativeLayout userInfo,
            CircleImageView receiverAvatar,
            RelativeLayout receiverContainer,
            TextView receiverNick,
            RelativeLayout rootLayout,
            TextView delayTimeText,
            ImageView roomIdIcon){
                // _localFieldCount goes to ViewDataBinding, which sizes its observable listener
                // slots from it.
                super(_bindingComponent, _root, _localFieldCount);
                this.giftCloseButton = giftCloseButton;
                this.rootLayout = rootLayout;
                this.roomIdIcon = roomIdIcon;
    }
    /**
     * Abstract, so the subclass decides how a DataBean reaches the views; the subclass's
     * setVariable routes id 25 here.
     */
    public abstract void setData(@Nullable AllServiceGiftProtocol.DataBean Data);
}

/*
 * Shows a full-screen dialog with a transparent, undimmed window that plays the animation for one
 * received gift and dismisses itself when the animation ends. onCreate inflates the layout and
 * registers this dialog as the effect view's listener. onAttachedToWindow runs after onCreate when
 * the dialog is shown, so the effect view is already set when it chooses what to play. Of the
 * listener callbacks, only onFinish acts, by dismissing the dialog.
 */
package com.bravatro.hanhan.public_chat_hall.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.widget.GiftAnimEffectView;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.bravatro.xchat_android_library.utils.crypto.DesCipher;

public class PublicChatHallGiftAnimationDialog extends AppCompatDialog implements GiftAnimEffectView.Listener {
    private GiftReceiveInfo receiveInfo;
    private GiftAnimEffectView giftAnimEffectView;

    public PublicChatHallGiftAnimationDialog(Context context, GiftReceiveInfo info) {
        super(context, R.style.fullDialog);
        this.receiveInfo = info;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onFinish() {
        dismiss();
    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The gift attached to the receive info is used first. If it is missing, GiftModel looks
        // it up by gift id, and if neither gives a gift the dialog closes at once.
        GiftInfo giftInfo = receiveInfo.getGift();
        if (giftInfo == null) {
            giftInfo = GiftModel.get().findGiftInfoById(receiveInfo.getGiftId());
        }
        if (giftInfo == null) {
            dismiss();
            return;
        }
        String url = giftInfo.getMpUrl();
        // An mp URL takes priority over the SVGA URL and is run through DesCipher.decrypt before
        // loading. If decryption throws, the stored value is loaded unchanged. With neither URL
        // set the dialog closes.
        if (!TextUtils.isEmpty(url)) {
            try {
                url = DesCipher.decrypt(url);
            } catch (Exception e) {
                e.printStackTrace();
            }
            giftAnimEffectView.loadUrl(url);
        } else {
            if (!TextUtils.isEmpty(giftInfo.getVggUrl())) {
                giftAnimEffectView.playSvga(giftInfo.getVggUrl());
            } else {
                dismiss();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_public_chat_hall_gift_animation, null);
        setContentView(view.getRootView());
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            // A dim amount of 0 leaves the screen behind the dialog undarkened.
            params.dimAmount = 0f;
            window.setAttributes(params);
        }
        ImageView benefactorAvatar = findViewById(R.id.benefactor_avatar);
        ImageView receiverAvatar = findViewById(R.id.receiver_avatar);
        ImageView giftImg = findViewById(R.id.gift_img);
        TextView giftNumber = findViewById(R.id.gift_number);
        giftAnimEffectView = findViewById(R.id.svga_gift_animation_background);
        giftAnimEffectView.setLoop(1);
        giftAnimEffectView.setListener(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}

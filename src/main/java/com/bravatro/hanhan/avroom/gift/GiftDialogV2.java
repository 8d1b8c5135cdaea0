package com.bravatro.hanhan.avroom.gift;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.databinding.FragmentGiftPanelBinding;
import com.bravatro.xchat_android_core.gift.bean.GiftListInfo;
import com.bravatro.xchat_android_library.utils.NumberUtils;

/**
 * 礼物面板弹窗
 */
public class GiftDialogV2 extends AppCompatDialog {
    private GiftPanelController controller;

    public GiftDialogV2(Context context, ChatRoomMember chatRoomMember, int sourceType) {
        // The member's account string becomes the receiver uid through NumberUtils.toLong.
        this(context, NumberUtils.toLong(chatRoomMember.getAccount()), sourceType);
    }

    private void init() {
        setCanceledOnTouchOutside(true);
        // The theme is set on the context before setContentView so the layout inflates with it.
        getContext().setTheme(R.style.gift_dialog_blackV2);
        setContentView(R.layout.fragment_gift_panel);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
        // A dim amount of zero leaves the content behind the panel undarkened.
        getWindow().setDimAmount(0);
    }

    public void setListener(GiftSendListener listener) {
        if (controller != null) {
            controller.setGiftSender(listener);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        View contentView = findViewById(R.id.root);
        // If the layout has no root view there is nothing to bind, so the dialog closes instead.
        if (contentView == null) {
            dismiss();
            return;
        }
        FragmentGiftPanelBinding binding = DataBindingUtil.bind(contentView);
        controller.bind(binding);
    }

    @Override
    public void onDetachedFromWindow() {
        // Once released and nulled, later setListener and setExtraText calls do nothing.
        if (controller != null) {
            controller.release();
            controller = null;
        }
        super.onDetachedFromWindow();
    }

    public GiftDialogV2(Context context, long uid, int sourceType) {
        this(context, uid, sourceType, null, null);
    }

    public GiftDialogV2(Context context, long uid, GiftListInfo cppGiftInfo, int sourceType) {
        this(context, uid, sourceType, null, null, cppGiftInfo);
    }

    public void setExtraText(String extraText) {
        if (controller != null) {
            controller.setSourceGroup(extraText);
        }
    }

    public GiftDialogV2(Context context, long uid, int sourceType, String sourceGroup, String sourcePage) {
        this(context, uid, sourceType, sourceGroup, sourcePage, null);
    }

    /**
     * The controller is built before init, and its dismiss closes this dialog.
     */
    public GiftDialogV2(Context context, long uid, int sourceType, String sourceGroup, String sourcePage, GiftListInfo cppGiftInfo) {
        super(context, R.style.ErbanBottomSheetDialog);
        controller = new GiftPanelController(context, uid, sourceType, cppGiftInfo) {
            @Override
            public void dismiss() {
                GiftDialogV2.this.dismiss();
            }
        };
        controller.setSourceGroup(sourceGroup);
        controller.setSourcePage(sourcePage);
        controller.setTrackEnabled(true);
        init();
    }
}

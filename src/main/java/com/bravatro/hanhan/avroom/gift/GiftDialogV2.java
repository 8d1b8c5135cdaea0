/*
 * Shows the gift panel as a full-screen, bottom-anchored dialog, with the panel logic held by a
 * GiftPanelController. Every constructor chains to the six-argument one, which stores the target
 * uid, source data and optional gift list, builds a controller and sets up the window. When the
 * dialog is attached, the layout root is bound to the controller, and a new controller is built
 * first if an earlier detach released it. createController copies the stored source group, page
 * and listener into each new controller, and setListener and setExtraText also forward to the live
 * one.
 */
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
    /**
     * Null between a detach and the next attach; onAttachedToWindow rebuilds it.
     */
    private GiftPanelController controller;
    private final Context panelContext;
    private final long uid;
    private final int sourceType;
    private final GiftListInfo cppGiftInfo;
    private final String sourcePage;
    /**
     * Not final because setExtraText replaces it, and createController reads it again for each new
     * controller.
     */
    private String sourceGroup;
    private GiftSendListener listener;

    public GiftDialogV2(Context context, ChatRoomMember chatRoomMember, int sourceType) {
        this(context, NumberUtils.toLong(chatRoomMember.getAccount()), sourceType);
    }

    /**
     * Runs after the controller is built; fills the screen, anchors the window to the bottom and
     * leaves the content behind it undimmed.
     */
    private void init() {
        setCanceledOnTouchOutside(true);
        // The theme is set before setContentView so the inflated layout picks it up.
        getContext().setTheme(R.style.gift_dialog_blackV2);
        setContentView(R.layout.fragment_gift_panel);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
        getWindow().setDimAmount(0);
    }

    public void setListener(GiftSendListener listener) {
        this.listener = listener;
        if (controller != null) {
            controller.setGiftSender(listener);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        View contentView = findViewById(R.id.root);
        // Without the expected root view nothing can be bound, so the dialog closes itself.
        if (contentView == null) {
            dismiss();
            return;
        }
        FragmentGiftPanelBinding binding = DataBindingUtil.bind(contentView);
        // Null here means an earlier detach released the controller; the new one gets the stored
        // settings again.
        if (controller == null) {
            controller = createController();
        }
        controller.bind(binding);
    }

    @Override
    public void onDetachedFromWindow() {
        // Once released and nulled, later setListener and setExtraText values are kept for the next show.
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
        // The gift list comes before sourceType here, and source group and page are passed as
        // null.
        this(context, uid, sourceType, null, null, cppGiftInfo);
    }

    public void setExtraText(String extraText) {
        sourceGroup = extraText;
        if (controller != null) {
            controller.setSourceGroup(extraText);
        }
    }

    public GiftDialogV2(Context context, long uid, int sourceType, String sourceGroup, String sourcePage) {
        this(context, uid, sourceType, sourceGroup, sourcePage, null);
    }

    public GiftDialogV2(Context context, long uid, int sourceType, String sourceGroup, String sourcePage, GiftListInfo cppGiftInfo) {
        super(context, R.style.ErbanBottomSheetDialog);
        this.panelContext = context;
        this.uid = uid;
        this.sourceType = sourceType;
        this.cppGiftInfo = cppGiftInfo;
        this.sourceGroup = sourceGroup;
        this.sourcePage = sourcePage;
        // The listener is still null at this point, so it reaches the controller only through
        // setListener or a later rebuild.
        controller = createController();
        init();
    }

    private GiftPanelController createController() {
        // The anonymous subclass sends the panel's dismiss request to this dialog, so the panel
        // can close its host.
        GiftPanelController panel = new GiftPanelController(panelContext, uid, sourceType, cppGiftInfo) {
            @Override
            public void dismiss() {
                GiftDialogV2.this.dismiss();
            }
        };
        panel.setSourceGroup(sourceGroup);
        panel.setSourcePage(sourcePage);
        panel.setTrackEnabled(true);
        // Applies a listener set while no controller existed, such as after a detach.
        if (listener != null) {
            panel.setGiftSender(listener);
        }
        return panel;
    }
}

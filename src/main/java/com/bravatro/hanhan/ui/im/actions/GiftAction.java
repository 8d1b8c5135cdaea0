/*
 * A chat-panel action that opens the gift dialog for the chat's account and, as the dialog's
 * listener, sends a one-to-one gift through GiftModel. After a successful send it updates the
 * local gold balance or backpack count and posts a custom gift message into the chat. A
 * low-balance error raises a charge prompt instead. The shared state is the dialog reference,
 * created lazily and dropped on dismiss, and the isShowingChargeDialog flag, which keeps repeated
 * low-balance errors from stacking prompts.
 */
package com.bravatro.hanhan.ui.im.actions;

import android.text.TextUtils;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.gift.GiftDialogV2;
import com.bravatro.hanhan.avroom.gift.GiftSendListener;
import com.bravatro.hanhan.ui.pay.activity.ChargeActivity;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.gift.ChargeListener;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.bravatro.xchat_android_core.im.custom.bean.GiftAttachment;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.room.queue.bean.MicMemberInfo;
import com.bravatro.xchat_android_core.share.bean.SessionType;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.net.BalanceNotEnoughExeption;
import com.bravatro.xchat_android_library.utils.ParseUtils;

import io.reactivex.functions.Consumer;

import java.util.List;

//打开礼物窗口
public class GiftAction extends BaseAction implements GiftSendListener, ChargeListener {

    /**
     * Transient, so a serialized action skips it. The dismiss listener clears it, so the next
     * click builds a fresh dialog.
     */
    private transient GiftDialogV2 giftDialog;

    public GiftAction() {
        super(R.drawable.icon_gift_action, R.string.gift_action);
    }

    @Override
    public void onClick() {
        // Clearing the flag on each open lets a new charge prompt appear even if an earlier one
        // was left without a button tap.
        isShowingChargeDialog = false;
        if(giftDialog == null) {
            giftDialog = new GiftDialogV2(getActivity(), ParseUtils.toLong(getAccount()), 3, "chat_m", "gift");
            giftDialog.setListener(this);
            giftDialog.setOnDismissListener(dialog -> giftDialog = null);
        }
        if(!giftDialog.isShowing()) {
            giftDialog.show();
        }
        StatisticPointUtils.reportEventWithDuration("chat_m", "unfold", "gift", 1, "0");
    }

    /**
     * Set while a charge prompt is up, and reset after either of its buttons is tapped.
     */
    private boolean isShowingChargeDialog;

    @Override
    public void onNeedCharge() {
        if(isShowingChargeDialog){
            return;
        }
        isShowingChargeDialog = true;

        ChargeDialogFragment.instance("余额不足，是否充值", (v, fragment) -> {

            if(v.getId() == R.id.btn_cancel){
                fragment.dismiss();
            }else if(v.getId() == R.id.btn_ok){
                ChargeActivity.start(getActivity());
                fragment.dismiss();
            }
            isShowingChargeDialog = false;
        }).show(getActivity().getFragmentManager(), "charge");
    }


    @Override
    public void onSendGiftV2BtnClick(GiftInfo giftInfo, long targetUid, int giftNum, String panelName, boolean isGiftKnap, int currencyType) {
        if(giftInfo == null){
            return;
        }
        GiftModel.get().sendPersonalGift(giftInfo.getGiftId(), targetUid, giftNum, panelName, isGiftKnap,giftInfo.getCurrency(), currencyType)
                .doOnError((Consumer<Throwable>) throwable -> {
                    if (throwable instanceof BalanceNotEnoughExeption) {
                        onNeedCharge();
                    }
                })
                .subscribe(result -> {
                    // A backpack gift reduces the backpack count by giftNum. Otherwise the gold
                    // charged is goldPrice times giftNum in the gift's currency; for example,
                    // price 10 and 3 gifts deduct 30.
                    if (isGiftKnap) {
                        PayModel.get().changeGiftKnapMsg(giftNum);
                    } else {
                        //金额交易通知
                        PayModel.get().minusGold(giftInfo.getGoldPrice() * giftNum, giftInfo.getCurrency());
                    }
                    // The same giftInfo is passed both as the gift and as the fallback gift.
                    sendGiftAttachment(giftInfo, targetUid, giftNum, giftInfo, AuthModel.get().getCurrentUid(), UserModel.get().getCacheLoginUserInfo());
                }, throwable -> {
                    // A low balance opens the charge prompt in doOnError above; other failures
                    // end here.
                });
    }

    @Override
    public void onSendGiftV2BtnClick(GiftInfo giftInfo, List<MicMemberInfo> targetMemberList, int giftNum, String panelName, boolean isGiftKnap, boolean isAllMicro, int currencyType) {

    }

    /**
     * 在聊天页面自己发送礼物消息，返回消息中使用的礼物信息
     */
    public GiftInfo sendGiftAttachment(GiftInfo giftInfo, long targetUid, int giftNum, GiftInfo gift, long currentUid, UserInfo userInfo) {
        // Builds the receive info from the sender's cached profile, then prefers the model's
        // cached gift with the same id. If no cached gift is found, or its URL is empty, the
        // passed gift is kept. The chosen gift is both stored in the attachment and returned.
        GiftAttachment giftAttachment = new GiftAttachment(3, 31);
        giftAttachment.setUid(currentUid + "");
        GiftReceiveInfo giftReceiveInfo = new GiftReceiveInfo();
        giftReceiveInfo.setNick(userInfo.getNick());
        giftReceiveInfo.setTargetUid(targetUid);
        giftReceiveInfo.setAvatar(userInfo.getAvatar());
        giftReceiveInfo.setGiftId(giftInfo.getGiftId());
        giftReceiveInfo.setUid(currentUid);
        giftReceiveInfo.setGiftNum(giftNum);
        giftReceiveInfo.setGift(gift);

        giftAttachment.setGiftReceiveInfo(giftReceiveInfo);
        GiftInfo giftInfo2 = GiftModel.get().findGiftInfoById(giftReceiveInfo.getGiftId());
        if (giftInfo2 == null || TextUtils.isEmpty(giftInfo2.getGiftUrl())) {
            giftInfo2 = giftReceiveInfo.getGift();
        }
        giftReceiveInfo.setGift(giftInfo2);

        CustomMessageConfig config = new CustomMessageConfig();
        config.enablePush = false; // 不推送
        // The message has empty text content; the attachment carries all the gift data.
        IMMessage message = MessageBuilder.createCustomMessage(targetUid + "", SessionType.get(1), "",
                giftAttachment, config);
        sendMessage(message);

        return giftInfo2;
    }

}

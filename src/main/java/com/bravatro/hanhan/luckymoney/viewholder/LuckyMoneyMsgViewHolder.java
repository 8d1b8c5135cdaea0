/*
 * Renders a red-packet chat message and, on tap, opens either its detail screen or a claim dialog.
 * inflateContentView works out the red-packet state. It looks the message up locally by UUID and
 * saves it if it is absent. A stored local extension wins over the attachment. The result is
 * written back through updateLuckyMoneyMessage and kept in luckyMoneyInfo. The background methods
 * and the click handler all read that field, so they assume inflateContentView has already run.
 */
package com.bravatro.hanhan.luckymoney.viewholder;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.luckymoney.dialog.LuckyMoneyDialog;
import com.bravatro.hanhan.luckymoney.view.LuckyMoneyDetailActivity;
import com.bravatro.xchat_android_core.im.custom.bean.LuckyMoneyAttachment;
import com.bravatro.xchat_android_core.luckymoney.LuckyMoneyInfo;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.team.model.TeamModel;
import com.bravatro.xchat_android_library.utils.ClickUtil;
import com.bravatro.xchat_android_library.utils.ToastUtil;

import java.util.Objects;

/**
 * <p>
 * 红包消息条目
 */
public class LuckyMoneyMsgViewHolder extends MsgViewHolderBase implements View.OnClickListener {

    private static final String TAG = "LuckyMoneyMsgViewHolder";
    private View layout;
    private TextView greetingView;
    /**
     * Red-packet state resolved in inflateContentView; its claimStatus picks both the bubble
     * background and the click action.
     */
    private LuckyMoneyInfo luckyMoneyInfo;

    public LuckyMoneyMsgViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void bindContentView() {
        Log.e(TAG, "bindContentView: ");
    }

    @Override
    protected void inflateContentView() {
        layout = findViewById(R.id.rl_lucky_money_msg_view_holder);
        greetingView = findViewById(R.id.tv_lucky_money_greeting);

        // A null result means the message is not stored locally yet, so it is saved and its
        // attachment is the only source of state.
        IMMessage queryMessage = IMNetEaseManager.get().queryMessageByUuid(message.getUuid());
        Log.e(TAG, "inflateContentView: lucky money message: "+queryMessage );
        if (queryMessage == null) {
            LuckyMoneyAttachment attachment = (LuckyMoneyAttachment) message.getAttachment();
            IMNetEaseManager.get().saveMessageToLocal(message);
            luckyMoneyInfo = attachment.getLuckyMoneyInfo();
            // A claimStatus of 0 falls back to the packet's status value, so a packet with no
            // recorded claim state still gets a usable one.
            if(luckyMoneyInfo.getClaimStatus()==0){
                luckyMoneyInfo.setClaimStatus(luckyMoneyInfo.getStatus());
            }
            // The resolved info is kept both as this message's local extension and through
            // updateLuckyMoneyMessage under the same UUID.
            message.setLocalExtension(LuckyMoneyInfo.convertToMap(luckyMoneyInfo));
            IMNetEaseManager.get().updateLuckyMoneyMessage(message.getUuid(), luckyMoneyInfo);
        } else {
            LuckyMoneyAttachment attachment = (LuckyMoneyAttachment) queryMessage.getAttachment();
            // When the stored copy already has a local extension, that map takes precedence over
            // the attachment.
            if (queryMessage.getLocalExtension() == null) {
                luckyMoneyInfo = attachment.getLuckyMoneyInfo();
            } else {
                luckyMoneyInfo = LuckyMoneyInfo.convertMapToObject(queryMessage.getLocalExtension());
            }
            if(luckyMoneyInfo.getClaimStatus()==0){
                luckyMoneyInfo.setClaimStatus(luckyMoneyInfo.getStatus());
            }
            // In this branch the extension is written to the queried copy, not to the bound
            // message.
            queryMessage.setLocalExtension(LuckyMoneyInfo.convertToMap(luckyMoneyInfo));
            IMNetEaseManager.get().updateLuckyMoneyMessage(queryMessage.getUuid(), luckyMoneyInfo);
        }
        Log.e(TAG, "inflateContentView: message: "+message.getUuid());
        Log.e(TAG, "inflateContentView: attachment："+luckyMoneyInfo);
        // A null or empty greeting leaves the view's current text in place.
        if (luckyMoneyInfo.getMessage() != null && !Objects.equals("", luckyMoneyInfo.getMessage())) {
            greetingView.setText(luckyMoneyInfo.getMessage());
        }

        layout.setOnClickListener(this);
    }

    /**
     * 消息条目布局资源ID
     */
    @Override
    protected int getContentResId() {
        return R.layout.layout_msg_view_holder_lucky_money;
    }

    /**
     * 气泡显示区域，比如文本消息的背景
     *
     * @return drawable
     */
    @Override
    protected int leftBackground() {
        // Only claimStatus 1 uses lucky_money_msg_undraw; every other value, including 0 and 2,
        // uses lucky_money_msg_draw.
        if (luckyMoneyInfo.getClaimStatus() == 1) {
            return R.drawable.lucky_money_msg_undraw;
        }
        return R.drawable.lucky_money_msg_draw;
    }

    @Override
    protected int rightBackground() {
        // Same rule as leftBackground, so both sides of the conversation look alike.
        if (luckyMoneyInfo.getClaimStatus() == 1) {
            return R.drawable.lucky_money_msg_undraw;
        }
        return R.drawable.lucky_money_msg_draw;
    }

    @Override
    public void onClick(View v) {
        // Taps that ClickUtil sees within 500 ms of the previous one are ignored.
        if(ClickUtil.isFastClick(500L)){
            return;
        }
        // With no current team known, the tap does nothing and shows no message.
        if(TeamModel.get().getCurrentTeamInfo()==null){
            return;
        }
        // Membership is judged from the team that queryTeamBlock returns for the current team id;
        // a missing team counts as not a member.
        Team team = NIMClient.getService(TeamService.class).queryTeamBlock(TeamModel.get().getCurrentTeamInfo().getTid());
        if(team==null||!team.isMyTeam()){
            ToastUtil.showToast("你已不在群内");
            return;
        }
        // claimStatus 2 opens the detail screen by packet id; any other value opens the claim
        // dialog, which also gets the message UUID.
        if (luckyMoneyInfo.getClaimStatus() == 2) {
            LuckyMoneyDetailActivity.start(context, luckyMoneyInfo.getId());
        } else {
            LuckyMoneyDialog luckyMoneyDialog = new LuckyMoneyDialog(context, luckyMoneyInfo, message.getUuid());
            luckyMoneyDialog.show();
        }
    }

}

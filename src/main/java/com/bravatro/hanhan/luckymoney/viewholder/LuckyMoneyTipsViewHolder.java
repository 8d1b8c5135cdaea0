/*
 * Shows a red-packet claim tip worded for whoever is viewing it. The red-packet info comes
 * straight from the message attachment. The current user's id is compared as text with the
 * receiver id and then the sender id to pick one of two sentences. In both sentences the last two
 * characters are drawn in color_fe555a. Any other viewer sees empty text.
 */
package com.bravatro.hanhan.luckymoney.viewholder;

import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.im.custom.bean.LuckyMoneyTipsAttachment;
import com.bravatro.xchat_android_core.luckymoney.LuckyMoneyInfo;

import java.util.Objects;

/**
 * <p>
 * 红包领取消息提示
 */
public class LuckyMoneyTipsViewHolder extends MsgViewHolderBase {

    private static final String TAG = "LuckyMoneyTipsViewHolde";
    public LuckyMoneyTipsViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void bindContentView() {

    }

    @Override
    protected void inflateContentView() {
        TextView tipsText = findViewById(R.id.tv_lucky_money_tips);
        LuckyMoneyTipsAttachment attachment = (LuckyMoneyTipsAttachment) message.getAttachment();
        LuckyMoneyInfo luckyMoneyInfo = attachment.getLuckyMoneyInfo();

        // Both sides are passed through String.valueOf, so the ids compare as text whatever their
        // numeric types.
        String currentUId =String.valueOf(AuthModel.get().getCurrentUid());
        Log.e(TAG, "inflateContentView: -----------------");
        Log.e(TAG, "inflateContentView: currentUid: "+currentUId );
        Log.e(TAG, "inflateContentView: senderUid: "+luckyMoneyInfo.getSenderUid());
        Log.e(TAG, "inflateContentView: receiveUid: "+luckyMoneyInfo.getReceiveUid());
        Log.e(TAG, "inflateContentView: -----------------");
        // The receiver check runs first, so a user who is both receiver and sender gets the
        // receiver wording. For any other user the text is cleared.
        if(Objects.equals(currentUId, String.valueOf(luckyMoneyInfo.getReceiveUid()))){
            SpannableStringBuilder spannableString = new SpannableStringBuilder();
            // The receiver sees the sender's nick. The span runs from length-2 to length: for a
            // one-character nick A, "你领取了A的红包" has 8 characters, so indices 6 to 8, the last two
            // characters, are coloured.
            String content = String.format("你领取了%s的红包", luckyMoneyInfo.getNick());
            spannableString.append(content);
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,R.color.color_fe555a)),
                    content.length()-2, content.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_INCLUSIVE);
            tipsText.setText(spannableString);
        }else if(Objects.equals(currentUId, String.valueOf(luckyMoneyInfo.getSenderUid()))){
            SpannableStringBuilder spannableString = new SpannableStringBuilder();
            // The sender sees the receiver's nick instead, with the same last-two-character
            // colouring.
            String content = String.format("%s领取了你的红包", luckyMoneyInfo.getReceiveNick());
            spannableString.append(content);
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,R.color.color_fe555a)),
                    content.length()-2, content.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_INCLUSIVE);
            tipsText.setText(spannableString);
        }else{
            // Clearing the text means a viewer who is neither party is never shown a sentence
            // meant for someone else.
            tipsText.setText("");
        }
    }

    /**
     * Together with the two overrides below, this marks the item as a middle item with no bubble
     * and no head image.
     */
    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    /**
     * 消息条目布局资源ID
     */
    @Override
    protected int getContentResId() {
        return R.layout.layout_msg_view_holder_lucky_money_receive;
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected boolean isShowHeadImage() {
        return false;
    }
}

/*
 * Shows chat-hall messages in three layouts: types 1 and 2 are left and right message bubbles and
 * type 3 is a time tip. Bubbles show the sender's name, avatar and optional level and charm icons,
 * plus content drawn as emoji-parsed text, a gift line, or the unsupported-message tip.
 */
package com.bravatro.hanhan.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.hanhan.common.widget.UrlImageSpan;
import com.bravatro.hanhan.ui.widget.marqueeview.Utils;
import com.bravatro.xchat_android_core.public_chat_hall.bean.HomeHallMsgInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

import java.util.List;

public class HomeHallAdapter extends BaseMultiItemQuickAdapter<HomeHallMsgInfo, BaseViewHolder> {

    private Context context;

    public HomeHallAdapter(Context context, @Nullable List<HomeHallMsgInfo> data) {
        super(data);
        this.context = context;
        addItemType(1, R.layout.item_home_hall_left);
        addItemType(2, R.layout.item_home_hall_right);
        addItemType(3, R.layout.item_home_hall_tip);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeHallMsgInfo item) {
        // getItemView inflates without a parent, which drops the root's layout params from XML;
        // full width and wrapped height are restored here on every bind.
        helper.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // 时间提示条目
        if (3 == item.getItemType()) {
            // Tip rows set only the formatted time and skip all bubble fields below.
            helper.setText(R.id.tv_tip_text, item.getFormatTime());
            return;
        }

        helper.setText(R.id.tv_user_name, item.getNick());
        TextView contentTextView = helper.getView(R.id.tv_content);
        // Empty content shows the unsupported-message tip. Message type 1 is text with emoji
        // parsed into images, type 2 is a gift. Other types also show the unsupported-message tip.
        if (TextUtils.isEmpty(item.getContent())) {
            contentTextView.setText(contentTextView.getResources().getText(R.string.not_support_message_tip));
        } else if (item.getMessageType() == 1) {
            MoonUtil.identifyFaceExpression(context, contentTextView,
                    item.getContent().toString(), ImageSpan.ALIGN_BOTTOM);
        } else if (item.getMessageType() == 2) {
            // Example: target nick "Ann", no gift image and count 3 give "赠送 Ann", a line break,
            // then "礼物x3", with "x3" in red.
            SpannableStringBuilder spannableGiftStr = new SpannableStringBuilder("赠送 ");
            spannableGiftStr.append(item.getTargetNick()).append("\n");

            // giftIndex marks where the gift part starts; a single "-" is appended so the 35dp
            // square image span has exactly one character to cover.
            int giftIndex = spannableGiftStr.length();
            if (!TextUtils.isEmpty(item.getGiftImage())) {
                spannableGiftStr.append("-");
                spannableGiftStr.setSpan(new UrlImageSpan(new ColorDrawable(Color.TRANSPARENT),
                                contentTextView, item.getGiftImage(),
                                Utils.dip2px(mContext, 35), Utils.dip2px(mContext, 35)),
                        giftIndex, spannableGiftStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            } else spannableGiftStr.append("礼物");


            // countIndex and the final length bound the count text, so only "x" and the number get
            // the red color span.
            int countIndex = spannableGiftStr.length();
            spannableGiftStr.append("x").append(String.valueOf(item.getGiftCount()));
            spannableGiftStr.setSpan(new ForegroundColorSpan(0xFFFF3D56), countIndex, spannableGiftStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            contentTextView.setText(spannableGiftStr);
        } else {
            contentTextView.setText(contentTextView.getResources().getText(R.string.not_support_message_tip));
        }

        CircleImageView userAvatar = helper.getView(R.id.civ_avatar);
        ImageLoadUtils.loadImage(userAvatar, item.getSenderAvatar(), R.drawable.default_user_head);

        AppCompatImageView userLevel = helper.getView(R.id.iv_user_level);
        // Hidden first and shown only when a URL exists, so a recycled row does not keep the
        // previous message's level icon.
        userLevel.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(item.getUserLevelUrl())) {
            userLevel.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(mContext, item.getUserLevelUrl(), userLevel);
        }

        AppCompatImageView charmLevel = helper.getView(R.id.iv_charm_level);
        // Same reset-then-show rule as the level icon.
        charmLevel.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(item.getUserCharmLevelUrl())) {
            charmLevel.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(mContext, item.getUserCharmLevelUrl(), charmLevel);
        }
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        // Inflating with a null parent drops the root's layout params, which convert sets back on
        // each bind.
        return LayoutInflater.from(context).inflate(layoutResId, null);
    }
}

/*
 * Shows a prize notice: it loads the attachment's picture into ivGift and sets a line of text in
 * which the attachment name is colored. Binding does nothing when the prize list is null or empty.
 */
package com.bravatro.hanhan.ui.im.chat;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.bean.GiftPrizeBean;
import com.bravatro.xchat_android_core.im.custom.bean.DatingGiftPackageAttachment;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.config.BasicConfig;

import java.util.ArrayList;

/**
 * Description:招亲礼包中奖
 */
public class MsgViewHolderDatingGiftPackage extends MsgViewHolderBase {

    private ImageView ivGift;
    private TextView tvContent;
    private LinearLayout container;

    public MsgViewHolderDatingGiftPackage(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }
    @Override
    protected int getContentResId() {
        return R.layout.layout_msg_all_gift;
    }

    @Override
    protected void inflateContentView() {
        ivGift=findViewById(R.id.iv_gift);
        tvContent=findViewById(R.id.tv_content);
        container=findViewById(R.id.layout_container);
    }

    @Override
    protected void bindContentView() {
        // The cast assumes the adapter routes only this attachment type to this holder.
        DatingGiftPackageAttachment attachment = (DatingGiftPackageAttachment) message.getAttachment();
        ArrayList<GiftPrizeBean> prizes = attachment.prizes;
        // A missing or empty prize list skips every view update, so a recycled holder keeps the
        // picture and text of its previous message.
        if (prizes==null||prizes.size()<=0){
            return;
        }
        GiftPrizeBean giftPrizeBean = attachment.prizes.get(0);
        ImageLoadUtils.loadImage(ivGift,attachment.pic);
        String content="恭喜你成功牵手，获得 "+attachment.name+" 奖励！";
        SpannableString spannableString=new SpannableString(content);
        // The fixed text before the name is 11 characters long, so the name always starts at index
        // 11. For a name of length 2, the span covers indices 11 to 13. With
        // SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the span does not take the
        // color.
        spannableString.setSpan(new ForegroundColorSpan(BasicConfig.INSTANCE.getAppContext().getResources().getColor(R.color.color_FF5C9D)), 11,11+attachment.name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.setText(spannableString);
    }
}

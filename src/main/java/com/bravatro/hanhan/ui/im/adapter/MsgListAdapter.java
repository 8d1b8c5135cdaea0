/*
 * Binds message-list rows (avatar, nickname, hint, time, cover image and, optionally, content)
 * from MsgListInfoVM items. The type passed to the constructor picks the row layout once, and
 * convert reads the same type again to skip the content text.
 */
package com.bravatro.hanhan.ui.im.adapter;

import android.content.res.ColorStateList;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.Constants;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

import java.util.List;

public class MsgListAdapter extends BaseQuickAdapter<MsgListInfoVM, BaseViewHolder> {

    /**
     * 1 selects the layout without content; any other value uses the full layout.
     */
    private int type;
    private int[] bgColors = Constants.BG_COLORS;

    public MsgListAdapter(@Nullable List<MsgListInfoVM> data, int type) {
        super(type == 1 ? R.layout.item_msg_list_without_content : R.layout.item_msg_list, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgListInfoVM item) {
        ShapeableImageView ivUserAvatar = helper.getView(R.id.iv_user_avatar);
        // The stroke colour cycles through BG_COLORS by row position: with four colours, row 5
        // gets index 5 % 4 = 1.
        ivUserAvatar.setStrokeColor(ColorStateList.valueOf(
                bgColors[helper.getLayoutPosition() % bgColors.length]));
        ImageLoadUtils.loadAvatar(mContext, item.getUserAvatar(), ivUserAvatar);
        helper.setText(R.id.tv_user_nick, item.getUserNick());
        // Content is only bound when the full layout is in use.
        if (type != 1) {
            helper.setText(R.id.tv_msg_content, item.getContent());
        }
        helper.setText(R.id.tv_msg_hint, item.getMsgHint());
        helper.setText(R.id.tv_msg_time, item.getMsgTime());
        ImageLoadUtils.loadRectImage(mContext, item.getCover(), (ImageView) helper.getView(R.id.iv_cover), R.drawable.default_avatar, 26);

        // Registers the avatar as a child click, so taps reach the adapter's item-child click
        // listener rather than the row click.
        helper.addOnClickListener(R.id.iv_user_avatar);
    }
}

/*
 * Binds room contribution or charm rankings. Each row shows a nick, a gender icon, an avatar, a
 * formatted amount and a rank marker whose style depends on the row's layout position. isCharm
 * picks the amount's suffix, and the drawable and color fields supply the icons and the rank
 * styling.
 */
package com.bravatro.hanhan.avroom.adapter;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.room.bean.RoomContributeUserInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

import java.math.BigDecimal;

public class RoomConsumeListAdapter extends BaseQuickAdapter<RoomContributeUserInfo, BaseViewHolder> {

    private boolean isCharm;
    private Drawable maleIcon;
    private Drawable femaleIcon;
    private int firstPlaceColor;
    private int secondPlaceColor;
    private int thirdPlaceColor;
    private int rankTextColor;
    private int backgroundColor;

    @Override
    protected void convert(BaseViewHolder holder, RoomContributeUserInfo item) {
        // A null item leaves the row unbound.
        if (item == null) {
            return;
        }

        Log.i(TAG, "convert: " + item);
        // Gender 1 gets the male icon; any other value gets the female icon.
        holder.setText(R.id.nick, item.getNick())
                .setImageDrawable(R.id.gender,
                        item.getGender() == 1 ? maleIcon : femaleIcon);


        TextView coinTextView = holder.getView(R.id.coin_text);
        // Amounts of 10000 or more are shown in units of ten thousand, rounded half-up to one
        // decimal. For example, 123456 becomes 12.3 with the ten-thousand suffix, while 9999 is
        // shown whole.
        if (item.getGoldAmount() >= 10000) {
            BigDecimal b = new BigDecimal(item.getGoldAmount() / 10000.0);
            double goldAmount = b.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
            if (isCharm)
                coinTextView.setText(String.valueOf(goldAmount) + "万魅力");
            else
                coinTextView.setText(String.valueOf(goldAmount) + "万贡献");
        } else {
            if (isCharm)
                coinTextView.setText(String.valueOf(item.getGoldAmount()) + "魅力");
            else
                coinTextView.setText(String.valueOf(item.getGoldAmount()) + "贡献");
        }

        TextView nickTextView = holder.getView(R.id.nick);
        ImageView imageView = holder.getView(R.id.avatar);
        ImageLoadUtils.loadAvatar(mContext, item.getAvatar(),
                imageView, true);
        TextView rankTextView = holder.getView(R.id.auction_number_text);
        int position = holder.getLayoutPosition();
        ImageView rankImageView = holder.getView(R.id.auction_number_image);
        // Layout positions 0 to 2 show a medal image and color the nick with that placing's color.
        // Later rows hide the image and show position + 1 as text, so position 3 reads 4, with a
        // fixed dark nick color.
        if (position <= 2) {
            rankImageView.setVisibility(View.VISIBLE);
            rankTextView.setVisibility(View.GONE);
            if (position == 0) {
                nickTextView.setTextColor(firstPlaceColor);
                rankImageView.setImageResource(R.drawable.list_number_background_first);
            } else if (position == 1) {
                nickTextView.setTextColor(secondPlaceColor);
                rankImageView.setImageResource(R.drawable.list_number_background_second);
            } else {
                nickTextView.setTextColor(thirdPlaceColor);
                rankImageView.setImageResource(R.drawable.list_number_background_third);
            }
        } else {
            rankImageView.setVisibility(View.GONE);
            rankTextView.setVisibility(View.VISIBLE);
            rankTextView.setTextColor(rankTextColor);
            rankTextView.setBackgroundColor(backgroundColor);
            nickTextView.setTextColor(0xff1a1a1a);
            rankTextView.setText(String.valueOf(position + 1));
        }

    }

    /**
     * Protected; passes 0 to the base as the item layout resource id.
     */
    protected RoomConsumeListAdapter() {
        super(0);
    }
}

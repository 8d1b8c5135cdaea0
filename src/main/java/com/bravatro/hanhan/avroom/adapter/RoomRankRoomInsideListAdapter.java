/*
 * Binds in-room ranking rows from RoomRankingsInfo: a position-based rank number, avatar with
 * headwear, nick with gender and VIP logo, name plate, level badges, guest card, and an amount.
 * The rankType fixed at construction picks the amount's label. It also picks the layout: types
 * other than 5 show amount and label in the main value view, while type 5 shows the bare amount in
 * the love-value view with its divider line. Every optional element is set in each branch, to null
 * when absent, so recycled rows show no stale badges.
 */
package com.bravatro.hanhan.avroom.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.hanhan.ui.widget.TagsView;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.room.bean.RoomRankingsInfo;
import com.bravatro.xchat_android_core.user.bean.GuestCardInfo;
import com.bravatro.xchat_android_core.user.bean.UserGuestCardInfo;
import com.bravatro.xchat_android_core.user.bean.UserVipInfo;
import com.bravatro.xchat_android_library.utils.AmountFormatUtil;

import java.util.Locale;

/**
 * 排行榜列表适配器
 */
public class RoomRankRoomInsideListAdapter extends BaseQuickAdapter<RoomRankingsInfo, BaseViewHolder> {
    /**
     * Values handled here are 0 charm, 1 wealth, 2 PK wins, 3 and 4 guard, and 5 for the love
     * layout.
     */
    private int                rankType;
    /**
     * Stays null for types outside 0 to 4. Type 5 never reads it.
     */
    private String             valueLabel;
    private final Typeface dinTypeface;

    public RoomRankRoomInsideListAdapter(Context ctx, int rankType) {
        super(R.layout.item_room_rank_layout);
        this.rankType = rankType;
        dinTypeface = Typeface.createFromAsset(ctx.getAssets(), "fonts/DINAlternateBold.ttf");
        if (rankType == 0) {
            valueLabel = "魅力值";
        } else if (rankType == 1) {
            valueLabel = "财富值";
        }else if (rankType==2){
            valueLabel = "PK胜场：";
        } else if (rankType == 3 || rankType == 4) {
            valueLabel = "守护值";
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomRankingsInfo item) {
        if (item == null) {
            return;
        }

        TextView roomRankNumTv = helper.getView(R.id.tv_room_rank_num);
        roomRankNumTv.setTypeface(dinTypeface);
        // The rank is the adapter position plus 4. Position 0 shows "4", and position 6 shows
        // "10".
        roomRankNumTv.setText(String.valueOf(helper.getAdapterPosition() + 4));

        AvatarView avatarView = helper.getView(R.id.avatar_view);
        String avatar = item.getAvatar();
        // A null and an empty avatar URL both pass null to the avatar view.
        if (avatar != null && !TextUtils.isEmpty(avatar)) {
            avatarView.setAvatar(avatar);
        } else {
            avatarView.setAvatar(null);
        }

        HeadWearInfo userHeadwear = item.getUserHeadwear();
        if (userHeadwear != null) {
            avatarView.setAvatarDecoration(userHeadwear, 0L, 0, 0, 0, 0);
        } else {
            avatarView.setAvatarDecoration(null, 0L, 0, 0, 0, 0);
        }

        TagsView nameTagsView = helper.getView(R.id.tags_view_name);
        nameTagsView.setUserName(item.getNick(), mContext.getResources().getColor(R.color.white))
                .setUserNameSize(13)
                .setGender(item.getGender());

        UserVipInfo userVipInfo = item.getUserVipInfo();
        if (userVipInfo != null) {
            String userVipLogo = userVipInfo.getLogo();
            if (userVipLogo != null) {
                nameTagsView.setVip(userVipLogo);
            } else {
                nameTagsView.setVip(null);
            }
        } else {
            nameTagsView.setVip(null);
        }
        // The name plate, level badges and guest card all go on this second tag row.
        TagsView levelTagsView = helper.getView(R.id.tags_view_level);
        String nameplatePic = item.getNameplatePic();
        if (nameplatePic != null) {
            levelTagsView.setNamePlate(nameplatePic);
        } else {
            levelTagsView.setNamePlate(null);
        }

        UserLevelVo userLevelVo = item.getUserLevelVo();
        if (userLevelVo != null) {
            String consortium = userLevelVo.getToffUrl();
            if (consortium != null) {
                levelTagsView.setConsortium(consortium);
            } else {
                levelTagsView.setConsortium(null);
            }
            String wealth = userLevelVo.getWealthUrl();
            if (wealth != null) {
                levelTagsView.setWealth(wealth);
            } else {
                levelTagsView.setWealth(null);
            }
            String charm = userLevelVo.getCharmUrl();
            if (charm != null) {
                levelTagsView.setCharm(charm);
            } else {
                levelTagsView.setCharm(null);
            }
        } else {
            // With no level info, one call clears the toff, wealth and charm badges together.
            levelTagsView.setLevelNull();
        }

        // The guest card image is taken from user guest card, then guest card, then big image. A
        // null at any link clears it.
        UserGuestCardInfo userGuestCardInfo = item.getUserGuestCard();
        if (userGuestCardInfo != null) {
            GuestCardInfo guestCardInfo = userGuestCardInfo.getGuestCard();
            if (guestCardInfo != null) {
                String bigImg = guestCardInfo.getBigImg();
                if (bigImg != null) {
                    levelTagsView.setGuestCard(bigImg);
                } else {
                    levelTagsView.setGuestCard(null);
                }
            } else {
                levelTagsView.setGuestCard(null);
            }
        } else {
            levelTagsView.setGuestCard(null);
        }

        TextView roomRankValueTv = helper.getView(R.id.tv_room_rank_value);
        TextView roomRankLoveValueTv = helper.getView(R.id.tv_room_rank_love_value);
        View lineRankLove = helper.getView(R.id.line_rank_love);
        // Type 5 shows only the formatted amount. Its layout params are rebuilt on each bind as
        // WRAP_CONTENT with a 12dp end margin, which replaces any RelativeLayout rules the view
        // had from XML.
        if (rankType == 5) {
            roomRankValueTv.setVisibility(View.GONE);
            roomRankLoveValueTv.setVisibility(View.VISIBLE);
            lineRankLove.setVisibility(View.VISIBLE);
            roomRankLoveValueTv.setText(AmountFormatUtil.formatAmount(item.getAmount()));
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMarginEnd(ScreenUtil.dip2px(12));
            roomRankLoveValueTv.setLayoutParams(layoutParams);
        } else {
            roomRankValueTv.setVisibility(View.VISIBLE);
            roomRankLoveValueTv.setVisibility(View.GONE);
            // Type 2 puts the label first, for example "PK胜场： <amount>". Other types put it after,
            // for example "<amount> 魅力值".
            if (rankType == 2) {
                roomRankValueTv.setText(String.format(Locale.CHINA, "%s %s", valueLabel, AmountFormatUtil.formatAmount(item.getAmount())));
            } else {
                roomRankValueTv.setText(String.format(Locale.CHINA, "%s %s", AmountFormatUtil.formatAmount(item.getAmount()), valueLabel));
            }
        }
    }

    @Override
    public int getItemCount() {
        // Counts only the data items, excluding any header, footer or load-more view the base
        // adapter would count.
        return mData.size();
    }
}

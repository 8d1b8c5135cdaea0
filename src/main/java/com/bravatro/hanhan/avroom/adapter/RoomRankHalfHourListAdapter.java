/*
 * Binds half-hour ranking rows. Each row shows the total count formatted by CountFormatter, the
 * rank from the item's seqNo, the room title in white, and the avatar. The DIN typeface is loaded
 * from assets once per adapter and applied to both number views on each bind. The row layout id
 * comes from the caller.
 */
package com.bravatro.hanhan.avroom.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.fragment.CountFormatter;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.hanhan.ui.widget.TagsView;
import com.bravatro.xchat_android_core.room.bean.RoomRankHalfHourRankInfo;

/**
 * 每半小时排行榜列表适配器
 */
public class RoomRankHalfHourListAdapter extends BaseQuickAdapter<RoomRankHalfHourRankInfo, BaseViewHolder> {
    /**
     * Loaded once in the constructor rather than on each bind.
     */
    private final Typeface dinTypeface;

    public RoomRankHalfHourListAdapter(Context ctx, int layoutResId) {
        super(layoutResId);
        dinTypeface = Typeface.createFromAsset(ctx.getAssets(), "fonts/DINAlternateBold.ttf");
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomRankHalfHourRankInfo item) {
        // A null item returns early, leaving whatever the recycled row last displayed.
        if (item == null) {
            return;
        }

        TextView roomRankValueTv = helper.getView(R.id.tv_room_rank_value);
        roomRankValueTv.setTypeface(dinTypeface);
        roomRankValueTv.setText(CountFormatter.formatCount(item.getTotalNum()));

        TextView roomRankNumTv = helper.getView(R.id.tv_room_rank_num);
        roomRankNumTv.setTypeface(dinTypeface);
        // The rank is the server's seqNo, not the row position.
        roomRankNumTv.setText(String.valueOf(item.getSeqNo()));

        TagsView nameTagsView = helper.getView(R.id.tags_view_name);
        nameTagsView.setUserName(item.getRoomTitle(), mContext.getResources().getColor(R.color.white));

        AvatarView avatarView = helper.getView(R.id.avatar_view);
        avatarView.setAvatar(item.getAvatar());
    }

    @Override
    public int getItemCount() {
        // Counts only the data items. Any header, footer, load-more or empty view that
        // BaseQuickAdapter would add to its count is left out.
        return mData.size();
    }
}

/*
 * Binds one RoomPkInfo.PkTeamsBean per row of a compact PK ranking: the score text, the first team
 * member's avatar, and a rank marker taken from the row's adapter position. Rows 0 to 2 show crown
 * images 1 to 3, and later rows hide the crown and show the 1-based rank.
 */
package com.bravatro.hanhan.avroom.pk;

import android.view.View;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.hanhan.databinding.ItemPkUserSmallBinding;
import com.bravatro.xchat_android_core.room.RoomPkInfo;
import com.bravatro.xchat_android_core.user.bean.SimpleUserInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

public class PkSmallAdapter extends BasePkAdapter {

    public PkSmallAdapter() {
        super(R.layout.item_pk_user_small,  0);
    }

    @Override
    protected void convert(BindingViewHolder viewHolder, RoomPkInfo.PkTeamsBean data) {
        ItemPkUserSmallBinding binding = (ItemPkUserSmallBinding) viewHolder.getBinding();
        if (data == null) {
            return;
        }
        binding.scoreText.setText(formatScore(data.getScore()));
        // Only the first team member is shown, and get(0) needs a non-empty member list.
        SimpleUserInfo info = data.getTeamMembers().get(0);
        // If the first member is null, the avatar is cleared. The crown and rank views are
        // always set from the position.
        if (info != null) {
            ImageLoadUtils.loadAvatar(mContext, info.getAvatar(), binding.avatar);
        } else {
            binding.avatar.setImageDrawable(null);
        }
        // Rank comes from the adapter position, not the score, so the list order decides it.
        if (viewHolder.getAdapterPosition() < 3) {
            binding.crownImage.setVisibility(View.VISIBLE);
            binding.rankText.setVisibility(View.GONE);
            if (viewHolder.getAdapterPosition() == 0) {
                binding.crownImage.setImageResource(R.drawable.pk_ic_crown_1);
            }else if (viewHolder.getAdapterPosition() == 1){
                binding.crownImage.setImageResource(R.drawable.pk_ic_crown_2);
            }else if (viewHolder.getAdapterPosition() == 2){
                binding.crownImage.setImageResource(R.drawable.pk_ic_crown_3);
            }
        }else {
            binding.crownImage.setVisibility(View.GONE);
            binding.rankText.setVisibility(View.VISIBLE);
            // Rank text is 1-based; for example, adapter position 3 shows "4".
            binding.rankText.setText("" + (viewHolder.getAdapterPosition() + 1));
        }
    }
}

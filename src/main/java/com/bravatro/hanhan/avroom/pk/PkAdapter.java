/*
 * Binds each PK team row. It sets the score text and a progress bar against maxProgress, shows or
 * hides the leader mark and call button, highlights the current user's row, shows a rank crown or
 * number, and makes an avatar tap post a ShowUserInfoDialog event. Each row shows only the first
 * team member.
 */
package com.bravatro.hanhan.avroom.pk;

import android.graphics.Color;
import android.view.View;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.hanhan.databinding.ItemPkUserBinding;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.RoomPkInfo;
import com.bravatro.xchat_android_core.room.bean.ShowUserInfoDialog;
import com.bravatro.xchat_android_core.user.bean.SimpleUserInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.event.RxBus;

public class PkAdapter extends BasePkAdapter {


    public PkAdapter() {
        super(R.layout.item_pk_user, 0);
    }

    @Override
    protected void convert(BindingViewHolder helper, RoomPkInfo.PkTeamsBean item) {
        ItemPkUserBinding binding = (ItemPkUserBinding) helper.getBinding();
        if (item == null) {
            return;
        }
        binding.scoreText.setText(item.getScore() + "");
        // Registers call_button so its taps reach the adapter's child-click handling, not the row
        // click.
        helper.addOnClickListener(R.id.call_button);
        // In leader mode, row 0 shows the leader icon and label, and every row hides the call
        // button with INVISIBLE so the layout keeps its space. Outside leader mode, the leader
        // views are GONE and the call button shows.
        if (showLeaderMark && helper.getAdapterPosition() == 0) {
            binding.leaderIcon.setVisibility(View.VISIBLE);
            binding.leaderLabel.setVisibility(View.VISIBLE);
            binding.callButton.setVisibility(View.INVISIBLE);
        } else if (showLeaderMark) {
            binding.callButton.setVisibility(View.INVISIBLE);
            binding.leaderIcon.setVisibility(View.GONE);
            binding.leaderLabel.setVisibility(View.GONE);
        } else {
            binding.leaderIcon.setVisibility(View.GONE);
            binding.leaderLabel.setVisibility(View.GONE);
            binding.callButton.setVisibility(View.VISIBLE);
        }

        // The maximum is set before the progress so the score is not clamped against a maximum
        // left over from a previously bound row.
        binding.scoreProgress.setMax(maxProgress);
        binding.scoreProgress.setProgress(item.getScore());

        // The first team member represents the row, so getTeamMembers() must be non-empty here.
        SimpleUserInfo user = item.getTeamMembers().get(0);
        if (user != null) {
            // The signed-in user's own row gets a pink tint and a faded, unclickable call button.
            // Other rows reset these because holders are recycled.
            if (user.getUid() == AuthModel.get().getCurrentUid()) {
                binding.itemLayout.setBackgroundColor(Color.parseColor("#fff3f6"));
                binding.callButton.setClickable(false);
                binding.callButton.setBackgroundResource(R.drawable.shape_ff5c9d_ffaebf_alpha50);
            } else {
                binding.itemLayout.setBackgroundColor(Color.TRANSPARENT);
                binding.callButton.setClickable(true);
                binding.callButton.setBackgroundResource(R.drawable.shape_ff5c9d_ffaebf);
            }

            ImageLoadUtils.loadAvatar(mContext, user.getAvatar(), binding.avatar);
            binding.nickText.setText(user.getNick());
            // Positions 0 to 2 get crowns 1 to 3. From position 3 on, the rank text is position +
            // 1, so position 3 shows "4".
            if (helper.getAdapterPosition() < 3) {
                binding.rankIcon.setVisibility(View.VISIBLE);
                binding.rankText.setVisibility(View.GONE);
                if (helper.getAdapterPosition() == 0) {
                    binding.rankIcon.setImageResource(R.drawable.pk_ic_crown_1);
                } else if (helper.getAdapterPosition() == 1) {
                    binding.rankIcon.setImageResource(R.drawable.pk_ic_crown_2);
                } else if (helper.getAdapterPosition() == 2) {
                    binding.rankIcon.setImageResource(R.drawable.pk_ic_crown_3);
                }
            } else {
                binding.rankIcon.setVisibility(View.GONE);
                binding.rankText.setVisibility(View.VISIBLE);
                binding.rankText.setText((helper.getAdapterPosition() + 1) + "");
            }

            binding.avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Posts the uid as a string, together with the mic position that
                    // AvRoomDataManager reports for that uid.
                    RxBus.get().post(new ShowUserInfoDialog(user.getUid() + "", AvRoomDataManager.get().getMicPosition(user.getUid())));
                }
            });

        }
    }
}

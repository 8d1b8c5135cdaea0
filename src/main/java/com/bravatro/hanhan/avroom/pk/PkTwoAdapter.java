/*
 * Binds one team card in a two-team PK, showing the score, the first member's avatar and nickname,
 * and a call button. Position 0 is styled blue and the other position pink. When the inherited
 * showLeaderMark is set, the card is shown as a win, a draw or a loss, and the call button is
 * hidden. A tap on the avatar posts a ShowUserInfoDialog event on RxBus.
 */
package com.bravatro.hanhan.avroom.pk;

import android.view.View;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.hanhan.databinding.ItemPkUserTwoBinding;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.RoomPkInfo;
import com.bravatro.xchat_android_core.room.bean.ShowUserInfoDialog;
import com.bravatro.xchat_android_core.user.bean.SimpleUserInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.event.RxBus;
import com.bravatro.xchat_android_library.utils.ListUtils;

public class PkTwoAdapter extends BasePkAdapter {

    public PkTwoAdapter() {
        super(R.layout.item_pk_user_two, 0);
    }

    @Override
    protected void convert(BindingViewHolder helper, final RoomPkInfo.PkTeamsBean item) {
        ItemPkUserTwoBinding binding = (ItemPkUserTwoBinding) helper.getBinding();

        // A team with no members is left unbound, so the recycled view keeps whatever it showed
        // before.
        if (item == null || ListUtils.isEmpty(item.getTeamMembers()))
            return;

        binding.tvScore.setText(item.getScore() + "");
        // Only the button's id is registered here; the click is handled by the adapter's
        // child-click listener.
        helper.addOnClickListener(R.id.btn_call);

        final SimpleUserInfo user = item.getTeamMembers().get(0);

        if (helper.getAdapterPosition() == 0) {
            binding.tvScore.setTextColor(mContext.getResources().getColor(R.color.color_4488FF));
            binding.btnCall.setBackgroundResource(R.drawable.shape_4488ff_73dcfb);
            binding.itemBg.setBackgroundResource(R.drawable.shape_stroke_72dbfb_468bff);
        } else {
            binding.tvScore.setTextColor(mContext.getResources().getColor(R.color.color_FF5C9D));
            binding.itemBg.setBackgroundResource(R.drawable.shape_ffaabd_ff5e9e);
            binding.btnCall.setBackgroundResource(R.drawable.shape_ff5c9d_ffaebf);
        }

        // A win is shown when label matches this team's id, or whenever selectable is set, which
        // marks every card as a winner.
        if (showLeaderMark && (label.equals(item.getTeamId()) || selectable)) {
            binding.winBadge.setVisibility(View.VISIBLE);
            binding.resultIcon.setVisibility(View.VISIBLE);
            binding.resultIcon.setImageResource(R.drawable.pk_ic_win);
            binding.btnCall.setVisibility(View.GONE);
            binding.itemBg.setBackgroundResource(R.drawable.shape_ffda66_8dp);
        } else if (showLeaderMark && "".equals(label)){//平局，封面和文字置灰
            binding.winBadge.setVisibility(View.GONE);
            binding.resultIcon.setVisibility(View.GONE);
            binding.resultIcon.setImageResource(R.drawable.pk_ic_lose);
            binding.btnCall.setVisibility(View.GONE);
            binding.itemBg.setBackgroundResource(R.drawable.shape_a4a4a4_8dp);
        }else if (showLeaderMark) {
            binding.winBadge.setVisibility(View.GONE);
            binding.resultIcon.setVisibility(View.VISIBLE);
            binding.resultIcon.setImageResource(R.drawable.pk_ic_lose);
            binding.btnCall.setVisibility(View.GONE);
            binding.itemBg.setBackgroundResource(R.drawable.shape_a4a4a4_8dp);
        } else {
            binding.winBadge.setVisibility(View.GONE);
            binding.resultIcon.setVisibility(View.GONE);
            binding.btnCall.setVisibility(View.VISIBLE);
        }

        // These ifs run after the colour and result styling, so the current user's grey call
        // button overrides the coloured backgrounds set above.
        if (user != null) {
            ImageLoadUtils.loadAvatar(mContext, user.getAvatar(), binding.avatar);
            binding.tvNick.setText(user.getNick());
        }
        if (user != null && user.getUid() == AuthModel.get().getCurrentUid()) {
            binding.btnCall.setClickable(false);
            binding.btnCall.setBackgroundResource(R.drawable.shape_black_alpha20);
        }

        binding.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the uid as a string together with that user's mic position from
                // AvRoomDataManager.
                RxBus.get().post(new ShowUserInfoDialog("" + user.getUid(), AvRoomDataManager.get().getMicPosition(user.getUid())));
            }
        });
    }
}

/*
 * Shows one row per mic seat for choosing gift recipients, with row n showing the queue info for
 * mic position n - 1, so row 0 is position -1. The row count does not depend on the data list: 10
 * when blind mode is on, else 4 for an FM room and 9 otherwise. In leave mode, row 0 also shows a
 * selection state and loads the room owner's avatar. updateConfirmButton refreshes all rows and
 * enables the confirm button only if someone is on any mic position these rows cover.
 */
package com.bravatro.hanhan.avroom.gift;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.databinding.ItemGiftMemberBinding;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.queue.bean.MicMemberInfo;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_core.utils.net.RxHelper;

public class MemberAdapter extends BaseQuickAdapter<MicMemberInfo, BaseViewHolder> {

    /**
     * May be null, in which case updateConfirmButton only refreshes the rows.
     */
    private TextView confirmButton;

    public MemberAdapter(TextView confirmButton) {
        super(R.layout.item_gift_member);
        this.confirmButton = confirmButton;
    }

    /**
     * CheckResult is suppressed because the Disposable returned by subscribe is not kept.
     */
    @SuppressLint("CheckResult")
    @Override
    protected void convert(BaseViewHolder helper, MicMemberInfo item) {
        ItemGiftMemberBinding binding = DataBindingUtil.bind(helper.getView(R.id.root));
        if (binding == null) return;
        // The offset maps row 0 to mic position -1 and row 1 to position 0, matching the -1 entry
        // GiftMemberList puts first.
        binding.setQueueInfo(AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(helper.getAdapterPosition() - 1));
        // Applies the bound queue info at once instead of on the next frame, before the leave-mode
        // styling below.
        binding.executePendingBindings();
        // Only the first row in leave mode gets selection styling and an avatar; the selected
        // state comes from the item's isSelect flag.
        if (AvRoomDataManager.get().isLeaveMode() && helper.getAdapterPosition() == 0) {
            binding.selectedIcon.setVisibility(item.isSelect() ? View.VISIBLE : View.INVISIBLE);
            binding.labelText.setBackgroundResource(item.isSelect() ?
                    R.drawable.gshape_ff3777_ff815e_r12 :
                    R.drawable.shape_white_round_8dp);
            binding.labelText.setTextColor(item.isSelect() ? Color.WHITE : Color.parseColor("#262626"));
            // The avatar arrives asynchronously from the room owner's user info; a failure only
            // prints the stack trace and leaves the image unchanged.
            UserModel.get().getUserInfo(AvRoomDataManager.get().getRoomUid())
                    .compose(RxHelper.handleSchedulers())
                    .subscribe(userInfo -> {
                        ImageLoadUtils.loadAvatar(binding.avatarImage, userInfo.getAvatar());
                    }, Throwable::printStackTrace);
        }
    }


    @Override
    public int getItemCount() {
        // Fixed counts: 10 rows cover mic positions -1 to 8, 4 rows cover -1 to 2, and 9 rows
        // cover -1 to 7.
        if (AvRoomDataManager.get().isOpenBlind()) {
            return 10;
        } else {
            return AvRoomDataManager.get().isFmRoom() ? 4 : 9;
        }
    }

    public void updateConfirmButton() {
        // Rebinds every row first so seat changes show even when there is no button to update.
        notifyDataSetChanged();

        if (confirmButton != null) {
            int count = getItemCount();
            boolean hasPeopleOnMic = false;
            // Checks the same positions the rows show; with 4 rows that is -1, 0, 1 and 2, and it
            // stops at the first occupied seat.
            for (int i = 0; i < count; i++) {
                RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(i - 1);
                if (roomQueueInfo != null && roomQueueInfo.hasPeopleOnMic()) {
                    hasPeopleOnMic = true;
                    break;
                }
            }
            // Disabled when every position checked is empty or missing.
            confirmButton.setEnabled(hasPeopleOnMic);
        }
    }
}

/*
 * Shows a ranked list of room users whose rows can be toggled as selected, with at most ten
 * selected at once. setSelectedUsers seeds the shared selection map and the count. Each bind
 * restores a row's checkbox from that map. Each tap flips the checkbox, updates the count and the
 * map, and sends the listener a UserInfo built from the ranking row along with the new state.
 */
package com.bravatro.hanhan.avroom.adapter;

import android.util.LongSparseArray;

import androidx.annotation.NonNull;

import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.hanhan.databinding.ItemRoomConsortiumSelectListBinding;
import com.bravatro.xchat_android_core.room.bean.RoomRankingsInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.bean.UserNamePlateInfo;
import com.bravatro.xchat_android_library.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class RoomConsortiumSelectListAdapter extends BaseAdapter<RoomRankingsInfo> {
    private List<Long> selectedUids;
    /**
     * Static, so one map is shared by all instances and outlives any single adapter. It is null
     * until setSelectedUsers first runs, and row taps write to it, so that call must come before
     * any tap.
     */
    private static LongSparseArray<Boolean> selectedMap;
    /**
     * Capped at 10 by row taps; setSelectedUsers seeds it from the size of its list.
     */
    private int selectedCount = 0;
    private OnSelectListener listener;

    public RoomConsortiumSelectListAdapter(int layoutResId, int height, OnSelectListener listener) {
        super(layoutResId, height);
        this.listener = listener;
    }

    @Override
    protected void convert(BindingViewHolder holder, RoomRankingsInfo roomRankingsInfo) {
        super.convert(holder, roomRankingsInfo);
        ItemRoomConsortiumSelectListBinding binding = (ItemRoomConsortiumSelectListBinding) holder.getBinding();
        binding.setRoomRankingsInfo(roomRankingsInfo);
        final long uid = roomRankingsInfo.getUid();
        binding.cbSelect.setTag(uid);
        // The rank is the 1-based adapter position, so position 0 shows 1.
        binding.tvRank.setText(String.valueOf((holder.getAdapterPosition() + 1)));
        // With an absent or empty map, every row shows unselected. Otherwise the map decides, and
        // a uid not in the map is stored as false.
        if (selectedMap != null && selectedMap.size() > 0) {
            if (selectedMap.get(uid, false)) {
                binding.cbSelect.setSelected(true);
            } else {
                binding.cbSelect.setSelected(false);
                selectedMap.put(uid, false);
            }
        } else {
            binding.cbSelect.setSelected(false);
        }
        binding.rootLayout.setOnClickListener(view -> {
            // Only adding is blocked at the cap. With 10 selected, tapping an unselected row shows
            // a toast and changes nothing, while tapping a selected row drops the count to 9.
            if (!binding.cbSelect.isSelected() && selectedCount >= 10) {
                ToastUtils.showToast("最多只能选择10个用户");
                return;
            }
            // The count is updated from the state before the toggle, so selecting moves it from 3
            // to 4 and deselecting moves it from 3 to 2.
            selectedCount = binding.cbSelect.isSelected() ? selectedCount - 1 : selectedCount + 1;
            binding.cbSelect.setSelected(!binding.cbSelect.isSelected());
            selectedMap.put(uid, binding.cbSelect.isSelected());
            if (listener != null) {
                // The listener gets a fresh UserInfo copied field by field from the ranking row,
                // with a name plate that holds only its picture.
                final UserInfo userInfo = new UserInfo();
                userInfo.setUid(roomRankingsInfo.getUid());
                userInfo.setErbanNo(roomRankingsInfo.getErbanNo());
                userInfo.setAvatar(roomRankingsInfo.getAvatar());
                userInfo.setGender(roomRankingsInfo.getGender());
                userInfo.setNick(roomRankingsInfo.getNick());
                userInfo.setUserLevelVo(roomRankingsInfo.getUserLevelVo());
                userInfo.setUserHeadwear(roomRankingsInfo.getUserHeadwear());
                userInfo.setUserGuestCard(roomRankingsInfo.getUserGuestCard());
               UserNamePlateInfo  userNamePlate =new  UserNamePlateInfo();
                userNamePlate.setPic(roomRankingsInfo.getNameplatePic());
                userInfo.setUserNamePlate(userNamePlate);
                listener.onSelectChanged(userInfo, binding.cbSelect.isSelected());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Clears the shared map and uid list, or creates them, then marks each given uid true. The
     * count is set to the list size, so duplicate uids in the input leave the count higher than
     * the number of map entries.
     */
    public void setSelectedUsers(@NonNull List<UserInfo> infoList) {
        if (selectedUids != null && selectedMap != null) {
            selectedUids.clear();
            selectedMap.clear();
        } else {
            selectedUids = new ArrayList<>();
            selectedMap = new LongSparseArray<>();
        }
        for (UserInfo info : infoList) {
            selectedMap.put(info.getUid(), true);
            selectedUids.add(info.getUid());
        }
        selectedCount = infoList.size();
    }

    public interface OnSelectListener {
        void onSelectChanged(UserInfo userInfo, boolean isAdd);
    }

}

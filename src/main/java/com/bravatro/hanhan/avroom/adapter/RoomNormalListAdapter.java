/*
 * Binds the room's normal member list from a list of UserInfo. Each row shows the avatar with
 * headwear, the nick with gender, a VIP logo, a guest card image, a name plate, and wealth and
 * charm badges. The guest card comes from the chat room member record found by the user's uid. The
 * remove button appears only when AvRoomDataManager reports the current user as room owner. The
 * adapter is itself the click listener: it reads the row's UserInfo from the button's tag and
 * forwards it to the OnRemoveListener.
 */
package com.bravatro.hanhan.avroom.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.hanhan.ui.widget.TagsView;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.noble.NobleUtil;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.bean.UserNamePlateInfo;
import com.bravatro.xchat_android_core.user.bean.UserVipInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

import java.util.List;

public class RoomNormalListAdapter extends RecyclerView.Adapter<RoomNormalListAdapter.RoomNormalListHolder>
        implements View.OnClickListener {
    /**
     * Null until setUserList is called. The reference is stored as given and returned by
     * getUserList. setUserList does not notify the adapter, so the caller must trigger a refresh.
     */
    private List<UserInfo> userList;
    /**
     * Used only to resolve the nick color resource when binding.
     */
    private Context context;
    private OnRemoveListener removeListener;

    public RoomNormalListAdapter(Context context) {
        this.context = context;
    }

    public void setUserList(List<UserInfo> userList) {
        this.userList = userList;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder never reads from a null list.
        return userList == null ? 0 : userList.size();
    }

    @Override
    public RoomNormalListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_room_normal, parent, false);
        return new RoomNormalListHolder(view);
    }

    public void setOnRemoveListener(OnRemoveListener removeListener) {
        this.removeListener = removeListener;
    }

    @Override
    public void onBindViewHolder(RoomNormalListHolder holder, int position) {
        UserInfo userInfo = userList.get(position);
        holder.avatarView.setAvatar(userInfo.getAvatar());

        HeadWearInfo userHeadwear = userInfo.getUserHeadwear();
        // Both branches call setAvatarDecoration because holders are recycled. Passing null clears
        // headwear left by a previous user. The same set-or-null pattern repeats for the VIP logo,
        // guest card, name plate and level badges below.
        if (userHeadwear != null) {
            holder.avatarView.setAvatarDecoration(userHeadwear, 0L, 0, 0, 0, 0);
        } else {
            holder.avatarView.setAvatarDecoration(null, 0L, 0, 0, 0, 0);
        }

        holder.nameTagsView.setUserName(userInfo.getNick(), context.getResources().getColor(R.color.color_1E2126))
                .setGender(userInfo.getGender());

        UserVipInfo userVipInfo = userInfo.getUserVipInfo();
        if (userVipInfo != null) {
            holder.nameTagsView.setVip(userVipInfo.getLogo());
        }else {
            holder.nameTagsView.setVip(null);
        }

        // The uid is turned into a string to look up the chat room member. NobleUtil.getLevel is
        // then asked for the "guest_URL" value of that member.
        String imageUrl = NobleUtil.getLevel("guest_URL", AvRoomDataManager.get().getChatRoomMember(String.valueOf(userInfo.getUid())));
        // A null or empty URL hides the card with GONE, so it takes no space in the row.
        if (imageUrl != null && !TextUtils.isEmpty(imageUrl)) {
            holder.guestCardView.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(holder.guestCardView, imageUrl);
        }else {
            holder.guestCardView.setVisibility(View.GONE);
        }

        UserNamePlateInfo userNamePlate = userInfo.getUserNamePlate();
        if (userNamePlate != null) {
            holder.namePlateTagsView.setNamePlate(userNamePlate.getPic());
        } else {
            holder.namePlateTagsView.setNamePlate(null);
        }
        UserLevelVo userLevelVo = userInfo.getUserLevelVo();
        if (userLevelVo != null) {
            holder.namePlateTagsView.setWealth(userLevelVo.getWealthUrl())
                    .setCharm(userLevelVo.getCharmUrl());
        } else {
            holder.namePlateTagsView.setWealth(null)
                    .setCharm(null);
        }

        // Ownership is checked against global room state at each bind. Rows already on screen
        // change only when they are rebound.
        if (AvRoomDataManager.get().isRoomOwner()) {
            holder.removeView.setVisibility(View.VISIBLE);
        }else {
            holder.removeView.setVisibility(View.GONE);
        }

        // The tag is rewritten on every bind, so a recycled button always carries the UserInfo of
        // the row it now shows.
        holder.removeView.setTag(userInfo);
        holder.removeView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Views without a tag are ignored. A tap does nothing when no remove listener is set.
        if (v.getTag() != null) {
            UserInfo userInfo = (UserInfo) v.getTag();
            if (removeListener != null) {
                removeListener.onRemove(userInfo);
            }
        }
    }

    /**
     * Looks up the five child views once, when the row is inflated, and caches them for every
     * later bind.
     */
    public class RoomNormalListHolder extends RecyclerView.ViewHolder {

        private AvatarView avatarView;
        private TagsView nameTagsView;
        private ImageView guestCardView;
        private TagsView namePlateTagsView;
        private TextView removeView;

        public RoomNormalListHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.avatar_view);
            nameTagsView = itemView.findViewById(R.id.tags_view_name);
            guestCardView = itemView.findViewById(R.id.iv_guest_card);
            namePlateTagsView = itemView.findViewById(R.id.tags_view_namePlate);
            removeView = itemView.findViewById(R.id.tv_remove);
        }
    }

    /**
     * Callback for remove taps. It receives the UserInfo of the tapped row.
     */
    public interface OnRemoveListener {

        void onRemove(UserInfo userInfo);
    }

    /**
     * Returns the same list instance last passed to setUserList, or null.
     */
    public List<UserInfo> getUserList() {
        return userList;
    }
}

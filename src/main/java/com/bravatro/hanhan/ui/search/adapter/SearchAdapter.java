/*
 * Shows search results as rows of the list_item_search layout, one per UserInfo in a list held by
 * reference. onBindViewHolder fills the avatar, name badges and description with the same
 * fallbacks as the invite adapter, then attaches three click handlers per row. The avatar enters
 * the user's current room or opens their profile, and the go-home icon enters a room by the user's
 * uid and logs a statistic. The whole row either hands the user to the send listener in share mode
 * or opens the profile.
 */
package com.bravatro.hanhan.ui.search.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.enterroom.EnterRoomHelper;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.hanhan.ui.widget.TagsView;
import com.bravatro.hanhan.UiHelper;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.statistic.StatisticManager;
import com.bravatro.xchat_android_core.user.bean.UserInRoomInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.bean.UserNamePlateInfo;
import com.bravatro.xchat_android_core.user.bean.UserVipInfo;

import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder> {
    private Context mContext;
    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    private List<UserInfo> userInfoList;
    /**
     * Read when a row is clicked, not when it is bound, so toggling it changes already-bound rows
     * without a rebind.
     */
    private boolean isShare;
    private OnSendClickListener onSendClickListener;

    public interface OnSendClickListener{
        void onClick(UserInfo userInfo);
    }

    public SearchAdapter(Context mContext, List<UserInfo> userInfoList) {
        this.mContext = mContext;
        this.userInfoList = userInfoList;
    }

    @Override
    public int getItemCount() {
        return userInfoList != null ? userInfoList.size() : 0;
    }

    /**
     * Only one layout is used, so every row shares view type 0 and onCreateViewHolder ignores
     * viewType.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public void setOnSendClickListener(OnSendClickListener onSendClickListener) {
        this.onSendClickListener = onSendClickListener;
    }

    public void setShare(boolean share) {
        isShare = share;
    }

    /**
     * Swaps the list reference only; rows on screen change once the caller triggers one of the
     * RecyclerView notify methods.
     */
    public void setUserInfoList(List<UserInfo> userInfoList) {
        this.userInfoList = userInfoList;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        UserInfo bean = userInfoList.get(position);
        holder.tagAvatar.setAvatar(bean.getAvatar());
        HeadWearInfo headWearInfo = bean.getUserHeadwear();
        UserInRoomInfo roomInfo = bean.getUserInRoom();
        // Same rule as the decoration branch: room details need a non-null room and a follow flag
        // of exactly 1.
        if (roomInfo != null && bean.getIsFollowInRoom() == 1) {
            holder.tagAvatar.setAvatarDecoration(headWearInfo,
                    roomInfo.getUid(),
                    roomInfo.getIsPermitRoom(),
                    bean.getGender(),
                    bean.getIsFollowInRoom(),
                    bean.getOnline());
        } else {
            holder.tagAvatar.setAvatarDecoration(headWearInfo,
                    0,
                    0,
                    0,
                    0,
                    bean.getOnline());
        }
        holder.tagsView
                .setUserName(bean.getNick(),mContext.getResources().getColor(R.color.color_1E2126))
                .setGender(bean.getGender());
        UserVipInfo userVipInfo = bean.getUserVipInfo();
        if (userVipInfo != null) {
            holder.tagsView.setVip(userVipInfo.getLogo());
        } else {
            holder.tagsView.setVip(null);
        }
        UserNamePlateInfo namePlateInfo = bean.getUserNamePlate();
        if (namePlateInfo != null) {
            holder.tagsView.setNamePlate(namePlateInfo.getPic());
        } else {
            holder.tagsView.setNamePlate(null);
        }
        UserLevelVo levelVo = bean.getUserLevelVo();
        if (levelVo != null) {
            holder.tagsView
                    .setConsortium(levelVo.getToffUrl())
                    .setWealth(levelVo.getWealthUrl())
                    .setCharm(levelVo.getCharmUrl());
        } else {
            holder.tagsView
                    .setConsortium(null)
                    .setWealth(null)
                    .setCharm(null);
        }


        // A new listener is set on every bind and captures this bind's roomInfo and bean, so a
        // recycled holder always acts on its current user. This check ignores the follow flag and
        // needs only a non-zero room uid, so a user whose decoration was zeroed can still be
        // followed into a room.
        holder.tagAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Follow the user into the room they are in, otherwise open their profile
                if (roomInfo != null && roomInfo.getUid() != 0) {
                    EnterRoomHelper.getInstance().enterRoomWithFollower(mContext, roomInfo.getUid(), 3, String.valueOf(bean.getUid()), bean.getNick());
                } else {
                    UiHelper.openPersonalHomePage(mContext, bean.getUid());
                }
            }
        });
        String desc = bean.getUserDesc();
        if (desc == null || TextUtils.isEmpty(desc))
            holder.userDesc.setText("这个家伙很懒，什么也没留下~");
        else
            holder.userDesc.setText(desc);

        // Targets the searched user's own uid rather than roomInfo's uid, so this path does not
        // depend on roomInfo. The statistic is logged after the entry call is made.
        holder.ivGoHome.setOnClickListener(v -> {

            EnterRoomHelper.getInstance().enterRoomWithType(
                    mContext,
                    bean.getUid(),
                    0
                    , 3, -1);
            StatisticManager.Instance().onEvent("Btn_Home_SearchGo", "首页-搜索-去TA房");

        });

        // In share mode the row reports the bound user to the send listener instead of navigating,
        // and no statistic is logged. Otherwise it opens the profile and logs the data-view event.
        holder.container.setOnClickListener(v -> {
            if (isShare) {
                onSendClickListener.onClick(bean);
            } else {
                UiHelper.openPersonalHomePage(mContext, bean.getUid());
                StatisticManager.Instance().onEvent("Btn_Home_SearchData", "首页-搜索-他人资料");

            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row take layout params from the parent
        // while leaving attachment to RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_item_search, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }


    /**
     * Looks up the row's child views once per inflated layout so each bind reuses them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout container;
        AvatarView tagAvatar;
        TagsView tagsView;
        TextView userDesc;
        ImageView ivGoHome;

        public ViewHolder(View itemView) {
            super(itemView);
            container = (RelativeLayout) itemView.findViewById(R.id.container);

            tagAvatar = (AvatarView) itemView.findViewById(R.id.avatar_view);
            tagsView = (TagsView) itemView.findViewById(R.id.tags_view);
            userDesc = (TextView) itemView.findViewById(R.id.tv_user_desc);
            ivGoHome = (ImageView) itemView.findViewById(R.id.iv_go_home);
        }
    }
}

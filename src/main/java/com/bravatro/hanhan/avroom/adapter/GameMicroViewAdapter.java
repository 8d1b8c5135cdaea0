/*
 * Shows the seats of a game-mode room in one horizontal row. Adapter position 0 is the owner seat,
 * and each later position is shifted down by one to a mic position fetched from AvRoomDataManager.
 * Every position uses the same holder, which hides the seat number, name and crown and sizes the
 * seat to a square one tenth of the screen wide. The owner seat also gets its own mic icon. When
 * the owner seat is empty and the room is in leave mode, it loads the owner's avatar and badge
 * asynchronously.
 */
package com.bravatro.hanhan.avroom.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_library.utils.ScreenUtils;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.StringUtils;
import com.bravatro.xchat_android_library.utils.config.BasicConfig;

/**
 * 游戏模式麦
 */
public class GameMicroViewAdapter extends BaseMicroViewAdapter {

    public GameMicroViewAdapter() {
    }

    @Override
    public void bindToRecyclerView(RecyclerView recyclerView) {
        // Horizontal, so all seats sit side by side.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AvRoomDataManager avRoomDataManager = AvRoomDataManager.get();

        // Position 0 gives mic -1, the owner seat. A null queue entry leaves the holder unbound.
        int micViewType = position - 1;
        RoomQueueInfo queueInfo = avRoomDataManager.getRoomQueueMemberInfoByMicPosition(micViewType);

        if (queueInfo == null) {
            return;
        }
        ((NormalMicroViewHolder) holder).bind(queueInfo, micViewType);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        // One layout and one holder type serve every position, matching getItemViewType always
        // returning 0.
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_game_micro, parent, false);
        return new GameGiftValueViewHolder(itemView);
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    /**
     * Seat holder for game rooms; its size and margins are set on each bind.
     */
    public class GameGiftValueViewHolder extends NormalMicroViewHolder {

        private LinearLayout rootView;
        ImageView ownerAvatar;
        View defaultAvatar;
        ImageView ownerBadge;
        ImageView micIcon;

        GameGiftValueViewHolder(View itemView) {
            super(itemView);
            rootView = (LinearLayout) itemView.findViewById(R.id.llRootView);
            ownerAvatar = itemView.findViewById(R.id.owner_avatar);
            defaultAvatar = itemView.findViewById(R.id.default_avatar);
            ownerBadge = itemView.findViewById(R.id.owner_badge);
            micIcon = itemView.findViewById(R.id.mic_icon);
        }

        /**
         * Relies on the holder's queueInfo field already holding the seat being bound. It does
         * nothing when room info is missing, and acts only when that seat has no member and the
         * room is in leave mode.
         */
        @SuppressLint("CheckResult")
        private void showOwner() {
            RoomInfo currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
            if (currentRoomInfo == null) {
                return;
            }

            if (queueInfo.mChatRoomMember == null && currentRoomInfo.isLeaveMode()) {
                ownerAvatar.setVisibility(View.VISIBLE);
                defaultAvatar.setVisibility(View.INVISIBLE);
                // Fetches the room owner's profile by room uid. On success it shows the owner
                // badge, sets the nick text with special characters masked and loads the avatar;
                // errors are dropped.
                UserModel.get().getUserInfo(AvRoomDataManager.get().getRoomUid())
                        .subscribe(info -> {
                            ownerBadge.setVisibility(View.VISIBLE);
                            ownerBadge.setImageResource(R.drawable.room_ic_owner);
                            nickView.setText(StringUtils.maskSpecialChars(info.getNick()));
                            ImageLoadUtils.loadAvatar(BasicConfig.INSTANCE.getAppContext(), info.getAvatar(), ownerAvatar);
                        }, throwable -> {
                        });

            }

        }


        @Override
        void bind(RoomQueueInfo queueInfo, int micViewType) {
            super.bind(queueInfo, micViewType);
            // Hidden on every bind; showOwner may bring the badge back for the owner seat.
            positionView.setVisibility(View.GONE);
            nickView.setVisibility(View.GONE);
            ownerBadge.setVisibility(View.GONE);

            // For the owner seat this block runs and then the else branch below also runs, which
            // resets its left margin to 0.
            if (micViewType == -1) { //房主位置

                // The params are changed in place. Width and height are 10% of the screen width,
                // e.g. 108 px on a 1080 px screen.
                ViewGroup.LayoutParams l = rootView.getLayoutParams();
                l.width = (int) (ScreenUtils.getScreenWidth() * 0.1);
                l.height = (int) (ScreenUtils.getScreenWidth() * 0.1);
                micIcon.setImageResource(R.mipmap.room_game_ic_mic0);

                showOwner();
            }
            if (micViewType == 0) {
                ViewGroup.LayoutParams l = rootView.getLayoutParams();
                // This cast needs rootView to be the item's root, whose params come from the
                // RecyclerView. The extra left margin is 3.6% of the screen width, e.g. 38 px on a
                // 1080 px screen after truncation.
                RecyclerView.LayoutParams rl = (RecyclerView.LayoutParams) l;
                rl.width = (int) (ScreenUtils.getScreenWidth() * 0.1);
                rl.height = (int) (ScreenUtils.getScreenWidth() * 0.1);
                rl.leftMargin = (int) (ScreenUtils.getScreenWidth() * 0.036);


            } else {
                ViewGroup.LayoutParams l = rootView.getLayoutParams();
                ((RecyclerView.LayoutParams) l).leftMargin = 0;
                l.width = (int) (ScreenUtils.getScreenWidth() * 0.1);
                l.height = (int) (ScreenUtils.getScreenWidth() * 0.1);
            }

            crownView.setVisibility(View.GONE);

        }
    }

}

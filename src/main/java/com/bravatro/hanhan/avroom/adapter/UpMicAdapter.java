/*
 * Binds the seat grid of a room. There are eight seats, or three in FM room mode, plus one leading
 * full-row owner cell when hasOwnerSlot is set. Each adapter position is shifted to a seat
 * position, with the owner cell becoming -1. That seat's RoomQueueInfo is read from
 * AvRoomDataManager. The cell then shows either the occupant's nickname and avatar, or an
 * empty-seat state whose mic icon and number pass the seat position to the OnMicClickListener.
 * Blind mode adds inner margins and changes which empty-seat views are visible. In leave mode, the
 * owner cell shows the room owner's avatar, which is loaded asynchronously.
 */
package com.bravatro.hanhan.avroom.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.UIUtil;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.config.BasicConfig;

public class UpMicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView micImage;//麦克风

        private ImageView coverImage;//头像

        private TextView posText;//序号

        private TextView nickText;//昵称

        public ViewHolder(View itemView) {
            super(itemView);
            micImage = itemView.findViewById(R.id.iv_mic);
            coverImage = itemView.findViewById(R.id.cover);
            posText = itemView.findViewById(R.id.tv_pos);
            nickText = itemView.findViewById(R.id.tv_nick);
        }
    }

    /**
     * Receives taps on empty seats. It may stay null, and then taps are ignored.
     */
    OnMicClickListener micClickListener;
    /**
     * When true, adapter position 0 is the owner cell and every later position is shifted down by
     * one.
     */
    private boolean hasOwnerSlot;
    /**
     * Grid span count. The owner cell spans all of it so it fills a whole row.
     */
    private final int spanCount;

    public UpMicAdapter(boolean hasOwnerSlot, int spanCount) {
        this.hasOwnerSlot = hasOwnerSlot;
        this.spanCount = spanCount;
    }

    @Override
    public int getItemCount() {
        // The counts include the owner cell when present: an FM room gives 3 or 4, any other room
        // 8 or 9.
        if (AvRoomDataManager.get().isFmRoom()) {
            // 电台，只有3个麦位
            return hasOwnerSlot ? (3 + 1) : 3;
        } else {
            // 非电台，只有8个麦位
            return hasOwnerSlot ? 9 : 8;
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // The span lookup is only installed for a GridLayoutManager. Under any other layout
        // manager the owner cell gets no full row.
        if(layoutManager instanceof GridLayoutManager){
            ((GridLayoutManager)layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (position == 0 && hasOwnerSlot) {
                        return spanCount;
                    }
                    return 1;
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int p) {
        ViewHolder viewHolder = (ViewHolder) holder;
        /**
         * 麦上用户的位置ID
         * 根据麦位index获取到麦位信息，有可能为空
         */
        final int position = hasOwnerSlot ? (p - 1) : p;

        // Seat position: with an owner cell, p=0 maps to -1 and p=3 maps to 2. Without one, p=3
        // stays 3. The lookup may return null.
        RoomQueueInfo info = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(position);
        // The label is the 1-based seat number in both layouts. With an owner cell, p=1 shows "1"
        // and the owner cell shows "0". Without one, p=0 shows "1".
        if (hasOwnerSlot) {
            viewHolder.posText.setText(p + "");
        }else{
            viewHolder.posText.setText((p+1) + "");
        }
        // In blind mode, seats 1 and 5 get an 18dp right margin and seats 2 and 6 an 18dp left
        // margin, which opens gaps between seats 1 and 2 and between seats 5 and 6.
        if(AvRoomDataManager.get().isOpenBlind()){
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            if(position == 1 || position == 5){
                layoutParams.rightMargin = UIUtil.dip2px(BasicConfig.INSTANCE.getAppContext(),18);
            }else if(position == 2 || position == 6){
                layoutParams.leftMargin = UIUtil.dip2px(BasicConfig.INSTANCE.getAppContext(),18);
            }
            holder.itemView.setLayoutParams(layoutParams);
        }

        if (info == null) {
            return;
        }

        // Seats 0, 1, 4 and 5 get the girl background, and seats 2, 3, 6 and 7 the boy background.
        // The owner cell (-1) keeps whatever background it already had.
        if (isBoyMicPosition(position)) {
            viewHolder.nickText.setBackgroundResource(R.drawable.shape_bg_mic_boy);
        } else if (isGirlMicPosition(position)) {
            viewHolder.nickText.setBackgroundResource(R.drawable.shape_bg_mic_girl);
        }
        if (info.mChatRoomMember == null) {
            // Only the owner cell can take this branch. Its mic icon shows as unavailable, and the
            // owner's avatar comes from a UserModel lookup of the room uid, with errors ignored.
            if (AvRoomDataManager.get().isLeaveMode() && position == -1 && hasOwnerSlot) {
                // 房主处于离开模式
                viewHolder.coverImage.setVisibility(View.VISIBLE);
                viewHolder.micImage.setImageResource(R.drawable.room_ic_mic_unable);
                UserModel.get().getUserInfo(AvRoomDataManager.get().getRoomUid())
                        .subscribe(it -> {
                            ImageLoadUtils.loadAvatar(viewHolder.coverImage, it.getAvatar());
                        }, throwable -> {
                        });
            }else{
                viewHolder.nickText.setText("未上座");
                // Blind mode shows the mic icon and the nickname placeholder but hides the number,
                // and on the owner cell it hides the nickname too. Outside blind mode, only the
                // number is shown.
                if(AvRoomDataManager.get().isOpenBlind()) {
                    viewHolder.micImage.setVisibility(View.VISIBLE);
                    viewHolder.posText.setVisibility(View.GONE);
                    viewHolder.nickText.setVisibility(View.VISIBLE);
                    if (position == -1){
                        viewHolder.nickText.setVisibility(View.GONE);
                    }
                }else{
                    viewHolder.micImage.setVisibility(View.GONE);
                    viewHolder.posText.setVisibility(View.VISIBLE);
                    viewHolder.nickText.setVisibility(View.GONE);
                }
                viewHolder.micImage.setImageResource(R.drawable.room_ic_up_mic);
                viewHolder.coverImage.setVisibility(View.GONE);
                // The mic icon and the number both pass the same seat position, so tapping an
                // empty owner cell sends -1 to the listener.
                viewHolder.micImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(micClickListener != null){
                            micClickListener.onMicClick(position);
                        }
                    }
                });
                viewHolder.posText.setOnClickListener(view -> {
                    if(micClickListener != null){
                        micClickListener.onMicClick(position);
                    }
                });
            }

        } else {
            // An occupied seat shows nickname, mic-unavailable icon and avatar, whether or not
            // blind mode is on.
            viewHolder.nickText.setText(info.mChatRoomMember.getNick());
            viewHolder.nickText.setVisibility(View.VISIBLE);
            viewHolder.micImage.setVisibility(View.VISIBLE);
            viewHolder.micImage.setImageResource(R.drawable.room_ic_mic_unable);
            viewHolder.coverImage.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadAvatar(viewHolder.coverImage, info.mChatRoomMember.getAvatar());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_card_up_mic, parent, false);
        return new ViewHolder(itemView);
    }

    public void setOnMicClickListener(OnMicClickListener micListener){
        this.micClickListener = micListener;
    }

    public interface OnMicClickListener{

        void onMicClick(int pos);
    }

    private boolean isGirlMicPosition(int micPosition) {
        return micPosition == 0 || micPosition == 1 || micPosition == 4 || micPosition == 5;
    }

    private boolean isBoyMicPosition(int micPosition) {
        return micPosition == 2 || micPosition == 3 || micPosition == 6 || micPosition == 7;
    }

}

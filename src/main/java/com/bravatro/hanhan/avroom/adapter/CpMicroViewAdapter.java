/*
 * Lays out and fills the seats of a CP-style room: a full-width header seat at adapter position 0,
 * with ordinary seats after it in a five-column grid. Each adapter position maps to a mic position
 * one lower. That mic's queue entry is fetched from the shared AvRoomDataManager singleton on
 * every bind, so the views show whatever that manager holds at bind time. The header holder also
 * reads the queue entry of mic 8 and the room's dating process state to pick its title. Ordinary
 * seat holders colour their name strip by seat group and swap their caption during dating states 3
 * and 4.
 */
package com.bravatro.hanhan.avroom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.bean.RoomMicInfo;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;

/**
 * <p> cp房麦位 。</p>
 */
public class CpMicroViewAdapter extends BaseMicroViewAdapter {

    /**
     * Used by the header holder to resolve colour resources, and kept for the adapter's whole
     * life.
     */
    private Context context;

    public CpMicroViewAdapter(Context context) {
        this.context = context;
        int width = (int) (ScreenUtil.screenWidth * 0.1875);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, width + ScreenUtil.dip2px(20));
        ViewGroup.LayoutParams params1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void bindToRecyclerView(RecyclerView recyclerView) {
        // Five spans per row. Worked layout: position 0 takes all 5; positions 1 (1), 2 (2), 3 (1)
        // and 4 (1) fill the next row; positions 5 to 8 fill the third row the same way, with 6
        // taking 2 spans.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(recyclerView.getContext(), 5);
        linearLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Returning all 5 spans puts the header seat on a row of its own.
                if (position == 0){
                    return 5;
                }else if (position == 2 || position == 6){
                    return 2;
                }
                return 1;
            }
        });
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AvRoomDataManager avRoomDataManager = AvRoomDataManager.get();
        // Position 0 becomes mic position -1 and position n becomes mic n-1, which is the key the
        // data manager's queue is looked up by.
        int micViewType = position - 1;
        // Both holder classes created below must be NormalMicroViewHolder subtypes, because the
        // bind call casts to that type.
        RoomQueueInfo queueInfo = avRoomDataManager.getRoomQueueMemberInfoByMicPosition(micViewType);

        // With no queue entry the holder is not rebound, so a recycled view keeps what it showed
        // before.
        if (queueInfo == null) {
            return;
        }
        ((NormalMicroViewHolder) holder).bind(queueInfo, micViewType);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        // View type 1 comes only from position 0 in getItemViewType, so only the header slot gets
        // the boss layout; every other type gets the CP seat layout.
        if (viewType == 1) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_boss_micro, parent, false);
            return new CpBossViewHolder(itemView);
        }
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_cp_micro, parent, false);
        return new CpMicroViewHolder(itemView);
    }

    @Override
    public int getItemViewType(int position) {
        // Must stay in step with onCreateViewHolder, which treats 1 as the header holder and any
        // other value as an ordinary seat.
        if (position == 0) {
            return 1;
        }

        return 0;
    }

    /**
     * Header seat holder with an added title strip whose text and colours follow the entry at mic
     * position 8 and the room's dating state.
     */
    class CpBossViewHolder extends BossMicroViewHolder{
        TextView titleView;
        ImageView badgeView;
        View rankView;

        public CpBossViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title_view);
            badgeView = itemView.findViewById(R.id.badge_view);
            rankView = itemView.findViewById(R.id.rank_view);
        }

        @Override
        void bind(RoomQueueInfo queueInfo, int micViewType) {
            // The superclass fills the shared seat views first; the steps below only overwrite the
            // title, badge and rank views.
            super.bind(queueInfo, micViewType);

            RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
            // Mic position 8 is read regardless of micViewType, so the header title depends on
            // that seat rather than on its own.
            RoomQueueInfo bingoInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(8);
            // No entry at mic 8: show the fixed VIP title with the default yellow background and
            // brown text, hide the badge, and stop. The rank view is left as it was.
            if(bingoInfo == null){
                titleView.setText("尊贵VIP");
                badgeView.setVisibility(View.GONE);
                titleView.setBackgroundResource(R.drawable.shape_fdcf60);
                titleView.setTextColor(context.getResources().getColor(R.color.color_843900));
                return;
            }
            // An entry exists but nobody sits there: show the same default title, and hide the
            // rank view as well.
            if(bingoInfo.mChatRoomMember == null){
                titleView.setText("尊贵VIP");
                rankView.setVisibility(View.GONE);
                badgeView.setVisibility(View.GONE);
                titleView.setBackgroundResource(R.drawable.shape_fdcf60);
                titleView.setTextColor(context.getResources().getColor(R.color.color_843900));
            }else{
                RoomMicInfo roomMicInfo = bingoInfo.mRoomMicInfo;

                // When either the current room info or the mic info is missing, nothing more
                // changes, so the title keeps its previous text and colours.
                if(roomInfo != null && roomMicInfo != null){
                    // In state 3 the isChosen code picks the caption: 0 gives grey "未选择", 1 gives
                    // orange "已选择", 2 gives yellow "选择中". Any other code changes only the text
                    // colour.
                    if(roomInfo.getDatingProcessState() == 3){
                        titleView.setTextColor(context.getResources().getColor(R.color.white));
                        if(roomMicInfo.getIsChosen() == 0){
                            titleView.setBackgroundResource(R.drawable.shape_a2a2a2);
                            titleView.setText("未选择");
                        }else if(roomMicInfo.getIsChosen() == 1){
                            titleView.setBackgroundResource(R.drawable.shape_ff9010);
                            titleView.setText("已选择");
                        }else if(roomMicInfo.getIsChosen() == 2){
                            titleView.setBackgroundResource(R.drawable.shape_fdcf60);
                            titleView.setText("选择中");
                        }
                    }else if(roomInfo.getDatingProcessState() == 4){
                        // In state 4, codes 0 and 2 both show grey "未选择". Code 1 shows "选" plus
                        // the one-based related mic, e.g. relation position 3 gives "选4", and
                        // keeps the current background.
                        titleView.setTextColor(context.getResources().getColor(R.color.white));
                        if(roomMicInfo.getIsChosen() == 0 || roomMicInfo.getIsChosen() == 2){
                            titleView.setBackgroundResource(R.drawable.shape_a2a2a2);
                            titleView.setText("未选择");
                        }else if(roomMicInfo.getIsChosen() == 1){
                            titleView.setText("选" + (roomMicInfo.getRelationMicPosition() + 1));
                        }
                    }else{
                        // Any other dating state restores the default colours but leaves the title
                        // text unchanged.
                        titleView.setBackgroundResource(R.drawable.shape_fdcf60);
                        titleView.setTextColor(context.getResources().getColor(R.color.color_843900));
                    }
                }
            }
        }
    }

    /**
     * Ordinary seat holder with an added VIP icon and a name strip whose background marks the
     * seat's group.
     */
    class CpMicroViewHolder extends CharmMicroViewHolder {

        /**
         * Shown only when the mic is VIP and someone is seated on it.
         */
        private ImageView vipIcon;
        LinearLayout nickContainer;

        CpMicroViewHolder(View itemView) {
            super(itemView);
            vipIcon = (ImageView) itemView.findViewById(R.id.iv_vip);
            nickContainer = (LinearLayout) itemView.findViewById(R.id.ll_nick);
        }

        @Override
        public void reset() {
            super.reset();


        }

        @Override
        void bind(RoomQueueInfo queueInfo, int micViewType) {
            super.bind(queueInfo, micViewType);
            RoomMicInfo roomMicInfo = queueInfo.mRoomMicInfo;
            RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
            // Both early returns skip the VIP icon, seat background and caption updates, leaving
            // whatever the previous bind set.
            if (roomInfo == null) {
                return;
            }
            if (roomMicInfo == null) {
                return;
            }
            if (roomMicInfo.isVip()) {
                if (queueInfo.mChatRoomMember != null){
                    vipIcon.setVisibility(View.VISIBLE);
                }else{
                    vipIcon.setVisibility(View.GONE);
                }
            } else {
                vipIcon.setVisibility(View.GONE);
            }

            // Mics 2, 3, 6 and 7 use the boy background and mics 0, 1, 4 and 5 the girl one. Any
            // other mic position keeps the background it already had.
            if (isBoySeat(micViewType)) {
                nickContainer.setBackgroundResource(R.drawable.ic_bg_room_cp_boy);
            } else if (isGirlSeat(micViewType)) {
                nickContainer.setBackgroundResource(R.drawable.ic_bg_room_cp_girl);
            }

            // An empty seat shows "未上座" whatever the dating state.
            if (queueInfo.mChatRoomMember == null) {
                nickView.setText("未上座");
            } else {

                // Dating states 3 and 4 replace the nick text with a choice caption and hide the
                // key view; in other states the nick text is left as earlier code set it. In state
                // 3, isChosen 0, 1 and 2 give grey, orange and yellow strips, and other codes keep
                // the group background.
                if(roomInfo.getDatingProcessState() == 3){
                    if(roomMicInfo.getIsChosen() == 0){
                        nickContainer.setBackgroundResource(R.drawable.shape_a2a2a2);
                        nickView.setText("未选择");
                    }else if(roomMicInfo.getIsChosen() == 1){
                        nickContainer.setBackgroundResource(R.drawable.shape_ff9010);
                        nickView.setText("已选择");
                    }else if(roomMicInfo.getIsChosen() == 2){
                        nickContainer.setBackgroundResource(R.drawable.shape_fdcf60);
                        nickView.setText("选择中");
                    }
                    nickView.setVisibility(View.VISIBLE);
                    keyView.setVisibility(View.GONE);
                }else if(roomInfo.getDatingProcessState() == 4){
                    // As in the header, codes 0 and 2 read "未选择" on grey. Code 1 reads "选" plus
                    // the related mic position plus one, shown over the group background set
                    // above.
                    if(roomMicInfo.getIsChosen() == 0 || roomMicInfo.getIsChosen() == 2){
                        nickContainer.setBackgroundResource(R.drawable.shape_a2a2a2);
                        nickView.setText("未选择");
                    }else if(roomMicInfo.getIsChosen() == 1){
                        nickView.setText("选" + (roomMicInfo.getRelationMicPosition() + 1));
                    }
                    nickView.setVisibility(View.VISIBLE);
                    keyView.setVisibility(View.GONE);
                }

            }
        }

        @Override
        protected boolean showHeadWear() {
            // Seats in this room never show head wear.
            return false;
        }

        /**
         * These are mic positions, not adapter positions: with the shift in onBindViewHolder,
         * adapter positions 3, 4, 7 and 8 are boy seats.
         */
        private boolean isBoySeat(int micViewType) {
            return micViewType == 2 || micViewType == 3 || micViewType == 6 || micViewType == 7;
        }

        /**
         * Adapter positions 1, 2, 5 and 6 map to these mic positions.
         */
        private boolean isGirlSeat(int micViewType) {
            return micViewType == 0 || micViewType == 1 || micViewType == 4 || micViewType == 5;
        }
    }

}

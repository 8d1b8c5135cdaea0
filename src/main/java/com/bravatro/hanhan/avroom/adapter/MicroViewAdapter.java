/*
 * Lays out a room's mic seats as a vertical four-column grid whose first cell spans the whole row
 * for the boss seat, and fills each cell from AvRoomDataManager by mic position. Adapter position
 * 0 maps to mic position -1, so seat N sits at adapter position N+1. getItemViewType picks the
 * holder: boss at 0, king at 8 only in a license room, normal elsewhere. The king holder shows a
 * rotating background for an occupied seat and a frame animation for an empty one.
 */
package com.bravatro.hanhan.avroom.adapter;

import android.animation.ValueAnimator;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_library.utils.config.BasicConfig;
import com.bravatro.xchat_android_library.utils.LongParser;

public class MicroViewAdapter extends BaseMicroViewAdapter {

    /**
     * The layout manager is set before the adapter, so onAttachedToRecyclerView finds a
     * GridLayoutManager and installs the span lookup.
     */
    @Override
    public void bindToRecyclerView(RecyclerView recyclerView) {
        GridLayoutManager linearLayoutManager = new GridLayoutManager(recyclerView.getContext(), 4);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(this);
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is the boss cell and 2 the king cell; position 8 is a king cell only while
        // AvRoomDataManager reports a license room, otherwise it falls through to type 0.
        if(position==0){
            return 1;
        }else if(position==8&& AvRoomDataManager.get().isLicenseRoom()){
            return 2;
        }

        return 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager mgr = recyclerView.getLayoutManager();
        if (mgr instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) mgr);
            // Position 0 takes all four spans so the boss seat fills its own row; every other cell
            // takes one span, giving rows of four below it.
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if(position==0){
                        return 4;
                    }
                    return 1;
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AvRoomDataManager manager = AvRoomDataManager.get();
        // The boss cell occupies position 0, so position 0 asks for mic position -1 and position 3
        // for mic position 2.
        int formerPosition = position - 1; // 从0开始.....
        RoomQueueInfo info = manager.getRoomQueueMemberInfoByMicPosition(formerPosition);
        // With no queue entry for that mic position, a recycled holder keeps whatever a previous
        // bind put in it.
        if (info == null) {
            return;
        }
        // This cast works only while every holder type created below is a NormalMicroViewHolder.
        NormalMicroViewHolder holder1 = ((NormalMicroViewHolder) holder);
        holder1.bind(info, formerPosition);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i == 1) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_boss_micro,
                    viewGroup, false);
            BossItemHolder avRoomItemHolder = new BossItemHolder(view);
            return avRoomItemHolder;
        } else if (i == 0) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_micro,
                    viewGroup, false);
            CharmMicroViewHolder avRoomItemHolder = new CharmMicroViewHolder(view);

            return avRoomItemHolder;
        } else {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_micro_king, viewGroup, false);
            MicroViewHolder avRoomItemHolder = new MicroViewHolder(view);
            return avRoomItemHolder;
        }
    }

    class BossItemHolder extends BossMicroViewHolder {
        View bossAvatar;
        View bossFrame;

        public BossItemHolder(final View itemView) {
            super(itemView);
            bossAvatar = itemView.findViewById(R.id.boss_avatar);
            bossFrame = itemView.findViewById(R.id.boss_frame);
            // The avatar and its frame are forced to the same 110dp square, converted to pixels,
            // whatever size the layout file gives them.
            int width = ScreenUtil.dip2px(110);
            ViewGroup.LayoutParams params = bossAvatar.getLayoutParams();
            params.width = width;
            params.height = width;
            bossAvatar.setLayoutParams(params);

            ViewGroup.LayoutParams params1 = bossFrame.getLayoutParams();
            params1.width = width;
            params1.height = width;
            bossFrame.setLayoutParams(params1);
        }
    }

    public class MicroViewHolder extends BaseMicroViewAdapter.CharmMicroViewHolder {
        ImageView[] starViews;
        FrameLayout  kingLayout;
        AnimationDrawable  kingAnim;
        View      kingBgView;
        ImageView micImage;
        private ValueAnimator valueAnimator;
        private int animState;
        private RotateAnimation rotateAnimation;

        MicroViewHolder(View itemView) {
            super(itemView);
            starViews = new ImageView[3];
            starViews[0] = itemView.findViewById(R.id.iv_star1);
            starViews[1] = itemView.findViewById(R.id.iv_star2);
            starViews[2] = itemView.findViewById(R.id.iv_star3);

            kingLayout = itemView.findViewById(R.id.fl_king);
            kingBgView = itemView.findViewById(R.id.fl_king_bg);
            micImage = itemView.findViewById(R.id.mic_image);
            kingAnim = (AnimationDrawable) BasicConfig.INSTANCE.getAppContext().getResources().getDrawable(R.drawable.anim_mic_king);
        }

        @Override
        void bind(RoomQueueInfo roomQueueInfo, int position) {
            super.bind(roomQueueInfo, position);
            ChatRoomMember chatRoomMember = roomQueueInfo.mChatRoomMember;

            micImage.setImageDrawable(kingAnim);
            // Built once per holder and reused across binds: a full turn about the view's centre
            // every 6000 ms at constant speed, repeating without end.
            if (rotateAnimation == null) {
                rotateAnimation = new RotateAnimation(0, 359,
                        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotateAnimation.setDuration(6000);
                rotateAnimation.setFillAfter(true);
                rotateAnimation.setRepeatMode(Animation.RESTART);
                rotateAnimation.setInterpolator(new LinearInterpolator());
                rotateAnimation.setRepeatCount(Animation.INFINITE);
            }

            // A seat counts as occupied only when the member exists and its account parses to a
            // number above zero; an empty account or "0" takes the empty-seat branch.
            if (chatRoomMember != null && !TextUtils.isEmpty(chatRoomMember.getAccount())
                    && LongParser.parse(chatRoomMember.getAccount())>0) {
                animState = 0;
                kingLayout.setVisibility(View.GONE);
                kingAnim.stop();

                kingBgView.setVisibility(View.VISIBLE);
                kingBgView.startAnimation(rotateAnimation);
            } else {

                // Empty seat: the rotation is cancelled and its view hidden, and the frame
                // animation is shown and started while animState is 0.
                rotateAnimation.cancel();

                kingLayout.setVisibility(View.VISIBLE);
                kingBgView.setVisibility(View.GONE);
                if (animState==0) {
                    kingAnim.start();
                }
            }

            // Runs after either branch, so a locked empty seat shows the king layout without
            // animating.
            if (roomQueueInfo.mRoomMicInfo.isMicLock()) {
                // 其他状态
                kingAnim.stop();
            }

            // The position label inherited from the parent holder stays hidden in the king cell
            // after each bind.
            if (positionView.getVisibility() != View.GONE) {
                positionView.setVisibility(View.GONE);
            }

        }

        /**
         * Listeners are removed before cancel so no cancel or end callback runs against a holder
         * that is being reused.
         */
        @Override
        public void reset() {
            super.reset();
            if (rotateAnimation != null) {
                rotateAnimation.cancel();
            }
            if (valueAnimator != null) {
                valueAnimator.removeAllListeners();
                valueAnimator.cancel();
            }
        }
    }
}

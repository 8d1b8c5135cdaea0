/*
 * Lays out a room's microphone seats as a five-column grid. Adapter position 0 is a full-width
 * boss seat, and every later position is a team PK seat whose mic index is its position minus one.
 * Seat data comes from AvRoomDataManager by mic index. Each occupied PK seat plays an SVGA win or
 * lose animation, chosen from the shared teamPkWhoWin value and the seat's side.
 * bindToRecyclerView installs both the grid manager and this adapter.
 */
package com.bravatro.hanhan.avroom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.svga.RvSVGAImageView;
import com.bravatro.hanhan.utils.SvgaUtils;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;

import io.reactivex.functions.Consumer;

public class PkMicroViewAdapter extends BaseMicroViewAdapter {

    public PkMicroViewAdapter(Context context) {
        int screenWidth = ScreenUtil.screenWidth;
    }

    @Override
    public void bindToRecyclerView(RecyclerView mRlvCharmQueue) {
        // With 5 columns, position 0 fills the first row. Positions 1, 2 (span 2), 3 and 4 fill
        // the second row, and 5, 6 (span 2), 7 and 8 fill the third, so each later row holds four
        // seats.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mRlvCharmQueue.getContext(), 5);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == 0) {
                    return 5;
                } else if (position == 2 || position == 6) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        mRlvCharmQueue.setLayoutManager(gridLayoutManager);
        mRlvCharmQueue.setAdapter(this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Adapter position 0 maps to mic -1 and position 3 to mic 2. With no queue entry for that
        // mic, the holder is not bound. The cast below needs both holder types to be
        // NormalMicroViewHolder subclasses; otherwise it throws ClassCastException.
        RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().
                getRoomQueueMemberInfoByMicPosition(position - 1);
        if (null == roomQueueInfo) {
            return;
        }
        ((NormalMicroViewHolder) holder).bind(roomQueueInfo, position - 1);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 1, which only position 0 has, pairs the boss layout with BossMicroViewHolder.
        // Every other position gets the PK layout and TeamPkViewHolder.
        final View view = LayoutInflater.from(parent.getContext()).inflate(
                viewType == 1 ? R.layout.item_boss_micro : R.layout.list_item_pk_micro,
                parent, false);
        if (viewType == 1) {
            return new BossMicroViewHolder(view);
        } else {
            return new TeamPkViewHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 1;
        } else {
            return 0;
        }
    }

    class TeamPkViewHolder extends CharmMicroViewHolder {
        /**
         * Shows the win or lose animation for this seat.
         */
        private RvSVGAImageView svgaView;

        TeamPkViewHolder(View view) {
            super(view);
            ImageView cpLayout = view.findViewById(R.id.iv_vip);
            LinearLayout nickLayout = view.findViewById(R.id.ll_nick);
            svgaView = view.findViewById(R.id.iv_team_pk);
        }

        @Override
        public void reset() {
            // Besides the base reset, stops the SVGA view and drops its drawable, so no earlier
            // animation remains before bind plays a new one.
            super.reset();
            svgaView.clearAnimation();
            svgaView.setImageDrawable(null);
        }

        @Override
        void bind(RoomQueueInfo roomQueueInfo, int position) {
            super.bind(roomQueueInfo, position);
            // Here position is the mic index. An occupied seat shows the SVGA view. teamPkWhoWin 0
            // plays the lose file on every seat, 1 plays win on left seats and lose on right
            // seats, and 2 does the reverse. Any other value shows the view without starting a
            // file.
            if (roomQueueInfo != null && roomQueueInfo.mChatRoomMember != null) {
                svgaView.setVisibility(View.VISIBLE);
                if (AvRoomDataManager.get().teamPkWhoWin == 0) {
                    //播放pk动画
                    playSvga("pk_mic_lose.svga");
                } else if (AvRoomDataManager.get().teamPkWhoWin == 1) {
                    //左队赢
                    if (isLeftTeam(position)) {
                        playSvga("pk_mic_win.svga");
                    } else if (isRightTeam(position)) {
                        playSvga("pk_mic_lose.svga");
                    }
                } else if (AvRoomDataManager.get().teamPkWhoWin == 2) {
                    //右队赢
                    if (isLeftTeam(position)) {
                        playSvga("pk_mic_lose.svga");
                    } else if (isRightTeam(position)) {
                        playSvga("pk_mic_win.svga");
                    }

                }
            } else {
                // For an empty seat the SVGA view is hidden, and only mic 7 also gets a fixed
                // label in its nick view.
                if (position == 7) {
                    nickView.setText("号麦位");
                }
                svgaView.setVisibility(View.GONE);
            }
        }

        private void playSvga(String svgaName) {
            // Parses the named SVGA file asynchronously. When the entity arrives, it is wrapped in
            // an SVGADrawable and started; only a successful emission is handled.
            SvgaUtils.parseSvga(svgaName)
                    .subscribe(new Consumer<SVGAVideoEntity>() {
                        @Override
                        public void accept(SVGAVideoEntity svgaVideoEntity) throws Exception {
                            svgaView.setImageDrawable(new SVGADrawable(svgaVideoEntity));
                            svgaView.startAnimation();
                        }
                    });
        }

        private boolean isLeftTeam(int position) {
            // Mic indexes 0, 1, 4 and 5 are the first two cells of the second and third grid rows,
            // which are adapter positions 1, 2, 5 and 6.
            return position == 0 || position == 1 || position == 4 || position == 5;
        }

        private boolean isRightTeam(int position) {
            // Mic indexes 2, 3, 6 and 7 are the last two cells of those rows, which are adapter
            // positions 3, 4, 7 and 8.
            return position == 2 || position == 3 || position == 6 || position == 7;
        }
    }
}

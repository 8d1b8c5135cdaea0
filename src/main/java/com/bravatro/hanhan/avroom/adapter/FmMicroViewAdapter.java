/*
 * Lays out and fills the four seats of a radio-mode room: a seat at mic -1 in adapter position 0,
 * then three guest seats. The layout manager is built from a view group passed to the constructor.
 * Each position is shifted down by one to a mic position whose queue entry comes from
 * AvRoomDataManager, and every bind that finds an entry posts an EventFreshMic on RxBus. The view
 * type chosen per position decides which holder is built. The first seat replaces its avatar with
 * a looping SVGA animation. Guest holders add a gender-coloured head ring and gold or silver cap
 * animations on mics 0 and 1, and enable head wear only on the last seat.
 */
package com.bravatro.hanhan.avroom.adapter;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.room.ReferencViewLayoutManager;
import com.bravatro.xchat_android_core.bean.EventFreshMic;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_library.event.RxBus;

import java.lang.ref.WeakReference;

/**
 * <p> 电台模式麦位 。</p>
 *
 */
public class FmMicroViewAdapter extends BaseMicroViewAdapter {
    /**
     * A weak reference does not keep the view group alive, so get() may return null once the group
     * is collected.
     */
    WeakReference<ViewGroup> groupRef;

    public FmMicroViewAdapter(ViewGroup viewGroup) {
        new Handler();
        groupRef = new WeakReference<>(viewGroup);
    }

    @Override
    public void bindToRecyclerView(RecyclerView recyclerView) {
        // If the group is gone, no layout manager is set here and the RecyclerView keeps whatever
        // it had.
        if (groupRef != null && groupRef.get() != null) {
            recyclerView.setLayoutManager(new ReferencViewLayoutManager(groupRef.get()));
        }
        recyclerView.setAdapter(this);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        AbsNimLog.i("Fm_mic", "onAttachedToRecyclerView");
        WeakReference<RecyclerView> fmMicoRecyclerView = new WeakReference<>(recyclerView);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AvRoomDataManager avRoomDataManager = AvRoomDataManager.get();

        // Position 0 maps to mic -1, and positions 1 to 3 map to mics 0 to 2.
        int micViewType = position - 1;
        RoomQueueInfo queueInfo = avRoomDataManager.getRoomQueueMemberInfoByMicPosition(micViewType);

        // With a missing queue entry the holder is not rebound and no refresh event is posted.
        if (queueInfo == null) {
            return;
        }
        ((NormalMicroViewHolder) holder).bind(queueInfo, micViewType);
        // Posted after every bind that had queue data, so one full refresh of the four seats can
        // post up to four events.
        RxBus.get().post(new EventFreshMic());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Paired with getItemViewType below: type 1 is position 0, types 3 and 4 are mics 0 and 1
        // without head wear, and type 0 is mic 2 with head wear. Type 2 is never returned for any
        // of the four positions.
        switch (viewType) {
            case 1:
                holder = (new FmBossMicroViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_boss_micro_fm, parent, false)));
                break;
            case 3:
            case 4:
                holder = (new GuardMicroViewHHolder(parent, viewType));
                break;
            case 0:
            case 2:
            default:
                GuardMicroViewHHolder h = (new GuardMicroViewHHolder(parent, viewType));
                h.headWearEnabled = true;
                holder = h;
                break;
        }
        return holder;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        AbsNimLog.i("Fm_mic", "onDetachedFromRecyclerView");
        // Passes null to the base listener setter when the adapter leaves its RecyclerView.
        setListener(null);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        AbsNimLog.i("Fm_mic", "onViewAttachedToWindow");
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public int getItemCount() {
        // Fixed at four seats, whatever the number of queue entries.
        return 4;
    }

    /**
     * Guest seat holder built from the guard layout, with a ring behind the head.
     */
    public class GuardMicroViewHHolder extends CharmMicroViewHolder {
        private final View headCircle;
        /**
         * Set by onCreateViewHolder right after construction and before any bind, then read
         * through showHeadWear.
         */
        private boolean headWearEnabled = false; //头像框。


        GuardMicroViewHHolder(ViewGroup itemView, int viewType) {
            // Inflates against the parent to get layout params but does not attach, as
            // RecyclerView item views must not already have a parent.
            super(LayoutInflater.from(itemView.getContext()).inflate(R.layout.list_item_micro_guard, itemView, false));
            headCircle = this.itemView.findViewById(R.id.v_head_circle);
        }

        @Override
        protected boolean showHeadWear() {
            return headWearEnabled;
        }

        @Override
        void bind(RoomQueueInfo queueInfo, int micViewType) {
            super.bind(queueInfo, micViewType);

            if (queueInfo == null) {
                return;
            }

            // Only in an FM room do mics 0 and 1 get the gold and silver cap animations; mic 2
            // gets none from here.
            if (AvRoomDataManager.get().isFmRoom()) {
                if (micViewType == 0) {
                    playSvga("SVGA/fm_cap_gold.svga", svgaView);
                } else if (micViewType == 1) {
                    playSvga("SVGA/fm_cap_silver.svga", svgaView);
                }

            }


            // An empty seat clears the ring. Gender 1 gets the male ring and any other value gets
            // the female ring.
            if (queueInfo.mChatRoomMember == null) {
                headCircle.setBackground(null);
            } else {
                headCircle.setBackgroundResource(queueInfo.gender == 1 ? R.drawable.shape_room_fm_micro_male : R.drawable.shape_room_fm_micro_female);
            }
        }
    }


    /**
     * Seat holder for position 0: it hides the static avatar and crown and shows a looping
     * animation instead, and its key view is hidden from construction.
     */
    public class FmBossMicroViewHolder extends BossMicroViewHolder {

        public FmBossMicroViewHolder(View itemView) {
            super(itemView);
            itemView.findViewById(R.id.v_head_circle);
            keyView.setVisibility(View.GONE);
        }

        @Override
        public void reset() {
            // Empties the drawable and stops the animation, so a recycled holder does not keep the
            // last one.
            super.reset();

            //rest svga
            if (svgaView != null) {
                svgaView.setImageDrawable(null);
                svgaView.stopAnimation(true);
                svgaView.clearAnimation();
            }
        }

        @Override
        void bind(RoomQueueInfo queueInfo, int micViewType) {
            super.bind(queueInfo, micViewType);

            if (queueInfo == null) {
                return;
            }
            // Avatar and crown are hidden on every bind that has an entry, even when the seat is
            // empty.
            avatarView.setVisibility(View.GONE);
            crownView.setVisibility(View.GONE);
            svgaView.setVisibility(View.VISIBLE);
            try {
                // Parsing is asynchronous and the drawable is swapped in only in onComplete.
                // onError leaves the animation view as it was.
                SVGAParser.Companion.shareParser().parse("SVGA/fm_room_avatar_animation.svga", new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity videoItem) {
                        SVGADrawable svgaDrawable = new SVGADrawable(videoItem);
                        svgaView.setImageDrawable(null);
                        svgaView.clearAnimation();
                        svgaView.setLoops(-1);
                        svgaView.setImageDrawable(svgaDrawable);
                        svgaView.startAnimation();
                    }

                    @Override
                    public void onError() {

                    }
                });
            } catch (OutOfMemoryError outOfMemoryError) {

                // On out-of-memory the animation view is emptied and the error is printed, so bind
                // still returns normally.
                svgaView.setImageDrawable(null);
                svgaView.clearAnimation();
                outOfMemoryError.printStackTrace();
            }
        }
    }

    /**
     * Guest holder variant that plays the same avatar animation on a separate head-wear view.
     */
    public class FmNormalMicroViewHolder extends CharmMicroViewHolder {

        SVGAImageView headWearView;

        @Override
        void bind(RoomQueueInfo queueInfo, int micViewType) {
            super.bind(queueInfo, micViewType);

            // A null entry or an empty seat hides the whole item and skips the animation.
            if (queueInfo == null) {
                itemView.setVisibility(View.GONE);
                return;
            }

            if (queueInfo.mChatRoomMember == null) {
                itemView.setVisibility(View.GONE);
                return;
            }
            itemView.setVisibility(View.GONE);

            crownView.setVisibility(View.GONE);
            svgaView.setVisibility(View.GONE);
            avatarView.setTag(micViewType);
            positionView.setVisibility(View.GONE);
            avatarView.setVisibility(View.VISIBLE);
            svgaView.setVisibility(View.GONE);
            crownView.setVisibility(View.GONE);
            headWearView.setVisibility(View.VISIBLE);

            try {
                // Same asynchronous parse as the seat at position 0, but played on headWearView;
                // onError does nothing.
                SVGAParser.Companion.shareParser().parse("SVGA/fm_room_avatar_animation.svga", new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity videoItem) {
                        SVGADrawable svgaDrawable = new SVGADrawable(videoItem);
                        headWearView.stopAnimation(true);
                        headWearView.setImageDrawable(null);
                        headWearView.clearAnimation();
                        headWearView.setLoops(-1);
                        headWearView.setImageDrawable(svgaDrawable);
                        headWearView.startAnimation();
                    }

                    @Override
                    public void onError() {

                    }
                });
            } catch (OutOfMemoryError outOfMemoryError) {

                // Out of memory here stops and empties the head-wear view instead of failing the
                // bind.
                headWearView.stopAnimation(true);
                headWearView.setImageDrawable(null);
                headWearView.clearAnimation();
                outOfMemoryError.printStackTrace();
            }

        }

        @Override
        public void reset() {
            super.reset();

            //rest svga
            if (headWearView != null) {
                // Stops and empties the head-wear animation when that view is present, so a
                // recycled holder starts blank.
                headWearView.stopAnimation(true);
                headWearView.setImageDrawable(null);
                headWearView.clearAnimation();
            }
        }

        protected FmNormalMicroViewHolder() {
            super((View) null);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 gives 1, position 1 gives 3, position 2 gives 4, and 3 or beyond gives 0.
        // These values feed the switch in onCreateViewHolder.
        switch (position) {
            case 0:
                return 1;
            case 1:
                return 3;
            case 2:
                return 4;
            default:
                return 0;
        }
    }

}

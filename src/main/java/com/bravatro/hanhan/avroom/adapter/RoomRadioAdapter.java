/*
 * Lists FM rooms. Each row shows the topic in a marquee, the compere's nick and avatar, and a play
 * or pause icon. The row whose uid matches AvRoomDataManager's currently playing FM room shows the
 * pause icon and rotates its "rl" view; every other row shows play and has its animation cleared.
 * convert stores the uid as a Long tag on that view. The attach and detach callbacks read the tag
 * back to restart or clear the rotation as rows scroll in and out. Taps on the row report the
 * item, and taps on the goto icon report the room uid.
 */
package com.bravatro.hanhan.avroom.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.MarqueeTextView;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.FmRoomInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

/**
 * FM房间列表
 */
public class RoomRadioAdapter extends BaseQuickAdapter<FmRoomInfo, BaseViewHolder> {

    /**
     * Optional. Taps are dropped while it is null.
     */
    private OnRadioItemClickListener listener;

    public RoomRadioAdapter() {
        super(R.layout.item_room_radio);
    }

    public void setListener(OnRadioItemClickListener listener) {
        this.listener = listener;
    }


    /**
     * Restarts the rotation when a row comes back on screen, because detaching clears it. This
     * path loads rotate_anim, while convert uses rotate_quick_anim.
     */
    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        View view = holder.getView(R.id.rl);
        applyPlayingAnimation(view, true);
    }


    /**
     * Acts only when the view's tag uid equals the playing room uid, so other rows are left as
     * they are. It depends on convert having already set a Long tag on the view.
     */
    private void applyPlayingAnimation(View view, boolean isPlaying) {
        long tid = (Long) view.getTag();
        if (tid == AvRoomDataManager.get().getCurrentFmPlayingRoomUid()) {
            if (isPlaying) {
                view.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.rotate_anim));
            } else {
                view.clearAnimation();
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, final FmRoomInfo item) {
        // Captured as final so the goto click listener can report this row's uid.
        final long tid = item.getUid();
        final View view = helper.getView(R.id.rl);
        // applyPlayingAnimation reads this tag on attach and detach.
        view.setTag(tid);

        MarqueeTextView textView = (MarqueeTextView) helper.getView(R.id.tv_title);
        // An empty or missing introduction shows a fixed placeholder topic instead.
        textView.setText(TextUtils.isEmpty(item.getIntroduction()) ? "今日话题：暂无内容" : item.getIntroduction());
        textView.marqueeStart();
        helper.setText(R.id.tv_subtitle, item.getCompereNick());
        ImageLoadUtils.loadAvatar(mContext, item.getCompereAvatar(), (ImageView) helper.getView(R.id.iv_avatar), true);
        // The tid > 0 test keeps a row with a zero or negative uid from counting as playing, even
        // if the playing uid also has that value.
        if (tid > 0 && tid == AvRoomDataManager.get().getCurrentFmPlayingRoomUid()) {
            helper.setImageResource(R.id.iv_play, R.drawable.ic_fm_program_pause);
            Animation showAnim = AnimationUtils.loadAnimation(mContext, R.anim.rotate_quick_anim);
            view.startAnimation(showAnim);
        } else {
            helper.setImageResource(R.id.iv_play, R.drawable.ic_fm_program_play);
            view.clearAnimation();
        }

        // The listener field is read at tap time, so a listener set after binding still receives
        // clicks.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(item);
                }
            }
        });

        helper.setOnClickListener(R.id.iv_goto, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onGotoRoomClick(tid);
                }
            }
        });
    }


    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        View view = holder.getView(R.id.rl);
        applyPlayingAnimation(view, false);
    }

    public interface OnRadioItemClickListener {
        void onItemClick(FmRoomInfo infos);

        void onGotoRoomClick(long uid);
    }
}

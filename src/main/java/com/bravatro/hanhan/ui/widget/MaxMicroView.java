/*
 * Displays the occupant of the featured mic: the first of positions 0, 1 and 2 whose seat has a
 * member and an unmuted mic, and stays hidden when none qualifies. checkMic runs on each
 * EventFreshMic, builds a RoomMicMaxInfo and posts it on RxBus. The RoomMicMaxInfo subscription
 * feeds that into bind, which sets the mute badge, avatar, click tag and looping avatar animation.
 * bind also records the shown position in NowToWavePosition; speaking updates from chat room
 * events that match it post a MaxMicAniMation, which plays the wave animation. Subscriptions start
 * in init and end when release clears them.
 */
package com.bravatro.hanhan.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.bean.EventFreshMic;
import com.bravatro.xchat_android_core.bean.MaxMicAniMation;
import com.bravatro.xchat_android_core.bean.RoomMicInfo;
import com.bravatro.xchat_android_core.bean.RoomMicMaxInfo;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.noble.NobleUtil;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.event.RxBus;
import com.bravatro.xchat_android_library.utils.config.BasicConfig;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class MaxMicroView extends RelativeLayout {

    /**
     * Holds the three RxBus subscriptions and the chat room subscription made in init; release
     * clears it and so ends all four.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();
    ImageView mute;
    ImageView avatar;
    /**
     * Plays the avatar animation that bind starts.
     */
    SVGAImageView svgaImageView;
    /**
     * Plays the two-loop wave shown while the featured member speaks.
     */
    SVGAImageView waveSvgaView;

    /**
     * Receives avatar taps; while it is null, taps do nothing.
     */
    MaxMicClickListener listener;

    public MaxMicroView(Context context) {
        super(context);
        init();
    }

    public MaxMicroView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MaxMicroView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public MaxMicroView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }


    /**
     * Runs from every constructor: it inflates layout_max_mic into this view, looks up its
     * children and subscribes to three RxBus event types and the chat room event stream.
     */
    public void init(){
        // Hidden until bind receives a position below 3.
        setVisibility(GONE);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_max_mic, this, true);
        svgaImageView = view.findViewById(R.id.center_mic_svga);
        waveSvgaView  = view.findViewById(R.id.center_mic_Wave);
        mute = view.findViewById(R.id.mute_image);
        avatar = view.findViewById(R.id.avatar);

        // Placeholder until bind loads the member's image.
        avatar.setImageResource(R.drawable.default_user_head);

        // Every RoomMicMaxInfo posted on RxBus is rendered by bind, including the one this view's
        // own checkMic posts.
        compositeDisposable.add(
                RxBus.getInstance()
                    .toObservable(RoomMicMaxInfo.class)
                    .subscribe(new Consumer<RoomMicMaxInfo>() {
                        @Override
                        public void accept(RoomMicMaxInfo roomMailBoxInfo) throws Exception {
                            bind(roomMailBoxInfo);
                        }
                    })
        );
        // Any MaxMicAniMation on the bus starts the wave, whether this instance or another one
        // posted it.
        compositeDisposable.add(
                RxBus.getInstance()
                        .toObservable(MaxMicAniMation.class)
                        .subscribe(new Consumer<MaxMicAniMation>() {
                            @Override
                            public void accept(MaxMicAniMation maxMicAniMation) throws Exception {
                                onReceiveWave(maxMicAniMation);
                            }
                        }));



        // EventFreshMic triggers a fresh scan of the mic queue.
        compositeDisposable.add(
                RxBus.getInstance()
                        .toObservable(EventFreshMic.class)
                        .subscribe(new Consumer<EventFreshMic>() {
                            @Override
                            public void accept(EventFreshMic event) throws Exception {
                                checkMic();
                            }
                        }));


        Disposable disposable = IMNetEaseManager.get().getChatRoomEventObservable()
                .subscribe(new Consumer<RoomEvent>() {
                    @Override
                    public void accept(RoomEvent roomEvent) throws Exception {
                        onReceiveRoomEvent(roomEvent);
                    }
                });

        if (compositeDisposable != null) {
            compositeDisposable.add(disposable);
        }


        avatar.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The tag holds the mic position set in bind and is null while the view is
                    // hidden, so taps on a hidden view are ignored.
                    if (avatar.getTag() != null) {
                        // Unboxes the Integer that bind stored with setTag.
                        int position = (int) avatar.getTag();

                        listener.onAvatarBtnClick(position);
                    }
                }
            }
        });
    }


    /**
     * Only event code 13 is acted on; its mic position list is checked against the featured
     * position.
     */
    private void onReceiveRoomEvent(RoomEvent roomEvent) {
        int event = roomEvent.getEvent();
        if (event == 13) {
            this.onSpeakQueueUpdate(roomEvent.getMicPositionList());
        }
    }

    /**
     * Mic position last seen by bind, or -1 before any bind that carried mic info; while negative,
     * speaking updates are ignored. bind also sets it when the featured slot falls back to
     * position 3.
     */
    int NowToWavePosition = -1;

    /**
     * The event's content is not read; each event only tries to start the wave, which
     * showAnimation skips while a wave is already playing.
     */
    private void onReceiveWave(MaxMicAniMation maxMicAniMation) {
        showAnimation(true,"SVGA/fm_normal_wave.svga",waveSvgaView);
    }

    /**
     * Entries are zero-based mic positions; adding 1 and requiring the result to be under 4 limits
     * matches to positions 0 to 2.
     */
    private void onSpeakQueueUpdate(List<Integer> position) {

        if(NowToWavePosition < 0){
            return;
        }

        for(int i=0; i<position.size(); i++){
            int realPosition  = position.get(i)+1;
            // Example: with NowToWavePosition 1 and list [1, 4], entry 1 gives 2, which is below
            // 4, and 2 - 1 equals 1, so a MaxMicAniMation is posted; entry 4 gives 5 and is
            // skipped. With NowToWavePosition 3, nothing can match.
            if(realPosition  < 4 && NowToWavePosition >=0 && NowToWavePosition == (realPosition -1)){
                // Posted on the bus rather than played directly, so every subscribed instance
                // reacts; a position that appears twice in the list posts twice.
                RxBus.getInstance().post(new MaxMicAniMation());
            }
        }

    }

    /**
     * Parses an SVGA asset through the shared parser and plays it on the given view.
     */
    private void showAnimation(boolean isTalkingVoice, String filePath, SVGAImageView svgaImageView) {

        // A running animation is left alone, so repeated speaking updates don't restart the wave
        // in the middle of playing.
        if (svgaImageView.isAnimating()) {
            return;
        }

        try {
            SVGAParser.Companion.shareParser().parse(filePath, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    AbsNimLog.i("Fm_mic", "showAnimation_onComplete");

                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    // The old animation is stopped and its drawable dropped before the new one is
                    // installed, so no previous frame is left behind.
                    svgaImageView.stopAnimation(true);
                    svgaImageView.setImageDrawable(null);
                    svgaImageView.clearAnimation();
                    // Two loops for each speaking event.
                    svgaImageView.setLoops(2);
                    svgaImageView.setImageDrawable(drawable);
                    svgaImageView.startAnimation();
                }

                @Override
                public void onError() {

                    // A failed parse leaves the view stopped and blank.
                    svgaImageView.stopAnimation(true);
                    svgaImageView.setImageDrawable(null);
                    svgaImageView.clearAnimation();
                    AbsNimLog.i("Fm_mic", "showAnimation_onError");
                }
            });
        }
        catch (OutOfMemoryError e){
            // Running out of memory while parsing leaves the view stopped and blank instead of
            // ending the app.
            AbsNimLog.i("Fm_mic", "showAnimation_on_oom");
            svgaImageView.stopAnimation(true);
            svgaImageView.setImageDrawable(null);
            svgaImageView.clearAnimation();
            e.printStackTrace();
        }

    }


    /**
     * Positions 0 to 2 show the member with mute badge, avatar and looping animation; any other
     * position clears the click tag and hides the view. NowToWavePosition is updated before either
     * branch runs.
     */
    public void bind(RoomMicMaxInfo info){
        if(info.getRoomQueueInfo() != null) {

            if(info.getRoomQueueInfo().mRoomMicInfo != null){
                NowToWavePosition = info.getRoomQueueInfo().mRoomMicInfo.getPosition();
            }
        }

        // checkMic yields 0 to 2 for an open mic and 3 as its fallback.
        if(info.getPosition() < 3){
            RoomMicInfo roomMicInfo = info.getRoomQueueInfo().mRoomMicInfo;
            ChatRoomMember chatRoomMember = info.getRoomQueueInfo().mChatRoomMember;
            // No seat info or no member in the seat: hide the badge.
            if (roomMicInfo == null || chatRoomMember == null) {
                mute.setVisibility(GONE);
            }else if (roomMicInfo.isMicMute()) {
                mute.setVisibility(View.VISIBLE);
                mute.setImageResource(R.drawable.icon_room_mute_micro);
            } else {

                mute.setVisibility(View.VISIBLE);

                // Otherwise the badge stays visible: it shows ic_room_mic_mute when the member's
                // is_mute_mic value is missing or true, and no image when that value is false.
                if (NobleUtil.getIsNull("is_mute_mic", chatRoomMember) || NobleUtil.getBoolean("is_mute_mic", chatRoomMember)) {
                    mute.setImageResource(R.drawable.ic_room_mic_mute);
                } else {
                    mute.setImageDrawable(null);
                }
            }

            avatar.setVisibility(View.VISIBLE);

            // An empty avatar URL falls back to the default head.
            if (TextUtils.isEmpty(chatRoomMember.getAvatar())) {
                avatar.setImageResource(R.drawable.default_user_head);
            } else {
                ImageLoadUtils.loadAvatarWithAnim(BasicConfig.INSTANCE.getAppContext(), chatRoomMember.getAvatar(), avatar);
            }



            // Stores the seat's mic position for the tap handler.
            avatar.setTag(roomMicInfo.getPosition());

            // Each bind parses the asset again and restarts the avatar animation, replacing
            // whatever was playing.
            try {
                SVGAParser.Companion.shareParser().parse("SVGA/fm_room_avatar_animation.svga", new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity videoItem) {
                        SVGADrawable drawable = new SVGADrawable(videoItem);
                        svgaImageView.stopAnimation(true);
                        svgaImageView.setImageDrawable(null);
                        svgaImageView.clearAnimation();
                        svgaImageView.setLoops(-1);
                        svgaImageView.setImageDrawable(drawable);
                        svgaImageView.startAnimation();
                    }

                    // A parse failure leaves the current animation as it is.
                    @Override
                    public void onError() {
                    }
                });
            }
            catch (OutOfMemoryError e){
                svgaImageView.stopAnimation(true);
                svgaImageView.setImageDrawable(null);
                svgaImageView.clearAnimation();
                e.printStackTrace();
            }

            setVisibility(View.VISIBLE);
        }else {

            // Clearing the tag disables avatar taps while the view is hidden.
            avatar.setTag(null);
            setVisibility(View.GONE);
        }



    }



    /**
     * Looks up positions 0 to 3 and picks the first of 0, 1 and 2 that passes checkMicOpen, else
     * position 3 with info3. Example: seat 0 empty, seat 1 occupied but muted, seat 2 occupied and
     * open gives position 2 with info2. The result is posted on the bus, not bound here, so every
     * subscribed instance gets it through bind.
     */
    public void checkMic(){

        RoomQueueInfo info3 = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(3);
        RoomQueueInfo info0 = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(0);
        RoomQueueInfo info1 = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(1);
        RoomQueueInfo info2 = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(2);

        RoomQueueInfo result = info3;
        RoomMicMaxInfo micMaxInfo = new RoomMicMaxInfo();

        if(checkMicOpen(info0)){
            result = info0;
            micMaxInfo.setPosition(0);
        }else if(checkMicOpen(info1)){
            result = info1;
            micMaxInfo.setPosition(1);
        }else if(checkMicOpen(info2)){
            result = info2;
            micMaxInfo.setPosition(2);
        }else {
            micMaxInfo.setPosition(3);
        }


        micMaxInfo.setRoomQueueInfo(result);

        RxBus.getInstance().post(micMaxInfo);

    }



    /**
     * A null entry or a seat with no member gives false; otherwise the result is true when the
     * seat's mic is not muted.
     */
    public boolean checkMicOpen(RoomQueueInfo roomQueueInfo){
        if(roomQueueInfo != null && roomQueueInfo.mChatRoomMember!=null ){

            return !roomQueueInfo.mRoomMicInfo.isMicMute();
        }
        return false;
    }


    public MaxMicClickListener getListener() {
        return listener;
    }


    /**
     * clear disposes every subscription but, unlike dispose, leaves the container usable; both
     * animation views are then stopped and emptied. The listener is kept.
     */
    public void release(){
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }

        if (svgaImageView != null){
            svgaImageView.stopAnimation(true);
            svgaImageView.setImageDrawable(null);
            svgaImageView.clearAnimation();
        }

        if (waveSvgaView != null){
            waveSvgaView.stopAnimation(true);
            waveSvgaView.setImageDrawable(null);
            waveSvgaView.clearAnimation();
        }
    }


    public void setListener(MaxMicClickListener listener) {
        this.listener = listener;
    }


    public interface MaxMicClickListener {

        /**
         * Called with the mic position of the clicked avatar.
         *
         * @param position
         */
        void onAvatarBtnClick(int position);
    }
}

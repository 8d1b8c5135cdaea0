/*
 * A RecyclerView adapter base for the seat grid of a voice chat room: each item is one seat bound
 * from a RoomQueueInfo. NormalMicroViewHolder draws the seat state: empty, locked, muted, or
 * occupied with avatar, nick, badges, head wear and an optional countdown clock.
 * CharmMicroViewHolder adds the gift value label and its LiveData observers, plus cap animations
 * whose seat index is stored in AvRoomDataManager. BossMicroViewHolder adds a VIP panel fed from
 * seat 8 and a leave-mode display of the room owner. All holders share one CompositeDisposable and
 * two identity sets of observed GiftValueData. release() or detaching from the RecyclerView
 * disposes and unregisters them all.
 */
package com.bravatro.hanhan.avroom.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.UIUtil;
import com.bravatro.hanhan.utils.UserHelper;
import com.bravatro.xchat_android_core.bean.RoomMicInfo;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.initial.bean.CapInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.noble.NobleUtil;
import com.bravatro.xchat_android_core.room.giftvalue.bean.GiftValueData;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.utils.ActivityUtil;
import com.bravatro.xchat_android_core.utils.CurrentTimeUtils;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.StringUtils;
import com.bravatro.xchat_android_library.utils.config.BasicConfig;
import com.bravatro.xchat_android_library.utils.ValueFormatter;
import com.bravatro.xchat_android_library.utils.NickUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.Observable;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * 语聊房，麦位View
 */
public abstract class BaseMicroViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Collects every countdown timer and user-info request started by a bind, so dispose2 can stop
     * them all with a single clear().
     */
    protected CompositeDisposable disposables = new CompositeDisposable();
    private OnMicroItemClickListener listener;
    /**
     * Identity-based, so each GiftValueData instance is held once even if its equals matches
     * another. It holds the instances given a normal value observer, from CharmMicroViewHolder or
     * BossMicroViewHolder, so removeGiftObservers can call removeObserver on each.
     */
    private final Set<GiftValueData> observedGiftValues = Collections.newSetFromMap(new IdentityHashMap<GiftValueData, Boolean>());
    /**
     * Same bookkeeping for instances observed through the extra LiveData pair, which
     * removeGiftObservers undoes with removeExtraObserver.
     */
    private final Set<GiftValueData> extraObservedGiftValues = Collections.newSetFromMap(new IdentityHashMap<GiftValueData, Boolean>());

    @Override
    public long getItemId(int position) {
        // The id is simply the adapter position, so position 3 always has id 3 whatever seat data
        // it shows.
        return position;
    }

    @Override
    public int getItemCount() {
        // Nine seat items by default. A current room whose type is 5 shows a single item, and with
        // no current room the count stays nine.
        int count = 9;
        if (AvRoomDataManager.get().mCurrentRoomInfo != null
                && AvRoomDataManager.get().mCurrentRoomInfo.getType() == 5) {
            count = 1;
        }
        return count;
    }

    public abstract void bindToRecyclerView(RecyclerView recyclerView);

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // Dropping the listener makes later clicks in holders do nothing. Timers and gift
        // observers are released here as well as in release().
        super.onDetachedFromRecyclerView(recyclerView);
        this.listener = null;
        dispose2();
        removeGiftObservers();
    }

    public void setListener(OnMicroItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Stops the seat timers and animations the adapter holds.
     */
    public void release() {
        dispose2();
        removeGiftObservers();
    }

    public void dispose2() {
        // Logs on every call, including calls made from onDetachedFromRecyclerView and release().
        LogUtil.ui("fm_big_svgaImageView_dispose");
        disposables.clear();
    }

    /**
     * Each recorded instance loses the observer kind it was registered with. The sets are then
     * emptied, so a second call does nothing until a new bind adds entries again.
     */
    private void removeGiftObservers() {
        for (GiftValueData data : observedGiftValues) {
            data.removeObserver();
        }
        for (GiftValueData data : extraObservedGiftValues) {
            data.removeExtraObserver();
        }
        observedGiftValues.clear();
        extraObservedGiftValues.clear();
    }

    /**
     * Binds one seat. queueInfo and micPosition record what is bound, and a micPosition of -2
     * means unbound; onClick and the asynchronous SVGA callbacks check it. Seat -1 is a real seat
     * (it shows as 0), which is why the unbound value is -2.
     */
    public class NormalMicroViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RoomQueueInfo queueInfo;
        int micPosition = -2;
        ViewGroup microLayout;
        TextView positionView;
        ImageView upImage;
        ImageView lockImage;
        ImageView muteImage;
        SVGAImageView headWearView;
        ImageView avatarView;
        TextView nickView;
        TextView nickGradientView;
        @Nullable
        SuperTextView clockView;
        SVGAImageView waveView;
        ImageView managerIcon;
        SVGAImageView capView;
        ImageView pcIcon;
        ImageView anchorIcon;
        /**
         * Present only in the seat layouts of the room types that use them (FM cap SVGA, crown,
         * blind-date key).
         */
        SVGAImageView svgaView;
        ImageView crownView;
        ImageView keyView;

        /**
         * Only the up, lock and avatar views route clicks to onClick here. Other ids handled in
         * onClick reach it only if a subclass registers them, as BossMicroViewHolder does for the
         * wait button and the VIP avatar.
         */
        NormalMicroViewHolder(View itemView) {
            super(itemView);
            microLayout = itemView.findViewById(R.id.micro_layout);
            positionView = itemView.findViewById(R.id.tv_position);
            upImage = itemView.findViewById(R.id.up_image);
            lockImage = itemView.findViewById(R.id.lock_image);
            muteImage = itemView.findViewById(R.id.mute_image);
            headWearView = itemView.findViewById(R.id.iv_head_wear);
            avatarView = itemView.findViewById(R.id.avatar);
            nickView = itemView.findViewById(R.id.nick);
            nickGradientView = itemView.findViewById(R.id.tv_nick_gradient);
            clockView = itemView.findViewById(R.id.stv_clock);
            managerIcon = itemView.findViewById(R.id.iv_manager);
            capView = itemView.findViewById(R.id.iv_cap);
            waveView = itemView.findViewById(R.id.iv_wave);
            pcIcon = itemView.findViewById(R.id.iv_pc);
            anchorIcon = itemView.findViewById(R.id.iv_anchor);
            svgaView = itemView.findViewById(R.id.svga_view);
            crownView = itemView.findViewById(R.id.crown_view);
            keyView = itemView.findViewById(R.id.key_view);

            upImage.setOnClickListener(this);
            lockImage.setOnClickListener(this);
            avatarView.setOnClickListener(this);
        }

        /**
         * Puts the holder back to the empty-seat look. Setting micPosition to -2 makes any SVGA
         * parse still in flight discard its result when it completes.
         */
        public void reset() {
            queueInfo = null;
            micPosition = -2;
            microLayout.setBackground(null);
            microLayout.clearAnimation();
            waveView.clearAnimation();
            waveView.setImageDrawable(null);
            upImage.setVisibility(View.VISIBLE);
            lockImage.setVisibility(View.GONE);
            muteImage.setVisibility(View.GONE);
            avatarView.setVisibility(View.GONE);
            managerIcon.setVisibility(View.GONE);
            headWearView.clearAnimation();
            headWearView.setImageDrawable(null);
            pcIcon.setVisibility(View.GONE);
            capView.stopAnimation(true);
            capView.setImageDrawable(null);
            nickView.setText("号麦位");
            nickView.setVisibility(View.VISIBLE);
            nickGradientView.setVisibility(View.GONE);
            positionView.setBackgroundResource(R.drawable.shape_circle_whire14);
        }

        @Override
        public void onClick(View v) {
            // Clicks that arrive before the first bind or after reset() are ignored.
            if (queueInfo == null || micPosition == -2) {
                return;
            }

            if (listener != null) {
                // Moving onto a seat passes the seat index and its member, which is null for an
                // empty seat.
                if (v.getId() == R.id.up_image) {
                    listener.onMemberChanged(micPosition, queueInfo.mChatRoomMember);
                } else if (v.getId() == R.id.lock_image) {
                    listener.onMicStateChanged(micPosition);
                } else if (v.getId() == R.id.avatar) {
                    listener.onAvatarBtnClick(micPosition);
                } else if (v.getId() == R.id.box_contributelist) {
                    listener.onContributeListClick();
                } else if (v.getId() == R.id.tv_wait) {
                    listener.onWaitClick();
                } else if (v.getId() == R.id.iv_vip_avatar) {
                    // The VIP avatar always reports seat 8, the seat whose queue info
                    // BossMicroViewHolder shows in its VIP panel.
                    listener.onAvatarBtnClick(8);
                }
            }
        }

        /**
         * Expects a non-null info, because its fields are read at once. Three cases follow: no
         * RoomMicInfo (the seat is detached), a member present (occupied if the account parses to
         * a uid above 0, otherwise empty), or no member (empty, and possibly locked or muted).
         */
        void bind(RoomQueueInfo info, int position) {
            this.queueInfo = info;
            this.micPosition = position;
            RoomMicInfo roomMicInfo = info.mRoomMicInfo;
            ChatRoomMember member = info.mChatRoomMember;

            // The anchor icon shows only for seats 0 to 6 in a room that is both a license room
            // and a home-party room. The layout may lack the view, hence the null checks.
            if (AvRoomDataManager.get().isLicenseRoom() && position > -1 && position < 7 && AvRoomDataManager.get().isHomePartyRoom() && anchorIcon != null) {
                anchorIcon.setVisibility(View.VISIBLE);
            } else if (anchorIcon != null) {
                anchorIcon.setVisibility(View.GONE);
            }

            waveView.setImageDrawable(null);

            microLayout.setBackground(null);
            microLayout.clearAnimation();

            // The label is one-based: seat 0 shows "1" and seat -1 shows "0".
            positionView.setText((position + 1) + "");
            positionView.setVisibility(View.VISIBLE);

            if (roomMicInfo == null) {
                // 位置脱离
                upImage.setVisibility(View.VISIBLE);
                lockImage.setVisibility(View.GONE);
                muteImage.setVisibility(View.GONE);
                avatarView.setVisibility(View.GONE);
                headWearView.setVisibility(View.GONE);
                managerIcon.setVisibility(View.GONE);
                pcIcon.setVisibility(View.GONE);

                // In license rooms seat 7 gets its own label text instead of the default one.
                if (position == 7 && AvRoomDataManager.get().isLicenseRoom()) {
                    nickView.setText("点击上座");
                } else {
                    nickView.setText("号麦位");
                }
                nickView.setVisibility(View.VISIBLE);
                nickGradientView.setVisibility(View.GONE);

                positionView.setBackgroundResource(R.drawable.shape_circle_whire14);

                return;
            }

            if (member != null) {
                lockImage.setVisibility(View.GONE);
                muteImage.setVisibility(View.VISIBLE);

                // Icon precedence: a muted seat wins. Next, a member whose is_mute_mic field is
                // missing or true gets the second icon. Otherwise the view stays visible but has
                // no image.
                if (roomMicInfo.isMicMute()) {
                    muteImage.setImageResource(R.drawable.icon_room_mute_micro);
                } else if (NobleUtil.getIsNull("is_mute_mic", member) ||
                        NobleUtil.getBoolean("is_mute_mic", member)) {
                    muteImage.setImageResource(R.drawable.ic_room_mic_mute);
                } else {
                    muteImage.setImageDrawable(null);
                }
                if (NobleUtil.getBoolean("in_pc_plug", member)) {
                    pcIcon.setVisibility(View.VISIBLE);
                } else {
                    pcIcon.setVisibility(View.GONE);
                }
                // 位置绑定用户
                if (!TextUtils.isEmpty(member.getAccount()) && ValueFormatter.toUid(member.getAccount()) > 0) {
                    upImage.setVisibility(View.GONE);
                    avatarView.setVisibility(View.VISIBLE);
                    managerIcon.setVisibility(View.GONE);

                    // Badge precedence: a guest_URL image, then the owner icon, then the admin
                    // icon. With none of these the badge stays hidden by the line above.
                    if (!TextUtils.isEmpty(NobleUtil.getLevel("guest_URL", member))) {
                        managerIcon.setVisibility(View.VISIBLE);
                        ImageLoadUtils.loadImage(managerIcon, NobleUtil.getLevel("guest_URL", member));
                    } else if (AvRoomDataManager.get().isRoomOwner(member.getAccount())) {
                        managerIcon.setVisibility(View.VISIBLE);
                        managerIcon.setImageResource(R.drawable.room_ic_owner);
                    } else if (AvRoomDataManager.get().isRoomAdmin(member.getAccount())) {
                        managerIcon.setVisibility(View.VISIBLE);
                        managerIcon.setImageResource(R.drawable.room_ic_manager);
                    }

                    // Members whose vip id is 2 get the gradient nick view; every other member
                    // gets the plain one.
                    if (NobleUtil.getVipId(member) == 2) {
                        nickView.setVisibility(View.GONE);
                        nickGradientView.setText(NickUtils.maskSpecialChars(member.getNick()));
                        nickGradientView.setVisibility(View.VISIBLE);
                    } else {
                        nickGradientView.setVisibility(View.GONE);
                        nickView.setText(NickUtils.maskSpecialChars(member.getNick()));
                        nickView.setVisibility(View.VISIBLE);
                    }


                    positionView.setVisibility(View.VISIBLE);

                    if (TextUtils.isEmpty(member.getAvatar())) {
                        avatarView.setImageResource(R.drawable.default_user_head);
                    } else {
                        ImageLoadUtils.loadAvatarWithAnim(BasicConfig.INSTANCE.getAppContext(),
                                member.getAvatar(),
                                avatarView);
                    }

                    // An SVGA head wear takes priority over a static one. The static picture is
                    // hidden when it is empty, on seats 0 and 1 in FM rooms, or in blind mode on
                    // any seat but -1; && binds tighter than ||, so the last test reads as
                    // (isOpenBlind && position != -1). Its timeInterval is parsed as an int, with
                    // 0 as the default.
                    String headPic = NobleUtil.getHeadResource("pic", member);
                    String headSvgaPic = NobleUtil.getHeadResource("pic_svga", member);
                    if (showHeadWear()) {
                        if (TextUtils.isEmpty(headSvgaPic)) {
                            headWearView.clearAnimation();
                            if (TextUtils.isEmpty(headPic) ||
                                    (AvRoomDataManager.get().isFmRoom() && (position == 1 || position == 0)) || AvRoomDataManager.get().isOpenBlind() && position != -1) {
                                headWearView.setVisibility(View.GONE);
                                headWearView.setImageDrawable(null);
                                headWearView.clearAnimation();
                                ImageLoadUtils.clear(headWearView);
                            } else {
                                headWearView.setVisibility(View.VISIBLE);
                                NobleUtil.loadHeadWear(R.id.head_tag_id,
                                        headPic,
                                        StringUtils.toInt(NobleUtil.getHeadResource("timeInterval", member), 0),
                                        headWearView);
                            }
                        } else {
                            headWearView.setVisibility(View.VISIBLE);
                            playHeadWear(headSvgaPic, headWearView);
                        }
                    } else {
                        headWearView.setVisibility(View.GONE);
                    }
                    // 倒计时
                    if (clockView != null) {
                        // The clock runs only while the seat has time left and the seat's uid
                        // matches this member. Each earlier timer kept in the view's tag is
                        // disposed first, so one clock view never drives two timers.
                        long currentTime = CurrentTimeUtils.getCurrentTime();
                        long endTime = roomMicInfo.getExpiredTime();
                        if (endTime - currentTime > 0 &&
                                ValueFormatter.toUid(member.getAccount()) == roomMicInfo.getUid()) {
                            clockView.setVisibility(View.VISIBLE);
                            if (clockView.getTag() != null) {
                                ((Disposable) clockView.getTag()).dispose();
                            }
                            // interval(0, 1 s) ticks at once and then every second. takeUntil
                            // passes the tick that finds the expiry reached and then completes, so
                            // the label ends at 00:00 before doComplete hides it. Only the current
                            // user's own seat asks the server to stop the countdown.
                            Disposable disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .takeUntil((Predicate<Long>) aLong -> {
                                        return roomMicInfo.getExpiredTime() - CurrentTimeUtils.getCurrentTime() < 0;
                                    })
                                    .doOnComplete(() -> {
                                        clockView.setVisibility(View.GONE);
                                        if (roomMicInfo.getUid() == UserHelper.getCurrentUid2()) {
                                            AvRoomModel.get().stopCountdown().subscribe();
                                        }
                                    })
                                    .subscribe((Consumer<Long>) aLong -> {
                                        long remaining = Math.max(0L, roomMicInfo.getExpiredTime() - CurrentTimeUtils.getCurrentTime());
                                        // Example: 125000 ms left gives 125000/60000 = 2 and
                                        // 125000/1000 % 60 = 5, shown as "02:05". Minutes are not
                                        // capped, so 3600000 ms shows "60:00".
                                        String date = String.format(Locale.US, "%02d:%02d", remaining / 60000, remaining / 1000 % 60);
                                        clockView.setText(date);
                                    });
                            // The tag lets the next bind of this view dispose the timer, and the
                            // shared composite lets dispose2 stop it along with the others.
                            clockView.setTag(disposable);
                            disposables.add(disposable);
                        } else {
                            clockView.setVisibility(View.GONE);
                        }
                    }

                } else {
                    // The seat has a member object but no usable uid, so the empty-seat look is
                    // shown and any head wear is cleared.
                    upImage.setVisibility(View.VISIBLE);
                    avatarView.setVisibility(View.GONE);
                    headWearView.setVisibility(View.GONE);
                    headWearView.setImageDrawable(null);
                    headWearView.clearAnimation();
                    ImageLoadUtils.clear(headWearView);
                    managerIcon.setVisibility(View.GONE);

                    if (position == 7 && AvRoomDataManager.get().isLicenseRoom()) {
                        nickView.setText("点击上座");
                    } else {
                        nickView.setText("号麦位");
                    }
                    nickView.setVisibility(View.VISIBLE);
                    nickGradientView.setVisibility(View.GONE);

                    positionView.setBackgroundResource(R.drawable.shape_circle_whire14);
                    positionView.setVisibility(View.VISIBLE);
                    if (clockView != null) {
                        clockView.setVisibility(View.GONE);
                    }
                }
            } else {
                // 位置脱离
                headWearView.setImageDrawable(null);
                headWearView.clearAnimation();
                headWearView.stopAnimation();
                if (!AvRoomDataManager.get().isFmRoom()) {
                    capView.setImageDrawable(null);
                    capView.stopAnimation();
                }
                ImageLoadUtils.clear(headWearView);
                pcIcon.setVisibility(View.GONE);
                muteImage.setImageResource(R.drawable.icon_room_mute_micro);

                // A locked seat swaps the up button for the lock icon. In both cases the mute icon
                // follows only the seat's own mute flag.
                if (roomMicInfo.isMicLock()) {
                    upImage.setVisibility(View.GONE);
                    muteImage.setVisibility(roomMicInfo.isMicMute() ? View.VISIBLE : View.GONE);
                    lockImage.setVisibility(View.VISIBLE);
                } else {
                    upImage.setVisibility(View.VISIBLE);
                    muteImage.setVisibility(roomMicInfo.isMicMute() ? View.VISIBLE : View.GONE);
                    lockImage.setVisibility(View.GONE);
                }

                avatarView.setVisibility(View.GONE);
                headWearView.setVisibility(View.GONE);
                managerIcon.setVisibility(View.GONE);

                if (position == 7 && AvRoomDataManager.get().isLicenseRoom()) {
                    nickView.setText("点击上座");
                } else {
                    nickView.setText("号麦位");
                }
                nickView.setVisibility(View.VISIBLE);
                nickGradientView.setVisibility(View.GONE);

                positionView.setBackgroundResource(R.drawable.shape_circle_whire14);
                if (clockView != null) {
                    clockView.setVisibility(View.GONE);
                }
            }


        }

        /**
         * The head_svga_tag_id tag holds the url asked for last. A result is applied only if the
         * holder is still bound and the tag still names this url; otherwise, for example after a
         * rebind asked for another url, the view is hidden. Parse errors also hide it. A malformed
         * url or running out of memory only clears the view's animation.
         */
        protected void playHeadWear(String url, SVGAImageView svgaImageView) {
            try {
                // A rebind with this head wear already playing keeps it running.
                if (svgaImageView.isAnimating() && url.equals(svgaImageView.getTag(R.id.head_svga_tag_id))) {
                    return;
                }
                svgaImageView.setTag(R.id.head_svga_tag_id, url);
                SVGAParser.Companion.shareParser().decodeFromURL(new URL(url), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                        if (micPosition == -2 || !Objects.equals(svgaImageView.getTag(R.id.head_svga_tag_id), url)) {
                            svgaImageView.setVisibility(View.GONE);
                            return;
                        }
                        // An animation still playing from an earlier bind is stopped before the
                        // current head wear is shown.
                        if (svgaImageView.isAnimating()) {
                            svgaImageView.stopAnimation(true);
                        }
                        svgaImageView.setLoops(-1);
                        svgaImageView.setImageDrawable(new SVGADrawable(svgaVideoEntity));
                        svgaImageView.startAnimation();
                    }

                    @Override
                    public void onError() {
                        svgaImageView.setVisibility(View.GONE);
                    }
                });
            } catch (OutOfMemoryError outOfMemoryError) {
                svgaImageView.clearAnimation();
            } catch (MalformedURLException e) {
                e.printStackTrace();
                svgaImageView.clearAnimation();
            }
        }

        /**
         * Head wear is shown by default. When this returns false, bind hides the head wear view.
         */
        protected boolean showHeadWear() {
            return true;
        }
    }

    /**
     * Adds the gift value label to a seat. useExtraObserver, false by default, makes the holder
     * use the extra LiveData pair and the extra observer slots of GiftValueData in place of the
     * normal ones.
     */
    class CharmMicroViewHolder extends NormalMicroViewHolder {
        TextView charmValue;
        View charmClick;
        public boolean useExtraObserver = false;

        CharmMicroViewHolder(View itemView) {
            super(itemView);
            charmValue = itemView.findViewById(R.id.tv_charm_value);
            charmClick = itemView.findViewById(R.id.ll_charm_click);
        }

        /**
         * After the base bind this returns early if the layout lacks the charm views, if gift
         * values are switched off (the charm area is then hidden), or if there is no gift data. It
         * sets the current value at once, calls removeObserver or removeExtraObserver on the data,
         * and then registers new observers with observeForever. These have no lifecycle owner, so
         * they stay attached until removed; storing them through the setters and recording the
         * data in a set lets removeGiftObservers find them.
         */
        @Override
        void bind(RoomQueueInfo info, int position) {
            super.bind(info, position);
            if (hasNullViews()) {
                return;
            }
            if (info == null) {
                return;
            }
            if (!AvRoomDataManager.get().isShowGiftValue()) {
                charmClick.setVisibility(View.GONE);
                return;
            }
            GiftValueData giftValueData = info.giftValueData;
            if (giftValueData == null) {
                return;
            }
            charmValue.setText(ValueFormatter.format(giftValueData.getLdValue().getValue()));
            bindCap(info, position);
            charmClick.setVisibility(View.VISIBLE);
            if (useExtraObserver) {
                giftValueData.removeExtraObserver();
            } else {
                giftValueData.removeObserver();
            }
            // A null or false value hides the charm area, and true shows it.
            Observer<Boolean> showObserver = show -> {
                charmClick.setVisibility(show != null && show ? View.VISIBLE : View.GONE);
            };
            if (useExtraObserver) {
                giftValueData.getExtraLdShow().observeForever(showObserver);
                giftValueData.setExtraShowObserver(showObserver);
            } else {
                giftValueData.getLdShow().observeForever(showObserver);
                giftValueData.setShowObserver(showObserver);
            }

            // Registered with observeForever, LiveData delivers any value it already holds right
            // away, so the click handlers below are installed during bind. Each later change calls
            // bindCap again, because the cap tier depends on the value, and replaces both handlers
            // with ones that capture the new value.
            Observer<Long> valueObserver = value -> {
                if (value == null) {
                    return;
                }
                if (hasNullViews()) {
                    return;
                }
                bindCap(info, position);
                charmValue.setText(ValueFormatter.format(value));
                charmClick.setOnClickListener(v1 -> {
                    if (listener != null) {
                        // In leave mode seat -1 reports the room owner, fetched by uid, instead of
                        // the seat member. Any other seat with no member reports nothing.
                        if (AvRoomDataManager.get().isLeaveMode() && position == -1) {
                            disposables.add(UserModel.get()
                                    .getUserInfo(AvRoomDataManager.get().getRoomUid())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(userInfo -> {
                                        listener.onMemberKicked(userInfo.getUid(), userInfo.getNick());
                                    }));
                        } else if (info.mChatRoomMember != null) {
                            listener.onMemberKicked(ValueFormatter.toUid(info.mChatRoomMember.getAccount()),
                                    info.mChatRoomMember.getNick());
                        }
                    }
                });

                // 长按魅力值
                charmClick.setOnLongClickListener(v -> {
                    Context context = v.getContext();
                    // Values under 1,000,000 return false, so the long click is not consumed and
                    // no popup opens.
                    if (value < 1000000) {
                        return false;
                    }
                    //inflate布局文件
                    View contentView = View.inflate(context, R.layout.popwindow_mic_charm_value, null);
                    ((SuperTextView) contentView.findViewById(R.id.stv_mic_charm_value)).setText(ValueFormatter.format(value));
                    //1、构造一个PopupWindow，参数依次是加载的View，宽高
                    final PopupWindow popWindow = new PopupWindow(contentView,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT, true);

                    // Dims the screen to alpha 0.7 while the popup is open; the dismiss listener
                    // set below undoes this.
                    ActivityUtil.addAlpha(context, 0.7f);

                    //这些为了点击非PopupWindow区域，PopupWindow会消失的，如果没有下面的
                    //代码的话，你会发现，当你把PopupWindow显示出来了，无论你再怎么点击，
                    //PopupWindow都不会消失的，而且各个按键都没有反应，也就是说PopupWindow
                    //一旦显示你就无法再对它之外的区域进行操作了
                    popWindow.getContentView().measure(0, 0);
                    popWindow.setOutsideTouchable(true);
                    popWindow.setFocusable(true);
                    popWindow.setBackgroundDrawable(new BitmapDrawable());

                    //测量PopupWindow的宽度
                    int contentViewWidth = popWindow.getContentView().getMeasuredWidth();

                    //获取charmValue的位置
                    int[] location = new int[2];
                    charmValue.getLocationOnScreen(location);

                    // 屏幕右边距
                    int rightPadding = UIUtil.getScreenWidth(context) - location[0] - UIUtil.dip2px(context, 1);

                    // By default the popup is shifted left by half its width, which centres it on
                    // the label's left edge. If that would leave less than half the width to the
                    // right, the moving arrow is shown and the shift grows. Example, ignoring the
                    // dp terms: width 200 and rightPadding 60 give offsetWidth 140, so the right
                    // edge sits at the label x + 60, the screen edge, and the arrow margin is 140.
                    int offsetWidth = contentViewWidth / 2;
                    if (rightPadding < contentViewWidth / 2) {
                        View iv_center_arrow = contentView.findViewById(R.id.iv_center_arrow);
                        View iv_move_arrow = contentView.findViewById(R.id.iv_move_arrow);
                        iv_center_arrow.setVisibility(View.GONE);
                        iv_move_arrow.setVisibility(View.VISIBLE);
                        if (iv_move_arrow.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                            ((RelativeLayout.LayoutParams) iv_move_arrow.getLayoutParams()).leftMargin = contentViewWidth / 2 + contentViewWidth / 2 - rightPadding - UIUtil.dip2px(context, 6.5);
                        }
                        offsetWidth = contentViewWidth / 2 + contentViewWidth / 2 - rightPadding + UIUtil.dip2px(context, 2);
                    }

                    // 纵向偏移量
                    int height = UIUtil.dip2px(context, 58.5);
                    //设置PopupWindow显示的位置，参数依次是参照View，x轴的偏移量，y轴的偏移量
                    popWindow.showAsDropDown(charmValue, 0 - offsetWidth, 0 - height);
                    popWindow.setOnDismissListener(() -> {
                        ActivityUtil.removeAlpha(context);
                    });
                    return true;
                });
            };
            if (useExtraObserver) {
                giftValueData.getExtraLdValue().observeForever(valueObserver);
                giftValueData.setExtraValueObserver(valueObserver);
                extraObservedGiftValues.add(giftValueData);
            } else {
                giftValueData.getLdValue().observeForever(valueObserver);
                giftValueData.setValueObserver(valueObserver);
                observedGiftValues.add(giftValueData);
            }

        }

        /**
         * Some seat layouts have no charm label or click area; bind and the value observer then do
         * nothing.
         */
        protected boolean hasNullViews() {
            return charmValue == null
                    || charmClick == null;
        }

        /**
         * In blind mode a seat for which isGirlGold holds and whose value is at least 5000 gets a
         * cap tier: 52000 and up is lv3, 15000 and up lv2, and 5000 and up lv1. Gender 1 takes the
         * boy urls, anything else the girl urls. Urls come from CapInfo, or else from bundled
         * asset paths. Example: value 20000 with gender 2 plays the girl lv2 cap and records rank
         * type 1, while gender 1 records type 4. Expects info.giftValueData to be non-null.
         */
        protected void bindCap(RoomQueueInfo info, int position) {
            if(AvRoomDataManager.get().isOpenBlind()){
                if(AvRoomDataManager.get().isGirlGold(position) && info.giftValueData.getLdValue().getValue()>= 5000){
                    capView.setVisibility(View.VISIBLE);
                    CapInfo capInfo = InitialModel.get().getCapInfo();
                    String boyLv3SvgaUrl, boyLv2SvgaUrl, boyLv1SvgaUrl, girlLv1SvgaUrl, girlLv2SvgaUrl, girlLv3SvgaUrl;
                    if (capInfo != null) {
                        boyLv3SvgaUrl = capInfo.getDatingBoyCapSvgaUrlLv3();
                        boyLv2SvgaUrl = capInfo.getDatingBoyCapSvgaUrlLv2();
                        boyLv1SvgaUrl = capInfo.getDatingBoyCapSvgaUrlLv1();

                        girlLv1SvgaUrl = capInfo.getDatingGirlCapSvgaUrlLv1();
                        girlLv2SvgaUrl = capInfo.getDatingGirlCapSvgaUrlLv2();
                        girlLv3SvgaUrl = capInfo.getDatingGirlCapSvgaUrlLv3();
                    } else {
                        boyLv1SvgaUrl = "SVGA/lv1_boy.svga";
                        girlLv1SvgaUrl = "SVGA/lv1_girl.svga";
                        boyLv2SvgaUrl = "SVGA/lv2_boy.svga";
                        girlLv2SvgaUrl = "SVGA/lv2_girl.svga";
                        boyLv3SvgaUrl = "SVGA/lv3_boy.svga";
                        girlLv3SvgaUrl = "SVGA/lv3_girl.svga";
                    }
                    int goldRankType = 1;
                    if(info.giftValueData.getLdValue().getValue() >= 52000){
                       playSvga(info.gender == 1 ? boyLv3SvgaUrl : girlLv3SvgaUrl, capView);
                    }else if(info.giftValueData.getLdValue().getValue()>= 15000){
                        playSvga(info.gender == 1 ? boyLv2SvgaUrl : girlLv2SvgaUrl, capView);

                    }else if(info.giftValueData.getLdValue().getValue() >= 5000){
                        playSvga(info.gender == 1 ? boyLv1SvgaUrl : girlLv1SvgaUrl, capView);
                    }
                    goldRankType = info.gender == 1 ? 4 : goldRankType;
                    updateRankPosition(goldRankType, position);
                }else{
                    capView.setVisibility(View.GONE);
                    capView.stopAnimation();
                    capView.setImageDrawable(null);
                }
            }else {
                // Outside blind mode, FM rooms or hidden gift values leave the cap view as it is.
                // Otherwise an occupied seat that isCrown or isShit reports gets that asset and
                // rank type 2 or 3, and every other seat has its cap cleared.
                if (AvRoomDataManager.get().isFmRoom()
                        || !AvRoomDataManager.get().isShowGiftValue()) {
                    return;
                }
                if (AvRoomDataManager.get().isCrown(position) && info.mChatRoomMember != null) {
                    capView.setVisibility(View.VISIBLE);
                    playSvga("SVGA/crown.svga", capView);
                    updateRankPosition(2, position);
                } else if (AvRoomDataManager.get().isShit(position) && info.mChatRoomMember != null) {
                    capView.setVisibility(View.VISIBLE);
                    playSvga("SVGA/shit.svga", capView);
                    updateRankPosition(3, position);
                } else {
                    capView.setVisibility(View.GONE);
                    capView.stopAnimation();
                    capView.setImageDrawable(null);
                }
            }

        }

        /**
         * A url that contains "http" is fetched as a network URL; any other string is parsed by
         * name through the parser's other overload, as with the bundled SVGA paths above. Results
         * are dropped after reset(), a running animation of the same url is left alone, and a
         * different one is stopped first. The tag is written only when a result is applied. Parse
         * errors are ignored.
         */
        protected void playSvga(String url, SVGAImageView svgaImageView) {
            try {
                if (url.contains("http")) {
                    SVGAParser.Companion.shareParser().parse(new URL(url), new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                            // A result that arrives after reset() is dropped. An animation of the
                            // same url already running is not restarted; another one is replaced.
                            if (micPosition == -2) {
                                return;
                            }
                            if (svgaImageView.isAnimating()) {
                                if (url.equals(svgaImageView.getTag(R.id.head_svga_tag_id))) {
                                    return;
                                }
                                svgaImageView.stopAnimation(true);
                            }
                            svgaImageView.setTag(R.id.head_svga_tag_id, url);
                            svgaImageView.setImageDrawable(null);
                            svgaImageView.setLoops(0);
                            svgaImageView.setImageDrawable(new SVGADrawable(svgaVideoEntity));
                            svgaImageView.startAnimation();
                        }

                        @Override
                        public void onError() {
                        }
                    });
                } else {
                    SVGAParser.Companion.shareParser().parse(url, new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                            if (micPosition == -2) {
                                return;
                            }
                            if (svgaImageView.isAnimating()) {
                                if (url.equals(svgaImageView.getTag(R.id.head_svga_tag_id))) {
                                    return;
                                }
                                svgaImageView.stopAnimation(true);
                            }
                            svgaImageView.setTag(R.id.head_svga_tag_id, url);
                            svgaImageView.setImageDrawable(null);
                            svgaImageView.setLoops(0);
                            svgaImageView.setImageDrawable(new SVGADrawable(svgaVideoEntity));
                            svgaImageView.startAnimation();
                        }

                        @Override
                        public void onError() {
                        }
                    });
                }
            } catch (OutOfMemoryError | MalformedURLException error) {
                svgaImageView.clearAnimation();
                svgaImageView.stopAnimation();
            }

        }

        /**
         * The rank slots goldPosition (type 1), crownPosition (2), shitPosition (3) and
         * boygoldPosition (4) live in AvRoomDataManager. When the seat changes, the item at old +
         * 1 is redrawn 500 ms later, so the seat that held the rank rebinds and updates its cap.
         * Example: crownPosition 2 moving to 5 refreshes item 3 and stores 5. An old value of -2
         * or 8 schedules no refresh.
         */
        protected void updateRankPosition(int type, final int newPosition) {
            int oldPosition = -2;
            if (type == 1) {
                oldPosition = AvRoomDataManager.get().goldPosition;
            } else if (type == 2) {
                oldPosition = AvRoomDataManager.get().crownPosition;
            } else if (type == 3) {
                oldPosition = AvRoomDataManager.get().shitPosition;
            } else if (type == 4) {
                oldPosition = AvRoomDataManager.get().boygoldPosition;
            }
            if (oldPosition != newPosition) {
                if (oldPosition >= -1 && oldPosition < 8) {
                    int finalOldPosition = oldPosition;
                    headWearView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            notifyItemChanged(finalOldPosition + 1);
                        }
                    }, 500);
                }
                if (type == 1) {
                    AvRoomDataManager.get().goldPosition = newPosition;
                } else if (type == 2) {
                    AvRoomDataManager.get().crownPosition = newPosition;
                } else if (type == 3) {
                    AvRoomDataManager.get().shitPosition = newPosition;
                } else if (type == 4) {
                    AvRoomDataManager.get().boygoldPosition = newPosition;
                }
            }
        }
    }

    /**
     * Extends the charm seat with a VIP panel drawn from seat 8's queue info, and with a
     * leave-mode view that shows the room owner on this holder's seat while it has no member.
     */
    public class BossMicroViewHolder extends CharmMicroViewHolder {
        LinearLayout vipLayout;
        CircleImageView vipAvatar;
        ImageView vipWaveView;
        SVGAImageView vipCapView;
        ImageView vipMuteImage;
        TextView leaveModeLabel;
        CircleImageView leaveModeBg;
        TextView vipName;
        TextView vipNameGradient;
        TextView cpCharmValue;
        Disposable leaveModeDisposable;

        public BossMicroViewHolder(View itemView) {
            super(itemView);
            ImageView stateView = itemView.findViewById(R.id.tv_state);
            vipLayout = itemView.findViewById(R.id.fl_vip);
            vipAvatar = itemView.findViewById(R.id.iv_vip_avatar);
            vipWaveView = itemView.findViewById(R.id.waveview_vip);
            vipCapView = itemView.findViewById(R.id.img_vip_cap);
            vipMuteImage = itemView.findViewById(R.id.vip_mute_image);
            // Adds the wait button and the VIP avatar to the ids that the inherited onClick
            // dispatches.
            itemView.findViewById(R.id.tv_wait).setOnClickListener(this);
            vipAvatar.setOnClickListener(this);
            leaveModeLabel = itemView.findViewById(R.id.tv_label_leave_mode);
            leaveModeBg = itemView.findViewById(R.id.iv_bg_leave_mode);
            vipName = itemView.findViewById(R.id.tv_vip_name);
            vipNameGradient = itemView.findViewById(R.id.tv_vip_gradient);
            cpCharmValue = itemView.findViewById(R.id.tv_cp_charm_value);
        }

        @SuppressLint("CheckResult")
        @Override
        void bind(RoomQueueInfo info, int position) {
            super.bind(info, position);
            // Disposing the previous owner lookup first means a slow response from an earlier bind
            // cannot write into views that now show other data.
            if (leaveModeDisposable != null) {
                leaveModeDisposable.dispose();
            }
            checkRoomInfo();
            if (AvRoomDataManager.get().mCurrentRoomInfo == null) return;


            // Blind mode hides the charm area here, after super.bind may have shown it. The panel
            // visibility set here is recomputed further down.
            if (AvRoomDataManager.get().isOpenBlind()) {
                charmClick.setVisibility(View.GONE);
                vipLayout.setVisibility(View.VISIBLE);
            } else {
                vipLayout.setVisibility(View.GONE);
            }

            ChatRoomMember member = info.mChatRoomMember;
            if (member == null) {
                // Leave mode with an empty seat: the seat shows the room owner, loaded by uid,
                // with the owner badge, nick, avatar and head wear. An SVGA head wear url is
                // played; otherwise the static effect is loaded.
                if (AvRoomDataManager.get().isLeaveMode()) {
                    leaveModeLabel.setVisibility(View.VISIBLE);
                    leaveModeBg.setVisibility(View.VISIBLE);
                    //设置通用的默认背景
                    ImageLoadUtils.loadDefaultImage(
                            BasicConfig.INSTANCE.getAppContext(),
                            leaveModeBg, R.drawable.bg_leave_mode);
                    avatarView.setVisibility(View.VISIBLE);
                    lockImage.setVisibility(View.INVISIBLE);
                    upImage.setVisibility(View.INVISIBLE);
                    leaveModeDisposable = UserModel.get().getUserInfo(AvRoomDataManager.get().getRoomUid())
                            .subscribe(userInfo -> {
                                managerIcon.setVisibility(View.VISIBLE);
                                managerIcon.setImageResource(R.drawable.room_ic_owner);
                                nickView.setText(NickUtils.maskSpecialChars(userInfo.getNick()));
                                nickView.setVisibility(View.VISIBLE);
                                nickGradientView.setVisibility(View.GONE);
                                ImageLoadUtils.loadAvatar(BasicConfig.INSTANCE.getAppContext(), userInfo.getAvatar(), avatarView);
                                // 头饰
                                if (userInfo.getUserHeadwear() != null) {
                                    String headPic = userInfo.getUserHeadwear().getSvgUrl();
                                    headWearView.setVisibility(View.VISIBLE);
                                    if (!TextUtils.isEmpty(headPic)) {
                                        playHeadWear(headPic, headWearView);
                                    } else {
                                        NobleUtil.loadHeadWear(R.id.head_tag_id, userInfo.getUserHeadwear().getEffect(), userInfo.getUserHeadwear().getTimeInterval(), headWearView);
                                    }
                                } else {
                                    headWearView.setVisibility(View.GONE);
                                }
                            });
                    disposables.add(leaveModeDisposable);
                } else {
                    leaveModeBg.setVisibility(View.GONE);
                    leaveModeLabel.setVisibility(View.GONE);
                }
            } else {
                leaveModeBg.setVisibility(View.GONE);
                leaveModeLabel.setVisibility(View.GONE);
            }

            // The VIP panel is visible only in blind mode when vipNoinEightMic(true) is false.
            // Otherwise it is INVISIBLE in blind mode, which keeps its space in the layout, and
            // GONE outside it.
            if (AvRoomDataManager.get().vipNoinEightMic(true)
                    || !AvRoomDataManager.get().isOpenBlind()) {
                if (AvRoomDataManager.get().isOpenBlind()) {
                    vipLayout.setVisibility(View.INVISIBLE);
                } else {
                    vipLayout.setVisibility(View.GONE);
                }
            } else {
                vipLayout.setVisibility(View.VISIBLE);
            }

            RoomQueueInfo vipInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(8);
            // With no queue info for seat 8 the panel shows the default name and no avatar, and no
            // gift observer is set up.
            if (vipInfo == null) {
                vipName.setText("尊贵VIP");
                vipName.setVisibility(View.VISIBLE);
                vipNameGradient.setVisibility(View.GONE);
                vipAvatar.setVisibility(View.GONE);
                return;
            }
            if (vipInfo.mChatRoomMember == null) {
                vipName.setText("尊贵VIP");
                vipName.setVisibility(View.VISIBLE);
                vipNameGradient.setVisibility(View.GONE);
                vipMuteImage.setVisibility(View.GONE);
                vipAvatar.setVisibility(View.GONE);
            } else {
                // Tapping the VIP charm value reports the VIP member to the listener, just as the
                // seat charm click does.
                cpCharmValue.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onMemberKicked(ValueFormatter.toUid(vipInfo.mChatRoomMember.getAccount()),
                                    vipInfo.mChatRoomMember.getNick());
                        }
                    }
                });
                ImageLoadUtils.loadAvatar(BasicConfig.INSTANCE.getAppContext(), vipInfo.mChatRoomMember.getAvatar(), vipAvatar);
                vipAvatar.setVisibility(View.VISIBLE);

                if (NobleUtil.getVipId(vipInfo.mChatRoomMember) == 2) {
                    vipName.setVisibility(View.GONE);
                    vipNameGradient.setText(NickUtils.maskSpecialChars(vipInfo.mChatRoomMember.getNick()));
                    vipNameGradient.setVisibility(View.VISIBLE);
                } else {
                    vipNameGradient.setVisibility(View.GONE);
                    vipName.setText(NickUtils.maskSpecialChars(vipInfo.mChatRoomMember.getNick()));
                    vipName.setVisibility(View.VISIBLE);
                }
                // The VIP mute icon follows the same precedence as the seat mute icon, but it is
                // hidden when neither case applies. It is left untouched if seat 8 has no
                // RoomMicInfo.
                if (vipInfo.mRoomMicInfo != null) {
                    vipMuteImage.setVisibility(View.VISIBLE);
                    if (vipInfo.mRoomMicInfo.isMicMute()) {
                        vipMuteImage.setImageResource(R.drawable.icon_room_mute_micro);
                    } else if (NobleUtil.getIsNull("is_mute_mic", vipInfo.mChatRoomMember) || NobleUtil.getBoolean("is_mute_mic", vipInfo.mChatRoomMember)) {
                        vipMuteImage.setImageResource(R.drawable.ic_room_mic_mute);
                    } else {
                        vipMuteImage.setVisibility(View.GONE);
                    }
                }
            }

            GiftValueData giftValueData = vipInfo.giftValueData;
            if (giftValueData == null) {
                return;
            }
            // The VIP data always uses the normal observer slot, whatever useExtraObserver says.
            // It is recorded in observedGiftValues, so release() or detaching removes the
            // observer.
            giftValueData.removeObserver();
            // In blind mode this applies bindCap's tier rules to the VIP cap view for seat 8 and
            // updates the rank slot with position 8. Whether or not blind mode is on, the CP charm
            // label shows the new value.
            Observer<Long> valueObserver = new Observer<Long>() {
                @Override
                public void onChanged(@Nullable Long value) {
                    if (value == null) {
                        return;
                    }

                    if (AvRoomDataManager.get().isOpenBlind()) {
                        if (vipCapView != null) {
                            if(AvRoomDataManager.get().isGirlGold(8) && vipInfo.giftValueData.getLdValue().getValue() >= 5000 ){
                                vipCapView.setVisibility(View.VISIBLE);
                                CapInfo capInfo = InitialModel.get().getCapInfo();
                                String boyLv3SvgaUrl, boyLv2SvgaUrl, boyLv1SvgaUrl, girlLv1SvgaUrl, girlLv2SvgaUrl, girlLv3SvgaUrl;
                                if (capInfo != null) {
                                    boyLv3SvgaUrl = capInfo.getDatingBoyCapSvgaUrlLv3();
                                    boyLv2SvgaUrl = capInfo.getDatingBoyCapSvgaUrlLv2();
                                    boyLv1SvgaUrl = capInfo.getDatingBoyCapSvgaUrlLv1();

                                    girlLv1SvgaUrl = capInfo.getDatingGirlCapSvgaUrlLv1();
                                    girlLv2SvgaUrl = capInfo.getDatingGirlCapSvgaUrlLv2();
                                    girlLv3SvgaUrl = capInfo.getDatingGirlCapSvgaUrlLv3();
                                } else {
                                    boyLv1SvgaUrl = "SVGA/lv1_boy.svga";
                                    girlLv1SvgaUrl = "SVGA/lv1_girl.svga";
                                    boyLv2SvgaUrl = "SVGA/lv2_boy.svga";
                                    girlLv2SvgaUrl = "SVGA/lv2_girl.svga";
                                    boyLv3SvgaUrl = "SVGA/lv3_boy.svga";
                                    girlLv3SvgaUrl = "SVGA/lv3_girl.svga";
                                }
                                int goldRankType = 1;
                                if(vipInfo.giftValueData.getLdValue().getValue() >= 52000){
                                    playSvga(vipInfo.gender == 1 ? boyLv3SvgaUrl : girlLv3SvgaUrl, vipCapView);

                                }else if(vipInfo.giftValueData.getLdValue().getValue()>= 15000){
                                    playSvga(vipInfo.gender == 1 ? boyLv2SvgaUrl : girlLv2SvgaUrl, vipCapView);

                                }else if(vipInfo.giftValueData.getLdValue().getValue() >= 5000){
                                    playSvga(vipInfo.gender == 1 ? boyLv1SvgaUrl : girlLv1SvgaUrl, vipCapView);
                                }
                                goldRankType = vipInfo.gender == 1 ? 4 : goldRankType;
                                updateRankPosition(goldRankType, 8);
                            }else{
                                vipCapView.setVisibility(View.GONE);
                                vipCapView.setImageDrawable(null);
                            }
                        }
                    }
                    cpCharmValue.setText(ValueFormatter.format(value));
                }
            };
            giftValueData.getLdValue().observeForever(valueObserver);
            giftValueData.setValueObserver(valueObserver);
            observedGiftValues.add(giftValueData);

        }

        void checkRoomInfo() {
            if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
            }
        }

        @Override
        public void onClick(View v) {
            super.onClick(v);
        }

        @Override
        public void reset() {
            // Besides the base reset, this stops the VIP wave animation and disposes any pending
            // owner lookup from leave mode.
            super.reset();
            vipWaveView.clearAnimation();
            if (leaveModeDisposable != null) {
                leaveModeDisposable.dispose();
            }
        }
    }
}

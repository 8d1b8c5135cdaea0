package com.bravatro.hanhan.avroom.widget;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.listener.BottomViewListener;
import com.bravatro.hanhan.ui.im.recent.redpoiint.RedPointModel;
import com.bravatro.hanhan.ui.im.recent.redpoiint.RedPointUserInfo;
import com.bravatro.hanhan.utils.AnimationUtil;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.xchat_android_library.utils.ScreenUtils;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.user.event.CommentUnReadCountEvent;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;
import com.bravatro.xchat_android_library.net.rxnet.utils.LogUtils;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The room screen's bottom toolbar. It observes unread friend contacts to swap the message icon
 * for an avatar. It also listens on EventBus for comment unread counts.
 */
public class BottomView extends RelativeLayout implements View.OnClickListener, Observer<List<RedPointUserInfo>> {

    private ImageView micBtn;
    private LinearLayout sendMsgBtn;
    private ImageView faceBtn;
    private ImageView sendGiftBtn;
    private View moreBtn;
    private ImageView remoteMicBtn;
    private LinearLayout micLayout;
    private BottomViewListener listener;
    private ViewGroup messageLayout;
    private ImageView messageIcon;
    private ImageView avatarView;
    private LifecycleOwner lifecycleOwner;

    public BottomView(Context context) {
        super(context);
        initView();
    }

    public BottomView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BottomView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * True only when wallet info is loaded and marks a first charge. This picks the gift icon
     * variant.
     */
    private boolean hasFirstCharge() {
        return PayModel.get().getCurrentWalletInfo() != null && PayModel.get().getCurrentWalletInfo().firstCharge;
    }

    private View guideView;

    /**
     * Returns true only if a guide was showing, so the gift click can report that the tap also
     * closed it. It clears the reference and stores the seen flag, so showGuide never shows the
     * guide again.
     */
    private boolean dismissGuide() {
        if (guideView == null) {
            return false;
        }
        AnimationUtil.animateVisibility(guideView, AnimationUtil.AnimationState.STATE_HIDDEN, 200);
        guideView = null;
        SharedPreferenceUtils.put(KEY_GUIDE_BOTTOM_VIEW_SEND_GIFT, true);
        return true;
    }

    private static final String KEY_GUIDE_BOTTOM_VIEW_SEND_GIFT = "guide_bottom_view_send_gift";

    /**
     * Listeners are attached first. setMicBtnEnable(false) then removes the mic listener again, so
     * the mic stays inert until setMicBtnEnable(true).
     */
    private void initView() {
        RelativeLayout.inflate(getContext(), R.layout.layout_bottom_view, this);
        micBtn = (ImageView) findViewById(R.id.icon_room_open_mic);
        sendMsgBtn = (LinearLayout) findViewById(R.id.icon_room_send_msg);
        faceBtn = (ImageView) findViewById(R.id.icon_room_face);
        sendGiftBtn = (ImageView) findViewById(R.id.icon_room_send_gift);
        moreBtn = findViewById(R.id.icon_more);
        remoteMicBtn = (ImageView) findViewById(R.id.icon_room_open_remote_mic);
        messageLayout = (ViewGroup) findViewById(R.id.vg_room_message);
        messageIcon = (ImageView) findViewById(R.id.iv_room_message);
        avatarView = (ImageView) findViewById(R.id.civ_avatar);
        LinearLayout faceLayout = (LinearLayout) findViewById(R.id.room_face_layout);
        micLayout = (LinearLayout) findViewById(R.id.room_mic_layout);

        micBtn.setOnClickListener(this);
        sendMsgBtn.setOnClickListener(this);
        faceBtn.setOnClickListener(this);
        sendGiftBtn.setOnClickListener(this);
        moreBtn.setOnClickListener(this);
        remoteMicBtn.setOnClickListener(this);
        messageLayout.setOnClickListener(this);

        setMicBtnEnable(false);
        setMicBtnOpen(false);
        // Movie rooms hide the whole send-gift layout.
        setSendGiftVisible(!AvRoomDataManager.get().isMovieRoom());

        // The send-gift guide is offered only in license rooms.
        if (AvRoomDataManager.get().isLicenseRoom()) {
            showGuide();
        }
    }

    /**
     * Shown at most until dismissGuide stores the preference flag.
     */
    private void showGuide() {
        if (findViewById(R.id.room_send_gift_layout).getVisibility() != View.VISIBLE) {
            // 礼物暂时不显示，暂不去展示引导
            return;
        }
        if (SharedPreferenceUtils.get(KEY_GUIDE_BOTTOM_VIEW_SEND_GIFT, false)) {
            return;
        }
        // Posted so the gift button is laid out first. The margins below need its measured size
        // and its screen location.
        sendGiftBtn.post(new Runnable() {
            @Override
            public void run() {
                ViewParent parent = getParent();
                // The guide is added to the parent rather than to this view, so it can sit above
                // the toolbar. Without a ViewGroup parent, nothing is shown.
                if (!(parent instanceof ViewGroup)) {
                    return;
                }
                LayoutInflater inflater = LayoutInflater.from(getContext());
                ViewGroup vp = (ViewGroup) parent;
                // 1.添加引导ui
                View ui = inflater.inflate(R.layout.layout_guide_send_gift, vp, false);
                int[] location = new int[2];
                sendGiftBtn.getLocationOnScreen(location);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                );
                params.addRule(RelativeLayout.ALIGN_PARENT_END);
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                // The guide's bottom sits one button height plus 25dp above the parent's bottom.
                // Its right edge lands 44dp right of the button centre. Example: 1080px screen,
                // button at x=700, width 100, 44dp=132px gives marginEnd 1080-700-50-132=198, so
                // the right edge is at 882 = centre 750 + 132.
                params.bottomMargin = sendGiftBtn.getMeasuredHeight() + ScreenUtils.dp2px(25);
                params.setMarginEnd(ScreenUtils.getScreenWidth() - location[0] - sendGiftBtn.getMeasuredWidth() / 2 - ScreenUtils.dp2px(44));
                vp.addView(ui, params);
                ui.findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissGuide();
                    }
                });
                // 2.给引导UI添加动画
                TranslateAnimation upDowanAnimation = new TranslateAnimation(Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, ScreenUtils.dp2px(10));
                upDowanAnimation.setRepeatMode(Animation.REVERSE);
                upDowanAnimation.setRepeatCount(Animation.INFINITE);
                upDowanAnimation.setInterpolator(new LinearInterpolator());
                upDowanAnimation.setDuration(880);
                ui.startAnimation(upDowanAnimation);
                // Assigned last, so a gift tap before this runnable executes finds no guide, and
                // dismissGuide returns false.
                guideView = ui;
            }
        });
    }

    /**
     * The 500 ms delay lets layout settle after a visibility change before the gift button's
     * screen centre is read. Example: button at (900, 2000), size 120x120, gives mGiftPoint (960,
     * 2060).
     */
    private void updateGiftPoint() {
        Single.timer(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> {
                    View view = findViewById(R.id.icon_room_send_gift);
                    int[] position = new int[2];
                    view.getLocationOnScreen(position);
                    int x = position[0] + view.getWidth() / 2;
                    int y = position[1] + view.getHeight() / 2;
                    Point p = new Point(x, y);
                    AvRoomDataManager.get().mGiftPoint = p;
                });
    }

    public void setBottomViewListener(BottomViewListener listener) {
        this.listener = listener;
    }

    /**
     * Removing first keeps repeated calls from stacking registrations. Observation then follows
     * the owner's lifecycle.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        RedPointModel.getInstance().getUnReadFriendContactsInRoom().removeObserver(this);
        RedPointModel.getInstance().getUnReadFriendContactsInRoom().observe(lifecycleOwner, this);
    }

    /**
     * Disabling clears the listener as well as clickability, so no mic click reaches onClick while
     * disabled.
     */
    public void setMicBtnEnable(boolean enable) {
        if (enable) {
            micBtn.setClickable(true);
            micBtn.setOnClickListener(this);
        } else {
            micBtn.setClickable(false);
            micBtn.setOnClickListener(null);
        }
    }

    public void setMicBtnOpen(boolean isOpen) {
        if (isOpen) {
            micBtn.setImageResource(R.drawable.icon_room_open_mic);
        } else {
            micBtn.setImageResource(R.drawable.icon_room_close_mic);
        }
    }


    public void setRemoteMuteOpen(boolean isOpen) {
        if (isOpen) {
            remoteMicBtn.setImageResource(R.drawable.icon_remote_mute_close);
        } else {
            remoteMicBtn.setImageResource(R.drawable.icon_remote_mute_open);
        }
    }

    /**
     * Showing or hiding the mic layout can move the gift button, so its point is recomputed.
     */
    public void showMicLayout() {
        micLayout.setVisibility(View.VISIBLE);
        updateGiftPoint();
    }

    public void hideMicLayout() {
        micLayout.setVisibility(View.GONE);
        updateGiftPoint();
    }

    public void setRoomMessageUnread(int count) {
        int resId = count == 4 ? R.drawable.ic_room_has_message : R.drawable.ic_room_message;
        messageIcon.setImageResource(resId);
    }

    public void refreshGiftIcon() {
        int resId = hasFirstCharge() ? R.drawable.icon_room_send_gift_first_time : R.drawable.icon_room_send_gift;
        sendGiftBtn.setImageResource(resId);
    }

    /**
     * The icon refresh and point update happen only when showing. Hiding leaves mGiftPoint at its
     * last value.
     */
    public void setSendGiftVisible(boolean visible) {
        if (visible) {
            findViewById(R.id.room_send_gift_layout).setVisibility(View.VISIBLE);
            refreshGiftIcon();
            updateGiftPoint();
        } else {
            findViewById(R.id.room_send_gift_layout).setVisibility(View.GONE);
        }
    }

    @Override
    public void onChanged(@Nullable List<RedPointUserInfo> redPointUserInfos) {
        updateAvatar(redPointUserInfos);
    }

    /**
     * A null or empty list shows the plain message icon. Otherwise only the first entry's avatar
     * is shown.
     */
    private void updateAvatar(@Nullable List<RedPointUserInfo> redPointUserInfos) {
        if (ListUtils.isListEmpty(redPointUserInfos)) {
            avatarView.setVisibility(GONE);
            messageIcon.setVisibility(VISIBLE);
        } else {
            avatarView.setVisibility(VISIBLE);
            messageIcon.setVisibility(GONE);
            if (redPointUserInfos.size() == 0) return;
            RedPointUserInfo redPointUserInfo = redPointUserInfos.get(0);
            // A missing avatar URL is fetched through the NIM user info provider and cached on the
            // entry. On failure, the entry's current avatar value is loaded anyway.
            if (TextUtils.isEmpty(redPointUserInfo.getAvatar())) {
                NimUIKit.getUserInfoProvider().getUserInfoAsync(redPointUserInfo.getFromAccount(), (b, o, i) -> {
                    if (b) {
                        if (o instanceof UserInfo) {
                            String avatarUrl = ((UserInfo) o).getAvatar();
                            redPointUserInfo.setAvatar(avatarUrl);
                        }
                        LogUtils.warn(BottomView.class.getSimpleName() + " WWS update avatarUrl = " + redPointUserInfo.getAvatar());
                        ImageLoadUtils.loadAvatar(avatarView, redPointUserInfo.getAvatar());
                    } else {
                        ImageLoadUtils.loadAvatar(avatarView, redPointUserInfo.getAvatar());
                    }
                });
            } else {
                ImageLoadUtils.loadAvatar(avatarView, redPointUserInfo.getAvatar());
            }
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.icon_room_send_msg:
                if (listener != null) {
                    listener.onSendMsgClick();
                }
                break;
            case R.id.icon_room_open_mic:
                if (listener != null) {
                    listener.pause();
                }
                break;
            case R.id.icon_room_face:
                if (listener != null) {
                    listener.onFaceClick();
                }
                break;
            case R.id.icon_room_send_gift:
                // The report carries an extra "1" when this tap also closed the guide.
                boolean consumed = dismissGuide();
                if (consumed) {
                    StatisticPointUtils.reportEventFull("g_room", "room", "gift_5", 1, "0","1");
                } else {
                    StatisticPointUtils.reportEventWithDuration("g_room", "room", "gift_5", 1, "0");
                }
                if (listener != null) {
                    listener.reset();
                }
                break;
            case R.id.icon_more:
                if (listener != null) {
                    listener.onMoreClick();
                }
                break;
            case R.id.icon_room_open_remote_mic:
                if (listener != null) {
                    listener.stop();
                }
                break;
            case R.id.vg_room_message:
                if (listener != null) {
                    // The icon resets to the plain message icon only when a listener is attached
                    // to handle the tap.
                    avatarView.setVisibility(GONE);
                    messageIcon.setVisibility(VISIBLE);
                    messageIcon.setImageResource(R.drawable.ic_room_message);
                    listener.refresh();
                }
                break;
        }
    }

    /**
     * Re-subscribes on reattach, since detaching removes both the LiveData observer and the
     * EventBus registration. The isRegistered check avoids registering twice, which EventBus
     * rejects with an exception.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (lifecycleOwner != null) {
            RedPointModel.getInstance().getUnReadFriendContactsInRoom().removeObserver(this);
            RedPointModel.getInstance().getUnReadFriendContactsInRoom().observe(lifecycleOwner, this);
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        RedPointModel.getInstance().getUnReadFriendContactsInRoom().removeObserver(this);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Runs on the main thread because it updates the message icon.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnreadCountChange(CommentUnReadCountEvent event) {
        setRoomMessageUnread(event.getData());
    }
}

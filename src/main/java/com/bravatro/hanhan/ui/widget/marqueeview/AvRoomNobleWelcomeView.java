/*
 * Shows a one-line "nick entered the room" banner with level badges and a background, then
 * animates it: it slides in from off the left screen edge, scrolls overlong text if needed, then
 * fades out. setData does everything. It throttles calls, loads images from the message through
 * NobleUtil, then builds and starts a fresh AnimatorSet. cancelAnim, called from setData and
 * onDetachedFromWindow, stops a running set so a new call or detaching never leaves the old one
 * playing.
 */
package com.bravatro.hanhan.ui.widget.marqueeview;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.noble.NobleUtil;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.DisplayUtils;
import com.bravatro.xchat_android_library.utils.ScreenUtils;
import com.bravatro.xchat_android_library.utils.TextMaskUtils;

/**
 * 贵族欢迎
 */
public class AvRoomNobleWelcomeView extends RelativeLayout {

    private AppCompatImageView ivVipLevel;
    private AppCompatImageView ivToffLevel;
    private AppCompatImageView ivLevel;
    private AppCompatImageView ivCharmLevel;
    private ImageView mNobleBg;
    private TextView mTvNobleWelcome;

    private Context mContext;
    private int mScreenWidth;
    private int mLeftWidth;
    private int mWelcomeViewWidth;
    private long lastClickTime;
    private AnimatorSet mAnimatorSet;

    public AvRoomNobleWelcomeView(Context context) {
        this(context, null);
    }

    public AvRoomNobleWelcomeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AvRoomNobleWelcomeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        inflate(context, R.layout.avroom_menber_in_room_float_layout, this);

        // Banner width 259 dp; with the 69 dp below, setData treats 259 - 69 = 190 dp as the room
        // the welcome text gets before it must scroll.
        mWelcomeViewWidth = DisplayUtils.dip2px(context, 259);
        setHorizontalScrollBarEnabled(false);
        mScreenWidth = ScreenUtils.getScreenWidth(context);
        mLeftWidth = DisplayUtils.dip2px(context, 69);

        mNobleBg = findViewById(R.id.bg_noble_welcome);
        ivVipLevel = findViewById(R.id.iv_vip_level);
        ivToffLevel = findViewById(R.id.iv_toff_level);
        ivLevel = findViewById(R.id.iv_level);
        ivCharmLevel = findViewById(R.id.iv_charm_level);
        mTvNobleWelcome = findViewById(R.id.tv_noble_welcome);
    }

    /**
     * 取消动画
     */
    private void cancelAnim() {
        if (mAnimatorSet != null && mAnimatorSet.isRunning()) {
            mAnimatorSet.cancel();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelAnim();
        mAnimatorSet = null;
        super.onDetachedFromWindow();
    }

    public void setData(ChatRoomMessage barrageBean, String titlePic) {
        if (TextUtils.isEmpty(titlePic))
            return;
        // titlePic is used as the nickname text, with special characters masked.
        String nick = TextMaskUtils.maskSpecialChars(titlePic);
        // 1s过滤一个相同贵族消息
        long currentTimeMillis = System.currentTimeMillis();
        // Any call within 1000 ms of the last accepted one is dropped, whatever message it
        // carries.
        if (currentTimeMillis - lastClickTime <= 1000)
            return;
        lastClickTime = currentTimeMillis;
        setVisibility(VISIBLE);
        // Nicknames longer than four characters keep the first four plus "...", so "ABCDEFG"
        // becomes "ABCD...".
        if (nick.length() > 4) {
            nick = nick.substring(0, 4) + "...";
        }
        if (barrageBean != null) {
            ChatRoomMessage barrageAvatarExtend = barrageBean;
            int vipId = NobleUtil.getVipId(barrageAvatarExtend);
            String vip_logo = NobleUtil.getLevel("vip_logo",barrageAvatarExtend);
            String toffUrl = NobleUtil.getLevel("toffUrl",barrageAvatarExtend);
            String wealthUrl = NobleUtil.getLevel("wealthUrl",barrageAvatarExtend);
            String charmUrl = NobleUtil.getLevel("charmUrl",barrageAvatarExtend);
            String wealthBackground = NobleUtil.getLevel("wealthBackground",barrageAvatarExtend);
            // Without a background URL no images load and no animation starts, though the view is
            // already visible by now.
            if (TextUtils.isEmpty(wealthBackground)) {
                return;
            }
            // A VIP id with a logo shows the VIP badge, otherwise the toffUrl badge, so one of the
            // two is visible.
            if (vipId != 0 && !TextUtils.isEmpty(vip_logo)) {
                ivToffLevel.setVisibility(GONE);
                ivVipLevel.setVisibility(VISIBLE);
                ImageLoadUtils.loadImage(ivVipLevel, vip_logo);
            } else {
                ivVipLevel.setVisibility(GONE);
                ivToffLevel.setVisibility(VISIBLE);
                ImageLoadUtils.loadImage(ivToffLevel, toffUrl);
            }
            ImageLoadUtils.loadImage(mNobleBg, wealthBackground);

            ImageLoadUtils.loadImage(ivLevel,wealthUrl);
            ImageLoadUtils.loadImage(ivCharmLevel,charmUrl);
        }

        int measureText = (int) mTvNobleWelcome.getPaint().measureText(mTvNobleWelcome.getText().toString());
        mTvNobleWelcome.setText(nick + "进入了房间");

        // Stopping the previous set and restoring alpha lets a new arrival restart cleanly even
        // mid-fade.
        cancelAnim();
        setAlpha(1f);
        mAnimatorSet = new AnimatorSet();
        ObjectAnimator comeAnimator = ObjectAnimator.ofFloat(this, "translationX", -mScreenWidth, 0);
        comeAnimator.setDuration(500);
        comeAnimator.setInterpolator(new LinearInterpolator());

        // Text overflow past the available room. At 3 px per dp the room is 777 - 207 = 570 px;
        // text measuring 600 px gives dx = 30, so after an 800 ms pause the text slides 30 px left
        // over 2000 + 240 = 2240 ms. When dx <= 0, no scroll is made.
        int dx = measureText - (mWelcomeViewWidth - mLeftWidth);
        ObjectAnimator tvWelAnim = null;
        // Clears scroll left over from the previous banner.
        mTvNobleWelcome.setTranslationX(0);
        if (dx > 0) {
            tvWelAnim = ObjectAnimator.ofFloat(mTvNobleWelcome, "translationX", 0.0f, -dx);
            tvWelAnim.setStartDelay(800);
            tvWelAnim.setDuration(2000 + (long) (measureText * 0.4d));
        }

        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(this, "alpha", 1f, 0.0f);
        // In a sequential set this delay counts from the end of the previous animator, so without
        // scrolling the whole run is 500 + 7500 + 500 = 8500 ms.
        alphaAnimator.setStartDelay(7500);
        alphaAnimator.setDuration(500);

        if (tvWelAnim == null) {
            mAnimatorSet.playSequentially(comeAnimator, alphaAnimator);
        } else {
            mAnimatorSet.playSequentially(comeAnimator, tvWelAnim, alphaAnimator);
        }
        mAnimatorSet.start();
    }
}

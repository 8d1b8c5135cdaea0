/*
 * Draws a square radar: a fixed circle, a rotating sweep, a centre avatar with an optional badge,
 * and six dots at fixed spots that fade in and out in turn, each showing the next URL from the
 * avatar list. The dots are started one second apart through a main-thread handler. Each dot runs
 * its own repeating alpha animator. stopAnimation cancels the sweep, the pending starts and all
 * dot animators together.
 */
package com.bravatro.hanhan.game_match.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.xchat_android_library.utils.ScreenUtils;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.bravatro.xchat_android_library.utils.DisplayUtils;

public class RadarView extends RelativeLayout {
    ImageView radarImage;
    private Animation radarAnim;
    /**
     * The screen width is used for both axes when placing dots. onMeasure makes the view as tall
     * as it is wide, and the dot positions assume that width.
     */
    int screenWidth;
    int avatarSize;
    private List<String> avatarUrls = new ArrayList<>();

    RelativeLayout.LayoutParams dotParams;
    ArrayList<RadarDot> radarDots = new ArrayList<>();
    ArrayList<ValueAnimator> animators = new ArrayList<>();

    /**
     * The centre avatar takes two tenths of the screen width, computed in integer steps. For
     * example, 1080 becomes 108 * 2 = 216.
     */
    int centerSize;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Shared by all the dots, so the avatars go round the list in turn. With three URLs,
     * successive showings read 0, 1, 2, 0.
     */
    private int nextAvatarIndex;
    /**
     * The dot that animateNextDot starts next. It returns to 0 when the chain passes the last dot,
     * but stopAnimation leaves it unchanged, so a restart picks up from that dot.
     */
    private int dotIndex;

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        RelativeLayout.LayoutParams fullParams = new RelativeLayout.LayoutParams(-1, -1);
        ImageView circleImg = new ImageView(context);
        circleImg.setImageResource(R.drawable.ic_wait_match_circle);
        addView(circleImg, fullParams);
        radarImage = new ImageView(context);
        radarImage.setImageResource(R.drawable.ic_wait_match_radar);
        addView(radarImage, fullParams);
        radarAnim = AnimationUtils.loadAnimation(context, R.anim.radar_anim);
        radarAnim.setInterpolator(new LinearInterpolator());
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        centerSize = context.getResources().getDisplayMetrics().widthPixels / 10 * 2;
        avatarSize = DisplayUtils.dip2px(context, 32);
        // Each dot holds its position as fractions of the width. For example, 0.35 and 0.15 on a
        // 1080px view give a dot centred near (378, 162).
        radarDots.addAll(Arrays.asList(
                new RadarDot(context, 0.35f, 0.15f),
                new RadarDot(context, 0.7f, 0.25f),
                new RadarDot(context, 0.68f, 0.55f),
                new RadarDot(context, 0.5f, 0.75f),
                new RadarDot(context, 0.2f, 0.7f),
                new RadarDot(context, 0.3f, 0.4f)
        ));
    }

    /**
     * Replacing the list starts the dot chain again from the first dot. nextAvatarIndex is kept
     * and wraps if the new list is shorter.
     */
    public void setAvatarUrls(List<String> avatarUrls) {
        this.avatarUrls = avatarUrls;
        dotIndex = 0;
        animateNextDot();
    }

    private void animateNextDot() {
        if (avatarUrls.size() == 0) return;
        // Once every dot has been started, the chain stops and the index is reset for the next
        // start.
        if (dotIndex >= radarDots.size()) {
            dotIndex = 0;
            return;
        }
        RadarDot dot = radarDots.get(dotIndex);
        // A dot is added to the layout only the first time it is animated. Later rounds reuse the
        // view that is already attached.
        if (dot.getParent() == null) {
            dotParams = new RelativeLayout.LayoutParams(avatarSize, avatarSize);
            // The avatar size is halved so the dot is centred on its fractional spot. For example,
            // 1080 * 0.35 - 96/2 = 330.
            dotParams.leftMargin = (int) (screenWidth * dot.xFraction - avatarSize / 2);
            dotParams.topMargin = (int) (screenWidth * dot.yFraction - avatarSize / 2);
            addView(dot, dotParams);
        }
        // Over five seconds the dot stays hidden, fades in, holds, and fades out. The keyframes
        // are evenly spaced, so each step lasts about 0.71s.
        ObjectAnimator animator = ObjectAnimator.ofFloat(dot, "alpha", 0f, 0, 0.5f, 1, 1, 0.5f, 0, 0);
        animator.setDuration(5000);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(5000);
        animator.setRepeatMode(ObjectAnimator.RESTART);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation, boolean isReverse) {
                // The avatar changes at the start and at each repeat, so every fade-in shows the
                // next URL.
                showNextAvatar(dot);
            }

            @Override
            public void onAnimationEnd(Animator animation, boolean isReverse) {
                // Cancelling an animator also ends it, so stopAnimation hides each dot through
                // this callback.
                dot.setAlpha(0f);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                showNextAvatar(dot);
            }
        });
        animator.start();
        animators.add(animator);
        // The next dot starts one second later, so all six start within five seconds, spread
        // across the five-second cycle.
        handler.postDelayed(() -> {
            dotIndex++;
            animateNextDot();
        }, 1000);
    }

    private void showNextAvatar(RadarDot dot) {
        int size = avatarUrls.size();
        // The index wraps when it reaches the list size, which also covers a list that has become
        // shorter since the last call.
        if (nextAvatarIndex >= size) nextAvatarIndex = 0;
        dot.setAvatar(avatarUrls.get(nextAvatarIndex), avatarSize);
        nextAvatarIndex++;
    }

    public void stopAnimation() {
        if (radarAnim != null && radarAnim.hasStarted()) {
            radarAnim.cancel();
        }
        // Passing null removes every pending dot start posted by animateNextDot.
        handler.removeCallbacksAndMessages(null);
        for (ValueAnimator animator : animators) {
            animator.cancel();
        }
        animators.clear();
    }

    public void addCenterAvatar(String avatar, String pict) {
        // Each call adds a new centred dot sized to centerSize. dotParams is reused here as a
        // scratch field.
        dotParams = new RelativeLayout.LayoutParams(centerSize, centerSize);
        dotParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        RadarDot dot = new RadarDot(getContext(), 0, 0);
        dot.setAvatarWithBadge(avatar, pict, centerSize);
        addView(dot, dotParams);
    }

    public void startAnimation() {
        if (radarAnim != null) {
            radarImage.startAnimation(radarAnim);
        }
        if (avatarUrls.size() > 0)
            animateNextDot();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is passed for both dimensions, which keeps the view square.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    public static class RadarDot extends RelativeLayout {
        public float xFraction, yFraction;
        RelativeLayout.LayoutParams centerParams;

        public RadarDot(Context context, float xFraction, float yFraction) {
            this(context, null);
            this.xFraction = xFraction;
            this.yFraction = yFraction;
        }

        public RadarDot(Context context, AttributeSet attrs) {
            this(context, attrs, 0);
        }

        public RadarDot(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            centerParams = new RelativeLayout.LayoutParams(-1, -1);
            centerParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        }

        /**
         * Avatar dots never get a badge, because an empty picture string skips it.
         */
        public void setAvatar(String avatar, float size) {
            setAvatarWithBadge(avatar, "", size);
        }

        public void setAvatarWithBadge(String avatar, String pict, float size) {
            // Each call replaces the dot's avatar view and badge. The size is used only to place
            // the badge.
            removeAllViews();
            int avatarPadding = ScreenUtils.dp2px(1.5F);
            CircleImageView avatarView = new CircleImageView(getContext());
            avatarView.setPadding(avatarPadding, avatarPadding, avatarPadding, avatarPadding);
            avatarView.setBorderWidth(DisplayUtils.dip2px(getContext(), 1));
            avatarView.setBorderColor(Color.WHITE);
            ImageLoadUtils.loadImage(avatarView, avatar);
            addView(avatarView, centerParams);
            if (!TextUtils.isEmpty(pict)) {
                ImageView pictView = new ImageView(getContext());
                ImageLoadUtils.loadImage(pictView, pict);
                int pictSize = DisplayUtils.dip2px(getContext(), 24);
                double edge = size / 2;
                // Places the badge centre on the 45-degree point of the avatar circle. That point
                // sits edge - edge/√2 in from the corner, and half the badge size is then taken
                // off. For example, size 300 with a 72px badge gives 150 - 106.1 - 36 ≈ 7.9.
                double bottomMargin = edge - Math.sqrt(Math.pow(edge, 2) / 2) - pictSize / 2;
                RelativeLayout.LayoutParams pictParams = new RelativeLayout.LayoutParams(pictSize, pictSize);
                pictParams.addRule(RelativeLayout.ALIGN_PARENT_END);
                pictParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                // When the result is not positive, as with size 216, where 108 - 76.4 - 36 < 0, no
                // margin is set and the badge sits in the bottom-end corner.
                if (bottomMargin > 0)
                    pictParams.rightMargin = pictParams.bottomMargin = (int) bottomMargin;
                addView(pictView, pictParams);
            }
        }
    }
}

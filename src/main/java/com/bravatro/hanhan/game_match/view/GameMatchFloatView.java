/*
 * Provides a floating 60dp button that plays an SVGA animation while a game match is active.
 * Tapping it opens the waiting screen for a match the user started, or re-enters the current room
 * otherwise. When snapping is enabled, releasing a drag slides the button to the nearer side edge
 * and stores its final position.
 */
package com.bravatro.hanhan.game_match.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.jasonvzhao.core.DensityUtils;
import com.jasonvzhao.core.FloatPosition;
import com.jasonvzhao.core.FloatPositionStore;
import com.jasonvzhao.core.FloatViewService;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.enterroom.EnterRoomHelper;
import com.bravatro.hanhan.game_match.GameMatchManager;
import com.bravatro.hanhan.game_match.activity.WaitGameMatchActivity;
import com.bravatro.hanhan.utils.ActivityStackUtils;
import com.bravatro.xchat_android_core.bean.GameMatchInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;

public class GameMatchFloatView extends FloatViewService {
    /**
     * Both sizes are computed in onCreate and applied to the layout params in onShow.
     */
    private int floatWidth;
    private int floatHeight;

    @Override
    public void onShow() {
        super.onShow();
        // The size is applied again each time the button is shown, which overrides any width or
        // height the params held before.
        FrameLayout.LayoutParams lp = getParams();
        lp.width = floatWidth;
        lp.height = floatHeight;
        updateViewLayout();
    }

    @Override
    public void onCreate(Context context) {
        Log.d(GameMatchFloatView.class.getSimpleName(), "onCreate: ");
        floatWidth = DensityUtils.dp2px(60);
        floatHeight = DensityUtils.dp2px(60);
    }

    @Override
    public View onCreateView(Context context, FrameLayout flFloatRoot) {
        Log.d(GameMatchFloatView.class.getSimpleName(), "onCreateView: ");
        SVGAImageView imageView = new SVGAImageView(context);
        imageView.setImageResource(R.drawable.game_match_float_view);
        // The animation replaces this picture in onComplete. If parsing fails, the picture stays.
        SVGAParser.Companion.shareParser().decodeFromAssets("game_match_float_view.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                SVGADrawable drawable = new SVGADrawable(videoItem);
                imageView.setImageDrawable(drawable);
                imageView.startAnimation();
            }

            @Override
            public void onError() {

            }
        });
        imageView.setOnClickListener(v -> {
            GameMatchInfo matchInfo = GameMatchManager.getInstance().matchInfo.getValue();
            // A match the user started leads back to the waiting screen. Any other match leads to
            // the current room, if one is set.
            if (matchInfo.isByUser()) {
                WaitGameMatchActivity.start(ActivityStackUtils.getTopActivity());
            } else {
                RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
                if (roomInfo != null) {
                    // Enters the current room by its uid from the top activity, passing fixed
                    // arguments to the room helper.
                    EnterRoomHelper.getInstance().enterRoomWithType(ActivityStackUtils.getTopActivity(), roomInfo.getUid(), 4, 20, -1);
                }
            }
        });
        return imageView;
    }

    @Override
    public void onViewCreated(FrameLayout flFloatRoot) {
        Log.d(GameMatchFloatView.class.getSimpleName(), "onViewCreated: ");
    }

    @Override
    public void initPosition(FloatPosition params) {
        // The button starts at the right edge, three button heights above the bottom. With a 180px
        // button, y is screenHeight minus 540.
        params.x = screenWidth - floatWidth;
        params.y = screenHeight - floatHeight * 3;
    }

    @Override
    public void onTouchRelease(int screenX, int screenY) {
        if (!isSnapToEdge()) {
            return;
        }
        int[] startEnd = new int[2];
        startEnd[0] = layoutParams.leftMargin;
        // The target is the right edge when the release is past the middle of the screen, and the
        // left edge otherwise. For example, on a 1080px screen with a 180px button, a release at
        // x=700 slides to 900 and a release at x=400 slides to 0.
        startEnd[1] = (screenX > (screenWidth / 2)) ? screenWidth - layoutParams.width : 0;
        ValueAnimator mAnimator = ValueAnimator.ofInt(startEnd);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Every animation frame writes the new left margin and moves the view, so the
                // slide is drawn step by step.
                layoutParams.leftMargin = ((Integer) animation.getAnimatedValue()).intValue();
                updatePosition(floatTag, false);
            }
        });
        mAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                //保存坐标
                FloatPositionStore.get().savePosition(floatTag, layoutParams.leftMargin, layoutParams.topMargin);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

        });
        mAnimator.start();
    }
}

/*
 * Shows a draggable floating music control card above a drop zone and turns touches, clicks and
 * timers into listener callbacks. Callers push state with setFloatState and updateProgress; the
 * view keeps that same FloatStateInfo and writes position, collapsed flag and avatar angle back
 * into it. onTouch moves the card by translation. On release it snaps the card to the left or
 * right edge or, past bottomThreshold, slides it away and reports a delete. One Handler carries
 * the expand and auto-collapse runnables, a settings observer keeps the drop zone above the
 * navigation bar, and release cancels animators and unregisters that observer.
 */
package com.mellador.siyu.circle.widget.floatview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.database.ContentObserver;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.RoundImageView;
import com.bravatro.xchat_android_library.utils.DisplayUtils;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

import java.text.DecimalFormat;
import java.text.Format;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * 1. 点击时，展开收起
 * 2. 展开的状态  有收起的功能 3秒后自动收起
 **/
public class FloatControlView extends RelativeLayout implements View.OnTouchListener, View.OnClickListener {

    /**
     * 删除控制器的高度
     */
    private final int barHeight = DisplayUtils.dip2px(75);
    /**
     * 底边栏隐藏时的坐标y：该控件底边和屏幕底边重合时的坐标y
     */
    private int hiddenTranslationY = barHeight + DisplayUtils.getNavigationBarHeight(getContext());
    /**
     * True from the first move past the slop until release, so the drop-zone slide-in starts only
     * once per drag.
     */
    private boolean dragging = false;
    private FrameLayout dragContainer;
    private RoundImageView avatarView;
    private FrameLayout avatarContainer;
    private ImageView needleView;
    private ImageView playButton;
    private ImageView nextButton;
    private ImageView likeButton;
    private TextView totalTimeText;
    private TextView curTimeText;
    private ProgressBar progressBar;

    /**
     * 显示操作控制区域  执行动画使用
     */
    private Handler handler = new Handler();
    /**
     * 区分点击和移动  默认是点击
     */
    private boolean isTap = true;

    /**
     * 控制View移动时当前手指点的x值 用来区分收起和展开 是否点击
     */
    private float touchOffsetX = 0;
    /**
     * 收起之后 再展开自动收起的时间
     */
    private int collapseDelayMs = 3000;
    /**
     * dragContainer 的高度
     */
    private int containerHeight = DisplayUtils.dip2px(64);
    /**
     * 收起时的宽度
     */
    private int collapsedWidth = DisplayUtils.dip2px(66);
    /**
     * 展开时的宽度
     */
    private int expandedWidth = DisplayUtils.dip2px(244);
    /**
     * 要删除的逻辑的判断区域
     */
    private final int bottomThreshold = DisplayUtils.getScreenHeight() - barHeight - containerHeight;
    /**
     * 吸边范围
     */
    private float halfScreenX = DisplayUtils.getScreenWidth() / 2 - collapsedWidth / 2;
    /**
     * 屏幕宽度
     */
    private float screenWidth = DisplayUtils.getScreenWidth();
    /**
     * Replaced by setFloatState; since only the reference is stored, position, collapse and
     * rotation updates made here also land in the caller's object.
     */
    private FloatStateInfo stateInfo = new FloatStateInfo();
    /**
     * Pads seconds to two digits, e.g. 5 becomes "05".
     */
    private Format timeFormat = new DecimalFormat("00");
    /**
     * Spins the avatar container; each play restarts it from the angle saved in stateInfo instead
     * of from zero.
     */
    private ValueAnimator rotationAnimator;
    /**
     * Tilts the needle from 0 to 10 degrees on play and is reversed on pause.
     */
    private ValueAnimator needleAnimator;
    /**
     * Slide-in of the drop zone; cancelled on release so the hide animation does not run against
     * it.
     */
    private ObjectAnimator panAnimator;
    /**
     * Collected so release can strip listeners from and cancel the transient animations.
     */
    private Set<Animator> runningAnimators = new HashSet<>();
    /**
     * 用来判定虚拟键条没条
     * true: 虚拟键有
     * false 没有
     */
    public boolean navBarVisible = true;
    /**
     * Re-runs the navigation-bar check whenever the watched setting changes, then updates the drop
     * zone's bottom margin and hidden offset; e.g. when the bar goes away, hiddenTranslationY
     * drops to barHeight and the margin to 0.
     */
    ContentObserver navBarObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange) {

            if (!isNavBarVisible()) {
                navBarVisible = false;
                hiddenTranslationY = barHeight;
            } else {
                navBarVisible = true;
                hiddenTranslationY = barHeight + DisplayUtils.getNavigationBarHeight(getContext());
            }

            RelativeLayout.LayoutParams layoutParams = (LayoutParams) deleteArea.getLayoutParams();
            if (navBarVisible) {
                layoutParams.bottomMargin = DisplayUtils.getNavigationBarHeight(getContext());
            } else {
                layoutParams.bottomMargin = 0;
            }

            // Puts the zone back at its hidden offset for the new bar layout.
            deleteArea.setTranslationY(hiddenTranslationY);
            deleteArea.setLayoutParams(layoutParams);
        }
    };
    private ImageView giftButton;
    private RelativeLayout deleteArea;
    private TextView deleteHint;

    /**
     * Each button maps to its own callback; onContainerClick fires only for a tap on the expanded
     * card within its first collapsedWidth pixels.
     */
    public interface ClickActionListener {
        void onPlayClick();

        void onLikeClick();

        void onContainerClick();

        void onNextClick();

        void onGiftClick();
    }

    /**
     * onDragDelete fires after the card finishes sliding off screen. onDragEnd gets the snapped
     * position after a normal drop, and again after a right-edge re-dock at the end of a collapse
     * or expand. onCollapseChanged fires as soon as a collapse or expand starts.
     */
    public interface DragListener {
        void onDragDelete();

        /**
         * 在最终释放的位置
         */
        void onDragEnd(float locX, float locY);

        /**
         * 吸边 状态改变的回调
         *
         * @param isPack true 收起   false 展开
         */
        void onCollapseChanged(boolean isPack);
    }

    private ClickActionListener clickListener;
    private DragListener dragListener;

    public void setOnClickActionListener(ClickActionListener listener) {
        this.clickListener = listener;
    }

    public void setOnDragViewListener(DragListener dragListener) {
        this.dragListener = dragListener;
    }

    public FloatControlView(Context context) {
        this(context, null);
    }

    public FloatControlView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Set in the constructor before initView, which needs it to inflate the card.
     */
    private LayoutInflater inflater;

    /**
     * Field initializers such as hiddenTranslationY run after super returns, so getContext is
     * usable there; initView must precede bindListeners because the latter uses the views it
     * creates.
     */
    public FloatControlView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflater = LayoutInflater.from(context);
        initView(context);
        bindListeners();
    }

    private void initView(Context context) {

        // Only devices that report a navigation bar read or watch the setting; others keep
        // navBarVisible true and the initial hiddenTranslationY.
        if (DisplayUtils.hasNavigationBar(context)) {

            if (!isNavBarVisible()) {
                navBarVisible = false;
                hiddenTranslationY = barHeight;
            } else {
                navBarVisible = true;
                hiddenTranslationY = barHeight + DisplayUtils.getNavigationBarHeight(getContext());
            }

            String navBarSettingKey = navBarSettingKey();
            Uri navBarUri;
            // Picks the same settings table that isNavBarVisible reads for this API level and
            // device brand, so the observer watches the value that check depends on.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                navBarUri = Settings.System.getUriFor(navBarSettingKey);
            } else if (Build.BRAND.equalsIgnoreCase("VIVO") || Build.BRAND.equalsIgnoreCase("OPPO")) {
                navBarUri = Settings.Secure.getUriFor(navBarSettingKey);
            } else {
                navBarUri = Settings.Global.getUriFor(navBarSettingKey);
            }
            // Passing true also matches descendant URIs; the observer stays registered until
            // release.
            context.getContentResolver().registerContentObserver(
                navBarUri,
                true,
                navBarObserver
            );
        }

        // Added before the drag container so it is drawn beneath it, and starts translated down by
        // hiddenTranslationY, out of view.
        deleteArea = new RelativeLayout(context);
        deleteArea.setBackgroundColor(0xFFE75858);
        deleteArea.setTranslationY(hiddenTranslationY);
        LayoutParams deleteLayoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight);
        // With a visible bar the zone sits above it, which is why hiddenTranslationY then includes
        // the bar height.
        if (navBarVisible) {
            deleteLayoutParams.bottomMargin = DisplayUtils.getNavigationBarHeight(getContext());
        } else {
            deleteLayoutParams.bottomMargin = 0;
        }
        deleteLayoutParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(deleteArea, deleteLayoutParams);
        deleteHint = new TextView(context);
        deleteHint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        deleteHint.setTextColor(Color.WHITE);
        deleteHint.setText("拖到此区域关闭");
        Drawable icon = getResources().getDrawable(R.drawable.ic_floatview_delete);
        icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
        deleteHint.setCompoundDrawables(icon, null, null, null);
        deleteHint.setCompoundDrawablePadding(DisplayUtils.dip2px(3));
        LayoutParams hintLayoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        hintLayoutParams.addRule(CENTER_IN_PARENT);
        deleteArea.addView(deleteHint, hintLayoutParams);

        // Starts at the expanded width and, having no position rules, sits at the top-left, so its
        // translationX and translationY act as its position inside this view.
        dragContainer = new FrameLayout(context);
        LayoutParams dragParams = new LayoutParams(expandedWidth, containerHeight);
        addView(dragContainer, dragParams);
        // 初始化基础操作view
        CardView mainView = (CardView) inflater.inflate(R.layout.control_main_view, null);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
        int margin = DisplayUtils.dip2px(2);
        // 顺便来个外边距, 让高度的阴影出现
        layoutParams.setMargins(margin, margin, margin, margin);
        dragContainer.addView(mainView, layoutParams);

        // These lookups search this view's descendants, so they only succeed after mainView has
        // been added above.
        avatarView = findViewById(R.id.ivAvatar); // 头像
        avatarContainer = findViewById(R.id.fl_circle);
        needleView = findViewById(R.id.iv_needle);
        playButton = findViewById(R.id.ivControl); // 播放暂停
        nextButton = findViewById(R.id.ivNext); // 下一首
        likeButton = findViewById(R.id.ivLike); // 喜欢
        giftButton = findViewById(R.id.ivGift); // 送礼
        curTimeText = findViewById(R.id.tvCurDuration); // 当前时间
        totalTimeText = findViewById(R.id.tvTotalDuration); // 总时长
        progressBar = findViewById(R.id.pbProgress); // 进度条

        // 动画旋转指针
        needleView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Pivot at the horizontal center and half the width down from the top, e.g. a 40
                // px wide needle turns about (20, 20).
                int needleWidth = needleView.getWidth() >> 1;
                needleView.setPivotX(needleWidth);
                needleView.setPivotY(needleWidth);
            }
        });

    }

    // 兼容性处理代码
    private String navBarSettingKey() {
        // Chooses the settings key that holds the navigation-bar state by device brand; unknown
        // brands use the same key as the first branch.
        if (Build.BRAND.equalsIgnoreCase("HUAWEI")) {
            return "navigationbar_is_min";
        } else if (Build.BRAND.equalsIgnoreCase("XIAOMI")) {
            return "force_fsg_nav_bar";
        } else if (Build.BRAND.equalsIgnoreCase("VIVO") || Build.BRAND.equalsIgnoreCase("OPPO")) {
            return "navigation_gesture_on";
        } else {
            return "navigationbar_is_min";
        }
    }

    /**
     * 判断虚拟键是否有
     */
    private boolean isNavBarVisible() {
        String navBarSettingKey = navBarSettingKey();
        int navBarIsMin;
        // Reads from the table that matches initView's observer URI for this API level and brand.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            navBarIsMin = Settings.System.getInt(getContext().getContentResolver(),
                navBarSettingKey,
                0);
        } else {
            if (Build.BRAND.equalsIgnoreCase("VIVO") || Build.BRAND.equalsIgnoreCase("OPPO")) {
                navBarIsMin = Settings.Secure.getInt(getContext().getContentResolver(), navBarSettingKey, 0);
            } else {
                navBarIsMin = Settings.Global.getInt(getContext().getContentResolver(), navBarSettingKey, 0);
            }
        }
        // A missing setting reads as 0 and counts as shown. A value of 1 counts as hidden.
        return navBarIsMin == 0;
    }

    /**
     * Drags and taps on the card go through onTouch, and the four buttons go through onClick.
     */
    private void bindListeners() {
        dragContainer.setOnTouchListener(this);
        playButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        likeButton.setOnClickListener(this);
        giftButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each branch checks the listener itself, so a null listener skips the callback but still
        // resets the collapse timer below.
        if (v == playButton && clickListener != null) {
            clickListener.onPlayClick();
        } else if (v == likeButton && clickListener != null) {
            clickListener.onLikeClick();
        } else if (v == nextButton && clickListener != null) {
            clickListener.onNextClick();
        } else if (v == giftButton && clickListener != null) {
            clickListener.onGiftClick();
        }
        if (!stateInfo.mIsPackUp) {
            // 任意的一次点击之后   重新计时自动收起
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(collapseRunnable, collapseDelayMs);
        }
    }

    /**
     * Screen coordinates at ACTION_DOWN; raw values are used because the container itself moves
     * during a drag, so view-relative coordinates would shift under the finger.
     */
    private float downRawX;
    private float downRawY;

    /**
     * 控制可以移动
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int eventAction = event.getAction();
        switch (eventAction) {
            // Touch-down only records the start point and the x offset inside the card; nothing
            // moves yet.
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                isTap = true;
                touchOffsetX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // Any move, even within the slop, clears the pending expand and collapse
                // runnables.
                handler.removeCallbacksAndMessages(null);
                float deltaX = event.getRawX() - downRawX;
                float deltaY = event.getRawY() - downRawY;
                // More than 10 px of travel on either axis turns the gesture into a drag, and the
                // card follows from its saved position, e.g. saved (0, 300) plus a delta of (40,
                // -20) gives translation (40, 280).
                if (Math.abs(deltaX) > 10 || Math.abs(deltaY) > 10) {
                    isTap = false;
                    dragContainer.setTranslationX(stateInfo.mLocationX + deltaX);
                    dragContainer.setTranslationY(stateInfo.mLocationY + deltaY);

                    if (!dragging) { // 第一次移动时才需要调
                        dragging = true;
                        panAnimator = ObjectAnimator.ofFloat(deleteArea, "translationY", deleteArea.getTranslationY(), 0);
                        panAnimator.setDuration(400);
                        panAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                        panAnimator.start();
                    }

                    // The hint switches once the card's top reaches bottomThreshold, e.g. 2340 -
                    // 225 - 192 = 1923 px for a 2340 px screen, barHeight 225 and containerHeight
                    // 192.
                    if (dragContainer.getTranslationY() >= bottomThreshold) {
                        deleteHint.setText("松手关闭控件");
                    } else {
                        deleteHint.setText("拖到此区域关闭");
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // A tap on a collapsed card expands it; on an expanded card only taps within the
                // leftmost collapsedWidth pixels count as a container click.
                if (isTap) {
                    if (stateInfo.mIsPackUp) { // 展开
                        handler.removeCallbacksAndMessages(null);
                        handler.post(expandRunnable);
                    } else {
                        // 小于最小的宽度  点到图标image位置
                        if (touchOffsetX <= collapsedWidth) {
                            dispatchContainerClick();
                        }
                    }
                } else {
                    // The saved Y is clamped to at least 0, so a card dragged above the top
                    // settles at 0.
                    dragging = false;
                    // 调整位置
                    stateInfo.mLocationY = dragContainer.getTranslationY() < 0 ? 0 : dragContainer.getTranslationY();
                    // X snaps to 0 unless the card's left edge passed halfScreenX, in which case
                    // it docks flush right; e.g. screen 1080, collapsed 198, expanded 732 gives
                    // halfScreenX 540 - 99 = 441, so an expanded card dropped at 500 docks at 348.
                    stateInfo.mLocationX = dragContainer.getTranslationX() > halfScreenX ?
                        screenWidth - (stateInfo.mIsPackUp ? collapsedWidth : expandedWidth)
                        : 0;
                    // Moving cleared the collapse timer, so an expanded card restarts it here.
                    if (!stateInfo.mIsPackUp) { // 展开
                        handler.removeCallbacksAndMessages(null);
                        handler.postDelayed(collapseRunnable, collapseDelayMs);
                    }
                    // Stops the slide-in if it is still running, then animates the zone back out
                    // of view from wherever it is.
                    if (panAnimator != null) panAnimator.cancel();
                    ObjectAnimator hideDeleteAreaAnimator = ObjectAnimator.ofFloat(deleteArea, "translationY", deleteArea.getTranslationY(), hiddenTranslationY);
                    hideDeleteAreaAnimator.setDuration(300);
                    hideDeleteAreaAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                    hideDeleteAreaAnimator.start();
                    runningAnimators.add(hideDeleteAreaAnimator);
                    // Delete needs the clamped Y to be strictly past bottomThreshold; the card
                    // then slides to the screen height, and onDragDelete fires only when that
                    // animation ends.
                    if (stateInfo.mLocationY > bottomThreshold) { // 删除
                        ObjectAnimator translationYAnimator = ObjectAnimator.ofFloat(dragContainer, "translationY", dragContainer.getTranslationY(), DisplayUtils.getScreenHeight());
                        translationYAnimator.setDuration(300);
                        translationYAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                        translationYAnimator.start();
                        translationYAnimator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                if (dragListener != null) dragListener.onDragDelete();
                            }
                        });
                        runningAnimators.add(translationYAnimator);
                    } else {
                        // Animates to the snapped spot but reports it at once, before the
                        // animation finishes.
                        ObjectAnimator translationXAnimator = ObjectAnimator.ofFloat(dragContainer, "translationX", dragContainer.getTranslationX(), stateInfo.mLocationX);
                        translationXAnimator.setDuration(300);
                        translationXAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                        translationXAnimator.start();
                        ObjectAnimator translationYAnimator = ObjectAnimator.ofFloat(dragContainer, "translationY", dragContainer.getTranslationY(), stateInfo.mLocationY);
                        translationYAnimator.setDuration(300);
                        translationYAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                        translationYAnimator.start();
                        runningAnimators.add(translationXAnimator);
                        runningAnimators.add(translationYAnimator);
                        if (dragListener != null) dragListener.onDragEnd(stateInfo.mLocationX, stateInfo.mLocationY);
                    }
                }
                break;
            default:
                break;
        }
        // True if the listener has consumed the event, false otherwise.
        return true;
    }

    private void dispatchContainerClick() {
        if (clickListener != null) clickListener.onContainerClick();
    }

    /**
     * 延时自动收起
     */
    private Runnable collapseRunnable = new Runnable() {
        @Override
        public void run() {
            // Shrinks the card over 300 ms by rewriting its layout width on each frame; the left
            // edge stays put, which is why the end step shifts a right-docked card.
            ValueAnimator animator = ValueAnimator.ofInt(expandedWidth, collapsedWidth);
            animator.setDuration(300);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.start();
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int progress = (int) animation.getAnimatedValue();
                    setContainerWidth(progress);
                }
            });
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // A left-docked card has x 0 and needs no shift; a right-docked one moves so
                    // its right edge meets the screen edge, e.g. 1080 - 198 = 882.
                    if (!(stateInfo.mLocationX > 0)) return;
                    // 靠右时需要调整x坐标
                    stateInfo.mLocationX = screenWidth - collapsedWidth;
                    if (dragListener != null) dragListener.onDragEnd(stateInfo.mLocationX, stateInfo.mLocationY);
                    ObjectAnimator translationXAnimator = ObjectAnimator.ofFloat(dragContainer, "translationX", dragContainer.getTranslationX(), screenWidth - collapsedWidth);
                    translationXAnimator.setDuration(300);
                    translationXAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                    translationXAnimator.start();
                    runningAnimators.add(translationXAnimator);
                }
            });
            runningAnimators.add(animator);
            // The flag flips and the listener hears of it when the animation starts, not when it
            // ends.
            stateInfo.mIsPackUp = true;
            if (dragListener != null) dragListener.onCollapseChanged(stateInfo.mIsPackUp);
        }
    };

    /**
     * 展开一次
     */
    private Runnable expandRunnable = new Runnable() {
        @Override
        public void run() {
            // Grows the width back over 300 ms; at the end a right-docked card shifts left to
            // screenWidth - expandedWidth, e.g. 1080 - 732 = 348.
            ValueAnimator animator = ValueAnimator.ofInt(collapsedWidth, expandedWidth);
            animator.setDuration(300);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.start();
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int progress = (int) animation.getAnimatedValue();
                    FloatControlView.this.setContainerWidth(progress);
                }
            });
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (!(stateInfo.mLocationX > 0)) return;
                    // 靠右时需要调整x坐标
                    stateInfo.mLocationX = screenWidth - expandedWidth;
                    if (dragListener != null) dragListener.onDragEnd(stateInfo.mLocationX, stateInfo.mLocationY);
                    ObjectAnimator translationXAnimator = ObjectAnimator.ofFloat(dragContainer, "translationX", dragContainer.getTranslationX(), screenWidth - expandedWidth);
                    translationXAnimator.setDuration(300);
                    translationXAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                    translationXAnimator.start();
                    runningAnimators.add(translationXAnimator);
                }
            });
            runningAnimators.add(animator);
            stateInfo.mIsPackUp = false;
            if (dragListener != null) dragListener.onCollapseChanged(stateInfo.mIsPackUp);
            // Every expansion arms a fresh auto-collapse after collapseDelayMs, replacing any
            // pending one.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(collapseRunnable, collapseDelayMs);
        }
    };

    /**
     * Applies a whole state snapshot at once and keeps the object, so the avatar angle saved in it
     * lets the spin resume where it stopped.
     */
    public void setFloatState(FloatStateInfo floatStateInfo) {
        this.stateInfo = floatStateInfo;
        dragContainer.setTranslationX(floatStateInfo.mLocationX);
        dragContainer.setTranslationY(floatStateInfo.mLocationY);
        if (!TextUtils.isEmpty(floatStateInfo.mAvatarUrl)) {
            ImageLoadUtils.loadImage(avatarView, floatStateInfo.mAvatarUrl);
        } else {
            avatarView.setImageResource(R.drawable.default_avatar);
        }
        updatePlayState(floatStateInfo.mIsPlay);
        updateLikeIcon(floatStateInfo.mIsLike);
        setContainerWidth(floatStateInfo.mIsPackUp ? collapsedWidth : expandedWidth);
        updateProgress(this.stateInfo);
        scheduleCollapse(floatStateInfo.mIsPackUp);
    }

    /**
     * Width changes go through layout params, so each call requests a new layout while the
     * translation stays as it is.
     */
    private void setContainerWidth(int width) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) dragContainer.getLayoutParams();
        layoutParams.width = width;
        dragContainer.setLayoutParams(layoutParams);
    }

    /**
     * Playing restarts the spin from the saved angle through one full turn every 9 s, repeating
     * forever, and tilts the needle in; pausing cancels the spin where it stands and reverses the
     * needle.
     */
    private void updatePlayState(boolean isPlaying) {
        if (isPlaying) {
            if (rotationAnimator == null) {
                rotationAnimator = ValueAnimator.ofFloat(stateInfo.mAvatarRotation, stateInfo.mAvatarRotation + 360);
                rotationAnimator.setDuration(9000);
                rotationAnimator.setInterpolator(new LinearInterpolator());
                rotationAnimator.setRepeatMode(ValueAnimator.RESTART);
                rotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
                rotationAnimator.start();
                rotationAnimator.addUpdateListener(rotationUpdateListener);
            } else {
                rotationAnimator.cancel();
                // Reusing the animator with new start and end values keeps its single update
                // listener attached.
                rotationAnimator.setFloatValues(stateInfo.mAvatarRotation, stateInfo.mAvatarRotation + 360);
                rotationAnimator.start();
            }
            if (needleAnimator == null) {
                needleAnimator = ObjectAnimator.ofFloat(needleView, View.ROTATION, 0, 10);
                needleAnimator.setDuration(300);
                needleAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            } else {
                needleAnimator.cancel();
            }
            needleAnimator.start();
            playButton.setImageResource(R.drawable.ic_float_music_stop);
        } else {
            if (rotationAnimator != null) rotationAnimator.cancel();
            if (needleAnimator != null) needleAnimator.reverse();
            playButton.setImageResource(R.drawable.ic_float_music_play);
        }
        // Applies the saved angle right away, so a paused card shows where the spin stopped.
        avatarContainer.setRotation(stateInfo.mAvatarRotation);
    }

    /**
     * An expanded card restarts the auto-collapse countdown; a collapsed one leaves pending
     * callbacks alone.
     */
    private void scheduleCollapse(boolean isPackUp) {
        if (!isPackUp) {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(collapseRunnable, collapseDelayMs);
        }
    }

    /**
     * Stores each frame's angle in stateInfo so it survives pause, resume and setFloatState.
     */
    ValueAnimator.AnimatorUpdateListener rotationUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            Object value = animation.getAnimatedValue();
            if (value == null) return;
            stateInfo.mAvatarRotation = (Float) value;
            avatarContainer.setRotation(stateInfo.mAvatarRotation);
        }
    };

    /**
     * Only 1 means liked; any other value shows the unliked icon.
     */
    private void updateLikeIcon(int like) {
        if (like == 1) {
            likeButton.setImageResource(R.drawable.ic_music_box_like_s);
        } else {
            likeButton.setImageResource(R.drawable.ic_music_follow);
        }
    }

    /**
     * Reads the passed object rather than the stored one, so callers can push progress on its own.
     */
    public void updateProgress(FloatStateInfo stateInfo) {
        curTimeText.setText(formatTime(stateInfo.mCurTime));
        totalTimeText.setText(formatTime(stateInfo.mTotalTime));
        progressBar.setMax(stateInfo.mTotalTime);
        progressBar.setProgress(stateInfo.mCurTime);
    }

    /**
     * Times are in milliseconds: 125000 gives min 2 and second 125 % 60 = 5, shown as "2:05".
     */
    private String formatTime(int time) {
        int min = (int) time / 60000;
        int second = (int) (time * 1.0f / 1000 % 60);
        return min + ":" + timeFormat.format(second);
    }

    /**
     * Listeners are removed before cancel, since cancel would otherwise run end callbacks such as
     * onDragDelete or the edge re-dock; it also clears the handler and unregisters the settings
     * observer.
     */
    public void release() {
        for (Iterator<Animator> iterator = runningAnimators.iterator(); iterator.hasNext(); ) {
            Animator animator = iterator.next();
            if (animator != null) {
                animator.removeAllListeners();
                animator.cancel();
            }
            iterator.remove();
        }
        if (rotationAnimator != null) {
            rotationAnimator.removeAllListeners();
            rotationAnimator.cancel();
        }
        if (needleAnimator != null) {
            needleAnimator.removeAllListeners();
            needleAnimator.cancel();
        }
        handler.removeCallbacksAndMessages(null);
        getContext().getContentResolver().unregisterContentObserver(navBarObserver);
    }

}

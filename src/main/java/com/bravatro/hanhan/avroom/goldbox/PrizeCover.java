/*
 * Plays prize icons one at a time, each flying from a start point to a target point read from
 * AvRoomDataManager. Two lists feed it: an ordered list taken from the front and a random list
 * taken at a random index. The orderedBusy and randomBusy flags keep the two from running
 * together, and each play posts a BoxBall on RxBus before its flight starts. A flight's start
 * schedules a short tail animation on a timer, and the tail's end clears the busy flag and pulls
 * the next item; when one list runs out play switches to the other, and a type 1 BoxBall is posted
 * once both are empty. onDetachedFromWindow stops timers and animators, recycles both bitmaps and
 * drops pending prizes.
 */
package com.bravatro.hanhan.avroom.goldbox;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.UIUtil;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.PrizeInfo;
import com.bravatro.xchat_android_core.room.box.event.BoxBall;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.event.RxBus;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class PrizeCover extends FrameLayout {
    private Context context;
    /**
     * Prizes played in arrival order; a prize with prizeNum n appears here n times, so every unit
     * gets its own flight.
     */
    private ArrayList<PrizeInfo> queuedPrizes;
    /**
     * Expanded the same way as queuedPrizes, but entries are drawn from random positions.
     */
    private ArrayList<PrizeInfo> randomPrizes;
    /**
     * Decoded once in initView and recycled on detach; centerBitmap is the fallback icon when a
     * prize has no image URL, and tailBitmap is the trail image whose pixel size also sets the
     * trail view size.
     */
    private Bitmap centerBitmap, tailBitmap;
    /**
     * Holds the tail delay timers so detach can stop a pending one before it adds a trail view.
     */
    private CompositeDisposable disposables;
    /**
     * Icon width and height in pixels, converted from 56dp once in initView.
     */
    private int iconSize;
    /**
     * Only the latest flight and tail animators are kept, which are the ones detach cancels.
     */
    private ObjectAnimator prizeAnimator, tailAnimator;
    /**
     * Set while an ordered or random flight runs; both playNext methods refuse to start while
     * either is set, and only the tail end listener clears them, so a new flight begins only after
     * the current tail has finished.
     */
    private boolean orderedBusy, randomBusy;

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (disposables != null) {
            disposables.dispose();
        }
        if (prizeAnimator != null) {
            prizeAnimator.cancel();
        }
        if (tailAnimator != null) {
            tailAnimator.cancel();
        }
        if (centerBitmap != null) {
            centerBitmap.recycle();
        }
        if (tailBitmap != null) {
            tailBitmap.recycle();
        }
        if (queuedPrizes != null) {
            queuedPrizes.clear();
        }
        if (randomPrizes != null) {
            randomPrizes.clear();
        }
    }

    public PrizeCover(@NonNull Context context) {
        this(context, null);
    }

    public PrizeCover(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PrizeCover(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Appends prizes to the ordered list, one entry per unit of prizeNum, then tries to start
     * playback. For example, prizes with prizeNum 3 and 1 add four entries, the first three being
     * the same object.
     */
    public void queuePrizes(List<PrizeInfo> prizes) {
        if (ListUtils.isEmpty(prizes)) {
            return;
        }
        for (Iterator<PrizeInfo> iterator = prizes.iterator(); iterator.hasNext(); ) {
            PrizeInfo prize = iterator.next();
            if (prize.getPrizeTypeDesc().contains("")) {
                iterator.remove();
            }
        }
        if (queuedPrizes == null) {
            queuedPrizes = new ArrayList<>();
        }
        for (int i = 0; i < prizes.size(); i++) {
            PrizeInfo prize = prizes.get(i);
            // A prizeNum of zero or less adds no entries, so such a prize is never shown.
            int prizeNum = prize.getPrizeNum();
            for (int j = 0; j < prizeNum; j++) {
                queuedPrizes.add(prize);
            }
        }
        // If a random flight is running this returns at once; the new entries wait until the
        // random list is drained, because playNextRandom only hands over to playNextOrdered when
        // its own list is empty.
        playNextOrdered();
    }

    private void initView(Context context) {
        this.context = context;
        // Computed once so every flight uses the same icon size.
        iconSize = UIUtil.dip2px(context, 56);
        // Both bitmaps are decoded once per view and reused by every flight instead of being
        // decoded per prize.
        centerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.gift_center);
        tailBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.gift_tail);
        disposables = new CompositeDisposable();
    }

    /**
     * Same expansion as queuePrizes but into the random list; new entries wait while an ordered
     * flight is running.
     */
    public void addRandomPrizes(List<PrizeInfo> prizes) {
        if (ListUtils.isEmpty(prizes)) {
            return;
        }
        for (Iterator<PrizeInfo> iterator = prizes.iterator(); iterator.hasNext(); ) {
            PrizeInfo prize = iterator.next();
            if (prize.getPrizeTypeDesc().contains("")) {
                iterator.remove();
            }
        }
        if (randomPrizes == null) {
            randomPrizes = new ArrayList<>();
        }
        for (int i = 0; i < prizes.size(); i++) {
            PrizeInfo prize = prizes.get(i);
            int prizeNum = prize.getPrizeNum();
            for (int j = 0; j < prizeNum; j++) {
                randomPrizes.add(prize);
            }
        }
        playNextRandom();
    }

    /**
     * Either busy flag stops this method, so ordered and random flights never overlap.
     */
    private void playNextOrdered() {
        if (orderedBusy) {
            return;
        }
        if (randomBusy) {
            return;
        }
        // With no ordered entries it hands over to the random list, or posts a type 1 BoxBall when
        // that is empty too.
        if (ListUtils.isEmpty(queuedPrizes)) {
            if (!ListUtils.isEmpty(randomPrizes)) {
                playNextRandom();
            } else {
                BoxBall model = new BoxBall();
                model.setType(1);
                RxBus.getInstance().post(model);
            }
            return;
        }
        // Set before the flight starts, so a queuePrizes call during the animation only appends
        // and returns.
        orderedBusy = true;
        PrizeInfo prizeInfo = queuedPrizes.get(0);
        if (prizeInfo != null) {
            BoxBall model = new BoxBall();
            model.setType(2);
            // An ordered play reports a giftNum of 1 and oneGift true.
            model.setGiftNum(1);
            model.setOneGift(true);
            RxBus.getInstance().post(model);
            startPrizeFlight(prizeInfo, true);
        }
        // The flight keeps its own reference to the prize, so the head can be dropped right away
        // and the list holds only what is still waiting.
        queuedPrizes.remove(0);
    }

    /**
     * Mirror of playNextOrdered for the random list; the guards are checked in the opposite order
     * but with the same effect.
     */
    private void playNextRandom() {
        if (randomBusy) {
            return;
        }
        if (orderedBusy) {
            return;
        }
        if (ListUtils.isEmpty(randomPrizes)) {
            if (!ListUtils.isEmpty(queuedPrizes)) {
                playNextOrdered();
            } else {
                BoxBall model = new BoxBall();
                model.setType(1);
                RxBus.getInstance().post(model);
            }
            return;
        }
        randomBusy = true;
        // giftNum reports how many random entries are waiting, counting the one about to play;
        // with 5 entries it is 5 before the removal.
        int prizeNum = randomPrizes.size();
        int end = prizeNum - 1;
        Random random = new Random();
        // nextInt(end + 1) equals nextInt(size), so the index runs from 0 to size minus 1; with 4
        // entries, end is 3 and the index falls in 0..3.
        int index = random.nextInt(end - 0 + 1) + 0;
        PrizeInfo prizeInfo = randomPrizes.get(index);
        if (prizeInfo != null) {
            BoxBall model = new BoxBall();
            model.setType(2);
            model.setGiftNum(prizeNum);
            model.setOneGift(false);
            RxBus.getInstance().post(model);
            startPrizeFlight(prizeInfo, false);
        }
        // Removing by index shifts later entries left, which does not matter because the next pick
        // is random again.
        randomPrizes.remove(index);
    }

    /**
     * Both points are read when each flight starts, so a change to them in AvRoomDataManager
     * affects the next flight.
     */
    private void startPrizeFlight(PrizeInfo prizeInfo, boolean isMain) {
        if (prizeInfo == null) {
            return;
        }
        //奖品起始坐标
        Point mBoxSvaPoint = AvRoomDataManager.get().mBoxSvaPoint;
        //奖品吸入坐标
        Point mGiftPoint = AvRoomDataManager.get().mGiftPoint;

        animatePrize(mBoxSvaPoint, mGiftPoint, prizeInfo, isMain);
    }

    private void animatePrize(Point sPoint, Point tPoint, PrizeInfo prizeInfo, boolean isMain) {
        ImageView imageView = new ImageView(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(iconSize, iconSize);
        // Margins centre the icon on the start point; with an iconSize of 168 and sPoint.x of 500,
        // leftMargin is 416.
        params.leftMargin = sPoint.x - iconSize / 2;
        params.topMargin = sPoint.y - iconSize / 2;
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        String prizeImgUrl = prizeInfo.getPrizeImgUrl();
        if (!TextUtils.isEmpty(prizeImgUrl)) {
            ImageLoadUtils.loadImageNoAnim(context, prizeImgUrl, imageView);
        } else {
            imageView.setImageBitmap(centerBitmap);
        }
        addView(imageView);
        //渐入
        Keyframe kf0 = Keyframe.ofFloat(0f, 0f);
        // The icon fades in while standing still for the first 83% of an ordered flight or 90% of
        // a random one, then moves in the remaining time at full opacity; over 600 ms that is
        // about 498 ms fading and 102 ms moving, and over 500 ms it is 450 and 50.
        Keyframe kf1 = Keyframe.ofFloat(isMain ? 0.83f : 9f / 10f, 1f);
        Keyframe kf2 = Keyframe.ofFloat(1f, 1f);
        PropertyValuesHolder alphaHolder = PropertyValuesHolder.ofKeyframe("alpha", kf0, kf1, kf2);
        //x坐标的变化值
        Keyframe tran_kf0 = Keyframe.ofFloat(0f, 0f);
        Keyframe tran_kf1 = Keyframe.ofFloat(isMain ? 0.83f : 9f / 10f, 0f);
        // Translation is measured from the laid-out position, so the end value is the offset to
        // the target; a start of (500, 800) and a target of (100, 200) give (-400, -600).
        Keyframe tran_kf3 = Keyframe.ofFloat(1f, tPoint.x - sPoint.x);
        // A keyframe's interpolator covers the interval ending at that keyframe, so the move
        // segment runs linearly.
        tran_kf3.setInterpolator(new LinearInterpolator());
        PropertyValuesHolder tranXHolder = PropertyValuesHolder.ofKeyframe("translationX", tran_kf0, tran_kf1, tran_kf3);
        //y坐标的变化值
        Keyframe tran_ky0 = Keyframe.ofFloat(0f, 0f);
        Keyframe tran_ky1 = Keyframe.ofFloat(isMain ? 0.83f : 9f / 10f, 0f);
        Keyframe tran_ky3 = Keyframe.ofFloat(1f, tPoint.y - sPoint.y);
        tran_ky3.setInterpolator(new LinearInterpolator());
        PropertyValuesHolder trantYHolder = PropertyValuesHolder.ofKeyframe("translationY", tran_ky0, tran_ky1, tran_ky3);
        //动画
        prizeAnimator = ObjectAnimator.ofPropertyValuesHolder(imageView, alphaHolder, tranXHolder, trantYHolder);
        prizeAnimator.setDuration(isMain ? 600 : 500);
        prizeAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // The delay (500 or 450 ms) roughly matches the point where the fade ends and the
                // move begins, and the tail's duration (100 or 50 ms) equals the rest of the
                // flight, so the trail travels with the icon and finishes with it.
                Disposable subscribe = Observable.timer(isMain ? 500 : 450, TimeUnit.MILLISECONDS)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((Consumer<Long>) aLong -> {
                            animateTail(sPoint, tPoint, isMain);
                        });
                // Registered so detach can cancel a delay that has not fired yet.
                disposables.add(subscribe);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The removal is posted, so the child is taken out after the animator's end
                // callback has returned.
                post(() -> {
                    ViewGroup viewGroup = (ViewGroup) imageView.getParent();
                    viewGroup.removeView(imageView);
                });
            }
        });
        prizeAnimator.start();
    }

    private void animateTail(Point sPoint, Point tPoint, boolean isMain) {
        ImageView imageView = new ImageView(context);
        // The trail view takes the bitmap's own pixel size; its left edge lines up with the icon's
        // left edge, and it is centred vertically on the start point.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(tailBitmap.getWidth(), tailBitmap.getHeight());
        params.leftMargin = sPoint.x - iconSize / 2;
        params.topMargin = sPoint.y - tailBitmap.getHeight() / 2;
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        imageView.setImageBitmap(tailBitmap);
        addView(imageView);

        //渐入渐出
        Keyframe kf0 = Keyframe.ofFloat(0f, 0f);
        Keyframe kf1 = Keyframe.ofFloat(1f / 2f, 1f);
        Keyframe kf2 = Keyframe.ofFloat(3f / 4f, 0f);
        Keyframe kf3 = Keyframe.ofFloat(1f, 0f);
        PropertyValuesHolder alphaHolder = PropertyValuesHolder.ofKeyframe("alpha", kf0, kf1, kf2, kf3);
        //x坐标的变化值
        Keyframe tran_kx0 = Keyframe.ofFloat(0f, 0f);
        // The trail covers the same offset as the icon, linearly, within its 100 or 50 ms.
        Keyframe tran_kx2 = Keyframe.ofFloat(1f, tPoint.x - sPoint.x);
        tran_kx2.setInterpolator(new LinearInterpolator());
        PropertyValuesHolder tranXHolder = PropertyValuesHolder.ofKeyframe("translationX", tran_kx0, tran_kx2);
        //y坐标的变化值
        Keyframe tran_ky0 = Keyframe.ofFloat(0f, 0f);
        Keyframe tran_ky2 = Keyframe.ofFloat(1f, tPoint.y - sPoint.y);
        tran_ky2.setInterpolator(new LinearInterpolator());
        PropertyValuesHolder trantYHolder = PropertyValuesHolder.ofKeyframe("translationY", tran_ky0, tran_ky2);
        //动画
        tailAnimator = ObjectAnimator.ofPropertyValuesHolder(imageView, alphaHolder, tranXHolder, trantYHolder);
        tailAnimator.setDuration(isMain ? 100 : 50);
        tailAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // After removing the trail it clears its own queue's busy flag and pulls the next
                // item; this is the only place playback moves on, and the flag test stops a tail
                // whose flag is already clear from starting another item.
                post(() -> {
                    ViewGroup viewGroup = (ViewGroup) imageView.getParent();
                    viewGroup.removeView(imageView);
                    if (isMain) {
                        if (orderedBusy) {
                            orderedBusy = false;
                            playNextOrdered();
                        }
                    } else {
                        if (randomBusy) {
                            randomBusy = false;
                            playNextRandom();
                        }
                    }
                });
            }
        });
        tailAnimator.start();
    }
}

/*
 * Animates prizes bursting out of the box: each icon rises from the box bottom point to a random
 * peak, hovers there, then flies to the gift point. addPrizes expands each prize into one entry
 * per unit of prizeNum in a shared list, with no playback call of its own. A 100 ms interval timer
 * observed on the main thread takes one random entry per tick and starts its flight, and since
 * there is no busy flag, flights 100 ms apart overlap. Detach disposes the timer and drops pending
 * prizes.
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
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class PrizeView extends FrameLayout {
    private Context context;
    private ArrayList<PrizeInfo> queuedPrizes;
    /**
     * Fallback icon for prizes without an image URL.
     */
    private Bitmap centerBitmap;
    /**
     * Holds the polling timer so detach can stop it.
     */
    private CompositeDisposable disposables;
    /**
     * Icon width and height in pixels, converted from 56dp once.
     */
    private int iconSize;

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (disposables != null) {
            disposables.dispose();
        }
        if (queuedPrizes != null) {
            queuedPrizes.clear();
        }
    }

    public PrizeView(@NonNull Context context) {
        this(context, null);
    }

    public PrizeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PrizeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        iconSize = UIUtil.dip2px(context, 56);
        centerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.gift_center);
        disposables = new CompositeDisposable();
        startTimer();
    }

    private void startTimer() {
        // The first tick fires immediately and then every 100 ms, so ten queued prizes launch over
        // about 0.9 s; the filter skips ticks while the list is null or empty, so the timer keeps
        // polling while idle.
        Disposable subscribe = Observable.interval(0, 100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .filter((Predicate<Long>) aLong -> !ListUtils.isEmpty(queuedPrizes))
                .subscribe((Consumer<Long>) aLong -> {
                    int prizeNum = queuedPrizes.size();
                    int end = prizeNum - 1;
                    Random random = new Random();
                    // nextInt(end + 1) equals nextInt(size), so the index runs from 0 to size
                    // minus 1.
                    int index = random.nextInt(end - 0 + 1) + 0;
                    PrizeInfo prizeInfo = queuedPrizes.get(index);
                    if (prizeInfo != null) {
                        flyPrize(prizeInfo);
                    }
                    queuedPrizes.remove(index);
                }, (Consumer<Throwable>) throwable -> {
                    // On error a new interval is subscribed, so polling resumes.
                    startTimer();
                });
        disposables.add(subscribe);
    }

    public void addPrizes(List<PrizeInfo> prizes) {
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
        // Entries just wait here; the running timer picks them up on its next tick.
        for (int i = 0; i < prizes.size(); i++) {
            PrizeInfo prize = prizes.get(i);
            int prizeNum = prize.getPrizeNum();
            for (int j = 0; j < prizeNum; j++) {
                queuedPrizes.add(prize);
            }
        }
    }

    /**
     * The peak is the box bottom point shifted sideways by a random amount between -100dp and
     * +100dp and upward by 50dp to 100dp; screen y grows downward, which is why randomY is
     * subtracted.
     */
    private void flyPrize(PrizeInfo prizeInfo) {
        if (prizeInfo == null) {
            return;
        }
        //盒子底部坐标
        Point mBoxBottomPoint = AvRoomDataManager.get().mBoxBottomPoint;
        //两个方向的随机
        Random random = new Random();
        //奖品的X轴随机值(0-100dp)，也可能是负值
        int startX = UIUtil.dip2px(context, 100);
        int endX = -UIUtil.dip2px(context, 100);
        // nextInt(startX - endX + 1) + endX gives the inclusive range endX..startX; with 300 px
        // each way that is nextInt(601) - 300, from -300 to 300.
        int randomX = random.nextInt(startX - endX + 1) + endX;
        //y值(50-100dp)
        int startY = UIUtil.dip2px(context, 100);
        int endY = UIUtil.dip2px(context, 50);
        // Same inclusive pattern, from endY to startY.
        int randomY = random.nextInt(startY - endY + 1) + endY;
        //奖品的最高点坐标
        Point tPoint = new Point();
        tPoint.x = mBoxBottomPoint.x + randomX;
        tPoint.y = mBoxBottomPoint.y - randomY;
        //奖品的吸入点
        Point dPoint = AvRoomDataManager.get().mGiftPoint;

        animatePrize(mBoxBottomPoint, tPoint, dPoint, prizeInfo);
    }

    /**
     * Over 1200 ms the icon fades in while rising to the peak during the first quarter (300 ms),
     * holds at the peak until three quarters (600 ms), then moves to the gift point in the last
     * 300 ms; all offsets are measured from the start point.
     */
    private void animatePrize(Point sPoint, Point tPoint, Point dPoint, PrizeInfo prizeInfo) {
        ImageView imageView = new ImageView(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(iconSize, iconSize);
        params.leftMargin = sPoint.x - iconSize / 2;
        params.topMargin = sPoint.y - iconSize / 2;
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        String prizeImgUrl = prizeInfo.getPrizeImgUrl();
        if (!TextUtils.isEmpty(prizeImgUrl)) {
            ImageLoadUtils.loadImage(context, prizeImgUrl, imageView);
        } else {
            imageView.setImageBitmap(centerBitmap);
        }
        addView(imageView);
        //渐入
        Keyframe kf0 = Keyframe.ofFloat(0f, 0f);
        Keyframe kf1 = Keyframe.ofFloat(1f / 4f, 1f);
        Keyframe kf2 = Keyframe.ofFloat(1f, 1f);
        PropertyValuesHolder alphaHolder = PropertyValuesHolder.ofKeyframe("alpha", kf0, kf1, kf2);
        //x坐标的变化值
        Keyframe tran_kx0 = Keyframe.ofFloat(0f, 0f);
        Keyframe tran_kx1 = Keyframe.ofFloat(1f / 4f, tPoint.x - sPoint.x);
        Keyframe tran_kx2 = Keyframe.ofFloat(3f / 4f, tPoint.x - sPoint.x);
        Keyframe tran_kx3 = Keyframe.ofFloat(1f, dPoint.x - sPoint.x);
        tran_kx2.setInterpolator(new LinearInterpolator());
        PropertyValuesHolder tranXHolder = PropertyValuesHolder.ofKeyframe("translationX", tran_kx0, tran_kx1, tran_kx2, tran_kx3);
        //y坐标的变化值
        Keyframe tran_ky0 = Keyframe.ofFloat(0f, 0f);
        Keyframe tran_ky1 = Keyframe.ofFloat(1f / 4f, tPoint.y - sPoint.y);
        Keyframe tran_ky2 = Keyframe.ofFloat(3f / 4f, tPoint.y - sPoint.y);
        Keyframe tran_ky3 = Keyframe.ofFloat(1f, dPoint.y - sPoint.y);
        tran_ky2.setInterpolator(new LinearInterpolator());
        PropertyValuesHolder trantYHolder = PropertyValuesHolder.ofKeyframe("translationY", tran_ky0, tran_ky1, tran_ky2, tran_ky3);
        //动画
        ObjectAnimator prizeAnimator = ObjectAnimator.ofPropertyValuesHolder(imageView, alphaHolder, tranXHolder, trantYHolder);
        prizeAnimator.setDuration(1200);
        prizeAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The removal is posted, so the child is taken out after the end callback has
                // returned.
                post(() -> {
                    ViewGroup viewGroup = (ViewGroup) imageView.getParent();
                    viewGroup.removeView(imageView);
                });
            }
        });
        prizeAnimator.start();
    }
}

/*
 * Shows a celebration overlay for matched couples in a voice room. A CoupleEnterEvent from the
 * RxBus replaces the queue of ShowLoverInfo items, and the head item goes through ViewHandler,
 * which sets currentLover and calls showMatch. showMatch flies two heart images on curved paths
 * between the pair's mic seats. When the second heart lands, a gift total picks an SVGA file, and
 * playMatch loads both avatars and two badge bitmaps off the main thread. playSvga then parses the
 * file and plays it once with those images in named slots, and on finish or parse error playNext
 * drops the head and shows the next item. The save button captures the animation view, saves it to
 * the gallery and opens a share dialog; detaching disposes all Rx work and clears the queue.
 */
package com.bravatro.hanhan.avroom.blind_date;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import cn.sharesdk.framework.Platform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGADrawable;
import com.orhanobut.logger.Logger;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.svga.SvgaCallback;
import com.bravatro.hanhan.ui.widget.ShareDialog;
import com.bravatro.hanhan.utils.ImageUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.ShowLoverInfo;
import com.bravatro.xchat_android_core.statistic.StatisticManager;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.event.RxBus;
import com.bravatro.xchat_android_library.utils.config.BasicConfig;
import com.bravatro.xchat_android_library.utils.CollectionUtils;
import com.bravatro.xchat_android_library.utils.ToastUtils;
import com.bravatro.xchat_android_library.utils.WindowUtils;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function4;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import app.svga.config.SvgaConfig;

/**
 * Implements the share dialog callback so that the dialog opened after a save can hand the chosen
 * platform back to onSharePlatformClick.
 */
public class BlindSVGAView extends FrameLayout implements ShareDialog.OnShareDialogItemClick {

    /**
     * Prefix joined to a bare SVGA file name whenever the lover info carries no SVGA URL of its
     * own.
     */
    public static final String BASE_URL = SvgaConfig.BASE_URL;
    public static String svgaLevel = "blindsvga_200w_4";
    /**
     * The what code ViewHandler checks before it treats msg.obj as a ShowLoverInfo.
     */
    private static int MSG_SHOW_MATCH = 1;

    public Context context;
    /**
     * Pending matches in display order. Index 0 is the item being shown, and playNext removes it
     * before it dispatches the new head.
     */
    private List<ShowLoverInfo> loverList;
    private ViewHandler handler;
    /**
     * Seat coordinates keyed by mic position. They are reread from AvRoomDataManager on each call,
     * so a seat layout change is picked up on the next match.
     */
    private SparseArray<Point> micPoints;
    private SVGAParser svgaParser;
    private ImageView boyAvatarImage, girlAvatarImage;
    private TextView girlNameText, boyNameText, label1Text, saveButton, countDownText;
    private TextView timeLabel, idLabel;
    private SVGAImageView svgaImageView;
    /**
     * Set by ViewHandler before showMatch runs. The heart landing callback and buildSvgaDrawable
     * read it later to look the seats up again, so it must stay on the same item until that
     * playback ends.
     */
    private ShowLoverInfo currentLover;
    /**
     * Needed only to show the share dialog. If it was never set, a save still writes the image and
     * shows the toast, but no dialog opens.
     */
    private FragmentManager fragmentManager;
    /**
     * Holds every Rx subscription made by this view, so that onDetachedFromWindow can cancel all
     * of them in one call.
     */
    private CompositeDisposable disposables;
    private LinearLayout closeLayout;
    private AvRoomDataManager roomManager;

    public BlindSVGAView(Context context) {
        this(context, null);
    }

    public BlindSVGAView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BlindSVGAView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Builds the view once per instance. The handler and the disposables must exist before the
     * RxBus subscription at the end, because an event can arrive as soon as that subscription is
     * made and it uses both.
     */
    private void initViews(Context context) {
        roomManager = AvRoomDataManager.get();
        loverList = new ArrayList<>();
        this.context = context;
        handler = new ViewHandler(this);
        disposables = new CompositeDisposable();
        // Inflating with attachToRoot true puts the layout's children directly inside this
        // FrameLayout, so the findViewById calls below resolve against them.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_blind_svga, this, true);
        WindowUtils.setImmersive(getContext());
        WindowUtils.setLightStatus(getContext());
        svgaImageView = findViewById(R.id.mSVGAImageView);
        girlAvatarImage = findViewById(R.id.iv_avatar_girl);
        girlNameText = findViewById(R.id.tv_avatar_girl);

        boyAvatarImage = findViewById(R.id.iv_avatar_boy);
        boyNameText = findViewById(R.id.tv_avatar_boy);
        closeLayout = findViewById(R.id.btn_closed);
        label1Text = findViewById(R.id.tv_lable1);
        saveButton = findViewById(R.id.btn_save);
        countDownText = findViewById(R.id.tv_count_down);
        idLabel = findViewById(R.id.tv_lable_id);
        timeLabel = findViewById(R.id.tv_lable_time);
        findViewById(R.id.mRootView);
        // A single parser is reused for every playback, through parseSvga.
        svgaParser = new SVGAParser(context);

        closeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                stopPlayback();
            }
        });

        saveButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is disabled after one tap, which stops repeated saves. A failed save
                // enables it again, and showViews enables it for the next playback.
                v.setEnabled(false);
                saveAndShare();
            }
        });
        // Everything except the animation stays hidden until playSvga calls showViews for the
        // first match.
        hideViews();

        // Events are observed on the main thread because showLoverList touches views and posts to
        // a handler that belongs to the main looper.
        Disposable disposable = RxBus.getDefault()
                .toObservable(CoupleEnterEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    showLoverList(event.getLoverInfos());
                });
        disposables.add(disposable);
    }

    /**
     * Runs inside Single.create, so the capture, the file write and the media store insert all
     * happen on whatever scheduler the caller applies. Here that is RxHelper.handleSchedulers in
     * saveAndShare. It emits the saved file path, or fails with NullPointerException when the
     * capture returned no bitmap.
     */
    private Single<String> getCacheBitmapFromView() {
        return Single.create(emitter -> {
            Bitmap bitmap = ImageUtils.captureView(svgaImageView);
            String path = ImageUtils.saveBitmap(bitmap, context);
            //保存的图片插入本地相册
            MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "siyu", "file");
            if (bitmap != null) {
                emitter.onSuccess(path);
            } else {
                emitter.onError(new NullPointerException());
            }
        });
    }

    /**
     * Replaces the queue instead of appending to it. A new event therefore abandons any items
     * still waiting from the previous one, but an animation already running plays on. A null list
     * is stored as it is, and nothing more happens.
     */
    public void showLoverList(List<ShowLoverInfo> loverList) {
        this.bringToFront();
        this.loverList = loverList;
        if (loverList == null)
            return;
        if (loverList.size() > 0) {
            ShowLoverInfo loverInfo = this.loverList.get(0);
            int loverPosition = loverInfo.getLoverMicPosition();
            int myPosition = loverInfo.getMyMicPosition();
            micPoints = AvRoomDataManager.get().mMicPointMap;
            Point homePoint = new Point(micPoints.get(myPosition));
            homePoint.offset(dp2px(30f), dp2px(30f));
            Point awayPoint = new Point(micPoints.get(loverPosition));
            awayPoint.offset(dp2px(30f), dp2px(30f));
            Message message = Message.obtain();
            message.what = MSG_SHOW_MATCH;
            message.obj = loverInfo;
            // sendMessage queues the item on the handler's looper, so showMatch runs on a later
            // pass of the main loop rather than inside the RxBus callback.
            handler.sendMessage(message);
        }
    }

    /**
     * Resolves both seats to screen points and confirms that both seats are still occupied by a
     * chat room member. If either seat is empty, the item is skipped through playNext and no heart
     * is drawn.
     */
    public void showMatch(ShowLoverInfo loverInfo) {
        micPoints = AvRoomDataManager.get().mMicPointMap;
        int loverPosition = loverInfo.getLoverMicPosition();
        int myPosition = loverInfo.getMyMicPosition();
        Point homePoint = new Point(micPoints.get(myPosition));
        // Each point is moved by 30dp on both axes, so the heart is placed 30dp right of and below
        // the stored seat coordinate.
        homePoint.offset(dp2px(30f), dp2px(30f));
        Point awayPoint = new Point(micPoints.get(loverPosition));
        awayPoint.offset(dp2px(30f), dp2px(30f));
        SparseArray<RoomQueueInfo> roomQueueInfoSparseArray = roomManager.mMicQueueMemberMap;
        RoomQueueInfo myQueueInfo = roomQueueInfoSparseArray.get(myPosition);
        RoomQueueInfo loverQueueInfo = roomQueueInfoSparseArray.get(loverPosition);
        if (myQueueInfo == null || loverQueueInfo == null) {
            playNext();
            return;
        }
        ChatRoomMember homeData = myQueueInfo.mChatRoomMember;
        ChatRoomMember awayData = loverQueueInfo.mChatRoomMember;
        if (homeData == null || awayData == null) {
            playNext();
            return;
        }
        // The first heart flies from my seat to the lover's seat at once. The second flies back
        // after a 1500 ms delay (3 * 500). Each lasts 1000 ms, so the first lands at 1000 ms and
        // the second at 2500 ms; only the second, with isAway true, goes on to play the SVGA.
        playMatchAnimation(homePoint, awayPoint, 0, false, loverInfo.getTotalGiftValue(), loverInfo.getDatingMatchSvgaUrl());
        playMatchAnimation(awayPoint, homePoint, 3 * 500, true, loverInfo.getTotalGiftValue(), loverInfo.getDatingMatchSvgaUrl());
    }

    /**
     * Adds a temporary 24dp heart ImageView whose margins put it at homePoint. The path is built
     * relative to (0, 0), so animating the translation moves the heart from homePoint toward
     * awayPoint. The heart stays GONE until the animator actually starts, which hides it during
     * the start delay.
     */
    private void playMatchAnimation(Point homePoint, Point awayPoint, int startDelay, Boolean isAway, int giftValue, String svgaUrl) {
        // Always passes false for isAway, so both hearts get the random end-point jitter from
        // createPath, including the heart that triggers playback.
        Path path = createPath(homePoint, awayPoint, false);
        ImageView heartImage = new ImageView(context);
        LayoutParams layoutParams = new LayoutParams(dp2px(24), dp2px(24));
        layoutParams.topMargin = homePoint.y;
        layoutParams.leftMargin = homePoint.x;
        heartImage.setLayoutParams(layoutParams);
        heartImage.setImageResource(R.drawable.ic_love);
        heartImage.setVisibility(GONE);
        this.addView(heartImage);

        ValueAnimator animator = null;
        // ObjectAnimator.ofFloat with two properties and a Path exists only from API 21. Below
        // that, the animated fraction is mapped onto the path by hand with PathMeasure.
        if (21 > android.os.Build.VERSION.SDK_INT) {
            animator = ObjectAnimator.ofFloat(new float[]{0f, 1f});
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                // A single two-element buffer is reused on every frame to receive x and y from
                // getPosTan.
                float[] position = new float[2];

                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    float value = (float) valueAnimator.getAnimatedFraction();
                    // Converts the fraction to a distance along the curve. For example, at
                    // fraction 0.25 on a 400px path, getPosTan reads the point 100px from the
                    // start.
                    PathMeasure mPathMeasure = new PathMeasure(path, false);
                    mPathMeasure.getPosTan(value * mPathMeasure.getLength(),
                            position, null);
                    heartImage.setTranslationX(position[0]);
                    heartImage.setTranslationY(position[1]);
                }
            });
        } else {
            animator = ObjectAnimator.ofFloat(heartImage, View.TRANSLATION_X, View.TRANSLATION_Y, path);
        }
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Posting defers the view removal and the follow-up work out of the animator
                // callback, onto a later pass of the main loop.
                BlindSVGAView.this.post(() -> {
                    BlindSVGAView.this.removeView(heartImage);
                    if (isAway) {
                        int loverPosition = currentLover.getLoverMicPosition();
                        int myPosition = currentLover.getMyMicPosition();
                        // The seats are read again at landing time instead of reusing the checks
                        // in showMatch. A seat that was emptied, or lost its avatar, during the
                        // 2.5 s of flight skips this pair through playNext.
                        RoomQueueInfo myQueueInfo = roomManager.getRoomQueueMemberInfoByMicPosition(myPosition);
                        RoomQueueInfo loverQueueInfo = roomManager.getRoomQueueMemberInfoByMicPosition(loverPosition);
                        if (myQueueInfo == null || loverQueueInfo == null) {
                            playNext();
                            return;
                        }
                        ChatRoomMember myData = myQueueInfo.mChatRoomMember;
                        ChatRoomMember loverData = loverQueueInfo.mChatRoomMember;
                        if (myData == null
                                || myData.getAvatar() == null
                                || loverData == null
                                || loverData.getAvatar() == null) {
                            playNext();
                            return;
                        }
                        Long myGift = myQueueInfo.giftValueData.getLdValue().getValue();
                        Long loverGift = loverQueueInfo.giftValueData.getLdValue().getValue();
                        // giftValue comes from the lover info. Zero means no total was supplied,
                        // so the two seats' own gift values are added instead.
                        long totalGift = giftValue;
                        if (totalGift == 0) {
                            totalGift = myGift + loverGift;
                        }
                        // A non-empty URL from the lover info is played whatever the tier, and
                        // each tier branch below then skips its own playMatch. The tier is still
                        // computed, and it still chooses which statistics event is sent.
                        if (!TextUtils.isEmpty(svgaUrl)) {
                            playMatch(svgaUrl, myQueueInfo, loverQueueInfo, myPosition, loverPosition);
                        }
                        // Tiers, from the highest down: 2,000,000, 1,000,000, 800,000, 500,000,
                        // 200,000, 100,000, then a default below that. For example, seat values
                        // 600,000 and 300,000 with giftValue 0 give 900,000, which falls in the
                        // 800,000 branch and records matching_success_5.
                        if (totalGift >= 200 * 10000) {
                            if (AuthModel.get().isEmulator()) {
                                svgaLevel = "blindsvga_200w_3";
                            }
                            if (TextUtils.isEmpty(svgaUrl)) {
                                playMatch(BASE_URL + svgaLevel, myQueueInfo, loverQueueInfo, myPosition, loverPosition);
                            }
                            StatisticManager.Instance().onEvent("matching_success_7", "配对成功(等级7)");
                        } else if (totalGift >= 100 * 10000) {
                            if (TextUtils.isEmpty(svgaUrl)) {
                                playMatch(BASE_URL + "blindsvga_100w", myQueueInfo, loverQueueInfo, myPosition, loverPosition);
                            }
                            StatisticManager.Instance().onEvent("matching_success_6", "配对成功(等级6)");
                        } else if (totalGift >= 80 * 10000) {
                            if (TextUtils.isEmpty(svgaUrl)) {
                                playMatch(BASE_URL + "liCXxTYbipCaOuGf1orz7ocXVWSO", myQueueInfo, loverQueueInfo, myPosition, loverPosition);
                            }
                            StatisticManager.Instance().onEvent("matching_success_5", "配对成功(等级5)");
                        } else if (totalGift >= 50 * 10000) {
                            if (TextUtils.isEmpty(svgaUrl)) {
                                playMatch(BASE_URL + "lsBuNd_e2i7imsd1iNankWGL-Kt4", myQueueInfo, loverQueueInfo, myPosition, loverPosition);
                            }
                            StatisticManager.Instance().onEvent("matching_success_4", "配对成功(等级4)");
                        } else if (totalGift >= 20 * 10000) {
                            if (TextUtils.isEmpty(svgaUrl)) {
                                playMatch(BASE_URL + "Fqj02vpo6HhQY5_pIBvjDjTtecDt", myQueueInfo, loverQueueInfo, myPosition, loverPosition);
                            }
                            StatisticManager.Instance().onEvent("matching_success_3", "配对成功(等级3)");
                        } else if (totalGift >= 10 * 10000) {
                            if (TextUtils.isEmpty(svgaUrl)) {
                                playMatch(BASE_URL + "blindsvga_10w", myQueueInfo, loverQueueInfo, myPosition, loverPosition);
                            }
                            StatisticManager.Instance().onEvent("matching_success_2", "配对成功+(等级2)");
                        } else {
                            if (TextUtils.isEmpty(svgaUrl)) {
                                playMatch(BASE_URL + "blindsvga_default", myQueueInfo, loverQueueInfo, myPosition, loverPosition);
                            }
                            StatisticManager.Instance().onEvent("matching_success_1", "配对成功+(等级1)");
                        }
                    }

                });
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                heartImage.setVisibility(VISIBLE);
            }
        });
        animator.setDuration(1000);
        animator.setStartDelay(startDelay);
        animator.start();
    }

    /**
     * Returns a quadratic curve from (0, 0) to the away point relative to home. The control point
     * sits halfway along x and is lifted upward, so the heart arcs. For example, home (100, 400)
     * and away (300, 200) give an end of (200, -200) and a control of (100, -300 - r), where r is
     * from 0 to 199.
     */
    private Path createPath(Point home, Point away, boolean isAway) {
        Point endPoint = new Point(away.x - home.x, away.y - home.y);
        // The y value uses integer division of the summed seat y values, so an odd sum rounds
        // toward zero before the random lift is subtracted.
        Point controlPoint = new Point(endPoint.x / 2, -(home.y + away.y) / 2 - new Random().nextInt(2 * 100));
        Path path = new Path();
        path.moveTo(0, 0);
        float a = new Random().nextFloat();
        // The jitter b runs from 0 to 49. It is negated when the random float is at or below 0.5,
        // so the end point shifts by the same amount between -49 and 49 on both axes. isAway true
        // removes the jitter.
        int b = new Random().nextInt(50);
        if (!(a > 0.5f))
            b = -b;
        if (isAway)
            b = 0;
        path.quadTo(controlPoint.x, controlPoint.y, endPoint.x + b, endPoint.y + b);
        return path;
    }

    /**
     * Rounds half up by adding 0.5 before truncating. At density 3.0, 30dp gives 90.5, which
     * truncates to 90, and 24dp gives exactly 72.
     */
    public int dp2px(float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * removeCallbacksAndMessages(null) drops every pending message, so no queued match can reach
     * showMatch after release. The SVGA animation is stopped as well.
     */
    public void release() {
        loverList.clear();
        handler.removeCallbacksAndMessages(null);
        handler.removeMessages(0);
        svgaImageView.stopAnimation();
    }

    /**
     * Needs both seats' queue info and members; if any is missing, it returns without playing. The
     * four loads are zipped into one list in a fixed order: my avatar, lover avatar, my badge,
     * lover badge. buildSvgaDrawable relies on that order for slot indexes 0 to 3.
     */
    public void playMatch(String svga, RoomQueueInfo myQueueInfo, RoomQueueInfo loverQueueInfo, int myPosition, int loverPosition) {
        if (myQueueInfo == null || loverQueueInfo == null) {
            return;
        }
        ChatRoomMember myData = myQueueInfo.mChatRoomMember;
        ChatRoomMember loverData = loverQueueInfo.mChatRoomMember;
        // The gift values are read before the member check, because the error path below plays
        // with these same values.
        Long myGift = myQueueInfo.giftValueData.getLdValue().getValue();
        Long loverGift = loverQueueInfo.giftValueData.getLdValue().getValue();
        if (myData == null || loverData == null) {
            return;
        }
        String myUrl = myData.getAvatar();
        String loverUrl = loverData.getAvatar();
        Disposable disposable = Single.zip(
                loadAvatar(myUrl),
                loadAvatar(loverUrl),
                loadGiftBadge(myQueueInfo, myPosition),
                loadGiftBadge(loverQueueInfo, loverPosition),
                new Function4<Bitmap, Bitmap, Bitmap, Bitmap, List<Bitmap>>() {
                    @Override
                    public List<Bitmap> apply(Bitmap bitmap1, Bitmap b, Bitmap b2, Bitmap b3) throws Exception {
                        List<Bitmap> images = new ArrayList<>(4);
                        images.add(bitmap1);
                        images.add(b);
                        images.add(b2);
                        images.add(b3);
                        return images;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        List<Bitmap> images = new ArrayList<>();
                        images.add(BitmapFactory
                                .decodeResource(
                                        BasicConfig.INSTANCE.getAppContext().getResources(),
                                        R.drawable.default_avatar));
                        images.add(BitmapFactory
                                .decodeResource(
                                        BasicConfig.INSTANCE.getAppContext().getResources(),
                                        R.drawable.default_avatar));
                        playSvga(svga, images, myGift, loverGift);

                    }
                })
                .subscribe(new Consumer<List<Bitmap>>() {
                    @Override
                    public void accept(List<Bitmap> bitmaps) throws Exception {
                        playSvga(svga, bitmaps, myGift, loverGift);
                    }
                }, Throwable::printStackTrace);
        disposables.add(disposable);
    }

    /**
     * Blocks on Glide's future inside Single.create, so it must be subscribed off the main thread,
     * as playMatch does. If the conversion yields no bitmap, the bundled default avatar is
     * emitted, so this Single succeeds whenever the future does.
     */
    private Single<Bitmap> loadAvatar(String url) {
        AbsNimLog.e(url);
        return Single.create(emitter -> {
            Future<Drawable> f = ImageLoadUtils.loadAvatar(context, url, 100);
            Bitmap bitmap1 = drawableToBitmap(f.get());
            if (bitmap1 != null) {
                emitter.onSuccess(bitmap1);
            } else {
                Bitmap defaultAvatar = BitmapFactory
                        .decodeResource(
                                BasicConfig.INSTANCE.getAppContext().getResources(),
                                R.drawable.default_avatar);
                emitter.onSuccess(defaultAvatar);
            }
        });
    }

    /**
     * Hands back the BitmapDrawable's own bitmap when it has one, without drawing. Any other
     * drawable is drawn into a new ARGB_8888 bitmap at its intrinsic size. A drawable that reports
     * no intrinsic size, such as a color fill returning -1, gets a 1x1 bitmap instead.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            if (((BitmapDrawable) drawable).getBitmap() != null) {
                return ((BitmapDrawable) drawable).getBitmap();
            }
        }
        Bitmap bitmap;
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            bitmap = Bitmap.createBitmap(1, 1,
                    Bitmap.Config.ARGB_8888); // 单个像素
        } else {
            bitmap = Bitmap.createBitmap(
                    drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }


    /**
     * Chooses the badge image for one seat. A badge is chosen only when isGirlGold holds for that
     * position. The tier depends on the seat's gift value: at least 52,000 for level three, at
     * least 15,000 for level two and at least 5,000 for level one. Gender 1 and gender 2 choose
     * between separate images, and any other case emits the bundled blank image.
     */
    private Single<Bitmap> loadGiftBadge(RoomQueueInfo queueInfo, int position) {
        return Single.create(emitter -> {
            Bitmap capBitmap = null;
            Long gift = queueInfo.giftValueData.getLdValue().getValue();
            int gender = queueInfo.gender;
            if (AvRoomDataManager.get().isGirlGold(position)) {
                if (gift >= 5200 * 10) {
                    if (gender == 1) { //男 富豪帽子三
                        capBitmap = BitmapFactory
                                .decodeResource(
                                        BasicConfig.INSTANCE.getAppContext().getResources(),
                                        R.drawable.img_boy_gold_three);

                        // When cap info exists, the bundled image is replaced by the remote one,
                        // loaded synchronously through Glide with a circle crop. If that load
                        // fails, get() throws, this Single errors, and playMatch falls back to
                        // avatars only.
                        if (InitialModel.get().getCapInfo() != null) {
                            Bitmap futureTask = (Bitmap) ((RequestBuilder) Glide.with(context)
                                    .asBitmap()
                                    .load(InitialModel.get().getCapInfo().getDatingBoyCapStaticUrlLv3())
                                    .circleCrop())
                                    .submit().get();
                            capBitmap = futureTask;

                        }
                    } else if (gender == 2) { //女 富豪帽子三
                        capBitmap = BitmapFactory
                                .decodeResource(
                                        BasicConfig.INSTANCE.getAppContext().getResources(),
                                        R.drawable.img_girl_gold_three);
                        if (InitialModel.get().getCapInfo() != null) {
                            Bitmap futureTask = (Bitmap) ((RequestBuilder) Glide.with(context)
                                    .asBitmap()
                                    .load(InitialModel.get().getCapInfo().getDatingGirlCapStaticUrlLv3())
                                    .circleCrop())
                                    .submit().get();
                            capBitmap = futureTask;
                        }
                    }
                } else if (gift >= 1500 * 10) {
                    if (gender == 1) { //男 富豪帽子二
                        capBitmap = BitmapFactory
                                .decodeResource(
                                        BasicConfig.INSTANCE.getAppContext().getResources(),
                                        R.drawable.img_boy_gold_two);
                        if (InitialModel.get().getCapInfo() != null) {
                            Bitmap futureTask = (Bitmap) ((RequestBuilder) Glide.with(context)
                                    .asBitmap()
                                    .load(InitialModel.get().getCapInfo().getDatingBoyCapStaticUrlLv2())
                                    .circleCrop())
                                    .submit().get();
                            capBitmap = futureTask;
                        }
                    } else if (gender == 2) { //女 富豪帽子二
                        capBitmap = BitmapFactory
                                .decodeResource(
                                        BasicConfig.INSTANCE.getAppContext().getResources(),
                                        R.drawable.img_girl_gold_two);
                        if (InitialModel.get().getCapInfo() != null) {
                            Bitmap futureTask = (Bitmap) ((RequestBuilder) Glide.with(context)
                                    .asBitmap()
                                    .load(InitialModel.get().getCapInfo().getDatingGirlCapStaticUrlLv2())
                                    .circleCrop())
                                    .submit().get();
                            capBitmap = futureTask;
                        }
                    }
                } else if (gift >= 500 * 10) {
                    if (gender == 1) { //男　富豪帽子一
                        capBitmap = BitmapFactory
                                .decodeResource(
                                        BasicConfig.INSTANCE.getAppContext().getResources(),
                                        R.drawable.img_boy_gold_one);
                        if (InitialModel.get().getCapInfo() != null) {
                            Bitmap futureTask = (Bitmap) ((RequestBuilder) Glide.with(context)
                                    .asBitmap()
                                    .load(InitialModel.get().getCapInfo().getDatingBoyCapStaticUrlLv1())
                                    .circleCrop())
                                    .submit().get();
                            capBitmap = futureTask;
                        }
                    } else if (gender == 2) { //女 富豪帽子一
                        capBitmap = BitmapFactory
                                .decodeResource(
                                        BasicConfig.INSTANCE.getAppContext().getResources(),
                                        R.drawable.img_girl_gold_one);
                        if (InitialModel.get().getCapInfo() != null) {
                            Bitmap futureTask = (Bitmap) ((RequestBuilder) Glide.with(context)
                                    .asBitmap()
                                    .load(InitialModel.get().getCapInfo().getDatingGirlCapStaticUrlLv1())
                                    .circleCrop())
                                    .submit().get();
                            capBitmap = futureTask;
                        }
                    }
                }
            }

            if (capBitmap != null) {
                emitter.onSuccess(capBitmap);
            } else {
                Bitmap defaultBitmap = BitmapFactory
                        .decodeResource(
                                BasicConfig.INSTANCE.getAppContext().getResources(),
                                R.drawable.kongbai);
                emitter.onSuccess(defaultBitmap);
            }
        });
    }

    /**
     * The countdown and the controls start only once parsing is complete. If parsing fails, this
     * item is skipped and playNext is called.
     */
    private void playSvga(String svga, List<Bitmap> bitmaps, Long myGift, Long loverGift) {
        // Everything in onComplete runs after parsing finishes, in the order countdown, drawable,
        // single loop and start. The finished callback then hides the controls and advances the
        // queue, which lets one match follow another without user action.
        parseSvga(svga, new ParseCallback() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                super.onComplete(videoItem);
                startCountDown();
                SVGADrawable drawable = buildSvgaDrawable(videoItem, bitmaps, myGift, loverGift);
                svgaImageView.setImageDrawable(drawable);
                // One loop means onFinished fires after a single pass, and that is what drives
                // playNext.
                svgaImageView.setLoops(1);
                svgaImageView.startAnimation();
                svgaImageView.setClearsAfterStop(true);
                showViews();
                svgaImageView.setCallback(new SvgaCallback() {
                    @Override
                    public void onFinished() {
                        super.onFinished();
                        hideViews();
                        playNext();
                    }
                });
            }

            @Override
            public void onError() {
                super.onError();
                playNext();
            }
        });
    }

    /**
     * Hides the close control and save button along with the name, avatar and label views, so none
     * stays tappable between matches.
     */
    private void hideViews() {
        girlAvatarImage.setVisibility(GONE);
        girlNameText.setVisibility(GONE);

        boyAvatarImage.setVisibility(GONE);
        boyNameText.setVisibility(GONE);
        label1Text.setVisibility(GONE);

        closeLayout.setVisibility(GONE);

        timeLabel.setVisibility(GONE);
        idLabel.setVisibility(GONE);
        saveButton.setVisibility(GONE);
    }

    /**
     * Re-enables save, since the click handler disabled it after the previous tap.
     */
    private void showViews() {
        closeLayout.setVisibility(VISIBLE);
        saveButton.setVisibility(VISIBLE);
        saveButton.setEnabled(true);
    }

    /**
     * Removes the item that just finished and dispatches the new head. It calls handleMessage
     * directly, so the next match starts on the current call stack rather than being queued. For
     * example, [A, B] becomes [B] and B is shown; after B finishes the list is empty and playback
     * stops.
     */
    private void playNext() {
        if (CollectionUtils.isEmpty(loverList)) {
            return;
        }
        if(loverList.size() > 0){
            loverList.remove(0);
        }else{
            return;
        }
        if (loverList.size() > 0) {
            Message message = Message.obtain();
            message.what = MSG_SHOW_MATCH;
            message.obj = loverList.get(0);
            handler.handleMessage(message);
        }
    }

    /**
     * Fills the SVGA's named image and text slots. Indexes 0 and 1 are the two avatars. Indexes 2
     * and 3 are inside the try block so that the two-item fallback list from playMatch still
     * produces a drawable. If either seat has lost its member or avatar by now, the drawable is
     * returned with images only and no text.
     */
    private SVGADrawable buildSvgaDrawable(SVGAVideoEntity videoItem, List<Bitmap> bitmaps, Long myGift, Long loverGift) {
        int loverPosition = currentLover.getLoverMicPosition();
        int myPosition = currentLover.getMyMicPosition();
        SVGADynamicEntity dynamicEntity2 = new SVGADynamicEntity();
        dynamicEntity2.setDynamicImage(bitmaps.get(0), "hong-tou-xiang");
        dynamicEntity2.setDynamicImage(bitmaps.get(1), "lan-tou-xiang");
        try {
            dynamicEntity2.setDynamicImage(bitmaps.get(2), "nan-mao-zi");
            dynamicEntity2.setDynamicImage(bitmaps.get(3), "nv-mao-zi");
        } catch (Exception e) {
        }
        RoomQueueInfo myQueueInfo = roomManager.getRoomQueueMemberInfoByMicPosition(myPosition);
        RoomQueueInfo loverQueueinfo = roomManager.getRoomQueueMemberInfoByMicPosition(loverPosition);
        if (myQueueInfo == null
                || loverQueueinfo == null) {
            return new SVGADrawable(videoItem, dynamicEntity2);
        }
        ChatRoomMember myData = myQueueInfo.mChatRoomMember;
        ChatRoomMember loverData = loverQueueinfo.mChatRoomMember;
        if (myData == null
                || myData.getAvatar() == null
                || loverData == null
                || loverData.getAvatar() == null) {
            return new SVGADrawable(videoItem, dynamicEntity2);
        }
        TextPaint textPaint = new TextPaint();
        textPaint.setTextSize(24f);
        textPaint.setColor(0xFFFFFFFF);
        String homeName = myData.getNick();
        // Nicknames are cut to three characters plus an ellipsis, so "Alexander" becomes "Ale...";
        // names of three characters or fewer stay unchanged.
        if (homeName.length() > 3) {
            homeName = homeName.substring(0, 3) + "...";
        }
        String awayName = loverData.getNick();
        if (awayName.length() > 3) {
            awayName = awayName.substring(0, 3) + "...";
        }
        dynamicEntity2.setDynamicText(homeName, textPaint, "xiao-wen-zi");
        dynamicEntity2.setDynamicText(awayName, textPaint, "xiao-li-zi");

        TextPaint textPaint2 = new TextPaint();
        textPaint2.setTextSize(36f);
        textPaint2.setColor(0xFFFFFFFF);
        TextPaint textPaint3 = new TextPaint();
        textPaint3.setTextSize(40f);
        textPaint3.setColor(0xFFFFFFFF);

        // 获取当前时间
        Date date = new Date();
        // The date text uses the format yyyy.MM.dd in the device's default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        String dateString = sdf.format(date);
        long id = UserModel.get().gerCurrentRoomId();
        dynamicEntity2.setDynamicText(dateString, textPaint3, "shi-jian");
        // The room ID is read at build time from UserModel, not from the lover info.
        dynamicEntity2.setDynamicText("我们在相亲交友房ID:" + id, textPaint2, "wo-men");
        dynamicEntity2.setDynamicText("相遇相知，牵手成功", textPaint2, "xiang-yu");
        return new SVGADrawable(videoItem, dynamicEntity2);
    }

    /**
     * Emits 0 to 9, one per second, starting at once, and maps each value to 10 - n. The text
     * therefore reads "10s" down to "1s", with the last value shown after nine seconds; the view
     * is updated on the main thread.
     */
    private void startCountDown() {
        Disposable disposable = Observable.interval(0, 1000, TimeUnit.MILLISECONDS).take(10)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap((Function<Long, ObservableSource<Long>>) aLong -> Observable.just(10 - aLong))
                .subscribe((Consumer<Long>) aLong -> countDownText.setText(aLong + "s"));
        disposables.add(disposable);
    }

    /**
     * Hides the controls and stops the SVGA player. Any effect on the queue comes only through the
     * player's own finished callback.
     */
    private void stopPlayback() {
        hideViews();
        svgaImageView.stopAnimation();
    }


    /**
     * A malformed URL is caught and printed here. In that case neither onComplete nor onError of
     * the callback runs.
     */
    private void parseSvga(String fileName, ParseCallback callBack) {
        try {
            svgaParser.parse(new URL(fileName), callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the toast only for a non-empty path. The share dialog needs fragmentManager. A failed
     * capture or save re-enables the save button, so the user can tap again.
     */
    private void saveAndShare() {
        Disposable disposable = getCacheBitmapFromView()
                .compose(RxHelper.handleSchedulers())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String path) {
                        if (!TextUtils.isEmpty(path)) {
                            ToastUtils.showCenteredToast(context, "保存成功");
                        }
                        if (fragmentManager == null) {
                            Logger.d(getClass().getSimpleName() + " share failed as mFragmentManager is null");
                            return;
                        }
                        ShareDialog shareDialog = new ShareDialog(1);
                        shareDialog.setOnShareDialogItemClick(BlindSVGAView.this);
                        shareDialog.show(fragmentManager, "showRoom");
                    }
                }, throwable -> saveButton.setEnabled(true));
        disposables.add(disposable);
    }

    @Override
    public void onSharePlatformClick(Platform platform) {
        Platform.ShareParams sp = new Platform.ShareParams();
        String path = ImageUtils.getSharePath();
        sp.setImagePath(path);
        sp.setShareType(Platform.SHARE_IMAGE);
        platform.share(sp);
    }

    @Override
    public void shareSuccess(String shareJudgeKey, String circleId, int shareForm, int shaerType) {
        // This override and the ones after it only forward to the interface's default
        // implementations.
        ShareDialog.OnShareDialogItemClick.super.shareSuccess(shareJudgeKey, circleId, shareForm, shaerType);
    }

    @Override
    public void onInShareHomeClick() {
        ShareDialog.OnShareDialogItemClick.super.onInShareHomeClick();
    }

    @Override
    public void onInAppSharingItemClick() {
        ShareDialog.OnShareDialogItemClick.super.onInAppSharingItemClick();
    }

    @Override
    public void onFeedBack() {
        ShareDialog.OnShareDialogItemClick.super.onFeedBack();
    }

    @Override
    public void onDeleteItemClick() {
        ShareDialog.OnShareDialogItemClick.super.onDeleteItemClick();
    }

    @Override
    public void onReportItemClick() {
        ShareDialog.OnShareDialogItemClick.super.onReportItemClick();
    }

    @Override
    public void onShieldAuthor() {
        ShareDialog.OnShareDialogItemClick.super.onShieldAuthor();
    }

    @Override
    public void onDeleteCircle() {
        ShareDialog.OnShareDialogItemClick.super.onDeleteCircle();
    }

    @Override
    public void onLockCircle(int status) {
        ShareDialog.OnShareDialogItemClick.super.onLockCircle(status);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A disposed CompositeDisposable disposes anything added later at once. The RxBus
        // subscription is made only in the constructor, so a detached view no longer reacts to
        // CoupleEnterEvent.
        disposables.dispose();
        // release runs after dispose, so no Rx callback that is still in flight can start a new
        // match once the queue is cleared.
        release();
    }

    /**
     * Holds the view weakly, so a pending message does not keep a detached view alive. It drops
     * the message when the view is gone or its Activity is destroyed. The cast requires that the
     * view was created with an Activity context.
     */
    private static class ViewHandler extends Handler {

        private WeakReference<BlindSVGAView> viewRef;

        private ViewHandler(BlindSVGAView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            BlindSVGAView view = viewRef.get();
            if (view != null) {
                Activity activity = (Activity) view.context;
                if (activity != null && !activity.isDestroyed()) {
                    if (msg.what == MSG_SHOW_MATCH) {
                        ShowLoverInfo loverInfo = null;
                        loverInfo = (ShowLoverInfo) msg.obj;
                        // currentLover is assigned before the null check, so a message without an
                        // item clears it and starts nothing.
                        view.currentLover = loverInfo;
                        if (loverInfo != null) {
                            view.showMatch(loverInfo);
                        }
                    }
                }
            }
        }
    }


    /**
     * No-op base for SVGAParser.ParseCompletion, so a caller overrides only the methods it needs,
     * as playSvga does.
     */
    private static class ParseCallback implements SVGAParser.ParseCompletion {
        @Override
        public void onComplete(SVGAVideoEntity videoItem) {

        }

        @Override
        public void onError() {

        }
    }

}

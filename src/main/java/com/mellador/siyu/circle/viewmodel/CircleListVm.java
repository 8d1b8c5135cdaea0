/*
 * Supplies a paged list of circle posts or recommended authors, and wraps the related server calls
 * declared in the Retrofit interface CircleApi. getSingle chooses the request: with autoRefresh
 * on, it loads the post pool in audit mode or the filtered post list otherwise. One second after
 * each post load ends, it starts a five-minute, once-a-second countdown. Each tick writes a
 * remaining-time string into every MeCircleBean whose order end time is still ahead and signals
 * countdownSignal so the screen can refresh; the timer stops once no such item remains.
 */
package com.mellador.siyu.circle.viewmodel;

import android.os.CountDownTimer;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.pelridor.erban.upgrade.AppUpgradeHelper;
import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.bravatro.xchat_android_core.circle.bean.RecommendUserCircle;
import com.bravatro.xchat_android_core.user.bean.SimpleUserInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class CircleListVm<D extends MultiItemEntity> extends BaseListViewModel<D> {

    private CircleApi api;

    /**
     * Non-null only while a timer is running; startCountdown checks it so that only one timer runs
     * at a time, and every path that stops the timer sets it back to null.
     */
    private CountDownTimer countDownTimer;

    /**
     * Sent with both post-list requests; isSpecialTagType treats 13 and 2 as special.
     */
    public int tagType;
    /**
     * true 请求圈子列表
     * false 请求推荐作者列表
     */
    private boolean autoRefresh = true;
    /**
     * Called on each tick that still finds a running order; while it is null, the first tick
     * cancels the timer.
     */
    private Consumer<String> countdownSignal;

    /**
     * Sent only with the non-audit list request, together with topicText.
     */
    public long targetUid;

    public String topicText;

    /**
     * When false, audit mode is ignored and the filtered list request is always used.
     */
    public boolean auditFeed = true;

    public CircleListVm() {
        api = ServiceFactory.create(CircleApi.class);
        // Twelve items per page apply to both post and author requests.
        this.pageSize = 12;
    }

    /**
     * Returns at once if a timer already exists, so the start after every load cannot stack
     * timers.
     */
    private void startCountdown() {
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(300000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    boolean result = false;
                    int size = data.size();
                    for (int i = 0; i < size; i++) {
                        MultiItemEntity entity = data.get(i);
                        if (entity instanceof MeCircleBean) {
                            MeCircleBean bean = (MeCircleBean) entity;
                            // Only orders that have not ended get a new cutTime; ended ones keep
                            // the last value written.
                            if (bean.getOrderEndTime() > System.currentTimeMillis()) {
                                // The remaining milliseconds plus a 16-hour offset (57,600,000 ms)
                                // are formatted with the "mm:ss" pattern.
                                bean.setCutTime(TimeUtil.getDateTimeString(bean.getOrderEndTime() - System.currentTimeMillis() + 16 * 60 * 60 * 1000, "mm:ss"));
                                result = true;
                            }
                        }
                    }
                    // A tick that finds no running order, or finds no listener set, cancels and
                    // clears the timer so that a later load can start a fresh one.
                    if (result && countdownSignal != null) {
                        // Pushes one item to countdownSignal as a sign that cutTime values changed
                        // on this tick.
                        Single.just("").subscribe(countdownSignal);
                    } else if (countDownTimer != null) {
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                }

                @Override
                public void onFinish() {
                    // Cleared first so that the startCountdown call below is not blocked by the
                    // timer that just finished.
                    countDownTimer = null;
                    boolean result = false;
                    int size = data.size();
                    // After the full five minutes, a new timer starts if any order is still
                    // running, so long orders are counted down in successive five-minute rounds.
                    for (int i = 0; i < size; i++) {
                        MultiItemEntity entity = data.get(i);
                        if (entity instanceof MeCircleBean) {
                            MeCircleBean bean = (MeCircleBean) entity;
                            if (bean != null && bean.getOrderEndTime() > System.currentTimeMillis()) {
                                result = true;
                                break;
                            }
                        }
                    }
                    if (result) {
                        startCountdown();
                    }
                }
            }.start();
        }
    }

    @Override
    public Single<ServiceResult<List<D>>> getSingle() {
        if (autoRefresh) {
            Single<ServiceResult<List<D>>> single;
            // The pool endpoint takes no targetUid or topicText, so those filters apply only
            // outside audit mode.
            if (auditFeed && AppUpgradeHelper.isAuditMode()) {
                // The raw casts turn the List<MeCircleBean> response into List<D> with no check at
                // runtime, so D has to match what the endpoint returns.
                single = (Single) api.getMomentsPool(String.valueOf(AuthModel.get().getCurrentUid()), page, pageSize,
                        AuthModel.get().getTicket(), tagType);
            } else {
                // Retrofit leaves out a query parameter whose value is null, so topicText can stay
                // unset.
                single = (Single) api.getMomentsList("" + AuthModel.get().getCurrentUid(), page, pageSize, AuthModel.get().getTicket(), tagType, targetUid, topicText);

            }
            // doFinally runs after success, error or disposal, so the countdown is started even
            // when a load fails.
            return single.observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            // Waits one second, then starts the countdown on the main thread, so
                            // the timer is created there and its callbacks run there too.
                            Single.just("").delay(1000L, TimeUnit.MILLISECONDS)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<String>() {
                                        @Override
                                        public void accept(String o) throws Exception {
                                            startCountdown();
                                        }
                                    });
                        }
                    });
        } else {
            // The author request gets none of the countdown handling that follows post loads.
            return (Single) api.getRecommendAuthors(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), page, pageSize);
        }
    }

    public boolean isSpecialTagType() {
        return tagType == 13 || tagType == 2;
    }

    /**
     * 获取语音动态
     */
    public Single<MeCircleBean> getSoundPoolCircle() {
        // Runs on the schedulers set by handleSchedulers, is tied to the view model's lifecycle,
        // and is then unwrapped by singleMainResult.
        return api.getSoundPoolCircle(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket())
                .compose(RxHelper.handleSchedulers())
                .compose(bindToLifecycle())
                .compose(RxHelper.singleMainResult());
    }

    public Single<MeCircleBean> getMomentById(String id) {
        return api.getMomentById(String.valueOf(AuthModel.get().getCurrentUid()), id, AuthModel.get().getTicket())
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }

    public void setAutoRefresh(boolean autoRefresh) {
        this.autoRefresh = autoRefresh;
    }

    public void setCountdownSignal(Consumer<String> countdownSignal) {
        this.countdownSignal = countdownSignal;
    }

    /**
     * Sends the post id as parent and the author's uid as targetUid, so model.getMe() must be
     * non-null; likeSum is not used in the request.
     */
    public Single<ServiceResult<SimpleUserInfo>> thumbsUp(MeCircleBean model, int likeSum) {
        return api.thumbsUp(AuthModel.get().getCurrentUid(), model.getId(), model.getMe().getUid(), AuthModel.get().getTicket())
                .compose(RxHelper.handleSchedulers())
                .compose(bindToLifecycle());
    }

    public Single<String> deleteMoment(String circleId) {
        return api.deleteMoment(AuthModel.get().getCurrentUid(), circleId)
                .compose(bindToLifecycle())
                .compose(RxHelper.singleMainResult(true));
    }

    public Single<String> setPrivacy(String id, int privacy) {
        return api.setPrivacy(AuthModel.get().getCurrentUid(), id, privacy, AuthModel.get().getTicket())
                .compose(bindToLifecycle())
                .compose(RxHelper.singleMainResult(true));
    }

    /**
     * 屏蔽作者
     */
    public Single<String> shieldAuthor(long uid, String ticket, long authorUid) {
        // The uid and ticket come from the caller rather than from AuthModel, and both ids are
        // sent as strings.
        return api.shieldAuthor(String.valueOf(uid), ticket, String.valueOf(authorUid))
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }

    public interface CircleApi {

        @POST("moments/del")
        @FormUrlEncoded
        Single<ServiceResult<String>> deleteMoment(@Field("uid") long uid, @Field("id") String id);

        @GET("moments/author/recommend")
        Single<ServiceResult<List<RecommendUserCircle>>> getRecommendAuthors(@Query("uid") long uid, @Query("ticket") String ticket, @Query("page") int page, @Query("pageSize") int pageSize);

        @POST("moments/privacy")
        @FormUrlEncoded
        Single<ServiceResult<String>> setPrivacy(@Field("uid") long uid, @Field("id") String id, @Field("privacy") int privacy, @Field("ticket") String ticket);

        @POST("moments/crazy/thumbsup")
        @FormUrlEncoded
        Single<ServiceResult<SimpleUserInfo>> thumbsUp(@Field("uid") long uid, @Field("parent") String parent, @Field("targetUid") long targetUid, @Field("ticket") String ticket);

        @GET("moments/list/pool")
        Single<ServiceResult<List<MeCircleBean>>> getMomentsPool(@Query("uid") String uid, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("ticket") String ticket, @Query("tagType") int tagType);

        @GET("moments/list")
        Single<ServiceResult<List<MeCircleBean>>> getMomentsList(@Query("uid") String uid, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("ticket") String ticket, @Query("tagType") int tagType, @Query("targetUid") long targetUid, @Query("topicText") String topicText);

        @GET("moments/list/id")
        Single<ServiceResult<MeCircleBean>> getMomentById(@Query("uid") String uid, @Query("id") String id, @Query("ticket") String ticket);

        @GET("moments/sound/pool/get")
        Single<ServiceResult<MeCircleBean>> getSoundPoolCircle(@Query("uid") long uid, @Query("ticket") String ticket);

        @GET("moments/share")
        Single<ServiceResult<MeCircleBean>> shareMoment(@Query("uid") long uid, @Query("id") String id);

        @POST("moments/shield/author")
        @FormUrlEncoded
        Single<ServiceResult<String>> shieldAuthor(@Field("uid") String uid, @Field("ticket") String ticket, @Field("authorUid") String authorUid);
    }
}

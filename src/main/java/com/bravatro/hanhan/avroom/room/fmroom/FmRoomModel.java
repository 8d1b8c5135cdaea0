/*
 * Manages FM rooms in one shared model. Each server call goes through a Retrofit interface and
 * returns a Single that emits the unwrapped data or an error built from the ServiceResult. Local
 * FM playback runs through AudioEngineManager, with one mute flag and one volume level shared by
 * every stream id listed in AvRoomDataManager. While the user is in an FM room, chat-room events
 * start or stop a five-minute timer that refreshes roomUidList, and findRoomUidToScroll cycles
 * through that list. loadRoomUidList must have filled the list before findRoomUidToScroll is
 * called, because an empty list makes its get call throw.
 */
package com.bravatro.hanhan.avroom.room.fmroom;

import android.annotation.SuppressLint;

import com.alibaba.fastjson.JSONArray;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.manager.AudioEngineManager;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.room.bean.FmAudienceResult;
import com.bravatro.xchat_android_core.room.bean.FmRoomInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_core.utils.net.ServerException;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.SingleSource;
import io.reactivex.Single;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class FmRoomModel extends BaseModel {
    /**
     * Built once in the constructor by ServiceFactory and used by every request method below.
     */
    private final FmRoomApi api;
    private static final String TAG = "one";
    /**
     * Source of the current room uid, the FM-room check, the manager check and the list of FM
     * stream ids that the playback methods loop over.
     */
    private AvRoomDataManager roomDataManager;
    private static FmRoomModel instance;
    /**
     * Index in roomUidList of the room the user is on. loadRoomUidList sets it,
     * findRoomUidToScroll moves it, and stopScrollTimer resets it to 0.
     */
    private int currentPage;
    /**
     * Subscription of the periodic list refresh. It is running only while it is non-null and not
     * disposed, which is the test startScrollTimer uses to avoid starting a second timer.
     */
    private Disposable scrollTimer;
    /**
     * Changed in place, never replaced, so the list returned by getRoomUidList sees later
     * refreshes and clears.
     */
    private List<Long> roomUidList = new ArrayList<>();
    //为true时忽略下一次事件20，不停止定时器，并重置为false
    private boolean ignoreNextEvent;

    /**
     * Double-checked lazy creation under the class lock, so concurrent first callers normally
     * share one instance.
     */
    public static FmRoomModel getInstance() {
        if (instance == null) {
            synchronized (FmRoomModel.class) {
                if (instance == null) {
                    instance = new FmRoomModel();
                }
            }
        }
        return instance;
    }

    /**
     * The subscription's Disposable is never kept, hence the CheckResult suppression. The listener
     * stays attached for the life of the object.
     */
    @SuppressLint("CheckResult")
    public FmRoomModel() {
        api = ServiceFactory.create(FmRoomApi.class);
        roomDataManager = AvRoomDataManager.get();
        // 监听聊天室事件，仅在FM房间中处理
        IMNetEaseManager.get().getChatRoomEventObservable().subscribe(
                new Consumer<RoomEvent>() {
            @Override
            public void accept(RoomEvent roomEvent) throws Exception {
                // Null events and events outside an FM room are dropped, so the refresh timer only
                // ever runs for FM rooms.
                if (roomEvent == null) {
                    return;
                }
                if (!roomDataManager.isFmRoom()) {
                    return;
                }
                int event = roomEvent.getEvent();
                // Event 1 starts the refresh; events 20, 2 and 8 stop it and clear the list. Only
                // event 20 can be skipped through ignoreNextEvent.
                if (event == 1) {
                    // 开始定时刷新房间列表
                    startScrollTimer();
                } else if (event == 20) {
                    // The flag is used up by a single event 20: after setIgnoreNextEvent(true),
                    // the next 20 only resets it and leaves the timer running, and the 20 after
                    // that stops it.
                    if (ignoreNextEvent) {
                        ignoreNextEvent = false;
                        return;
                    }
                    stopScrollTimer();
                } else if (event == 2
                        || event == 8) {
                    stopScrollTimer();
                }
            }
        });
    }

    /**
     * 播放所有的媒体流，静音时音量设为0
     */
    public void playAllFmStreams() {
        // Mute state and volume are read once before the loop, so every stream gets the same
        // level. A muted model starts the streams at volume 0 rather than skipping them.
        boolean isVolumeMuted = isVolumeMuted();
        int fmVolume = getFmVolume();

        // An empty id list starts nothing.
        List<Long> fmPlayingStreamIds = roomDataManager.getFmPlayingStreamIdList();
        for (long fmPlayingStreamId : fmPlayingStreamIds) {
            AudioEngineManager.get().startPlayStream(fmPlayingStreamId);
            if (isVolumeMuted) {
                AudioEngineManager.get().setPlayVolume(fmPlayingStreamId, 0);
            } else {
                AudioEngineManager.get().setPlayVolume(fmPlayingStreamId, fmVolume);
            }
        }
    }

    public boolean isIgnoreNextEvent() {
        return ignoreNextEvent;
    }

    public boolean isFmPlaying() {
        return roomDataManager.isPlayingFm();
    }

    /**
     * 停止所有的媒体流
     */
    public void stopAllFmStreams() {
        List<Long> fmPlayingStreamIds = roomDataManager.getFmPlayingStreamIdList();
        for (long fmPlayingStreamId : fmPlayingStreamIds) {
            AudioEngineManager.get().stopPlayStream(fmPlayingStreamId);
        }
    }

    /**
     * 设置为true时，忽略下一次事件20
     */
    public void setIgnoreNextEvent(boolean ignoreNextEvent) {
        this.ignoreNextEvent = ignoreNextEvent;
    }

    /**
     * 取消关注主播
     */
    public Single<String> unsubscribeAnchor(String mRoomId, String anchorUid) {
        // Sends the ticket, the room id, the current uid as a string and the anchor uid. Success
        // maps to a fixed text rather than the server body. Failure becomes a ServerException
        // carrying the server message and code.
        return api.unsubscribeFm(AuthModel.get().getTicket(), mRoomId, AuthModel.get().getCurrentUid() + "", anchorUid)
                .flatMap(
                        new Function<ServiceResult<com.google.gson.JsonObject>, SingleSource<? extends String>>() {
                            @Override
                            public SingleSource<? extends String> apply(ServiceResult<com.google.gson.JsonObject> serviceResult) throws
                                    Exception {
                                if (serviceResult.isSuccess()) {
                                    return Single.just("成功");
                                } else {
                                    return Single.error(new ServerException(serviceResult.getMessage(), serviceResult.getCode()));
                                }
                            }
                        }).compose(RxHelper.handleSchedulers());
    }

    /**
     * 获取当前是否静音
     */
    public boolean isVolumeMuted() {
        // Reads the shared flag on AudioEngineManager, which setFmMute writes.
        return AudioEngineManager.get().isFmVolumeMute;
    }

    /**
     * 寻找上下滑动匹配的房间位置
     */
    public long findRoomUidToScroll(boolean isUpGlide) {
        // Works on a local copy of currentPage and stores it only at the end. Example with list
        // [10,20,30] and currentPage 2 on an up swipe: 3 wraps to 0, giving uid 10. If 10 is the
        // room the user is in, it steps once more to index 1, returns 20 and stores currentPage 1.
        int currentRoomPage = currentPage;
        //上滑mCurrentRoomPage+1
        if (isUpGlide) {
            currentRoomPage += 1;
        } else {
            //下滑mCurrentRoomPage-1
            currentRoomPage -= 1;
        }
        // Wraps past either end so swiping cycles through the list. A down swipe from 0 gives -1,
        // which becomes size-1.
        if (currentRoomPage >= roomUidList.size()) {
            currentRoomPage = 0;
        }
        if (currentRoomPage <= -1) {
            currentRoomPage = roomUidList.size() - 1;
        }
        long roomUid = roomUidList.get(currentRoomPage);
        long curRoomUid = AvRoomDataManager.get().getRoomUid();
        // Skips the user's own room at most once. In a one-entry list holding only the current
        // room, the second step wraps back to index 0 and the current room is returned.
        if (roomUid == curRoomUid) {
            if (isUpGlide) {
                currentRoomPage += 1;
            } else {
                //下滑mCurrentRoomPage-1
                currentRoomPage -= 1;
            }
            if (currentRoomPage >= roomUidList.size()) {
                currentRoomPage = 0;
            }
            if (currentRoomPage <= -1) {
                currentRoomPage = roomUidList.size() - 1;
            }
            roomUid = roomUidList.get(currentRoomPage);
        }
        AbsNimLog.d(TAG,
                "findRoomUidToScrollPage isUpGlide=" + isUpGlide + " mCurrentRoomPage=" + currentRoomPage
                        + " roomUid=" + roomUid);
        //更新当前房间位置
        currentPage = currentRoomPage;
        return roomUid;
    }

    public List<Long> getRoomUidList() {
        return roomUidList;
    }

    /**
     * 停止电台播放
     *
     * @param curRoomUid 待停止的FM房间号
     */
    public Single<String> stopFmRoom(long curRoomUid) {
        // Non-managers get an immediate error Single and no request is sent.
        if (!AvRoomDataManager.get().isManager()) {
            return Single.error(
                    new Throwable("仅房主/管理员才可切换播放"));
        }
        // The parameter goes out as the roomUid field and the user's present room goes out as
        // curRoomUid. A failure becomes a plain Throwable with only the server message, unlike the
        // ServerException used by the subscribe calls. Success emits an empty string.
        return api.stopFm(AuthModel.get().getCurrentUid(), curRoomUid, AvRoomDataManager.get().getRoomUid(), AuthModel.get()
                .getTicket()).flatMap(
                new Function<ServiceResult, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(ServiceResult serviceResult) throws Exception {
                        if (serviceResult.isSuccess()) {
                            return Single.just("");
                        } else {
                            return Single.error(new Throwable(serviceResult.getMessage()));
                        }
                    }
                }).compose(RxHelper.handleSchedulers());
    }

    /**
     * 移除流播放
     */
    public void removePlayingStream(long streamId) {
        // Removes the id from the shared list before stopping the stream, so later volume or mute
        // loops no longer touch it.
        roomDataManager.removeFmPlayingStreamId(streamId);
        AudioEngineManager.get().stopPlayStream(streamId);
    }

    /**
     * isMuted is set true by any stream in the loop, so the mute flag is stored only when at least
     * one stream is playing. With no streams, neither the volumes nor isFmVolumeMute change.
     * Unmuting restores each stream to getFmVolume.
     */
    public void setFmMute(boolean mute) {
        boolean isMuted = false;
        int fmVolume = getFmVolume();
        List<Long> fmPlayingStreamIds = roomDataManager.getFmPlayingStreamIdList();
        for (long fmPlayingStreamId : fmPlayingStreamIds) {
            if (mute) {
                AudioEngineManager.get().setPlayVolume(fmPlayingStreamId, 0);
            } else {
                AudioEngineManager.get().setPlayVolume(fmPlayingStreamId, fmVolume);
            }
            isMuted = true;
        }
        if (isMuted) {
            AudioEngineManager.get().isFmVolumeMute = mute;
        }
    }


    /**
     * 播放电台
     *
     * @param curRoomUid 待播放的FM房间号
     */
    public Single<String> playFmRoom(long curRoomUid) {
        // Same manager guard, field mapping and error shape as stopFmRoom, sent to the play
        // endpoint instead.
        if (!AvRoomDataManager.get().isManager()) {
            return Single.error(
                    new Throwable("仅房主/管理员才可切换播放"));
        }
        return api.playFm(AuthModel.get().getCurrentUid(), curRoomUid, AvRoomDataManager.get().getRoomUid(), AuthModel.get()
                .getTicket()).flatMap(
                new Function<ServiceResult, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(ServiceResult serviceResult) throws Exception {
                        if (serviceResult.isSuccess()) {
                            return Single.just("");
                        } else {
                            return Single.error(new Throwable(serviceResult.getMessage()));
                        }
                    }
                }).compose(RxHelper.handleSchedulers());
    }

    /**
     * 获取观众榜
     */
    public Single<FmAudienceResult> getFmAudiences(int pageNum, int pageSize, String roomUid) {
        // The current uid is sent as a string next to the caller's page values. RxHelper scheduler
        // handling is applied both before and after the ServiceResult is unwrapped.
        return api.getFmAudiences(AuthModel.get().getTicket(), pageNum, pageSize, roomUid, AuthModel.get().getCurrentUid() + "")
                .compose(RxHelper.handleSchedulers())
                .flatMap(
                        new Function<ServiceResult<FmAudienceResult>, SingleSource<? extends FmAudienceResult>>() {
                            @Override
                            public SingleSource<? extends FmAudienceResult> apply(ServiceResult<FmAudienceResult> serviceResult) throws
                                    Exception {
                                if (serviceResult.isSuccess()) {
                                    return Single.just(serviceResult.getData());
                                } else {
                                    return Single.error(new ServerException(serviceResult.getMessage(), serviceResult.getCode()));
                                }
                            }
                        }).compose(RxHelper.handleSchedulers());
    }

    /**
     * 获取大厅房间列表
     */
    public Single<List<FmRoomInfo>> getRadioRoomList(int pageNum, int pageSize) {
        // Sends only the page values, with no ticket or uid. In RxJava 2, null data on success
        // makes Single.just throw inside flatMap, and that reaches the subscriber as an error.
        return api.getRadioRoomList(pageNum, pageSize).flatMap(
                new Function<ServiceResult<List<FmRoomInfo>>, SingleSource<? extends List<FmRoomInfo>>>() {
                    @Override
                    public SingleSource<? extends List<FmRoomInfo>> apply(ServiceResult<List<FmRoomInfo>> serviceResult) throws
                            Exception {
                        if (serviceResult.isSuccess()) {
                            return Single.just(serviceResult.getData());
                        } else {
                            return Single.error(new ServerException(serviceResult.getMessage(), serviceResult.getCode()));
                        }
                    }
                }).compose(RxHelper.handleSchedulers());
    }

    /**
     * 关注主播
     */
    public Single<String> subscribeAnchor(String mRoomId, String anchorUid) {
        // Same request fields and result handling as unsubscribeAnchor, sent to the subscribe
        // endpoint.
        return api.subscribeFm(AuthModel.get().getTicket(), mRoomId, AuthModel.get().getCurrentUid() + "", anchorUid)
                .flatMap(
                        new Function<ServiceResult<com.google.gson.JsonObject>, SingleSource<? extends String>>() {
                            @Override
                            public SingleSource<? extends String> apply(ServiceResult<com.google.gson.JsonObject> serviceResult) throws
                                    Exception {
                                if (serviceResult.isSuccess()) {
                                    return Single.just("成功");
                                } else {
                                    return Single.error(new ServerException(serviceResult.getMessage(), serviceResult.getCode()));
                                }
                            }
                        }).compose(RxHelper.handleSchedulers());
    }

    /**
     * 加载房间列表
     *
     * @return 获取当前所在的房间的集合位置
     */
    public Single<Integer> loadRoomUidList() {
        // Requests a fixed tag id 37, page 1 and up to 150 entries. Scheduler handling is composed
        // before the flatMap and not after it.
        return api.getFunTagList(AuthModel.get().getCurrentUid(), 37, 1, 150)
                .compose(RxHelper.handleSchedulers())
                .flatMap(new Function<ServiceResult, SingleSource<? extends Integer>>() {
                    @Override
                    public SingleSource<? extends Integer> apply(ServiceResult serviceResult) throws Exception {
                        if (serviceResult.isSuccess()) {
                            // The payload is cast to a fastjson JSONArray; null data fails on
                            // array.size() and becomes an error.
                            JSONArray array = (JSONArray) serviceResult.getData();
                            List<Long> roomUids = new ArrayList<>(array.size());
                            //获取当前所在的房间
                            long curRoomUid = roomDataManager.getRoomUid();
                            int curIndex = -1;
                            for (int i = 0; i < array.size(); i++) {
                                long aLong = array.getJSONObject(i).getLongValue("uid");
                                roomUids.add(aLong);
                                // If a uid occurs more than once, the last matching index wins.
                                if (curRoomUid == aLong) {
                                    curIndex = i;
                                }
                            }
                            // An empty server list leaves the previous roomUidList and currentPage
                            // untouched, and the Single emits -1.
                            if (!ListUtils.isEmpty(roomUids)) {
                                if (!ListUtils.isEmpty(roomUidList)) {
                                    roomUidList.clear();
                                }
                                roomUidList.addAll(roomUids);
                                // When the user's room is missing from the server list, it is put
                                // at the front so the list always contains it. Example: server
                                // [5,6] with current room 9 gives [9,5,6] and index 0.
                                if (curIndex == -1) {
                                    roomUidList.add(0, curRoomUid);
                                    curIndex = 0;
                                }
                                //更新当前房间位置，方便上下滑动寻找房间
                                currentPage = curIndex;
                            }
                            return Single.just(curIndex);
                        } else {
                            // Failure carries only the server message, as a plain Throwable.
                            return Single.error(new Throwable(serviceResult.getMessage()));
                        }
                    }
                });
    }

    /**
     * Returns early while a timer is active, so repeated event 1 does not stack refreshes.
     */
    private void startScrollTimer() {
        if (scrollTimer != null && !scrollTimer.isDisposed()) {
            return;
        }
        AbsNimLog.d(TAG, "startRequestScrollRoomUidListTimer");
        // The interval's first tick fires immediately, then every five minutes. Each tick loads
        // through getInstance(). A failed load is logged and turned into an empty Observable, so
        // one failure does not end the interval.
        scrollTimer = Observable.interval(0L, 5L, TimeUnit.MINUTES).flatMap(
                new Function<Long, ObservableSource<Integer>>() {
                    @Override
                    public ObservableSource<Integer> apply(Long aLong) throws Exception {
                        return FmRoomModel.getInstance()
                                .loadRoomUidList()
                                .toObservable()
                                .onErrorResumeNext(new Function<Throwable, ObservableSource<Integer>>() {
                                    @Override
                                    public ObservableSource<Integer> apply(Throwable throwable) throws Exception {
                                        AbsNimLog.w(TAG, "request scrollRoomUidList fail, err=" + throwable.getMessage());
                                        return Observable.<Integer>empty();
                                    }
                                });
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        AbsNimLog.w(TAG, "request scrollRoomUidList fail, err=" + throwable.getMessage());
                    }
                })
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer curRoomInPosition) throws Exception {
                        AbsNimLog.d(TAG,
                                "request scrollRoomUidList success, size=" + roomUidList.size() + " curRoomInPosition="
                                        + curRoomInPosition);
                    }
                });
    }

    /**
     * Disposes and nulls the subscription so the next startScrollTimer builds a new one. It also
     * empties the list and resets currentPage, so findRoomUidToScroll needs a new load before it
     * is called again.
     */
    private void stopScrollTimer() {
        AbsNimLog.d(TAG, "stopRequestScrollRoomUidListTimer");
        if (scrollTimer != null && !scrollTimer.isDisposed()) {
            scrollTimer.dispose();
            scrollTimer = null;
        }
        if (!ListUtils.isEmpty(roomUidList)) {
            roomUidList.clear();
        }
        currentPage = 0;
    }

    /**
     * 发送FM广播
     */
    public Single<String> sendBroadcast(String roomUid) {
        // Success emits the server's data string; failure becomes a ServerException with the
        // message and code.
        return api.broadcastFm(AuthModel.get().getTicket(), roomUid, AuthModel.get().getCurrentUid() + "").flatMap(
                new Function<ServiceResult<String>, SingleSource<? extends String>>() {
                    @Override
                    public SingleSource<? extends String> apply(ServiceResult<String> serviceResult) throws Exception {
                        if (serviceResult.isSuccess()) {
                            return Single.just(serviceResult.getData());
                        } else {
                            return Single.error(new ServerException(serviceResult.getMessage(), serviceResult.getCode()));
                        }
                    }
                }).compose(RxHelper.handleSchedulers());
    }

    /**
     * 获取当前FM音量
     */
    public int getFmVolume() {
        // Shared field on AudioEngineManager; in this class only setFmVolume writes it.
        return AudioEngineManager.get().currentFmVolume;
    }

    /**
     * 添加流播放
     */
    public void addPlayingStream(long streamId) {
        // Records the id first so later mute and volume loops include it, then starts playback at
        // 0 when muted, or else at the stored FM volume.
        roomDataManager.addFmPlayingStreamId(streamId);
        AudioEngineManager.get().startPlayStream(streamId);
        if (isVolumeMuted()) {
            AudioEngineManager.get().setPlayVolume(streamId, 0);
        } else {
            AudioEngineManager.get().setPlayVolume(streamId, getFmVolume());
        }
    }

    /**
     * 设置Fm播放音量
     */
    public void setFmVolume(int volume) {
        // Clamps to 0 to 200, so -5 becomes 0 and 250 becomes 200. Every listed stream gets the
        // value whatever the mute flag says, and isFmVolumeMute is left as it was. The value is
        // stored only if at least one stream exists; otherwise getFmVolume keeps the old level.
        boolean currentPlaying = false;
        if (volume < 0) {
            volume = 0;
        } else if (volume > 200) {
            volume = 200;
        }

        List<Long> fmPlayingStreamIds = roomDataManager.getFmPlayingStreamIdList();
        for (long fmPlayingStreamId : fmPlayingStreamIds) {
            AudioEngineManager.get().setPlayVolume(fmPlayingStreamId, volume);
            currentPlaying = true;
        }
        if (currentPlaying) {
            AudioEngineManager.get().currentFmVolume = volume;
        }
    }

    /**
     * Unwraps through RxHelper.handleBeanData instead of a local flatMap. The ticket travels as
     * the query value named ticket.
     */
    public Single<List<FmRoomInfo>> getFmRoomList(int pageNum, int pageSize) {
        return api.getFmRoomList(AuthModel.get().getCurrentUid(), AvRoomDataManager.get().getRoomUid(), AuthModel.get().getTicket(),
                pageNum,
                pageSize)
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }


    /**
     * Retrofit service created by ServiceFactory. Paths with a leading slash resolve from the host
     * root, while getFunTagList's relative path resolves against the base URL's path.
     */
    private interface FmRoomApi {
        /**
         * 获取FmRoomInfo
         */
        @GET("/home/radioRoom/list")
        Single<ServiceResult<List<FmRoomInfo>>> getRadioRoomList(@Query("pageNum") int pageNum, @Query("pageSize") int
                pageSize);

        /**
         * Returns a raw JSONArray that loadRoomUidList reads entry by entry for each uid field.
         */
        @GET("home/radio/fun/tag/list")
        Single<ServiceResult<JSONArray>> getFunTagList(@Query("uid") long uid, @Query("tagId") int tagId,
                                                                   @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

        /**
         * @param roomUid 待播放的FM房间号
         */
        @FormUrlEncoded
        @POST("/room/fm/play")
        Single<ServiceResult> playFm(@Field("uid") long uid1, @Field("roomUid") long roomUid,
                                             @Field("curRoomUid") long curRoomUid,
                                             @Field("ticket") String ticket);

        /**
         * Room list request that getFmRoomList sends with the current uid, the current room uid
         * and the ticket.
         */
        @GET("/room/fm/list")
        Single<ServiceResult<List<FmRoomInfo>>> getFmRoomList(@Query("uid") long uid, @Query("roomUid") long roomUid,
                                                                          @Query("ticket") String key,
                                                                          @Query("pageNum") int pageNum,
                                                                          @Query("pageSize") int pageSize);

        /**
         * 获取观众榜
         */
        @GET("/room/fm/audiences")
        Single<ServiceResult<FmAudienceResult>> getFmAudiences(@Query("ticket") String
                                                                              ticket,
                                                                              @Query("pageNum") int pageNum,
                                                                              @Query("pageSize") int pageSize,
                                                                              @Query("roomUid") String roomUid,
                                                                              @Query("uid") String uid);

        /**
         * FM广播
         */
        @FormUrlEncoded
        @POST("/room/fm/broadcast")
        Single<ServiceResult<String>> broadcastFm(@Field("ticket") String ticket,
                                                                 @Field("roomUid") String roomUid,
                                                                 @Field("uid") String uid);

        /**
         * 取关主播
         */
        @FormUrlEncoded
        @POST("/room/fm/unsubscribe")
        Single<ServiceResult<com.google.gson.JsonObject>> unsubscribeFm(@Field("ticket") String ticket,
                                                                               @Field("roomUid") String roomUid,
                                                                               @Field("uid") String uid,
                                                                               @Field("anchorUid") String anchorUid);

        /**
         * 通知服务端停止FM播放
         *
         * @param roomUid 待停止的FM房间号
         */
        @FormUrlEncoded
        @POST("/room/fm/stop")
        Single<ServiceResult> stopFm(@Field("uid") long uid1,
                                             @Field("roomUid") long roomUid,
                                             @Field("curRoomUid") long curRoomUid,
                                             @Field("ticket") String ticket);

        /**
         * 关注主播
         */
        @FormUrlEncoded
        @POST("/room/fm/subscribe")
        Single<ServiceResult<com.google.gson.JsonObject>> subscribeFm(@Field("ticket") String ticket,
                                                                            @Field("roomUid") String roomUid,
                                                                            @Field("uid") String uid,
                                                                            @Field("anchorUid") String anchorUid);
    }
}

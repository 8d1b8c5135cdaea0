/*
 * Runs game matchmaking as a process-wide singleton: it shows confirmation dialogs, sends start
 * and cancel requests through a Retrofit API, and publishes match state through LiveData for
 * observers. A match starts in sendMatchRequest, which calls startLocalMatch to set MATCHING,
 * start a one-second main-thread countdown and register for EventBus events; endLocalMatch undoes
 * all three. When the countdown reaches zero, the match is cancelled on the server and the user
 * may be offered to resume. GameMatchEvents arriving during a match end it, cancel it, or, on a
 * match-found event, enter the game room after a one-second delay.
 */
package com.bravatro.hanhan.game_match;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.jasonvzhao.core.FloatIntent;
import com.jasonvzhao.core.FloatViewManager;
import com.bravatro.hanhan.base.BaseScreen;
import com.bravatro.hanhan.enterroom.EnterRoomHelper;
import com.bravatro.hanhan.game_match.activity.WaitGameMatchActivity;
import com.bravatro.hanhan.game_match.view.GameMatchingTipDialog;
import com.bravatro.hanhan.game_match.view.GameMatchFloatView;
import com.bravatro.hanhan.game_match.view.MatchGameDialog;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.hanhan.utils.StatisticTracker;
import com.bravatro.hanhan.utils.ActivityStackUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.GameAttr;
import com.bravatro.xchat_android_core.bean.GameConditionResult;
import com.bravatro.xchat_android_core.bean.GameInfo;
import com.bravatro.xchat_android_core.bean.GameMatchInfo;
import com.bravatro.xchat_android_core.bean.RecreationSquareResult;
import com.bravatro.xchat_android_core.bean.StartMatchResult;
import com.bravatro.xchat_android_core.bean.UerIconResult;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.GameMatchEvent;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;
import com.bravatro.xchat_android_library.utils.ToastUtils;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Field;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.functions.Action0;
import rx.functions.Action1;

public class GameMatchManager {

    /**
     * Created lazily by getInstance and then shared by every caller.
     */
    private static GameMatchManager instance;

    public static GameMatchManager getInstance() {
        if (instance == null) {
            synchronized (GameMatchManager.class) {
                // The second null check inside the lock stops a thread that waited on the lock
                // from building a second manager.
                if (instance == null) {
                    instance = new GameMatchManager();
                }
            }
        }
        return instance;
    }

    private GameMatchApi matchApi;
    /**
     * Starts as an empty list, and loadRecentAvatars treats a non-empty value as already loaded.
     */
    public MutableLiveData<List<String>> avatarList = new MutableLiveData<>(new ArrayList<>());
    /**
     * Starts at END. Only startLocalMatch sets MATCHING and only endLocalMatch sets END, so
     * isMatching and isIdle always give opposite answers.
     */
    public MutableLiveData<MatchStatus> matchStatus = new MutableLiveData<>(MatchStatus.END);
    /**
     * Has no value until the first startLocalMatch. Code that reads it, such as the countdown and
     * the event handler, runs only after a match has started.
     */
    public MutableLiveData<GameMatchInfo> matchInfo = new MutableLiveData<>();
    /**
     * Bound to the main looper, so each tick can call setValue on the LiveData fields directly;
     * the same handler also carries the delayed match-success runnable.
     */
    private Handler countDownHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // 回调倒计时
            GameMatchInfo info = matchInfo.getValue();
            int totalTime = info.getCountDownTime();
            // Example: a total of 120 is stored as 119 at the first tick one second after start,
            // and reaches 0 at the 120th tick, which ends the match instead of storing 0.
            int remainTime = totalTime - 1;
            if (remainTime == 0) {
                // 倒计时结束
                onCountDownFinished();
                return;
            }
            info.setCountDownTime(remainTime);
            // The same object is changed in place and then set again so that observers are told
            // about the new remaining time.
            matchInfo.setValue(info);
            // Each tick schedules the next one, and the chain stops only when endLocalMatch clears
            // the handler's queue.
            sendEmptyMessageDelayed(0, 1000);
        }
    };

    private GameMatchManager() {
        matchApi = ServiceFactory.createService(GameMatchApi.class);
    }

    private void onCountDownFinished() {
        log("计时结束,取消游戏匹配");
        //--------------------------------埋点逻辑-----------------------------------------
        StatisticPointUtils.reportEvent("global", "matching_floating_ball", "unmatch");
        // The end dialog is shown only when a resumed screen other than the waiting screen is on
        // top; otherwise the match is cancelled with nothing shown.
        Activity activity = ActivityStackUtils.getTopActivity();
        if (activity != null && !(activity instanceof WaitGameMatchActivity)
                && ((BaseScreen) activity).isResume()) {
            // The dialog waits for a successful server cancel, so by the time the user chooses
            // "continue", the state is idle and resumeMatch can proceed.
            cancelMatchWithCallback(() -> showMatchEndDialog(activity));
        } else {
            cancelMatch();
        }
    }

    public void resumeMatch(Activity activity) {
        // Only an idle manager resends. It reuses the last match info, and startLocalMatch resets
        // its countdown to the full total.
        if (isIdle()) {
            log("继续进行匹配");
            sendMatchRequest(activity, matchInfo.getValue());
        }
    }

    /**
     * Receives events only while registered, which is from startLocalMatch until endLocalMatch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGameMatchEvent(GameMatchEvent event) {
        switch (event.flag) {
            // Flag 1 ends only the local state with no server call, while flag 3 goes through
            // cancelMatch and asks the server first.
            case 1:
                log("服务器通知发起退出房间事件");
                endLocalMatch();
                break;
            case 3:
                log("本地通知发起退出房间事件");
                cancelMatch();
                break;
            case 2:
                log("云信接收到游戏匹配成功事件 roomid=" + event.obj + matchInfo.getValue().isByUser() + "----" + isMatching());
                // Only user-started matches act on a success event; a room-owner match ignores it
                // and keeps counting down.
                if (isMatching() && matchInfo.getValue().isByUser()) {
                    // Posted on the countdown handler, so if the match ends during this one-second
                    // delay, endLocalMatch removes the runnable and the room is not entered.
                    countDownHandler.postDelayed(() -> {
                        endLocalMatch();
                        log("游戏匹配成功!");
                        ToastUtils.show("游戏匹配成功!");
                        Activity activity = ActivityStackUtils.getTopActivity();
                        enterGameRoom(activity, (Long) event.obj);
                        // The waiting screen is closed after room entry has started, so back
                        // navigation does not return to it.
                        if (activity instanceof WaitGameMatchActivity) {
                            activity.finish();
                        }
                    }, 1000);
                }
                break;
            default:
                break;

        }
    }

    public boolean isMatching() {
        return matchStatus.getValue() == MatchStatus.MATCHING;
    }

    public void onRoomTypeChanged() {
        log("切换房间类型");
        // Ends only the local state; no cancel request is sent to the server.
        endLocalMatch();
    }

    public boolean isIdle() {
        return matchStatus.getValue() == MatchStatus.END;
    }

    private void endLocalMatch() {

        // Does nothing unless a match is running, so repeated calls have no effect.
        if (isMatching()) {
            log("本地匹配结束");
            matchStatus.setValue(MatchStatus.END);
            // Clears both the pending countdown ticks and any delayed match-success runnable,
            // since both are queued on this handler.
            countDownHandler.removeCallbacksAndMessages(null);
            // Only user-started matches touch GameMatchFloatView, mirroring startLocalMatch.
            if (matchInfo.getValue().isByUser()) {
                FloatViewManager.getInstance().detach(GameMatchFloatView.class);
            }
            // Unregistering stops GameMatchEvents from reaching the manager while it is idle.
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        }
    }

    private void startLocalMatch(GameMatchInfo newInfo) {
        // While a match is running, the new info is dropped, which is why startMatchInRoomCheck
        // cancels the current match before starting another.
        if (!isMatching()) {
            log("本地匹配开始");
            // Resets the remaining time to the full total, so both new and resumed matches count
            // down from the start.
            newInfo.setCountDownTime(newInfo.getTotalTime());
            matchInfo.setValue(newInfo);
            matchStatus.setValue(MatchStatus.MATCHING);
            countDownHandler.sendEmptyMessageDelayed(0, 1000);
            if (newInfo.isByUser()) {
                FloatViewManager.getInstance().attach(new FloatIntent(GameMatchFloatView.class));
            }
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }
    }

    /**
     * Runs after the server cancel has succeeded. "Continue waiting" restarts the same match, and
     * "cancel" only closes the dialog because the match has already ended.
     */
    private void showMatchEndDialog(Activity activity) {
        //显示匹配结束的dialog
        log("显示匹配结束弹出框!");
        GameMatchingTipDialog.GameMatchingTipDialogBuilder builder = new GameMatchingTipDialog.GameMatchingTipDialogBuilder(activity);
        builder.setTitle("很遗憾...\n暂时未能完成匹配...");
        builder.setPositiveButton("继续等待", dialog -> {
            resumeMatch(activity);
            dialog.dismiss();
        });
        builder.setNegativeButton("取消匹配", (dialog) -> dialog.dismiss());
        Dialog dialog = builder.build();
        dialog.show();
        StatisticTracker.getInstance().trackClick(GameMatchManager.class.getSimpleName(), "showGameMatchEndDialog:");
    }

    /**
     * Callers pass the room-check flag as isUser, so startMatch gives a user match and
     * startMatchInRoomCheck with false gives a room match.
     */
    private void startMatchWithParams(FragmentActivity activity, GameInfo info, boolean isUser) {
        AvRoomDataManager dataManager = AvRoomDataManager.get();
        //是否有附加参数
        log("判断该游戏是否有附加参数!");
        if (info.hasExtParam()) {
            //弹出游戏参数弹窗,获取参数
            MatchGameDialog dialog = new MatchGameDialog(activity, info, isUser, newInfo -> {
                //检查条件
                if (!isUser) {
                    // For room matches, the request is sent only while the mic queue is below the
                    // chosen count. Example: 3 members against a count of 4 sends; 4 against 4
                    // shows the toast. A non-positive count always sends.
                    int currentSize = dataManager.getMicQueueMemberSize();
                    int targetSize = Integer.parseInt(newInfo.getPersonCount().getValue());
                    if (targetSize <= 0 || currentSize < targetSize) {
                        //发起匹配
                        sendMatchRequest(activity, newInfo);
                    } else {
                        ToastUtils.show("当前房间内用户已足够开始游戏啦");
                    }
                } else {
                    // User matches skip the member check and are always sent.
                    sendMatchRequest(activity, newInfo);
                }
            });
            dialog.show();

        } else {
            //人数已足够时不再匹配:
            //你画我猜(至少4个)
            //其他游戏(至少2个)
            int currentSize = dataManager.getMicQueueMemberSize();
            // Room matches are blocked once the mic queue holds at least 4 members for the named
            // game, or at least 2 for any other game. Example: 3 members sends for the named game
            // but shows the toast for any other.
            if (!isUser && (("你画我猜".equals(info.getName()) && currentSize >= 4)
                    || (!"你画我猜".equals(info.getName()) && currentSize >= 2))) {
                ToastUtils.show("当前房间内用户已足够开始游戏啦");
            } else {
                sendMatchRequest(activity, new GameMatchInfo(isUser, info, null, null, 120, 0));
            }
        }
    }

    @SuppressLint("CheckResult")
    public void loadRecentAvatars() {
        // 如果已经加载过一次了,直接return
        List<String> value = avatarList.getValue();
        // An empty result from the server leaves the list empty, so a later call requests it
        // again.
        if (value.size() != 0) {
            return;
        }
        matchApi.getUserAvatars(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult())
                .subscribe((uerIconResults, throwable) -> {
                    if (throwable == null) {
                        log("获取最近的30个头像");
                        List<String> avatarList = new ArrayList<>(uerIconResults.size());
                        for (UerIconResult result : uerIconResults) {
                            avatarList.add(result.getAvatar());
                        }
                        // Posts the whole new list at once, so observers never see a partly filled
                        // list.
                        this.avatarList.setValue(avatarList);
                    } else {
                        // A failure is only logged; the list stays empty, so a later call retries.
                        log("获取最近的30个头像失败" + throwable.getMessage());
                    }
                });
    }

    public void confirmEnterRoomWhileMatching(Context context, Action0 callback) {
        log("当前正在匹配中! 开启个人房间,弹出确认框");
        GameMatchingTipDialog.GameMatchingTipDialogBuilder builder = new GameMatchingTipDialog.GameMatchingTipDialogBuilder(context);
        builder.setTitle("当前你正在匹配中…\n开启房间会自动取消匹配哦～");
        builder.setPositiveButton("我再想想", dialog -> {
            StatisticPointUtils.reportEvent("global", "game_matching", "into_the_room_let_me_think_again");
            dialog.dismiss();
        });
        // The caller's callback runs only after the server confirms the cancel, although the
        // dialog closes right away.
        builder.setNegativeButton("退出匹配", dialog -> {
            StatisticPointUtils.reportEvent("global", "game_matching", "into_the_room_exit_match");
            cancelMatchWithCallback(callback);
            dialog.dismiss();
        });
        builder.setCancelListener((dialog) -> StatisticPointUtils.reportEvent("global", "game_matching", "into_the_room_turn_off_the_prompt"));
        builder.build().show();
        StatisticTracker.getInstance().trackClick(GameMatchManager.class.getSimpleName(), "showGameMatchingGoOtherRoomDialog:");
    }

    public void startMatch(FragmentActivity activity, GameInfo gameInfo) {
        // Always checks for a current room first and always starts a user match.
        startMatchInRoomCheck(activity, gameInfo, true);
    }

    public void startMatchInRoomCheck(FragmentActivity activity, GameInfo gameInfo, boolean shouldCheckRoom) {
        // Exiting the room here does not start a match; this branch only shows the dialog and
        // sends the exit request.
        if (AvRoomDataManager.get().mCurrentRoomInfo != null && shouldCheckRoom) {
            //如果当前正在房间内,关闭房间并退出!
            log("当前正在房间中 需要匹配 弹出确认框!");
            GameMatchingTipDialog.GameMatchingTipDialogBuilder builder = new GameMatchingTipDialog.GameMatchingTipDialogBuilder(activity);
            builder.setTitle("当前你正在房间中…\n要发起匹配需要先退出当前房间哦～");
            builder.setPositiveButton("退出房间", dialog -> {
                dialog.dismiss();
                StatisticPointUtils.reportEvent("global", "game_matching", "leave_room_enter_match_confirm");
                //点击确认,退出房间!
                AvRoomModel.get().exitRoom(new ExitRoomCallback(this), false);
            });
            builder.setNegativeButton("我再想想", dialog -> {
                StatisticPointUtils.reportEvent("global", "game_matching", "leave_room_enter_match_let_me_think_again");
                dialog.dismiss();
            });
            builder.setCancelListener((dialog) -> StatisticPointUtils.reportEvent("global", "game_matching", "leave_room_enter_match_turn_off_the_prompt"));
            builder.build().show();
        } else if (isMatching()) {
            //如果当前正在匹配,关闭当前匹配并开启新的匹配!
            log("当前正在匹配中 发起匹配 弹出确认框!");
            GameMatchingTipDialog.GameMatchingTipDialogBuilder builder = new GameMatchingTipDialog.GameMatchingTipDialogBuilder(activity);
            builder.setTitle("当前你正在匹配中…\n要发起匹配需要先退出当前匹配哦～");
            builder.setPositiveButton("确认", dialog -> {
                StatisticPointUtils.reportEvent("global", "game_matching", "enter_match_confirm");
                // The current match is cancelled first because startLocalMatch ignores new info
                // while still matching. The new match starts only after the cancel succeeds, and
                // the dialog stays open until then.
                cancelMatchWithCallback(() -> {
                    dialog.dismiss();
                    startMatchWithParams(activity, gameInfo, shouldCheckRoom);
                });
            });
            builder.setNegativeButton("我再想想", dialog -> {
                StatisticPointUtils.reportEvent("global", "game_matching", "enter_match_let_me_think_again");
                dialog.dismiss();
            });
            builder.setCancelListener((dialog) -> StatisticPointUtils.reportEvent("global", "game_matching", "enter_match_turn_off_the_prompt"));
            builder.build().show();
        } else {
            startMatchWithParams(activity, gameInfo, shouldCheckRoom);
        }

    }

    @SuppressLint("CheckResult")
    public Single<List<GameInfo>> fetchGameList() {
        // Returns a Single that does nothing until the caller subscribes; results come through the
        // main-thread transform.
        return matchApi.getGameList(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult());
    }

    public void confirmEnterOtherRoomWhileMatching(Context context, Action0 callback) {

        log("当前正在匹配中! 进入其他房间,弹出确认框");
        GameMatchingTipDialog.GameMatchingTipDialogBuilder builder = new GameMatchingTipDialog.GameMatchingTipDialogBuilder(context);
        builder.setTitle("当前你正在匹配中…\n进入别的房间会自动取消匹配哦～");
        builder.setPositiveButton("我再想想", dialog -> {
            StatisticPointUtils.reportEvent("global", "game_matching", "into_the_room_let_me_think_again");
            dialog.dismiss();
        });
        // As in confirmEnterRoomWhileMatching, the callback runs only after the server confirms
        // the cancel.
        builder.setNegativeButton("退出匹配", dialog -> {
            StatisticPointUtils.reportEvent("global", "game_matching", "into_the_room_exit_match");
            cancelMatchWithCallback(callback);
            dialog.dismiss();
        });
        builder.setCancelListener((dialog) -> StatisticPointUtils.reportEvent("global", "game_matching", "into_the_room_turn_off_the_prompt"));
        Dialog dialog = builder.build();
        dialog.setOnCancelListener((dialog1) -> StatisticPointUtils.reportEvent("global", "game_matching", "into_the_room_turn_off_the_prompt"));
        dialog.show();
        StatisticTracker.getInstance().trackClick(GameMatchManager.class.getSimpleName(), "showGameMatchingGoOtherRoomDialog:");
    }

    public void enterGameRoom(Context context, Long roomId) {
        log("游戏匹配进入房间");
        // Room entry is handed to EnterRoomHelper with fixed type arguments.
        EnterRoomHelper.getInstance().enterRoomWithType(context, roomId, 8, 20, -1);
    }

    @SuppressLint("CheckResult")
    public void cancelMatch() {
        cancelMatchWithCallback(null);
    }

    @SuppressLint("CheckResult")
    public void cancelMatchWithCallback(Action0 callback) {
        // With no running match, the callback runs right away on the calling thread and no request
        // is sent.
        if (!isMatching()) {
            log("当前没有在匹配中直接返回");
            if (callback != null) {
                callback.call();
            }
            return;
        }
        log("向服务器发起退出游戏匹配");
        //--------------------------------埋点逻辑-----------------------------------------
        GameMatchInfo info = matchInfo.getValue();
        // Reports the remaining countdown seconds at the moment of cancelling.
        StatisticPointUtils.reportEvent("global", "match_time", "" + info.getCountDownTime());
        // Chooses the same endpoint that started the match, sending empty game, area and count
        // fields with flag 0, whereas sendMatchRequest sends flag 1.
        Single<ServiceResult<StartMatchResult>> serviceResultObservable = info.isByUser() ?
                matchApi.changeUserMatch(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), "", "", "", 0)
                :
                matchApi.changeRoomMatch(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), "", "", "", 0);
        serviceResultObservable.compose(RxHelper.handleSchedulers())
                .subscribe((result, throwable) -> {
                    // On an error or a failed result, the local match keeps running and the
                    // callback is not called.
                    if (throwable != null) {
                        log("退出匹配失败" + throwable.getMessage());
                        ToastUtils.show(throwable.getMessage());
                    } else if (result.isSuccess()) {
                        endLocalMatch();
                        log("退出匹配成功");
                        if (callback != null) {
                            callback.call();
                        }
                    } else {
                        log("退出匹配失败" + result.getErrorMessage());
                        ToastUtils.show(result.getErrorMessage());
                    }
                });
    }


    public void log(String msg) {
    }

    @SuppressLint("CheckResult")
    public void sendMatchRequest(Activity activity, GameMatchInfo newInfo) {
        GameAttr gameArea = newInfo.getGameArea();
        String areaValue = "";
        // A missing area or person count is sent as an empty string.
        if (gameArea != null) {
            areaValue = gameArea.getValue();
        }
        GameAttr personCount = newInfo.getPersonCount();
        String countValue = "";
        if (personCount != null) {
            countValue = personCount.getValue();
        }
        log("向服务器发起游戏匹配");
        boolean isByUser = newInfo.isByUser();
        // Both endpoints take the same fields; the match's user flag decides which one is called.
        Single<ServiceResult<StartMatchResult>> request = isByUser ? matchApi.changeUserMatch(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(),
                "" + newInfo.getGameInfo().getId(),
                areaValue,
                countValue,
                1) : matchApi.changeRoomMatch(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(),
                "" + newInfo.getGameInfo().getId(),
                areaValue,
                countValue, 1);
        //保存新的GameMatchInfo并开始本地匹配
        startLocalMatch(newInfo);
        // Local matching starts before the reply arrives, so the UI shows matching at once; any
        // error or failed result rolls it back through endLocalMatch.
        request.compose(RxHelper.handleSchedulers())
                .subscribe((result, throwable) -> {
                    if (throwable != null) {
                        endLocalMatch();
                        log("发起游戏匹配失败" + throwable.getMessage());
                        ToastUtils.show(throwable.getMessage());
                    } else if (result.isSuccess()) {
                        log("发起游戏匹配成功");
                        if (isByUser) {
                            // The uid of the returned data is used as the room id; missing data
                            // counts as 0, which means no room yet.
                            long roomId = result.getData() != null ? result.getData().getUid() : 0;
                            // A positive id means a user match entered a room straight away, so
                            // the local match ends before entering; otherwise the waiting screen
                            // opens and a later success event finishes the match.
                            if (roomId > 0) {
                                log("用户 匹配池中有人,直接进入房间");
                                endLocalMatch();
                                enterGameRoom(activity, roomId);
                            } else {
                                log("用户 匹配池中没有人,进入等待");
                                //跳转到等待页面
                                WaitGameMatchActivity.start(activity);
                            }
                        } else {
                            // Room-owner matches just keep counting down until an event or the
                            // timeout ends them.
                            log("房主进入等待");
                        }
                    } else {
                        endLocalMatch();
                        log("发起游戏匹配失败" + result.getErrorMessage());
                        ToastUtils.show(result.getErrorMessage());
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void queryGameConditions(long condition, Action1<GameConditionResult> callback) {
        // The callback is called only on success; a failure is logged and the callback is never
        // called.
        matchApi.getConditionList(condition)
                .compose(RxHelper.singleMainResult())
                .subscribe((gameConditionResult, throwable) -> {
                    if (throwable == null) {
                        log("查看游戏参数");
                        callback.call(gameConditionResult);
                    } else {
                        log("查看游戏参数失败:" + throwable.getMessage());
                    }
                });
    }

    public static enum MatchStatus {
        MATCHING,
        END
    }

    /**
     * Retrofit endpoints for matching. All of them except the condition list send the current uid
     * and ticket.
     */
    public interface GameMatchApi {
        /*
         *  用户头像流
         * */
        @GET("game/match/get/user")
        Single<ServiceResult<List<UerIconResult>>> getUserAvatars(@Query("uid") long uid,
                                                                  @Query("ticket") String ticket);

        /*
         * 游戏广场列表
         * */
        @GET("game/match/square/list")
        Single<ServiceResult<RecreationSquareResult>> getSquareList(@Query("uid") long uid,
                                                                    @Query("ticket") String ticket,
                                                                    @Query("page") long page,
                                                                    @Query("pageSize") long pageSize,
                                                                    @Query("permitType") long type);

        @GET("game/match/list")
        Single<ServiceResult<List<GameInfo>>> getGameList(@Query("uid") long uid,
                                                          @Query("ticket") String ticket);

        /*
         * 切换房间匹配请求
         * */
        @POST("game/match/room/change/match")
        @FormUrlEncoded
        Single<ServiceResult<StartMatchResult>> changeRoomMatch(@Field("uid") long uid,
                                                                @Field("ticket") String ticket,
                                                                @Field("tagId") String tagId,
                                                                @Field("areaId") String areaId,
                                                                @Field("amount") String amount,
                                                                @Field("flag") long flag);


        /*
         * 切换用户匹配请求
         * */
        @POST("game/match/user/change/match")
        @FormUrlEncoded
        Single<ServiceResult<StartMatchResult>> changeUserMatch(@Field("uid") long uid,
                                                                @Field("ticket") String ticket,
                                                                @Field("tagId") String tagId,
                                                                @Field("areaId") String areaId,
                                                                @Field("amount") String amount,
                                                                @Field("flag") long flag);

        /*
         * 查询游戏条件
         * */
        @GET("game/match/condition/list")
        Single<ServiceResult<GameConditionResult>> getConditionList(@Query("tagId") long tagId);

    }
}

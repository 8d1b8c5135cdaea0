/*
 * Implements the red packet model as a lazily built singleton backed by one Retrofit Api proxy.
 * Every call except checkRedPacketStatus unwraps its result with RxHelper.handleBeanData,
 * subscribes on the io scheduler and delivers on the Android main thread; checkRedPacketStatus
 * uses RxHelper.singleMainResult instead. Identity values are read from AuthModel when a method is
 * called, except getRedWithdraw, whose uid comes from the caller. getRedPacketInfo also broadcasts
 * its outcome on the default EventBus, so other components learn of success or failure without
 * subscribing.
 */
package com.bravatro.xchat_android_core.redPacket;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.bean.response.result.ActionDialogResult;
import com.bravatro.xchat_android_core.bean.response.result.RedDrawListInfoResult;
import com.bravatro.xchat_android_core.bean.response.result.RedPacketResult;
import com.bravatro.xchat_android_core.bean.response.result.WithdrawRedListResult;
import com.bravatro.xchat_android_core.bean.response.result.WithdrawRedSucceedResult;
import com.bravatro.xchat_android_core.redPacket.bean.ActionDialogInfo;
import com.bravatro.xchat_android_core.redPacket.bean.RedDrawListInfo;
import com.bravatro.xchat_android_core.redPacket.bean.RedPacketInfo;
import com.bravatro.xchat_android_core.redPacket.bean.RedPacketStatus;
import com.bravatro.xchat_android_core.redPacket.bean.WithdrawRedListInfo;
import com.bravatro.xchat_android_core.redPacket.bean.WithdrawRedSucceedInfo;
import com.bravatro.xchat_android_core.redPacket.event.GetRedInfoEvent;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class RedPacketModel extends BaseModel implements IRedPacketModel {
    /**
     * A single proxy serves every call, because only Helper constructs the model.
     */
    private final Api api = ServiceFactory.create(RedPacketModel.Api.class);

    public static RedPacketModel get() {
        return Helper.INSTANCE;
    }

    private RedPacketModel() {
    }

    /**
     * 查询红包状态接口
     */
    public Single<RedPacketStatus> checkRedPacketStatus(final String redPacketId) {
        // uid and ticket are read when this method runs, not at subscription.
        // singleMainResult(true) takes the place of the separate unwrap and scheduler steps used
        // by the other methods.
        return api.checkRedPacketStatus(AuthModel.get().getCurrentUid(),
                AuthModel.get().getTicket(), redPacketId)
                .compose(RxHelper.<RedPacketStatus>singleMainResult(true));
    }

    /**
     * 按弹框类型查询弹框信息
     */
    @Override
    public Single<List<ActionDialogInfo>> getActionDialog(int type) {
        // The int type is sent as its decimal string; for example, 3 becomes "3" to match the
        // String query parameter.
        return api.getRedBagDialogType(String.valueOf(type)).compose(RxHelper.handleBeanData())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 查询订单列表
     */
    @Override
    public Single<List<RedDrawListInfo>> getRedDrawList() {
        return api.getRedDrawList().compose(RxHelper.handleBeanData())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 查询红包列表接口
     */
    @Override
    public Single<List<WithdrawRedListInfo>> getRedList() {
        return api.getRedBagList().compose(RxHelper.handleBeanData())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 查询提款红包信息
     */
    @Override
    public Single<RedPacketInfo> getRedPacketInfo() {
        // doOnSuccess and doOnError are placed after observeOn, so both events are posted from the
        // main thread.
        return api.getRedPacket(String.valueOf(AuthModel.get().getCurrentUid())).compose(RxHelper.handleBeanData())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(new Consumer<RedPacketInfo>() {
                    @Override
                    public void accept(RedPacketInfo info) throws Exception {
                        // Success posts an event wrapping the info, in addition to delivering the
                        // info to the Single's own subscriber.
                        GetRedInfoEvent getRedInfoEvent = new GetRedInfoEvent(info);
                        EventBus.getDefault().post(getRedInfoEvent);
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Failure posts an event built from the error message, which can be null
                        // for exceptions that carry none. The error still reaches the Single's
                        // subscriber.
                        GetRedInfoEvent getRedInfoEvent = new GetRedInfoEvent(e.getMessage());
                        EventBus.getDefault().post(getRedInfoEvent);
                    }
                });
    }

    /**
     * 提交提现
     */
    @Override
    public Single<WithdrawRedSucceedInfo> getRedWithdraw(long uid, int packetId, String paymentPwd) {
        // The uid comes from the caller while the ticket comes from AuthModel. Both ids are
        // stringified; for example, packetId 12 becomes "12".
        return api.getRedWithdraw(String.valueOf(uid), String.valueOf(packetId), paymentPwd, AuthModel.get().getTicket())
                .compose(RxHelper.handleBeanData())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Only checkRedPacketStatus returns the generic ServiceResult envelope; the other endpoints
     * return dedicated result classes.
     */
    interface Api {

        @FormUrlEncoded
        @POST("/redpacket/status")
        Single<ServiceResult<RedPacketStatus>> checkRedPacketStatus(@Field("uid") long uid,
                                                                        @Field("ticket") String ticket, @Field("redPacketId") String redPacketId);

        @GET("/redpacket/drawlist")
        Single<RedDrawListInfoResult> getRedDrawList();

        @GET("/statpacket/get")
        Single<RedPacketResult> getRedPacket(@Query("uid") String uid);

        @GET("/redpacket/list")
        Single<WithdrawRedListResult> getRedBagList();

        @GET("/activity/query")
        Single<ActionDialogResult> getRedBagDialogType(@Query("type") String type);

        @FormUrlEncoded
        @POST("/redpacket/withdraw")
        Single<WithdrawRedSucceedResult> getRedWithdraw(@Field("uid") String uid, @Field("packetId") String packetId, @Field("paymentPwd") String paymentPwd,
                                                            @Field("ticket") String ticket);
    }

    /**
     * INSTANCE is created when get() first loads this class, and JVM class initialisation
     * guarantees a single instance across threads.
     */
    private static final class Helper {
        public static final RedPacketModel INSTANCE = new RedPacketModel();
    }
}

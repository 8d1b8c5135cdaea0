/*
 * Wraps the gold and diamond treasure-box HTTP endpoints behind one process-wide instance and
 * keeps four display switches in shared preferences. Each request method picks a Retrofit call
 * from the private Api interface, often by comparing a type argument with BOX_TYPE_DIAMOND. It
 * then adds scheduler handling and result checks from RxHelper, so callers get a Single of the
 * bean or an error. The uid and ticket come from AuthModel, and the room uid from UserUtils or
 * AvRoomDataManager, when each method is called. The switches are read once in the constructor and
 * each setter writes to both the field and storage.
 */
package com.bravatro.xchat_android_core.room.box;

import com.bravatro.xchat_android_core.UserUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.BoxOpenStatusInfo;
import com.bravatro.xchat_android_core.room.bean.ConfigImgUrl;
import com.bravatro.xchat_android_core.room.bean.KeyInfo;
import com.bravatro.xchat_android_core.room.bean.OpenBoxResult;
import com.bravatro.xchat_android_core.room.bean.PrizeInfo;
import com.bravatro.xchat_android_core.room.box.bean.BoxActInfo;
import com.bravatro.xchat_android_core.room.box.bean.BoxCritActInfo;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;
import com.bravatro.xchat_android_core.utils.net.BalanceNotEnoughExeption;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_core.utils.net.ServerException;
import com.bravatro.xchat_android_core.wheelsurf.bean.WheelSurfMessageBean;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class BoxModel extends BaseModel {

    /**
     * Type codes used by the type-switching methods. Only the exact value 2 selects a diamond
     * endpoint, so any other int falls through to the gold endpoints; for example, openBox(0, ...)
     * calls box/drawV3.
     */
    public static int BOX_TYPE_GOLD = 1;
    public static int BOX_TYPE_DIAMOND = 2;

    /**
     * Preference keys for the four switches below. Changing a key leaves the stored choice
     * unreadable, so the constructor default comes back.
     */
    private String msg_key = "box_msg_open";
    private String anim_key = "box_anim_open";
    private String anim_water_key = "water_anim_open";
    private String single_gift_key = "single_gift_key";
    /**
     * In-memory copies of the preferences. The constructor loads them once, and each setter
     * updates both the field and the stored value, so the getters never read storage.
     */
    private boolean msgOpen;
    private boolean animOpen;
    private boolean animWaterOpen;
    private boolean isSingleGift;

    /**
     * Retrofit proxy for the endpoints declared in Api, created once together with the single
     * instance.
     */
    private Api api = ServiceFactory.create(Api.class);

    /**
     * Private so the holder class below is the only creator. When nothing is stored, the defaults
     * are messages on, box animation off, water animation off and single gift on.
     */
    private BoxModel() {
        msgOpen = SharedPreferenceUtils.get(msg_key, true);
        animOpen = SharedPreferenceUtils.get(anim_key, false);
        animWaterOpen = SharedPreferenceUtils.get(anim_water_key, false);
        isSingleGift = SharedPreferenceUtils.get(single_gift_key, true);
    }

    /**
     * The JVM initialises BoxModelHelper when this first touches it, so the instance and its
     * preference reads are created on first use and only once.
     */
    public static BoxModel get() {
        return BoxModel.BoxModelHelper.instance;
    }

    public Single<OpenBoxResult> openBox(int type, int count, boolean isShowSc) {
        // A room uid of 0 means no room. It becomes null so Retrofit leaves the roomUid field out
        // of the form.
        Long anonymousUid = (UserUtils.getCurrentRoomUid() == 0 ? null : UserUtils.getCurrentRoomUid());
        // This is the gold request. On the diamond path this Single is never subscribed, because
        // the ternary below returns the other call.
        Single<ServiceResult<OpenBoxResult>> single = api.openBox(count, isShowSc, AuthModel.get().getCurrentUid(), anonymousUid);
        // The diamond draw also sends the login ticket. Both paths share the same scheduler
        // handling and result mapping.
        return (type == BOX_TYPE_DIAMOND
                ? api.openDiamondBox(count, isShowSc, AuthModel.get().getCurrentUid(), anonymousUid, AuthModel.get().getTicket())
                : single)
                .compose(RxHelper.handleSchedulers())
                .flatMap(new Function<ServiceResult<OpenBoxResult>, SingleSource<OpenBoxResult>>() {
                    @Override
                    public SingleSource<OpenBoxResult> apply(ServiceResult<OpenBoxResult> openBoxResultServiceResult) {
                        // Success needs both the flag and non-null data; a success with null data
                        // falls through to the code checks and ends as BaseException. Code 2103
                        // becomes BalanceNotEnoughExeption and 10108 becomes a ServerException
                        // that keeps the code, so subscribers can tell them apart by exception
                        // type. For example, a response with code 2103 reaches onError as
                        // BalanceNotEnoughExeption.
                        if (openBoxResultServiceResult.isSuccess() && openBoxResultServiceResult.getData() != null) {
                            return Single.just(openBoxResultServiceResult.getData());
                        } else if (openBoxResultServiceResult.getCode() == 2103) {
                            return Single.error(new BalanceNotEnoughExeption("余额不足"));
                        } else if (openBoxResultServiceResult.getCode() == 10108) {
                            return Single.error(new ServerException("未实名认证", 10108));
                        }
                        return Single.error(new BaseException(RxHelper.getValidMessage(openBoxResultServiceResult)));
                    }
                });
    }

    public Single<KeyInfo> buyKey(int boxType, int key, String headMsg) {
        // The gold purchase sends count, uid, ticket, the room uid from AvRoomDataManager and
        // headMsg. The diamond branch sends only uid, count and ticket, so headMsg reaches the
        // server only for gold.
        Single<ServiceResult<KeyInfo>> serviceResultSingle = api.buyKey(key, AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), AvRoomDataManager.get().getRoomUid(), headMsg);
        return (boxType == BOX_TYPE_DIAMOND
                ? api.buyDiamondKey(AuthModel.get().getCurrentUid(), key, AuthModel.get().getTicket())
                : serviceResultSingle)
                .compose(RxHelper.handleSchedulers())
                .flatMap(new Function<ServiceResult<KeyInfo>, SingleSource<KeyInfo>>() {
                    @Override
                    public SingleSource<KeyInfo> apply(ServiceResult<KeyInfo> keyInfoServiceResult) {
                        // Same mapping as openBox with the two code checks in reverse order. The
                        // codes are distinct, so the order does not change which error comes out.
                        if (keyInfoServiceResult.isSuccess() && keyInfoServiceResult.getData() != null) {
                            return Single.just(keyInfoServiceResult.getData());
                        } else if (keyInfoServiceResult.getCode() == 10108) {
                            return Single.error(new ServerException("未实名认证", 10108));
                        } else if (keyInfoServiceResult.getCode() == 2103) {
                            return Single.error(new BalanceNotEnoughExeption("余额不足"));
                        }
                        return Single.error(new BaseException(RxHelper.getValidMessage(keyInfoServiceResult)));
                    }
                });
    }

    /**
     * handleBeanData turns the ServiceResult into its ConfigImgUrl data, so the caller receives
     * the bean directly.
     */
    public Single<ConfigImgUrl> getRule() {
        return api.getRule()
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * Diamond-box counterpart of getRule, served by the diamond configimgurl endpoint.
     */
    public Single<ConfigImgUrl> getWaterRule() {
        return api.getWaterRule()
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * Unlike openBox and buyKey, this returns the raw ServiceResult and leaves the success and
     * code checks to the caller.
     */
    public Single<ServiceResult<List<PrizeInfo>>> getPrizes(int type) {
        long currentRoomId;
        // With no current room info the query still goes out, with roomUid 0.
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
          currentRoomId = 0;
        } else {
            currentRoomId = AvRoomDataManager.get().mCurrentRoomInfo.getUid();
        }
        if (type == BOX_TYPE_DIAMOND) {
            return api.getWaterPrizes(currentRoomId)
                    .compose(RxHelper.handleSchedulers());
        }
        return api.getPrizes(currentRoomId)
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * boxType goes to the server as given, without a comparison to BOX_TYPE_DIAMOND. The raw
     * ServiceResult is returned.
     */
    public Single<ServiceResult<List<PrizeInfo>>> getPrizeRecord(int page, int size, String sortType, long uid, int boxType) {
        return api.getPrizeRecord(page, size, sortType, uid, boxType, AuthModel.get().getTicket())
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * singleMainResult converts ServiceResult<KeyInfo> to KeyInfo. The uid is always the logged-in
     * user's, not a parameter.
     */
    public Single<KeyInfo> getKeyInfo(int type) {
        return (type == BOX_TYPE_DIAMOND
                ? api.getDiamondKeyInfo(AuthModel.get().getCurrentUid())
                : api.getKeyInfo(AuthModel.get().getCurrentUid()))
                .compose(RxHelper.singleMainResult());
    }

    public Single<List<WheelSurfMessageBean>> getDrawNotice(int boxType) {
        return api.getDrawNotice(boxType)
                .compose(RxHelper.singleMainResult());
    }

    /**
     * Posts uid, ticket, the type and the room uid that AvRoomDataManager holds at call time.
     */
    public Single<BoxActInfo> getBoxAct(int type) {
        return api.getBoxActivity(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), type, AvRoomDataManager.get().getRoomUid())
                .compose(RxHelper.singleMainResult());
    }

    /**
     * Schedulers are applied before unwrapping here, the reverse order of getRule; the emitted
     * type is the same.
     */
    public Single<BoxCritActInfo> getBoxCritActInfo() {
        return api.getBoxCritActInfo()
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleBeanData());
    }

    public Single<BoxOpenStatusInfo> getBoxOpenStatusInfo(int type) {
        return api.getBoxOpenStatusInfo(type)
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleBeanData());
    }

    /**
     * The endpoint is typed Single<Object>, not ServiceResult, so no unwrapping is applied and the
     * raw body object is emitted.
     */
    public Single<Object> testBoxPushMsg(String roomId, String msgType) {
        return api.testBoxPushMsg(roomId, msgType)
                .compose(RxHelper.handleSchedulers());
    }

    public boolean isAnimWaterOpen() {
        return animWaterOpen;
    }

    /**
     * Writes the preference before the field, while the other setters do the reverse; the end
     * state is the same either way.
     */
    public void setAnimWaterOpen(boolean animWaterOpen) {
        SharedPreferenceUtils.put(anim_water_key, animWaterOpen);
        this.animWaterOpen = animWaterOpen;
    }

    public boolean isAnimOpen() {
        return animOpen;
    }

    public void setAnimOpen(boolean animOpen) {
        this.animOpen = animOpen;
        SharedPreferenceUtils.put(anim_key, animOpen);
    }

    public boolean isMsgOpen() {
        return msgOpen;
    }

    public void setMsgOpen(boolean msgOpen) {
        this.msgOpen = msgOpen;
        SharedPreferenceUtils.put(msg_key, msgOpen);
    }

    public boolean isSingleGift() {
        return isSingleGift;
    }

    public void setSingleGift(boolean singleGift) {
        isSingleGift = singleGift;
        SharedPreferenceUtils.put(single_gift_key, singleGift);
    }

    /**
     * Holder whose static field is initialised only when get() first reads it.
     */
    private static class BoxModelHelper {
        private static BoxModel instance = new BoxModel();
    }

    private interface Api {

        @GET("box/prizesV2")
        Single<ServiceResult<List<PrizeInfo>>> getPrizes(@Query("roomUid") long roomUid);

        @GET("/box/diamond/prizes")
        Single<ServiceResult<List<PrizeInfo>>> getWaterPrizes(@Query("roomUid") long roomUid);

        @GET("box/diamond/prizes")
        Single<ServiceResult<List<PrizeInfo>>> getDiamondBoxJackpotInfo();

        @GET("box/userkey")
        Single<ServiceResult<KeyInfo>> getKeyInfo(@Query("uid") long uid);

        @GET("box/diamond/userkey")
        Single<ServiceResult<KeyInfo>> getDiamondKeyInfo(@Query("uid") long uid);


        @GET("box/queryBoxNoticeRecord")
        Single<ServiceResult<List<WheelSurfMessageBean>>> getDrawNotice(@Query("boxType") int boxType);

        @GET("box/drawrecord")
        Single<ServiceResult<List<PrizeInfo>>> getPrizeRecord(@Query("page") int page, @Query("pageSize") int pageSize, @Query("sortType") String sortType, @Query("uid") long uid, @Query("boxType") int boxType, @Query("ticket") String ticket);

        @GET("box/configimgurl")
        Single<ServiceResult<ConfigImgUrl>> getRule();

        @GET("/box/diamond/configimgurl")
        Single<ServiceResult<ConfigImgUrl>> getWaterRule();

        @FormUrlEncoded
        @POST("box/drawV3")
        Single<ServiceResult<OpenBoxResult>> openBox(@Field("keyNum") int keyNum, @Field("sendMessage") boolean sendMessage, @Field("uid") long uid,@Field("roomUid")  Long anonymousUid);

        @FormUrlEncoded
        @POST("box/diamond/draw")
        Single<ServiceResult<OpenBoxResult>> openDiamondBox(@Field("keyNum") int keyNum, @Field("sendMessage") boolean sendMessage, @Field("uid") long uid,@Field("roomUid")  Long anonymousUid, @Field("ticket") String ticket);

        @FormUrlEncoded
        @POST("box/buykey")
        Single<ServiceResult<KeyInfo>> buyKey(@Field("keyNum") int keyNum, @Field("uid")  long uid, @Field("ticket") String ticket, @Field("roomUid")  long roomUid, @Field("headMsg") String headMsg);

        @FormUrlEncoded
        @POST("box/diamond/buykey")
        Single<ServiceResult<KeyInfo>> buyDiamondKey(@Field("uid")  long uid, @Field("keyNum")  int keyNum, @Field("ticket") String ticket);

        @FormUrlEncoded
        @POST("box/act")
        Single<ServiceResult<BoxActInfo>> getBoxActivity(@Field("uid")  long uid, @Field("ticket") String ticket, @Field("type")  int type, @Field("roomUid")  long roomUid);

        @GET("box/crit/act")
        Single<ServiceResult<BoxCritActInfo>> getBoxCritActInfo();

        @FormUrlEncoded
        @POST("box/crit/act/pushmsg")
        Single<Object> testBoxPushMsg(@Field("roomUid") String roomId, @Field("msgType") String msgType);

        @GET("box/open/status")
        Single<ServiceResult<BoxOpenStatusInfo>> getBoxOpenStatusInfo(@Query("type")  int type);

    }
}

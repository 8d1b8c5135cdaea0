/*
 * Wraps the background endpoints: listing all, owned and usable backgrounds, using and cancelling
 * one in a room, buying one and donating one. The list, use and cancel calls return the raw
 * ServiceResult after handleSchedulers, leaving the success check to the caller. buyBg and sendBg
 * unwrap the reply into a fixed text and map failure codes to distinct exception types. The write
 * calls read the acting uid and ticket from AuthModel, while the list calls take the uid as an
 * argument. get() creates one instance lazily under double-checked locking.
 */
package com.bravatro.xchat_android_core.decoration.backgroud;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.decoration.backgroud.bean.BgInfo;
import com.bravatro.xchat_android_core.decoration.headwear.throwable.HeadwearPulledOffShelvesException;
import com.bravatro.xchat_android_core.utils.net.BalanceNotEnoughExeption;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;

import io.reactivex.functions.Function;
import io.reactivex.SingleSource;
import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Query;
import retrofit2.http.POST;
import retrofit2.http.GET;

public class BackgroundModel extends BaseModel implements IBackgroundModel {

    private static final String TAG = "BackgroundModel";
    /**
     * Built once per instance; because get() yields one instance, every call shares this proxy.
     */
    private Api api = ServiceFactory.create(Api.class);
    /**
     * volatile, so the unlocked read in get() sees a fully constructed model.
     */
    private static volatile IBackgroundModel model;

    /**
     * Private, so get() is the only way to obtain an instance.
     */
    private BackgroundModel() {

    }

    public static IBackgroundModel get() {
        if (model == null) {
            synchronized (BackgroundModel.class) {
                if (model == null) {
                    model = new BackgroundModel();
                }
            }
        }
        return model;
    }

    /**
     * Page and size are strings sent exactly as the caller passes them. The write endpoints are
     * POSTs that carry every value as a query parameter.
     */
    public interface Api {

        @GET("background/list")
        Single<ServiceResult<List<BgInfo>>> getBgList(@Query("uid") String uid, @Query("page") String page, @Query("pageSize") String pageSize);

        @GET("background/listByUser")
        Single<ServiceResult<List<BgInfo>>> getBgListByUser(@Query("uid") String uid);

        @GET("background/listByAvailable")
        Single<ServiceResult<List<BgInfo>>> getBgListCanUse(@Query("uid") String uid);

        @POST("background/doUse")
        Single<ServiceResult<String>> userBg(@Query("roomUid") String roomUid, @Query("uid") String uid, @Query("backgroundId") String backgroundId, @Query("ticket") String ticket);

        @POST("background/buy")
        Single<ServiceResult<String>> buyBg(@Query("uid") String uid, @Query("backgroundId") String backgroundId, @Query("ticket") String ticket);

        @POST("background/cancel")
        Single<ServiceResult<String>> cancelBg(@Query("roomUid") String roomUid, @Query("uid") String uid, @Query("backgroundId") String backgroundId, @Query("ticket") String ticket);

        @POST("background/donate")
        Single<ServiceResult<String>> sendBg(@Query("uid") String uid, @Query("backgroundId") String backgroundId, @Query("targetUid") String targetUid, @Query("ticket") String ticket);
    }

    /**
     * The raw ServiceResult is returned, so the caller must check isSuccess itself.
     */
    @Override
    public Single<ServiceResult<List<BgInfo>>> getBgList(String uid, String page, String pageSize) {
        return api.getBgList(uid, page, pageSize).compose(RxHelper.handleSchedulers());
    }

    @Override
    public Single<ServiceResult<List<BgInfo>>> getBgListByUser(String uid) {
        return api.getBgListByUser(uid).compose(RxHelper.handleSchedulers());
    }

    @Override
    public Single<ServiceResult<List<BgInfo>>> getBgListCanUse(String uid) {
        return api.getBgListCanUse(uid).compose(RxHelper.handleSchedulers());
    }

    @Override
    public Single<ServiceResult<String>> userBg(String roomUid, String backgroundId) {
        // The uid and ticket are read when the method is called, and the uid is sent as its
        // decimal string, so 10086 becomes "10086".
        long userId = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        return api.userBg(roomUid, String.valueOf(userId), backgroundId, ticket).compose(RxHelper.<ServiceResult<String>>handleSchedulers());
    }

    @Override
    public Single<String> buyBg(String backgroundId) {
        long userId = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        // isSuccess is checked first, so a successful reply emits the fixed text whatever its
        // code. Code 2103 becomes BalanceNotEnoughExeption, code 6202 becomes
        // HeadwearPulledOffShelvesException, and any other failure becomes a BaseException. Each
        // error carries the server's message, so subscribers tell the cases apart by exception
        // type.
        return api.buyBg(String.valueOf(userId), backgroundId, ticket).flatMap(new Function<ServiceResult<String>, SingleSource<String>>() {
            @Override
            public SingleSource<String> apply(ServiceResult<String> stringServiceResult) throws Exception {
                if(stringServiceResult.isSuccess()){
                    return Single.just("购买成功.");
                }else if(2103 == stringServiceResult.getCode()){
                    return Single.error(new BalanceNotEnoughExeption(stringServiceResult.getMessage()));
                }else if (6202 == stringServiceResult.getCode()) {
                    return Single.error(new HeadwearPulledOffShelvesException(stringServiceResult.getMessage()));
                } else {
                    return Single.error(new BaseException(stringServiceResult.getMessage()));
                }
            }
        }).compose(RxHelper.<String>handleSchedulers());
    }

    /**
     * Same request shape as userBg, sent to background/cancel; the caller must inspect the
     * returned ServiceResult.
     */
    @Override
    public Single<ServiceResult<String>> cancelBg(String roomUid, String backgroundId) {
        long userId = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        return api.cancelBg(roomUid, String.valueOf(userId), backgroundId, ticket).compose(RxHelper.<ServiceResult<String>>handleSchedulers());
    }

    @Override
    public Single<String> sendBg(String backgroundId, String targetUid) {
        long userId = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        return api.sendBg(String.valueOf(userId), backgroundId, targetUid, ticket).flatMap(new Function<ServiceResult<String>, SingleSource<String>>() {
            @Override
            public SingleSource<String> apply(ServiceResult<String> stringServiceResult) throws Exception {
                if(stringServiceResult.isSuccess()){
                    return Single.just("赠送成功.");
                }else if(2103 == stringServiceResult.getCode()){
                    return Single.error(new BalanceNotEnoughExeption(stringServiceResult.getMessage()));
                }else if (6202 == stringServiceResult.getCode()) {
                    return Single.error(new HeadwearPulledOffShelvesException(stringServiceResult.getMessage()));
                } else {
                    return Single.error(new BaseException(stringServiceResult.getMessage()));
                }
            }
        }).compose(RxHelper.<String>handleSchedulers());
    }

}

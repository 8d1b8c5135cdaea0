/*
 * Wraps the headwear HTTP endpoints in a lazily created singleton and exposes each one as an
 * RxJava Single. The list, bill and detail queries return the server's ServiceResult envelope
 * unchanged, after composing it with the shared RxHelper.handleSchedulers transformer. The buy,
 * donate and use actions read the current uid and ticket from AuthModel. They then flatten the
 * envelope into either a short message string or an error. Callers get the instance through get()
 * and subscribe to the returned Single.
 */
package com.bravatro.xchat_android_core.decoration.headwear;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.decoration.headwear.throwable.HeadwearPulledOffShelvesException;
import com.bravatro.xchat_android_core.utils.net.BalanceNotEnoughExeption;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;

import io.reactivex.SingleSource;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.List;

import retrofit2.http.Query;
import retrofit2.http.POST;
import retrofit2.http.GET;

public class HeadwearModel extends BaseModel implements IHeadwearModel {
    /**
     * Volatile so that a thread reading this outside the lock in get() sees a fully constructed
     * object.
     */
    private static volatile IHeadwearModel model;
    /**
     * Proxy for the private Api interface, created once per instance by ServiceFactory; every
     * public method goes through it.
     */
    private Api api = ServiceFactory.create(Api.class);

    /**
     * Private so that instances come only from get().
     */
    private HeadwearModel() {
    }

    public static IHeadwearModel get() {
        // The first check skips locking once the instance exists. The second check, inside the
        // lock, stops two threads that both saw null from each creating an instance.
        if (model == null) {
            synchronized (HeadwearModel.class) {
                if (model == null) {
                    model = new HeadwearModel();
                }
            }
        }

        return model;
    }


    @Override
    public Single<ServiceResult<List<HeadWearInfo>>> getHeadWearList(long uid, int page, int pageSize) {
        // The numeric uid is sent as a string query parameter. The page and pageSize values pass
        // through unchanged, so the server decides whether paging starts at zero or one.
        return api.getMyHeadWear(String.valueOf(uid), page, pageSize).compose(RxHelper.<ServiceResult<List<HeadWearInfo>>>handleSchedulers());
    }

    @Override
    public Single<ServiceResult<List<HeadWearInfo>>> getMyHeadWearBill(String uid, String page, String pageSize) {
        // Unlike the other list calls, all three arguments are strings passed straight through, so
        // the caller does any number formatting.
        return api.getMyHeadWearBill(uid, page, pageSize).compose(RxHelper.<ServiceResult<List<HeadWearInfo>>>handleSchedulers());
    }

    @Override
    public Single<ServiceResult<List<HeadWearInfo>>> getStoreHeadWearList(long uid, int page, int pageSize) {
        // The store listing uses the v1/headwear path, the same path the detail call uses with a
        // headwearId parameter instead of paging ones.
        return api.getHeadWearList(String.valueOf(uid), page, pageSize).compose(RxHelper.<ServiceResult<List<HeadWearInfo>>>handleSchedulers());
    }


    @Override
    public Single<String> buyHeadWear(long headwearId, String type) {
        // The uid and ticket are read when this method is called, not at subscription. A Single
        // built before a login change therefore still carries the old credentials.
        long uid = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();

        return api.buyHeadWear(String.valueOf(uid), String.valueOf(headwearId), type, ticket)
                  .flatMap(new Function<ServiceResult<String>, SingleSource<String>>() {
                      @Override
                      public SingleSource<String> apply(ServiceResult<String> result) throws Exception {
                          // Success yields a fixed message. On failure, the result code picks the
                          // error type, so subscribers can branch on the exception class.
                          if (result.isSuccess()) {
                              return Single.just("购买成功.");
                          }

                          // For example, a result with code 2103 ends the Single with
                          // BalanceNotEnoughExeption carrying the server message. Code 6202 ends
                          // it with HeadwearPulledOffShelvesException, and any other failing code
                          // falls through to BaseException.
                          if (2103 == result.getCode()) {
                              return Single.error(new BalanceNotEnoughExeption(result.getMessage()));
                          }

                          if (6202 == result.getCode()) {
                              return Single.error(new HeadwearPulledOffShelvesException(result.getMessage()));
                          }

                          return Single.error(new BaseException(result.getMessage()));
                      }
                  })
                  .compose(RxHelper.<String>handleSchedulers());
    }

    @Override
    public Single<ServiceResult<HeadWearInfo>> getHeadWearDetail(String headwearId) {
        // Returns the raw envelope, so the caller checks isSuccess itself.
        return api.getHeadWearDetai(headwearId).compose(RxHelper.<ServiceResult<HeadWearInfo>>handleSchedulers());
    }

    @Override
    public Single<String> sendHeadWear(String headwearId, String targetUid) {
        // Same credential reading and code mapping as buyHeadWear. The uid sent is the current
        // user as sender, and the recipient goes in targetUid.
        long uid = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();

        return api.sendHeadWear(String.valueOf(uid), headwearId, targetUid, ticket)
                  .flatMap(new Function<ServiceResult<String>, SingleSource<String>>() {
                      @Override
                      public SingleSource<String> apply(ServiceResult<String> result) throws Exception {
                          if (result.isSuccess()) {
                              return Single.just("赠送成功.");
                          }

                          if (2103 == result.getCode()) {
                              return Single.error(new BalanceNotEnoughExeption(result.getMessage()));
                          }

                          if (6202 == result.getCode()) {
                              return Single.error(new HeadwearPulledOffShelvesException(result.getMessage()));
                          }

                          return Single.error(new BaseException(result.getMessage()));
                      }
                  })
                  .compose(RxHelper.<String>handleSchedulers());
    }

    @Override
    public Single<String> userMyHeadWear(String headwearId) {
        long uid = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();

        // Only success is told apart from failure here. No code gets its own exception type, so
        // any failure reaches subscribers as BaseException.
        return api.userMyHeadWear(String.valueOf(uid), headwearId, ticket)
                .flatMap(new Function<ServiceResult<String>, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(ServiceResult<String> integerServiceResult) throws Exception {
                        if (integerServiceResult.isSuccess()){
                            return Single.just("使用成功");
                        }else {
                            return Single.error(new BaseException(integerServiceResult.getMessage()));
                        }
                    }
                })
                .compose(RxHelper.<String>handleSchedulers());
    }


    private interface Api {
        @GET("v2/user/headwear")
        Single<ServiceResult<List<HeadWearInfo>>> getMyHeadWear(@Query("uid") String uid,
                                                                  @Query("page") int page,
                                                                  @Query("pageSize") int pageSize);


        @GET("v1/headwear/bill")
        Single<ServiceResult<List<HeadWearInfo>>> getMyHeadWearBill(@Query("uid") String uid,
                                                                      @Query("page") String page,
                                                                      @Query("pageSize") String pageSize);

        @GET("v1/headwear")
        Single<ServiceResult<List<HeadWearInfo>>> getHeadWearList(@Query("uid") String uid,
                                                                    @Query("page") int page,
                                                                    @Query("pageSize") int pageSize);

        /**
         * Shares the GET path with getHeadWearList and differs only in sending headwearId instead
         * of uid, page and pageSize.
         */
        @GET("v1/headwear")
        Single<ServiceResult<HeadWearInfo>> getHeadWearDetai(@Query("headwearId") String headwearId);

        @POST("v1/headwear/buy")
        Single<ServiceResult<String>> buyHeadWear(@Query("uid") String uid,
                                                    @Query("headwearId") String headwearId,
                                                    @Query("type") String type,
                                                    @Query("ticket") String ticket);

        @POST("v1/headwear/donate")
        Single<ServiceResult<String>> sendHeadWear(@Query("uid") String uid,
                                                     @Query("headwearId") String headwearId,
                                                     @Query("targetUid") String targetUid,
                                                     @Query("ticket") String ticket);

        /**
         * 使用头饰
         *
         * @param uid        用户id
         * @param headwearId 头饰id
         * @param ticket     ticket
         */
        @POST("v1/user/headwear/use")
        Single<ServiceResult<String>> userMyHeadWear(@Query("uid") String uid,
                                                         @Query("headwearId") String headwearId,
                                                         @Query("ticket") String ticket);
    }
}

/*
 * Wraps the server's car endpoints in one process-wide singleton that returns each call as an
 * RxJava Observable. Each public method reads the current ticket, and where needed the current
 * uid, from AuthModel when the method runs. It passes them with its own arguments to a Retrofit
 * Api built once by ServiceFactory, then composes the stream with the shared Transformer. Because
 * the credentials are captured as plain values when the Observable is built, a stream created
 * before a login change still carries the old ticket. getMyCars only delegates to getUserCars.
 */
package com.bravatro.xchat_android_core.decoration.car;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.decoration.car.bean.CarInfo;
import com.bravatro.xchat_android_core.utils.net.BalanceNotEnoughExeption;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class CarModel extends BaseModel implements ICarModel {

    /**
     * Held volatile so that the double-checked locking in get publishes a fully built instance;
     * without it another thread could see a non-null reference to a partly constructed object.
     */
    private static volatile CarModel model;
    /**
     * Retrofit proxy created once in the constructor; every request of this class goes through it.
     */
    private final Api api;

    private CarModel() {
        api = ServiceFactory.create(Api.class);
    }

    public static CarModel get() {
        // The outer check skips locking once the instance exists; the inner check, under the lock,
        // stops two threads that both saw null from each creating an instance.
        if (model == null) {
            synchronized (CarModel.class) {
                if (model == null) {
                    model = new CarModel();
                }
            }
        }
        return model;
    }

    /**
     * 购买座驾
     *
     * @param carId 座驾id
     * @return ServiceResult
     */
    @Override
    public Observable<ServiceResult<CarInfo>> buyThisCar(int carId) {
        String ticket = AuthModel.get().getTicket();
        long uid = AuthModel.get().getCurrentUid();
        // Posts ticket, uid and carId as url-encoded form fields to the buy endpoint.
        return api.buyThisCar(ticket, uid, carId)
                .compose(new Transformer<>());
    }

    /**
     * 开启座驾
     *
     * @param carId 座驾id
     * @return ServiceResult
     */
    @Override
    public Observable<ServiceResult<Void>> driveThisCar(int carId) {
        String ticket = AuthModel.get().getTicket();
        long uid = AuthModel.get().getCurrentUid();
        // Sends the same three form fields as buyThisCar to a different endpoint; the response
        // body type is Void, so callers get only the ServiceResult status.
        return api.driveThisCar(ticket, uid, carId)
                .compose(new Transformer<>());
    }

    /**
     * 获取自己的座驾列表信息
     *
     * @param uid      用户id
     * @param page     页码
     * @param pageSize 页大小
     * @return ServiceResult
     */
    @Override
    public Observable<ServiceResult<List<CarInfo>>> getMyCars(long uid, int page, int pageSize) {
        // Pure delegation, so any change to getUserCars also changes this method.
        return getUserCars(uid, page, pageSize);
    }

    /**
     * 获取座驾商店列表信息
     *
     * @param uid      用户id
     * @param page     页码
     * @param pageSize 页大小
     * @return ServiceResult
     */
    @Override
    public Observable<ServiceResult<List<CarInfo>>> getStoreCars(long uid, String page, String pageSize) {
        // Unlike the other calls, this one sends no ticket; page and pageSize go into the query as
        // given, and uid is last in the Api signature even though it is first here.
        return api.requestCarStore(page, pageSize, uid)
                .compose(new Transformer<>());
    }

    /**
     * 获取用户座驾列表
     *
     * @param uid      用户id
     * @param page     页码
     * @param pageSize 页大小
     * @return ServiceResult
     */
    @Override
    public Observable<ServiceResult<List<CarInfo>>> getUserCars(long uid, int page, int pageSize) {
        // The uid is the caller's argument rather than the logged-in user, so this can list
        // another user's cars while still sending the current user's ticket.
        String ticket = AuthModel.get().getTicket();
        return api.requestMyCars(ticket, uid, page, pageSize)
                .compose(new Transformer<>());
    }

    /**
     * 赠送座驾
     *
     * @param targetUid 目标用户id
     * @param carId     座驾id
     */
    @Override
    public Observable<String> sendCar(String targetUid, String carId) {
        String ticket = AuthModel.get().getTicket();
        long uid = AuthModel.get().getCurrentUid();
        // The uid is turned into a string because this endpoint takes every value, the ticket
        // included, as a query parameter rather than a form field.
        return api.sendCar(String.valueOf(uid), carId, targetUid, ticket)
                .flatMap(new Function<ServiceResult<String>, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(ServiceResult<String> result) throws Exception {
                        if (result.isSuccess()) {
                            return Observable.just("赠送成功");
                        } else if (result.getCode() == 2103) {
                            return Observable.error(new BalanceNotEnoughExeption(result.getMessage()));
                        } else {
                            return Observable.error(new BaseException(result.getMessage()));
                        }
                    }
                }).compose(new Transformer<String>());
    }

    /**
     * The annotations on each method fix the HTTP verb, the path, and whether values travel as
     * query parameters or form fields.
     */
    public interface Api {

        /**
         * 获取座驾商店信息列表
         *
         * @param page     页码
         * @param pageSize 页大小
         * @param uid      用户id
         * @return ServiceResult
         */
        @GET("/car/goods")
        Observable<ServiceResult<List<CarInfo>>> requestCarStore(@Query("page") String page,
                                                                 @Query("pageSize") String pageSize,
                                                                 @Query("uid") long uid);

        /**
         * 获取座驾详情
         *
         * @param id 座驾id
         * @return ServiceResult
         */
        @GET("/car/car/goods/{id}")
        Observable<ServiceResult<CarInfo>> getCarDetail(@Path("id") String id);

        /**
         * 获取用户座驾列表
         *
         * @param ticket   accessToken
         * @param uid      用户id
         * @param page     页码
         * @param pageSize 页大小
         * @return ServiceResult
         */
        @POST("/car/carport/v2/list")
        @FormUrlEncoded
        Observable<ServiceResult<List<CarInfo>>> requestMyCars(@Field("ticket") String ticket,
                                                               @Field("uid") long uid,
                                                               @Field("page") int page,
                                                               @Field("pageSize") int pageSize);

        /**
         * 赠送座驾
         */
        @POST("car/pay/giveByGold")
        Observable<ServiceResult<String>> sendCar(
                @Query("uid") String uid,
                @Query("carId") String carId,
                @Query("targetUid") String targetUid,
                @Query("ticket") String ticket
        );

        /**
         * 购买座驾
         */
        @POST("/car/pay/byGold")
        @FormUrlEncoded
        Observable<ServiceResult<CarInfo>> buyThisCar(@Field("ticket") String ticket,
                                                      @Field("uid") long uid,
                                                      @Field("carId") int carId);

        /**
         * 开启座驾
         */
        @POST("/car/carport/use")
        @FormUrlEncoded
        Observable<ServiceResult<Void>> driveThisCar(@Field("ticket") String ticket,
                                                     @Field("uid") long uid,
                                                     @Field("carId") int carId);
    }
}

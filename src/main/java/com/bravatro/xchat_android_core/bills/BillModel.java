/*
 * Fetches the current user's paged bill records from the server as RxJava Singles. Most bill kinds
 * go through one endpoint that takes a numeric type code and returns an untyped JSON payload,
 * which each method reshapes into its own result class. Red-bag records come from two separate
 * endpoints already typed as RedBagResult, and noble records are unwrapped by RxHelper. Every
 * public query reads the uid from AuthModel at call time, runs the request on the IO scheduler and
 * delivers results on the Android main thread.
 */
package com.bravatro.xchat_android_core.bills;

import com.google.gson.Gson;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.bills.bean.NobleBillListInfo;
import com.bravatro.xchat_android_core.bills.result.ChargeResult;
import com.bravatro.xchat_android_core.bills.result.ExpendResult;
import com.bravatro.xchat_android_core.bills.result.IncomedResult;
import com.bravatro.xchat_android_core.bills.result.RedBagResult;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;

import java.util.Calendar;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import retrofit2.http.Query;
import retrofit2.http.GET;

/**
 * One shared instance, reached through get(); all methods are stateless apart from the Retrofit
 * proxy.
 */
public class BillModel extends BaseModel implements IBillModel {

    /**
     * Built once per BillModel, so with the singleton there is one Api proxy for the whole app.
     */
    private final Api api = ServiceFactory.create(Api.class);

    /**
     * Holder idiom: INSTANCE is created on the first get() call, and JVM class initialization
     * ensures concurrent first calls still see one object.
     */
    public static BillModel get() {
        return Helper.INSTANCE;
    }

    private static final class Helper {
        public static final BillModel INSTANCE = new BillModel();
    }


    // The generic bill record is serialized back to JSON and parsed into the typed result
    @Override
    public Single<IncomedResult> getChatBills(int pageNo, int pageSize, long date) {
        // Type code 3; the uid and paging numbers are sent as strings. A JsonSyntaxException
        // thrown by Gson inside flatMap reaches the subscriber as onError rather than crashing the
        // thread.
        return api.getBillRecord(String.valueOf(AuthModel.get().getCurrentUid()), String.valueOf(pageNo), String.valueOf(pageSize), String.valueOf(date), String.valueOf(3)).flatMap((Function<ServiceResult, Single<IncomedResult>>) result -> {
            String s = new Gson().toJson(result);
            return Single.just(new Gson().fromJson(s, IncomedResult.class));
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    @Override
    public Single<IncomedResult> getWithdrawBills(int pageNo, int pageSize, long date) {
        // Same round trip as getChatBills but with type code 4.
        return api.getBillRecord(String.valueOf(AuthModel.get().getCurrentUid()), String.valueOf(pageNo), String.valueOf(pageSize), String.valueOf(date), String.valueOf(4)).flatMap((Function<ServiceResult, Single<IncomedResult>>) result -> {
            String s = new Gson().toJson(result);
            return Single.just(new Gson().fromJson(s, IncomedResult.class));
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    @Override
    public Single<IncomedResult> getGemBills(int pageNo, int pageSize, long date) {
        // Same round trip with type code 5; a new Gson is built twice per response.
        return api.getBillRecord(String.valueOf(AuthModel.get().getCurrentUid()), String.valueOf(pageNo), String.valueOf(pageSize), String.valueOf(date), String.valueOf(5)).flatMap((Function<ServiceResult, Single<IncomedResult>>) result -> {
            String s = new Gson().toJson(result);
            return Single.just(new Gson().fromJson(s, IncomedResult.class));
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    @Override
    public Single<ChargeResult> getChargeBills(int pageNo, int pageSize, long date) {
        // Sends type code 3, the same as getChatBills, and maps the payload into ChargeResult
        // instead of IncomedResult.
        return api.getBillRecord(String.valueOf(AuthModel.get().getCurrentUid()), String.valueOf(pageNo), String.valueOf(pageSize), String.valueOf(date), String.valueOf(3)).flatMap((Function<ServiceResult, Single<ChargeResult>>) result -> {
            String s = new Gson().toJson(result);
            return Single.just(new Gson().fromJson(s, ChargeResult.class));
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    @Override
    public Single<IncomedResult> getGiftIncomeBills(int pageNo, int pageSize, long date) {
        // Type code 2, parsed into IncomedResult.
        return api.getBillRecord(String.valueOf(AuthModel.get().getCurrentUid()), String.valueOf(pageNo), String.valueOf(pageSize), String.valueOf(date), String.valueOf(2)).flatMap((Function<ServiceResult, Single<IncomedResult>>) result -> {
            String s = new Gson().toJson(result);
            return Single.just(new Gson().fromJson(s, IncomedResult.class));
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    @Override
    public Single<ExpendResult> getGiftExpendBills(int pageNo, int pageSize, long date) {
        // Type code 1; the payload is reparsed into ExpendResult, so its fields must match that
        // class's JSON names.
        return api.getBillRecord(String.valueOf(AuthModel.get().getCurrentUid()), String.valueOf(pageNo), String.valueOf(pageSize), String.valueOf(date), String.valueOf(1))
                .flatMap((Function<ServiceResult, Single<ExpendResult>>) result -> {
                    String s = new Gson().toJson(result);
                    return Single.just(new Gson().fromJson(s, ExpendResult.class));
                }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    @Override
    public Single<RedBagResult> getRedBagBills(int pageNo, int pageSize, long date) {
        // No type code and no JSON round trip: Retrofit's converter parses straight into
        // RedBagResult.
        return api.getPacketRecord(String.valueOf(AuthModel.get().getCurrentUid()), String.valueOf(pageNo), String.valueOf(pageSize), String.valueOf(date)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    @Override
    public Single<RedBagResult> getWithdrawRedBills(int pageNo, int pageSize, long date) {
        // Uses the deposit endpoint but yields the same RedBagResult shape as getRedBagBills.
        return api.getWithdrawRedBills(String.valueOf(AuthModel.get().getCurrentUid()), String.valueOf(pageNo), String.valueOf(pageSize), String.valueOf(date)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Retrofit endpoint definitions; every call returns a cold Single, so nothing is sent until it
     * is subscribed.
     */
    interface Api {

        /**
         * Returns ServiceResult with a JsonElement payload so one method can serve every type
         * code; callers pick the concrete result class afterwards.
         */
        @GET("/billrecord/get")
        Single<ServiceResult<com.google.gson.JsonElement>> getBillRecord(
                @Query("uid") String uid,
                @Query("pageNo") String pageNo,
                @Query("pageSize") String pageSize,
                @Query("date") String date,
                @Query("type") String type
        );

        @GET("/packetrecord/get")
        Single<RedBagResult> getPacketRecord(
                @Query("uid") String uid,
                @Query("pageNo") String pageNo,
                @Query("pageSize") String pageSize,
                @Query("date") String date
        );

        @GET("/packetrecord/deposit")
        Single<RedBagResult> getWithdrawRedBills(
                @Query("uid") String uid,
                @Query("pageNo") String pageNo,
                @Query("pageSize") String pageSize,
                @Query("date") String date
        );

        /**
         * Takes numeric parameters, which Retrofit writes as their string form; date is the
         * epoch-millis value built by the caller.
         */
        @GET("noble/record/get")
        Single<ServiceResult<NobleBillListInfo>> loadNobleBillRecords(
                @Query("uid") long uid,
                @Query("date") long date,
                @Query("pageNo") int pageNo
        );
    }

    /**
     * Turns a one-based month into epoch millis for midnight on the 1st in the default time zone:
     * clear() zeros every field, and month 1 becomes Calendar index 0. Calendar is lenient by
     * default, so month 13 rolls into January of the next year.
     */
    public Single<NobleBillListInfo> loadNobleBillRecords(long year, long month, int pageNo) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set((int) year, (int) month - 1, 1);
        return loadNobleBillRecords(calendar.getTimeInMillis(), pageNo);
    }

    @Override
    public Single<NobleBillListInfo> loadNobleBillRecords(long date, int pageNo) {
        // RxHelper.handleBeanData converts the Single of ServiceResult into a Single of the bare
        // NobleBillListInfo before it is observed on the main thread.
        return api.loadNobleBillRecords(AuthModel.get().getCurrentUid(), date, pageNo)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .compose(RxHelper.handleBeanData())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }
}

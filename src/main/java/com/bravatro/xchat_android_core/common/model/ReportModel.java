/*
 * Reports another user by a GET request that carries the current user's uid, the target uid and a
 * source number, with RxHelper.handleSchedulers applied to the reply. A single, lazily created
 * instance holds the Retrofit proxy.
 */
package com.bravatro.xchat_android_core.common.model;

import com.google.gson.JsonObject;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;

import io.reactivex.Single;

import retrofit2.http.Query;
import retrofit2.http.GET;

public class ReportModel {
    private static volatile ReportModel sInstance;
    private Api api;

    private ReportModel(){
        api = ServiceFactory.create(Api.class);
    }

    /**
     * The volatile field lets the unlocked first check see a fully built instance. The second
     * check inside the lock stops two racing threads from both creating one.
     */
    public static ReportModel getInstance() {
        if (sInstance == null) {
            synchronized (ReportModel.class) {
                if (sInstance == null) {
                    sInstance = new ReportModel();
                }
            }
        }
        return sInstance;
    }

    public Single<JsonObject> reportPrivateChat(String badUid, int source) {
        return api.reportPrivateChat(String.valueOf(AuthModel.get().getCurrentUid()), badUid, source)
                .compose(RxHelper.handleSchedulers());
    }

    private interface Api {
        /**
         * The leading slash makes Retrofit resolve the path from the host root instead of
         * appending it to the base URL's path.
         */
        @GET("/risk/report")
        Single<JsonObject> reportPrivateChat(@Query("uid") String uid,
                                      @Query("targetUid") String targetUid,
                                      @Query("source") int type);
    }
}

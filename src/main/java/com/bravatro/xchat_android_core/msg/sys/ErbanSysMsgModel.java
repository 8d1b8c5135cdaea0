/*
 * Retrofit API that POSTs to a URL supplied at call time, sending type, uid and extra query
 * parameters, and returns a single ApproveMsgInfo result.
 */
package com.bravatro.xchat_android_core.msg.sys;

import com.bravatro.xchat_android_core.bean.response.ServiceResult;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.POST;

public class ErbanSysMsgModel {
    public interface Api {

        /**
         * 通用接口
         */
        @POST
        Single<ServiceResult<ApproveMsgInfo>> requestUrl(@retrofit2.http.Url String url, @Query("type") int type, @Query("uid") String uid, @QueryMap Map<String, String> params);
    }
}

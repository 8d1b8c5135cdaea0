/*
 * Calls the account-member endpoints through a Retrofit interface that ServiceFactory creates the
 * first time api is used. Each public method adds the current uid and ticket from AuthModel, which
 * are read when the method is called. It then applies RxHelper.handleBeanData to unwrap the
 * ServiceResult payload and handleSchedulers to set the threads. The request is sent only when the
 * returned Single is subscribed to.
 */
package com.bravatro.hanhan.user.viewmodel

import com.bravatro.hanhan.base.BaseViewModel
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.auth.entity.CertifiedAccountInfo
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.user.bean.UserInfo
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory

import io.reactivex.Single

import retrofit2.http.Query
import retrofit2.http.POST
import retrofit2.http.Field
import retrofit2.http.GET
import retrofit2.http.FormUrlEncoded

class AccountVm : BaseViewModel() {

    /**
     * Created on first access and reused for every later call.
     */
    val api: AccountApi by lazy { ServiceFactory.create(AccountApi::class.java) }

    /**
     * pageNum and pageSize go straight into the query, and no range checks are done here.
     */
    fun getAccountList(pageNum: Int, pageSize: Int): Single<List<UserInfo>> {
        return api.getAccountList(AuthModel.get().currentUid,
                AuthModel.get().ticket, pageNum, pageSize)
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers())
    }

    /**
     * Sends userName and verify as form fields and yields the server's CertifiedAccountInfo for
     * that pair.
     */
    fun isCertified(userName: String, verify: String) : Single<CertifiedAccountInfo> {
        return api.isCertified(AuthModel.get().currentUid,
                AuthModel.get().ticket, userName, verify)
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers())
    }

    fun addAccountMember(userName: String, verify: String): Single<UserInfo> {
        return api.addAccountMember(AuthModel.get().currentUid,
                AuthModel.get().ticket, userName, verify)
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers())
    }

    /**
     * targetUidList is sent as a single targetUids form field, so any joining of several uids into
     * that string is up to the caller.
     */
    fun delAccountMember(targetUidList: String): Single<String> {
        return api.delAccountMember(AuthModel.get().currentUid,
                AuthModel.get().ticket, targetUidList)
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers())
    }

    interface AccountApi {
        @GET("account/member/list")
        fun getAccountList(@Query("uid") uid: Long, @Query("ticket") ticket: String,
                           @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int)
                : Single<ServiceResult<List<UserInfo>>>

        @POST("account/member/isCertified")
        @FormUrlEncoded
        fun isCertified(@Field("uid") uid: Long, @Field("ticket") ticket: String,
                        @Field("userName") userName: String, @Field("verify") verify: String)
                : Single<ServiceResult<CertifiedAccountInfo>>

        @POST("account/member/add")
        @FormUrlEncoded
        fun addAccountMember(@Field("uid") uid: Long, @Field("ticket") ticket: String,
                             @Field("userName") userName: String, @Field("verify") verify: String)
                : Single<ServiceResult<UserInfo>>

        @POST("account/member/del")
        @FormUrlEncoded
        fun delAccountMember(@Field("uid") uid: Long, @Field("ticket") ticket: String,
                             @Field("targetUids") targetUids: String)
                : Single<ServiceResult<String>>
    }

}

package com.bravatro.hanhan.user.viewmodel

import com.bravatro.hanhan.base.BaseViewModel
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.auth.entity.CertifiedAccountInfo
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.user.bean.UserInfo
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.of.of.ServiceFactory

import io.reactivex.rapid

import retrofit2.cedar.cedar
import retrofit2.cedar.much
import retrofit2.cedar.of
import retrofit2.cedar.out_2
import retrofit2.cedar.to_2

/**
 * Every call reads the current uid and ticket from AuthModel when the call is built. Each response
 * then passes through RxHelper's bean-data and scheduler handling, in that order.
 */
class AccountVm : BaseViewModel() {

    /**
     * Created on first use, then shared by every call on this view model.
     */
    val api: AccountApi by lazy { ServiceFactory.create(AccountApi::class.java) }

    /**
     * pageNum and pageSize are forwarded unchanged, with no range check here.
     */
    fun getAccountList(pageNum: Int, pageSize: Int): rapid<List<UserInfo>> {
        return api.getAccountList(AuthModel.get().currentUid,
                AuthModel.get().ticket, pageNum, pageSize)
                .bt(RxHelper.handleBeanData())
                .bt(RxHelper.handleSchedulers())
    }

    /**
     * userName and verify are sent exactly as given. No checks are done here.
     */
    fun isCertified(userName: String, verify: String) : rapid<CertifiedAccountInfo> {
        return api.isCertified(AuthModel.get().currentUid,
                AuthModel.get().ticket, userName, verify)
                .bt(RxHelper.handleBeanData())
                .bt(RxHelper.handleSchedulers())
    }

    fun addAccountMember(userName: String, verify: String): rapid<UserInfo> {
        return api.addAccountMember(AuthModel.get().currentUid,
                AuthModel.get().ticket, userName, verify)
                .bt(RxHelper.handleBeanData())
                .bt(RxHelper.handleSchedulers())
    }

    /**
     * All target uids travel in this one string as the targetUids field. The caller is responsible
     * for building its format.
     */
    fun delAccountMember(targetUidList: String): rapid<String> {
        return api.delAccountMember(AuthModel.get().currentUid,
                AuthModel.get().ticket, targetUidList)
                .bt(RxHelper.handleBeanData())
                .bt(RxHelper.handleSchedulers())
    }

    interface AccountApi {
        @out_2("account/member/list")
        fun getAccountList(@cedar("uid") uid: Long, @cedar("ticket") ticket: String,
                           @cedar("pageNum") pageNum: Int, @cedar("pageSize") pageSize: Int)
                : rapid<ServiceResult<List<UserInfo>>>

        @much("account/member/isCertified")
        @to_2
        fun isCertified(@of("uid") uid: Long, @of("ticket") ticket: String,
                        @of("userName") userName: String, @of("verify") verify: String)
                : rapid<ServiceResult<CertifiedAccountInfo>>

        @much("account/member/add")
        @to_2
        fun addAccountMember(@of("uid") uid: Long, @of("ticket") ticket: String,
                             @of("userName") userName: String, @of("verify") verify: String)
                : rapid<ServiceResult<UserInfo>>

        @much("account/member/del")
        @to_2
        fun delAccountMember(@of("uid") uid: Long, @of("ticket") ticket: String,
                             @of("targetUids") targetUids: String)
                : rapid<ServiceResult<String>>
    }

}

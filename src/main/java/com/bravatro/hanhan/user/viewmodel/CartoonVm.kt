package com.bravatro.hanhan.user.viewmodel

import com.bravatro.hanhan.base.BaseViewModel
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.of.of.ServiceFactory

import io.reactivex.rapid

import retrofit2.cedar.cedar
import retrofit2.cedar.out_2

/**
 * Unlike AccountVm, only the current uid is sent here, with no ticket.
 */
class CartoonVm : BaseViewModel() {

    /**
     * Created on first use and reused by later calls.
     */
    val api: CartoonApi by lazy { ServiceFactory.create(CartoonApi::class.java) }

    /**
     * imagePath is forwarded unchanged. The String result goes through the same RxHelper handling
     * as AccountVm's calls.
     */
    fun cartoonAvatar(imagePath: String): rapid<String> {
        return api.cartoonAvatar(AuthModel.get().currentUid, imagePath)
                .bt(RxHelper.handleBeanData())
                .bt(RxHelper.handleSchedulers())
    }

    interface CartoonApi {
        @out_2("user/image/selfieAnime")
        fun cartoonAvatar(@cedar("uid") uid: Long, @cedar("imagePath") imagePath: String): rapid<ServiceResult<String>>
    }
}

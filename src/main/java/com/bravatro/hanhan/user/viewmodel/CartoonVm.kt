/*
 * Sends the current uid and a given image path as query parameters to the user/image/selfieAnime
 * endpoint and returns the server's String result as a Single. The RxHelper transformers unwrap
 * the ServiceResult and set the threads. The Retrofit api is created on first use and then reused.
 */
package com.bravatro.hanhan.user.viewmodel

import com.bravatro.hanhan.base.BaseViewModel
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory

import io.reactivex.Single

import retrofit2.http.Query
import retrofit2.http.GET

class CartoonVm : BaseViewModel() {

    val api: CartoonApi by lazy { ServiceFactory.create(CartoonApi::class.java) }

    fun cartoonAvatar(imagePath: String): Single<String> {
        return api.cartoonAvatar(AuthModel.get().currentUid, imagePath)
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers())
    }

    interface CartoonApi {
        @GET("user/image/selfieAnime")
        fun cartoonAvatar(@Query("uid") uid: Long, @Query("imagePath") imagePath: String): Single<ServiceResult<String>>
    }
}

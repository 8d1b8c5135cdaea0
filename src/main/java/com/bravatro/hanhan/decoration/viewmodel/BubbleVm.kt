/*
 * Backs the chat-bubble screen with a paged list load and an apply-or-clear request, both keyed by
 * the current user's uid. The base list model calls getSingle with its own page and pageSize. The
 * Retrofit interface is built lazily on first use. bubbleInfo holds the selected bubble shared
 * with the fragment.
 */
package com.bravatro.hanhan.decoration.viewmodel

import androidx.databinding.ObservableField
import com.bravatro.hanhan.base.BaseListViewModel
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.decoration.bubble.BubbleInfo
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 类描述：我的聊天气泡框
 */
class BubbleVm : BaseListViewModel<BubbleInfo>() {

    // 使用/取消使用
    fun useChatBubble(resId: Int): Single<String> {
        // handleBeanData unwraps the ServiceResult into its String payload; a resId of 0 is how
        // the fragment asks to clear the bubble.
        return api.useChatBubble(AuthModel.get().currentUid, resId)
            .compose(RxHelper.handleBeanData())
            .compose(RxHelper.handleSchedulers())
    }

    interface BubbleApi {
        //获取我的聊天气泡框列表
        @GET("vip/resource/chatBubbleList")
        fun getChatBubbleList(
            @Query("uid") uid: Long,
            @Query("page") page: Int,
            @Query("pageSize") pageSize: Int
        ): Single<ServiceResult<List<BubbleInfo>>>

        //使用或取消使用聊天气泡
        @FormUrlEncoded
        @POST("vip/resource/useChatBubble")
        fun useChatBubble(@Field("uid") uid: Long, @Field("resId") resId: Int): Single<ServiceResult<String>>
    }

    /**
     * Built by ServiceFactory the first time either request runs.
     */
    val api: BubbleApi by lazy {
        ServiceFactory.create(BubbleApi::class.java)
    }

    // 聊天气泡框
    val bubbleInfo: ObservableField<BubbleInfo> = ObservableField()

    override fun getSingle(): Single<ServiceResult<List<BubbleInfo>>> {
        // Returns the raw wrapped result without the compose steps used by useChatBubble.
        return api.getChatBubbleList(AuthModel.get().currentUid,page,pageSize)
    }

}

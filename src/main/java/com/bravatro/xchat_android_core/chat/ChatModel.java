/*
 * Fetches quick-message lists for private chats and for rooms from one Retrofit endpoint, each as
 * a Single of the bare list. A lazily created singleton owns the Api proxy, and the two methods
 * differ only in the query values they send.
 */
package com.bravatro.xchat_android_core.chat;

import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.chat.bean.QuickMessageBean;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class ChatModel {
    public static final int PRIVATE_CHAT_MSG_LOAD_LIMIT = 8;
    public static final int PRIVATE_CHAT_MSG_MAX_SHOW_COUNT = 5;

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile ChatModel sInstance;
    private Api api = ServiceFactory.create(Api.class);

    public static ChatModel getInstance() {
        if (sInstance == null) {
            synchronized (ChatModel.class) {
                if (sInstance == null) {
                    sInstance = new ChatModel();
                }
            }
        }
        return sInstance;
    }

    private ChatModel() {
    }

    public Single<List<QuickMessageBean>> getPrivateChatQuickMessageList() {
        // Sends type 1, pos 1, limit 8 and a null tag, which Retrofit leaves out of the query.
        // compose turns the ServiceResult wrapper into the plain list.
        return api.getQuickMessageList(1, 1, PRIVATE_CHAT_MSG_LOAD_LIMIT, null)
                .compose(RxHelper.singleMainResult());
    }

    public Single<List<QuickMessageBean>> getRoomQuickMessageList(String roomUid) {
        // Room variant: sends pos 2, limit 5, and the room uid as the tag.
        return api.getQuickMessageList(1, 2, PRIVATE_CHAT_MSG_MAX_SHOW_COUNT, roomUid)
                .compose(RxHelper.singleMainResult());
    }

    private interface Api {
        @GET("chat/msg/item/get")
        Single<ServiceResult<List<QuickMessageBean>>> getQuickMessageList(
                @Query("type") int type,
                @Query("pos") int pos,
                @Query("limit") int limit,
                @Query("tag") String tag);
    }
}

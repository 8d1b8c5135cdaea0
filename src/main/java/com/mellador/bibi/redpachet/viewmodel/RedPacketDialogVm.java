/*
 * Backs the red-packet dialog with two server calls, grabbing a packet and reading its detail.
 * Both calls send the current user's uid and credentials from AuthModel and unwrap the
 * ServiceResult through RxHelper.singleMainResult. A successful grab also posts a custom chat-room
 * message carrying the user's nickname and the gold amount won. When that message is sent
 * successfully, it is added to the local message list.
 */
package com.mellador.bibi.redpachet.viewmodel;

import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.im.custom.bean.OpenRedPacketAttachment;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.redPacket.bean.RedPacketDetail;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;
import com.bravatro.xchat_android_library.net.rxnet.callback.ResultCallback;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import retrofit2.http.POST;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;

public class RedPacketDialogVm extends BaseViewModel {
    /**
     * A single Retrofit proxy built when the view model is created and reused by both methods.
     */
    private RedPacketDialogApi api = ServiceFactory.create(RedPacketDialogApi.class);

    /**
     * 抢红包
     */
    public Single<Integer> grabRedPacket(String redPacketId) {
        // The Integer emitted after unwrapping is the amount won; the chat-room message is sent
        // only on success, and a failed grab reaches the caller as an error.
        return api.grabRedPacket(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), redPacketId)
                .compose(RxHelper.singleMainResult()).doOnSuccess(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        OpenRedPacketAttachment attachment = new OpenRedPacketAttachment();
                        // Reads the nickname from the cached login user, so that cache must
                        // already be filled when a grab succeeds.
                        attachment.nick = UserModel.get().getCacheLoginUserInfo().getNick();
                        attachment.goldNum = integer;
                        // The room id is turned into a String by concatenation, because the
                        // message builder takes the id as text.
                        ChatRoomMessage roomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(AvRoomDataManager.get().getRoomId() + "", attachment);
                        IMNetEaseManager.get().sendChatRoomMessage(roomMessage, new ResultCallback<ChatRoomMessage>() {
                            @Override
                            public void onSuccess(ChatRoomMessage data) {
                                // Adds the message to the local list only after the send succeeds,
                                // so nothing is shown for a send that failed.
                                IMNetEaseManager.get().addMessages(roomMessage);
                            }

                            @Override
                            public void onFail(int errorCode, String errorMsg) {

                            }
                        });
                    }
                });
    }

    /**
     * 查看红包详情
     */
    public Single<RedPacketDetail> getRedPacketDetail(String redPacketId) {
        // Always asks for page 1 with a page size of 30, so the detail covers at most the first 30
        // entries this call returns.
        return api.getRedPacketDetail(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), redPacketId, 1, 30).compose(RxHelper.singleMainResult());
    }


    /**
     * Each method is a form-encoded POST whose field names must match what the server expects.
     */
    interface RedPacketDialogApi {
        @POST("/redpacket/grab")
        @FormUrlEncoded
        Single<ServiceResult<Integer>> grabRedPacket(@Field("uid") long uid,
                                                     @Field("ticket") String ticket,
                                                     @Field("redPacketId") String redPacketId);

        @POST("/redpacket/detail")
        @FormUrlEncoded
        Single<ServiceResult<RedPacketDetail>> getRedPacketDetail(@Field("uid") long uid,
                                                                  @Field("ticket") String ticket,
                                                                  @Field("redPacketId") String redPacketId,
                                                                  @Field("pageNum") int pageNum,
                                                                  @Field("pageSize") int pageSize);
    }
}

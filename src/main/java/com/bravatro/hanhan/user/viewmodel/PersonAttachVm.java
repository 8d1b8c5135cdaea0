/*
 * Sends a user's profile attachment saves and deletions to the server through one Retrofit
 * service. Both requests carry the uid and ticket that AuthModel holds at call time, then pass
 * through RxHelper's data and scheduler transformers, so callers get a Single of the result. Every
 * caller shares the one instance from get().
 */
package com.bravatro.hanhan.user.viewmodel;

import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.user.bean.UserAttachInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;

import io.reactivex.Single;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The user's profile attachments: type 1 video, type 2 voice. One instance serves every screen.
 */
public class PersonAttachVm extends BaseViewModel {

    /**
     * Holder class: the JVM creates INSTANCE only when get() first touches Helper. Class
     * initialisation makes that creation happen once, even across threads.
     */
    private static final class Helper {
        private static final PersonAttachVm INSTANCE = new PersonAttachVm();
    }

    public static PersonAttachVm get() {
        return Helper.INSTANCE;
    }

    /**
     * Built once per instance; because the instance is shared, this one Retrofit service backs
     * every caller.
     */
    private final Api api = ServiceFactory.createService(Api.class);

    /**
     * cover is only sent for a video; duration is in seconds (-1 when not known).
     */
    public Single<UserAttachInfo> saveUserAttach(int type, String url, String cover, int duration) {
        // uid and ticket are read on each call, not cached, so a Single built after a re-login
        // carries the new account. The request is sent only when the Single is subscribed.
        return api.saveUserAttach(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(),
                type, url, cover, duration)
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }

    public Single<UserAttachInfo> uploadAttach(int type, String url, String cover, int duration) {
        // Sends the same request as saveUserAttach, with the arguments passed through unchanged.
        return saveUserAttach(type, url, cover, duration);
    }

    public Single<String> deleteAttach(int id, int type) {
        // id picks the attachment to remove. The response data is a String, which is why this uses
        // handleStringData instead of handleBeanData.
        return api.deleteAttach(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), id, type)
                .compose(RxHelper.handleStringData())
                .compose(RxHelper.handleSchedulers());
    }

    interface Api {
        /**
         * Form-encoded POST whose field names differ from the Java names: url is sent as
         * attachmentUrl, cover as videoCover and duration as soundDuration.
         */
        @FormUrlEncoded
        @POST("/user/attach/save")
        Single<ServiceResult<UserAttachInfo>> saveUserAttach(@Field("uid") long uid,
                                                             @Field("ticket") String ticket,
                                                             @Field("type") int type,
                                                             @Field("attachmentUrl") String url,
                                                             @Field("videoCover") String cover,
                                                             @Field("soundDuration") int duration);

        @FormUrlEncoded
        @POST("/user/attach/del")
        Single<ServiceResult<String>> deleteAttach(@Field("uid") long uid,
                                                   @Field("ticket") String ticket,
                                                   @Field("id") int id,
                                                   @Field("type") int type);
    }
}

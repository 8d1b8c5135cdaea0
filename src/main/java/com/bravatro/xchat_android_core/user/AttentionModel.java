/*
 * Wraps the follow, fan and friend HTTP endpoints in RxJava Singles for the rest of the app. Each
 * public method builds its query from its arguments plus the login ticket read from AuthModel at
 * call time. It then calls the matching method of the Api proxy that the constructor gets from
 * ServiceFactory. The response is piped through RxHelper.singleMainResult, which turns
 * Single<ServiceResult<T>> into Single<T>, so callers receive only the payload. Callers reach the
 * shared instance through get(). The search and mini-list calls always use the currently logged-in
 * uid instead of taking one as an argument.
 */
package com.bravatro.xchat_android_core.user;

import androidx.annotation.NonNull;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Query;
import retrofit2.http.POST;
import retrofit2.http.GET;

public class AttentionModel extends BaseModel implements IAttentionModel {
    /**
     * Holder idiom: the JVM initialises INSTANCE only when get() first touches Helper, so the
     * shared model is built on first use, and class initialisation makes the holder create exactly
     * one.
     */
    private static final class Helper {
        public static final AttentionModel INSTANCE = new AttentionModel();
    }

    public static AttentionModel get() {
        return Helper.INSTANCE;
    }

    /**
     * Endpoint declarations that ServiceFactory.create turns into a proxy. Under Retrofit's URL
     * rules, paths without a leading slash resolve against the base URL's path. The friend and
     * mini-list paths begin with '/', so they resolve from the host root instead.
     */
    interface Api {

        @POST("user/focus/add")
        Single<ServiceResult<String>> addAttention(@Query("uid") String uid,
                                                  @Query("likedUid") String likedUid,
                                                  @Query("ticket") String ticket);

        /**
         * Same path as searchFocus; this variant sends no searchKey and takes uid as a String.
         */
        @GET("user/focus/list")
        Single<ServiceResult<List<UserInfo>>> getAttentionList(@Query("uid") String uid,
                                                              @Query("ticket") String ticket,
                                                              @Query("pageNum") int pageNum,
                                                              @Query("pageSize") int pageSize);

        /**
         * Same path as searchFans, without a searchKey and with a String uid.
         */
        @GET("user/fans/list")
        Single<ServiceResult<List<UserInfo>>> getFansList(@Query("uid") String uid,
                                                              @Query("ticket") String ticket,
                                                              @Query("pageNum") int pageNum,
                                                              @Query("pageSize") int pageSize);

        /**
         * Same path as searchFriend, without a searchKey; uid is a long here.
         */
        @GET("/user/friend/list")
        Single<ServiceResult<List<UserInfo>>> getFriendList(@Query("uid") long uid,
                                                              @Query("ticket") String ticket,
                                                              @Query("pageNum") int pageNum,
                                                              @Query("pageSize") int pageSize);

        @GET("/user/focus/mini/list")
        Single<ServiceResult<List<UserInfo>>> getMiniAttentionList(@Query("uid") long uid,
                                                                  @Query("ticket") String ticket,
                                                                  @Query("pageNum") int pageNum,
                                                                  @Query("pageSize") int pageSize);


        /**
         * Takes the same three query parameters as addAttention.
         */
        @POST("user/focus/remove")
        Single<ServiceResult<String>> removeAttention(@Query("uid") String uid,
                                                     @Query("likedUid") String likedUid,
                                                     @Query("ticket") String ticket);
        @GET("user/fans/list")
        Single<ServiceResult<List<UserInfo>>> searchFans(@Query("uid") long uid,
                                                              @Query("ticket") String ticket,
                                                              @Query("pageNum") int pageNum,
                                                              @Query("pageSize") int pageSize,
                                                              @Query("searchKey") String searchKey
                                                        );

        @GET("user/focus/list")
        Single<ServiceResult<List<UserInfo>>> searchFocus(@Query("uid") long uid,
                                                             @Query("ticket") String ticket,
                                                             @Query("pageNum") int pageNum,
                                                             @Query("pageSize") int pageSize,
                                                             @Query("searchKey") String searchKey
        );

        @GET("/user/friend/list")
        Single<ServiceResult<List<UserInfo>>> searchFriend(@Query("uid") long uid,
                                                             @Query("ticket") String ticket,
                                                             @Query("pageNum") int pageNum,
                                                             @Query("pageSize") int pageSize,
                                                             @Query("searchKey") String searchKey
        );
    }

    /**
     * Created once per model instance; every request method goes through it.
     */
    private final Api mApi;

    public AttentionModel() {
        mApi = ServiceFactory.create(Api.class);
    }

    /**
     * 关注
     *
     * @param uid      用户UID
     * @return String
     */
    @Override
    public Single<String> addAttention(long uid, long follower) {
        // The ids are turned into strings to match Api.addAttention. The ticket is read on every
        // call, so the value current at request time is sent.
        return mApi.addAttention(String.valueOf(uid), String.valueOf(follower), AuthModel.get().getTicket())
                .compose(RxHelper.<String>singleMainResult());
    }

    /**
     * 获取关注列表
     *
     * @param pageNumber 当前页
     * @param pageSize   每页显示数量
     * @return List<UserInfo>
     */
    @Override
    public Single<List<UserInfo>> getAttentionList(long uid, int pageNumber, int pageSize) {
        // Page arguments pass straight through unchecked, so page numbering and size limits are
        // whatever the server accepts.
        return mApi.getAttentionList(String.valueOf(uid), AuthModel.get().getTicket(), pageNumber, pageSize)
                .compose(RxHelper.<List<UserInfo>>singleMainResult());
    }


    @Override
    public Single<List<UserInfo>> getFansList(long uid, int pageNumber, int pageSize) {
        return mApi.getFansList(String.valueOf(uid), AuthModel.get().getTicket(), pageNumber, pageSize)
                .compose(RxHelper.<List<UserInfo>>singleMainResult());
    }

    @Override
    public Single<List<UserInfo>> getFriendList(long uid, int pageNumber, int pageSize) {
        // Passes uid as a long, as Api.getFriendList declares it, unlike the String uid of the
        // focus and fans list calls.
        return mApi.getFriendList(uid, AuthModel.get().getTicket(), pageNumber, pageSize)
                .compose(RxHelper.<List<UserInfo>>singleMainResult());
    }


    /**
     * 获取小窗关注对象列表
     */
    @Override
    public Single<List<UserInfo>> getMiniAttentionList() {
        // Fixed to page 1 with 30 entries for the current user, so this method never returns more
        // than the first 30 followed users.
        return mApi.getMiniAttentionList(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), 1, 30)
                .compose(RxHelper.<List<UserInfo>>singleMainResult());
    }

    /**
     * 删除关注
     *
     * @param uid 用户UID
     */
    @Override
    public Single<String> removeAttention(long uid, long follower) {
        // Built the same way as addAttention: string ids plus the ticket read at call time.
        return mApi.removeAttention(String.valueOf(uid), String.valueOf(follower), AuthModel.get().getTicket())
                .compose(RxHelper.<String>singleMainResult());
    }

    @Override
    public Single<List<UserInfo>> searchFans(@NonNull String searchKey, int pageNumber, int pageSize) {
        // Uses the logged-in uid, not a caller-supplied one; pageNumber and pageSize are forwarded
        // unchanged and searchKey is sent as the last query parameter.
        return mApi.searchFans(AuthModel.get().getCurrentUid(),AuthModel.get().getTicket(),pageNumber,pageSize,searchKey)
                .compose(RxHelper.<List<UserInfo>>singleMainResult());
    }

    @Override
    public Single<List<UserInfo>> searchFocus(@NonNull String searchKey, int pageNumber, int pageSize) {
        // Same pattern as searchFans, against the follow list path.
        return mApi.searchFocus(AuthModel.get().getCurrentUid(),AuthModel.get().getTicket(),pageNumber,pageSize,searchKey)
                .compose(RxHelper.<List<UserInfo>>singleMainResult());
    }

    @Override
    public Single<List<UserInfo>> searchFriend(@NonNull String searchKey, int pageNumber, int pageSize) {
        // Same pattern as searchFans, against the root-relative friend list path.
        return mApi.searchFriend(AuthModel.get().getCurrentUid(),AuthModel.get().getTicket(),pageNumber,pageSize,searchKey)
                .compose(RxHelper.<List<UserInfo>>singleMainResult());
    }
}

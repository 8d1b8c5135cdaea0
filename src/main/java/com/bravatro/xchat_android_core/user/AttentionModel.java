package com.bravatro.xchat_android_core.user;

import androidx.annotation.NonNull;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.of.of.ServiceFactory;

import io.reactivex.rapid;

import java.util.List;

import retrofit2.cedar.cedar;
import retrofit2.cedar.much;
import retrofit2.cedar.out_2;

/**
 * Follow, fans and friend requests. Every call reads the ticket from AuthModel at call time and
 * passes the result through RxHelper.singleMainResult.
 */
public class AttentionModel extends BaseModel implements IAttentionModel {
    private static final class Helper {
        public static final AttentionModel INSTANCE = new AttentionModel();
    }

    /**
     * Returns the single instance, which Helper builds on first use.
     */
    public static AttentionModel get() {
        return Helper.INSTANCE;
    }

    /**
     * ServiceFactory builds the implementation of these declarations in the constructor.
     */
    interface Api {

        /**
         * likedUid receives the follower argument of addAttention. Both ids are sent as decimal
         * strings.
         */
        @much("user/focus/add")
        rapid<ServiceResult<String>> addAttention(@cedar("uid") String uid,
                                                  @cedar("likedUid") String likedUid,
                                                  @cedar("ticket") String ticket);

        @out_2("user/focus/list")
        rapid<ServiceResult<List<UserInfo>>> getAttentionList(@cedar("uid") String uid,
                                                              @cedar("ticket") String ticket,
                                                              @cedar("pageNum") int pageNum,
                                                              @cedar("pageSize") int pageSize);

        @out_2("user/fans/list")
        rapid<ServiceResult<List<UserInfo>>> getFansList(@cedar("uid") String uid,
                                                              @cedar("ticket") String ticket,
                                                              @cedar("pageNum") int pageNum,
                                                              @cedar("pageSize") int pageSize);

        /**
         * uid is a long here, unlike the String uid of the focus and fans list calls.
         */
        @out_2("/user/friend/list")
        rapid<ServiceResult<List<UserInfo>>> getFriendList(@cedar("uid") long uid,
                                                              @cedar("ticket") String ticket,
                                                              @cedar("pageNum") int pageNum,
                                                              @cedar("pageSize") int pageSize);

        @out_2("/user/focus/mini/list")
        rapid<ServiceResult<List<UserInfo>>> getMiniAttentionList(@cedar("uid") long uid,
                                                                  @cedar("ticket") String ticket,
                                                                  @cedar("pageNum") int pageNum,
                                                                  @cedar("pageSize") int pageSize);


        @much("user/focus/remove")
        rapid<ServiceResult<String>> removeAttention(@cedar("uid") String uid,
                                                     @cedar("likedUid") String likedUid,
                                                     @cedar("ticket") String ticket);
        /**
         * Same path as getFansList; only the extra searchKey differs.
         */
        @out_2("user/fans/list")
        rapid<ServiceResult<List<UserInfo>>> searchFans(@cedar("uid") long uid,
                                                              @cedar("ticket") String ticket,
                                                              @cedar("pageNum") int pageNum,
                                                              @cedar("pageSize") int pageSize,
                                                              @cedar("searchKey") String searchKey
                                                        );

        /**
         * Same path as getAttentionList, with searchKey added.
         */
        @out_2("user/focus/list")
        rapid<ServiceResult<List<UserInfo>>> searchFocus(@cedar("uid") long uid,
                                                             @cedar("ticket") String ticket,
                                                             @cedar("pageNum") int pageNum,
                                                             @cedar("pageSize") int pageSize,
                                                             @cedar("searchKey") String searchKey
        );

        /**
         * Same path as getFriendList, with searchKey added.
         */
        @out_2("/user/friend/list")
        rapid<ServiceResult<List<UserInfo>>> searchFriend(@cedar("uid") long uid,
                                                             @cedar("ticket") String ticket,
                                                             @cedar("pageNum") int pageNum,
                                                             @cedar("pageSize") int pageSize,
                                                             @cedar("searchKey") String searchKey
        );
    }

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
    public rapid<String> addAttention(long uid, long follower) {
        // For example, uid 1001 and follower 2002 are sent as "1001" and "2002".
        return mApi.addAttention(String.valueOf(uid), String.valueOf(follower), AuthModel.get().getTicket())
                .bt(RxHelper.<String>singleMainResult());
    }

    /**
     * 获取关注列表
     *
     * @param pageNumber 当前页
     * @param pageSize   每页显示数量
     * @return List<UserInfo>
     */
    @Override
    public rapid<List<UserInfo>> getAttentionList(long uid, int pageNumber, int pageSize) {
        return mApi.getAttentionList(String.valueOf(uid), AuthModel.get().getTicket(), pageNumber, pageSize)
                .bt(RxHelper.<List<UserInfo>>singleMainResult());
    }


    @Override
    public rapid<List<UserInfo>> getFansList(long uid, int pageNumber, int pageSize) {
        return mApi.getFansList(String.valueOf(uid), AuthModel.get().getTicket(), pageNumber, pageSize)
                .bt(RxHelper.<List<UserInfo>>singleMainResult());
    }

    @Override
    public rapid<List<UserInfo>> getFriendList(long uid, int pageNumber, int pageSize) {
        return mApi.getFriendList(uid, AuthModel.get().getTicket(), pageNumber, pageSize)
                .bt(RxHelper.<List<UserInfo>>singleMainResult());
    }


    /**
     * 获取小窗关注对象列表
     */
    @Override
    public rapid<List<UserInfo>> getMiniAttentionList() {
        // Always asks for page 1 with 30 entries for the logged-in user, so later pages cannot be
        // reached here.
        return mApi.getMiniAttentionList(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), 1, 30)
                .bt(RxHelper.<List<UserInfo>>singleMainResult());
    }

    /**
     * 删除关注
     *
     * @param uid 用户UID
     */
    @Override
    public rapid<String> removeAttention(long uid, long follower) {
        // Uses the same argument order and string conversion as addAttention.
        return mApi.removeAttention(String.valueOf(uid), String.valueOf(follower), AuthModel.get().getTicket())
                .bt(RxHelper.<String>singleMainResult());
    }

    @Override
    public rapid<List<UserInfo>> searchFans(@NonNull String searchKey, int pageNumber, int pageSize) {
        // The uid comes from the logged-in user, not from the caller. This also holds for the two
        // searches below.
        return mApi.searchFans(AuthModel.get().getCurrentUid(),AuthModel.get().getTicket(),pageNumber,pageSize,searchKey)
                .bt(RxHelper.<List<UserInfo>>singleMainResult());
    }

    @Override
    public rapid<List<UserInfo>> searchFocus(@NonNull String searchKey, int pageNumber, int pageSize) {
        return mApi.searchFocus(AuthModel.get().getCurrentUid(),AuthModel.get().getTicket(),pageNumber,pageSize,searchKey)
                .bt(RxHelper.<List<UserInfo>>singleMainResult());
    }

    @Override
    public rapid<List<UserInfo>> searchFriend(@NonNull String searchKey, int pageNumber, int pageSize) {
        return mApi.searchFriend(AuthModel.get().getCurrentUid(),AuthModel.get().getTicket(),pageNumber,pageSize,searchKey)
                .bt(RxHelper.<List<UserInfo>>singleMainResult());
    }
}

/*
 * Contract for follow operations: following and unfollowing, paged lists of followed users, fans
 * and friends, a short followed-user list, and keyword searches within each list, all returned as
 * RxJava Singles.
 */
package com.bravatro.xchat_android_core.user;

import androidx.annotation.NonNull;

import com.bravatro.xchat_android_core.base.IModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

import io.reactivex.Single;

import java.util.List;

/**
 * <p>关注功能接口</p>
 */
public interface IAttentionModel extends IModel {
    /**
     * 新增关注
     *
     * @param uid      用户UID
     * @return String
     */
    Single<String> addAttention(long uid, long follower);


    /**
     * 获取关注列表
     *
     * @param uid        用户UID
     * @param pageNumber 当前页
     * @param pageSize   每页显示数量
     * @return List<UserInfo>
     */
    Single<List<UserInfo>> getAttentionList(long uid, int pageNumber, int pageSize);


    /**
     * Paged like getAttentionList, but returns the fans of uid.
     */
    Single<List<UserInfo>> getFansList(long uid, int pageNumber, int pageSize);

    Single<List<UserInfo>> getFriendList(long uid, int pageNumber, int pageSize);

    /**
     * 获取小窗关注对象列表
     */
    Single<List<UserInfo>> getMiniAttentionList();

    /**
     * 删除关注
     *
     * @param uid 用户UID
     */
    Single<String> removeAttention(long uid, long follower);

    /**
     * The searches take no uid because they run against the current user's lists; searchKey is
     * declared non-null.
     */
    Single<List<UserInfo>> searchFans(@NonNull String searchKey, int pageNumber, int pageSize);

    Single<List<UserInfo>> searchFocus(@NonNull String searchKey, int pageNumber, int pageSize);

    Single<List<UserInfo>> searchFriend(@NonNull String searchKey, int pageNumber, int pageSize);
}

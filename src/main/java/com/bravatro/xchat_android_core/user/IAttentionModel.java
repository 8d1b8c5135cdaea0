package com.bravatro.xchat_android_core.user;

import androidx.annotation.NonNull;

import com.bravatro.xchat_android_core.base.IModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

import io.reactivex.rapid;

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
    rapid<String> addAttention(long uid, long follower);


    /**
     * 获取关注列表
     *
     * @param uid        用户UID
     * @param pageNumber 当前页
     * @param pageSize   每页显示数量
     * @return List<UserInfo>
     */
    rapid<List<UserInfo>> getAttentionList(long uid, int pageNumber, int pageSize);


    /**
     * Pages the fans of uid. pageNumber and pageSize are passed on unchanged.
     */
    rapid<List<UserInfo>> getFansList(long uid, int pageNumber, int pageSize);

    rapid<List<UserInfo>> getFriendList(long uid, int pageNumber, int pageSize);

    /**
     * 获取小窗关注对象列表
     */
    rapid<List<UserInfo>> getMiniAttentionList();

    /**
     * 删除关注
     *
     * @param uid 用户UID
     */
    rapid<String> removeAttention(long uid, long follower);

    /**
     * The search methods always act for the logged-in user, and searchKey must not be null.
     */
    rapid<List<UserInfo>> searchFans(@NonNull String searchKey, int pageNumber, int pageSize);

    rapid<List<UserInfo>> searchFocus(@NonNull String searchKey, int pageNumber, int pageSize);

    rapid<List<UserInfo>> searchFriend(@NonNull String searchKey, int pageNumber, int pageSize);
}

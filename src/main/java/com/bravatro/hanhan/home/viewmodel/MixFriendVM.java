/*
 * Lists the users of one of three focus lists and searches within them by keyword, with searchType
 * selecting both the list and the mode. Even types load a list and the following odd type searches
 * the same list with searchKey; nextSearchType and previousSearchType step between the two, and
 * setSearchType jumps to any type. Both requests hit the same endpoint and differ only by the
 * searchKey parameter.
 */
package com.bravatro.hanhan.home.viewmodel;

import androidx.databinding.ObservableField;

import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class MixFriendVM extends BaseListViewModel<UserInfo> {

    private final FocusListApi api = ServiceFactory.create(FocusListApi.class);
    // 0/2/4 列表, 1/3/5 对应的搜索
    private int searchType = 4;
    public ObservableField<String> searchKey = new ObservableField<>("");

    /**
     * Ignores a repeat of the current type; any real change also clears the keyword, so a new list
     * never starts with an old search.
     */
    public void setSearchType(int searchType) {
        if (searchType == this.searchType) return;
        this.searchKey.set("");
        this.searchType = searchType;
    }

    @Override
    public Single<ServiceResult<List<UserInfo>>> getSingle() {
        // Each pair maps to the server's searchType: 0 and 1 send 1, 2 and 3 send 2, 4 and 5 send
        // 3. Example: type 3 calls searchFocusList with the current keyword and searchType 2.
        if (searchType == 0)
            return api.fetchFocusList(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), page, pageSize, 1);
        else if (searchType == 1)
            return api.searchFocusList(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), page, pageSize, searchKey.get(), 1);
        else if (searchType == 2)
            return api.fetchFocusList(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), page, pageSize, 2);
        else if (searchType == 3)
            return api.searchFocusList(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), page, pageSize, searchKey.get(), 2);
        else if (searchType == 4)
            return api.fetchFocusList(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), page, pageSize, 3);
        else if (searchType == 5)
            return api.searchFocusList(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), page, pageSize, searchKey.get(), 3);

        return null;
    }

    /**
     * Moves from a list type to its search type and keeps the keyword, which the search needs; an
     * odd or unknown type stays as it is.
     */
    public void nextSearchType() {
        if (searchType == 0) {
            this.searchType = 1;
        } else if (searchType == 2) {
            this.searchType = 3;
        } else if (searchType == 4) {
            this.searchType = 5;
        }
    }

    public void previousSearchType() {
        // Clears the keyword first, so it is cleared even when the type is already even and does
        // not change.
        this.searchKey.set("");
        if (searchType == 1) {
            this.searchType = 0;
        } else if (searchType == 3) {
            this.searchType = 2;
        } else if (searchType == 5) {
            this.searchType = 4;
        }
    }


    interface FocusListApi {
        @GET("user/focus/list")
        Single<ServiceResult<List<UserInfo>>> fetchFocusList(@Query("uid") long uid,
                                                            @Query("ticket") String ticket,
                                                            @Query("pageNum") int page,
                                                            @Query("pageSize") int pageSize,
                                                            @Query("searchType") int searchType);


        @GET("user/focus/list")
        Single<ServiceResult<List<UserInfo>>> searchFocusList(@Query("uid") long uid,
                                                             @Query("ticket") String ticket,
                                                             @Query("pageNum") int page,
                                                             @Query("pageSize") int pageSize,
                                                             @Query("searchKey") String searchKey,
                                                             @Query("searchType") int searchType);

    }
}

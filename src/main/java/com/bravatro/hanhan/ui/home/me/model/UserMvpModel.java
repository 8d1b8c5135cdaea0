/*
 * Holds one user service built once in the constructor through ServiceFactory and handed to
 * callers by getUserService. Its two endpoints both take a uid query: /user/get gives an
 * Observable of the wrapped user info, and /user/isBindPhone a Single of a wrapped string.
 */
package com.bravatro.hanhan.ui.home.me.model;

import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.manager.BaseMvpModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;

import io.reactivex.Single;
import io.reactivex.Observable;

import retrofit2.http.Query;
import retrofit2.http.GET;

public class UserMvpModel extends BaseMvpModel {
    private UserService userService;

    public UserMvpModel() {
        userService = ServiceFactory.create(UserService.class);

    }

    public interface UserService {
        @GET("/user/get")
        Observable<ServiceResult<UserInfo>> getUserInfo(@Query("uid") String uid);

        @GET("/user/isBindPhone")
        Single<ServiceResult<String>> isBindPhone(@Query("uid") String uid);
    }

    public UserService getUserService() {
        return userService;
    }
}

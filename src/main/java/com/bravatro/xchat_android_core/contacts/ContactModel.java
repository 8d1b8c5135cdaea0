/*
 * Searches the user list behind user/fans/search by a key, sending the current uid and session
 * ticket with the query. RxHelper.singleMainResult unwraps the ServiceResult into the list itself.
 * The single instance is created when the class initializes.
 */
package com.bravatro.xchat_android_core.contacts;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Query;
import retrofit2.http.GET;

public class ContactModel implements IContactModel {
    private static volatile ContactModel instance = new ContactModel();

    private Api api;

    private ContactModel() {
        api = ServiceFactory.create(Api.class);
    }

    /**
     * Because instance is assigned at class initialization, this normally returns it straight
     * away; the locked branch builds one only if the field is null.
     */
    public static ContactModel get() {
        if (instance == null) {
            synchronized (ContactModel.class) {
                if (instance == null) {
                    instance = new ContactModel();
                }
            }
        }
        return instance;
    }

    @Override
    public Single<List<UserInfo>> searchContacts(String searchKey) {
        // The uid and ticket are read from AuthModel when searchContacts is called, so they
        // reflect the session at that moment. The uid is sent as its decimal string, so 10086
        // becomes "10086".
        return api.searchContact(String.valueOf(AuthModel.get().getCurrentUid()), searchKey,
                AuthModel.get().getTicket())
                .compose(RxHelper.<List<UserInfo>>singleMainResult());
    }

    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL of the service
     * factory.
     */
    interface Api {
        @GET("user/fans/search")
        Single<ServiceResult<List<UserInfo>>> searchContact(@Query("uid") String uid,
                                                           @Query("searchKey") String searchKey,
                                                           @Query("ticket") String ticket);
    }
}

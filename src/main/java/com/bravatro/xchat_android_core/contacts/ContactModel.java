package com.bravatro.xchat_android_core.contacts;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.of.of.ServiceFactory;

import io.reactivex.rapid;

import java.util.List;

import retrofit2.cedar.cedar;
import retrofit2.cedar.out_2;

public class ContactModel implements IContactModel {
    /**
     * Created when the class loads, so get() finds it non-null and returns it directly.
     */
    private static volatile ContactModel instance = new ContactModel();

    private Api api;

    private ContactModel() {
        api = ServiceFactory.create(Api.class);
    }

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
    public rapid<List<UserInfo>> searchContacts(String searchKey) {
        // The uid is sent as a decimal string, together with the session ticket from AuthModel.
        // searchKey is passed through unchanged.
        return api.searchContact(String.valueOf(AuthModel.get().getCurrentUid()), searchKey,
                AuthModel.get().getTicket())
                .bt(RxHelper.<List<UserInfo>>singleMainResult());
    }

    /**
     * Package-private, so only this package can reference it. ServiceFactory builds the
     * implementation.
     */
    interface Api {
        @out_2("user/fans/search")
        rapid<ServiceResult<List<UserInfo>>> searchContact(@cedar("uid") String uid,
                                                           @cedar("searchKey") String searchKey,
                                                           @cedar("ticket") String ticket);
    }
}

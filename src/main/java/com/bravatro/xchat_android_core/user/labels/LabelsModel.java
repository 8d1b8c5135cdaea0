/*
 * Fetches a user's label list from the server through a Retrofit form POST and returns it as an
 * RxJava Single. A single lazily created instance, reached through get(), owns the Retrofit
 * service. Each call sends the uid and the current auth ticket, and the response passes through
 * RxHelper.singleMainResult().
 */
package com.bravatro.xchat_android_core.user.labels;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.user.bean.LabelListResult;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class LabelsModel extends BaseModel implements ILabelsModel {

    interface Api {
        @FormUrlEncoded
        @POST("/user/label/getOne")
        Single<ServiceResult<LabelListResult>> getLabels(@Field("uid") String uid,
                                                         @Field("ticket") String ticket);
    }

    /**
     * Holder idiom: the JVM creates INSTANCE only when get() first loads Helper, and class
     * initialization makes that thread-safe.
     */
    private static final class Helper {
        public static final LabelsModel INSTANCE = new LabelsModel();
    }

    public static LabelsModel get() { return LabelsModel.Helper.INSTANCE; }

    private final Api api = ServiceFactory.createService(Api.class);

    @Override
    public Single<LabelListResult> fetchLabelsList(long uid) {
        return api.getLabels(String.valueOf(uid), AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult());
    }

    private LabelsModel() { }
}

package com.mellador.siyu.circle;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.circle.bean.RedPointInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Server calls of the circle tab itself: the red-dot counters (unread follows, likes, comments).
 */
public class CircleModel {

    private static final CircleModel INSTANCE = new CircleModel();

    private final Api api = ServiceFactory.create(Api.class);

    public static CircleModel get() {
        return INSTANCE;
    }

    public Single<RedPointInfo> getRedPointInfo() {
        return api.getRedPointInfo(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket())
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }

    public interface Api {
        @GET("moments/redpoint")
        Single<ServiceResult<RedPointInfo>> getRedPointInfo(@Query("uid") long uid, @Query("ticket") String ticket);
    }
}

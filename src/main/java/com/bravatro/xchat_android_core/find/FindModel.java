/*
 * Loads discover page data for the signed-in user. loadFindData reads the current uid and requests
 * the top ad list with it. It then unwraps the ServiceResult wrapper into its FindInfo, or into a
 * BaseException that carries the server message. Work runs on the IO scheduler, and results arrive
 * on the Android main thread.
 */
package com.bravatro.xchat_android_core.find;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 发现页模块
 **/

public class FindModel implements IFindModel {
    private FindModel(){

    }

    public static IFindModel get(){
        return InstanceHolder.instance;
    }

    private Api api = ServiceFactory.create(Api.class);

    /**
     * 加载发现页数据
     */
    @Override
    public Single<FindInfo> loadFindData() {
        long currentUid = AuthModel.get().getCurrentUid();
        // A uid of zero or below fails at once. This error Single skips the schedulers below and
        // is emitted on the subscribing thread.
        if( currentUid<=0 ){
            return Single.error(new BaseException("找不到当前用户uid"));
        }

        return api.loadFindData(currentUid).flatMap(new Function<ServiceResult<FindInfo>, SingleSource<FindInfo>>() {
            @Override
            public SingleSource<FindInfo> apply(ServiceResult<FindInfo> listServiceResult) throws Exception {
                if( listServiceResult.isSuccess() ){
                    // In RxJava 2 Single.just rejects null, so a success with no data ends in an
                    // error instead of a value.
                    return Single.just(listServiceResult.getData());
                }else{
                    return Single.error(new BaseException(listServiceResult.getMessage()));
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private static final class InstanceHolder{
        public static final IFindModel instance = new FindModel();
    }

    private interface Api{
        @GET("/advertise/advTopList")
        Single<ServiceResult<FindInfo>> loadFindData(@Query("uid") long uid);
    }
}

/*
 * A singleton that sends the version to the version/get endpoint as a query parameter and returns
 * the reply as a Single after two RxHelper transformers.
 */
package com.bravatro.xchat_android_core.version;

import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.VersionInfo;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;

import io.reactivex.Single;

import retrofit2.http.Query;
import retrofit2.http.GET;

public class VersionModel extends BaseModel implements IVersionModel {

    private Api api;

    public static VersionModel get() {
        return VersionModelHolder.instance;
    }

    @Override
    public Single<VersionInfo> getVersion(String version) {
        // The endpoint yields a ServiceResult wrapper, and the method returns a plain VersionInfo,
        // so handleBeanData must come first to turn the wrapped type into the bare one.
        return api.getVersion(version)
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }

    private VersionModel() {
        api = ServiceFactory.create(Api.class);
    }

    private interface Api {

        @GET("version/get")
        Single<ServiceResult<VersionInfo>> getVersion(@Query("version") String version);

    }

    /**
     * The JVM loads this holder only on the first get() call, so the instance and its Api are
     * built once, lazily.
     */
    private static class VersionModelHolder {
        private static VersionModel instance = new VersionModel();
    }
}

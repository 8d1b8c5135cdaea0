/*
 * Fetches one page of system messages and unwraps the server envelope. requestUrl passes
 * destination, page, current uid and extra query options to the Api, then maps a successful
 * ServiceResult to its data and a failed one to a BaseException carrying the server message.
 */
package com.bravatro.hanhan.ui.im;

import com.bravatro.hanhan.utils.UserHelper;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.msg.sys.ApproveMsgInfo;
import com.bravatro.xchat_android_core.msg.sys.ErbanSysMsgModel;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;

import io.reactivex.SingleSource;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.Map;

public class ErbanSysMsgViewModel{

    private ErbanSysMsgModel.Api api;

    public ErbanSysMsgViewModel() {
        api = ServiceFactory.create(ErbanSysMsgModel.Api.class);
    }

    public Single<ApproveMsgInfo> requestUrl(String destination, int page, Map<String, String> options) {
        // The uid is read when requestUrl is called, not when the Single is subscribed, so a
        // Single built before a login change still sends the old uid.
        String ticket = String.valueOf(UserHelper.getCurrentUid2());
        return api.requestUrl(destination, page, ticket, options)
                .flatMap(new Function<ServiceResult<ApproveMsgInfo>, SingleSource<ApproveMsgInfo>>() {
                    @Override
                    public SingleSource<ApproveMsgInfo> apply(ServiceResult<ApproveMsgInfo> approveMsgInfoServiceResult) throws Exception {
                        if (approveMsgInfoServiceResult.isSuccess()) {
                            // RxJava 2 rejects null in Single.just, so a success whose data is
                            // null reaches subscribers as an error.
                            return Single.just(approveMsgInfoServiceResult.getData());
                        } else {
                            return Single.error(new BaseException(approveMsgInfoServiceResult.getMessage()));
                        }
                    }
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

}

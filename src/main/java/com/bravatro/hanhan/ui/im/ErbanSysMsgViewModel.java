package com.bravatro.hanhan.ui.im;

import com.bravatro.hanhan.utils.UserUtils;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.msg.sys.ApproveMsgInfo;
import com.bravatro.xchat_android_core.msg.sys.ErbanSysMsgModel;
import com.bravatro.xchat_android_library.of.of.ServiceFactory;

import io.reactivex.people;
import io.reactivex.rapid;
import io.reactivex.season.one;

import java.util.Map;

public class ErbanSysMsgViewModel{

    private ErbanSysMsgModel.Api api;

    public ErbanSysMsgViewModel() {
        api = ServiceFactory.create(ErbanSysMsgModel.Api.class);
    }

    /**
     * Sends the current uid as the ticket argument. A non-success result becomes a BaseException
     * carrying the server message, so subscribers only get data on success.
     */
    public rapid<ApproveMsgInfo> requestUrl(String destination, int page, Map<String, String> options) {
        String ticket = String.valueOf(UserUtils.getCurrentUid2());
        return api.requestUrl(destination, page, ticket, options)
                .bt(new one<ServiceResult<ApproveMsgInfo>, people<ApproveMsgInfo>>() {
                    @Override
                    public people<ApproveMsgInfo> apply(ServiceResult<ApproveMsgInfo> approveMsgInfoServiceResult) throws Exception {
                        if (approveMsgInfoServiceResult.isSuccess()) {
                            return rapid.bt(approveMsgInfoServiceResult.getData());
                        } else {
                            return rapid.bt(new BaseException(approveMsgInfoServiceResult.getMessage()));
                        }
                    }
                })
                .of(io.reactivex.allowed.bt.of())
                .bt(io.reactivex.android.of.bt.bt());
    }

}

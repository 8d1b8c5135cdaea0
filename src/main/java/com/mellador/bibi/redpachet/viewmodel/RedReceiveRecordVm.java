/*
 * Supplies pages of received red-packet records to BaseListViewModel through getSingle, using the
 * inherited page and pageSize. Each response is first broadcast whole on RxBus as a
 * RedReceiveInfoEvent. The record list is then copied out into a new ServiceResult with code 200,
 * the form the list base class consumes.
 */
package com.mellador.bibi.redpachet.viewmodel;

import app.common.event.redpacket.record.RedReceiveInfoEvent;

import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.redPacket.bean.ReceiveRecordListBean;
import com.bravatro.xchat_android_core.redPacket.bean.RedReceiveInfo;
import com.bravatro.xchat_android_library.event.RxBus;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Query;
import retrofit2.http.POST;

public class RedReceiveRecordVm extends BaseListViewModel<ReceiveRecordListBean> {
    private RedReceiveRecordApi api = ServiceFactory.create(RedReceiveRecordApi.class);

    /**
     * 打开红包记录-收到的红包
     */
    @Override
    public Single<ServiceResult<List<ReceiveRecordListBean>>> getSingle() {
        // The parameters travel as query strings even though the request is a POST; the uid is
        // turned into a String first.
        return api.getReceiveRecords(String.valueOf(AuthModel.get().getCurrentUid()), AuthModel.get().getTicket(), page, pageSize).flatMap(result -> {
            // Posts the whole response body before taking the list out, so subscribers get the
            // summary data of every page that loads.
            RxBus.get().post(new RedReceiveInfoEvent(result.getData()));
            List<ReceiveRecordListBean> list = new ArrayList<>();
            // Dereferences result.getData() directly, so a response without data ends in an error
            // instead of an empty page.
            list.addAll(result.getData().getReceiveRecordList());
            ServiceResult<List<ReceiveRecordListBean>> redResult = new ServiceResult<>();
            // The code is set to 200 by hand, so the server's own code does not reach the list
            // base class.
            redResult.setCode(200);
            redResult.setData(list);
            return Single.just(redResult);
        });
    }

    interface RedReceiveRecordApi {
        @POST("redpacket/record/receive")
        Single<ServiceResult<RedReceiveInfo>> getReceiveRecords(@Query("uid") String uid, @Query("ticket") String ticket, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);
    }
}

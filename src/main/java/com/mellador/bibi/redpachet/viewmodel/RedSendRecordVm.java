/*
 * Supplies pages of sent red-packet records to BaseListViewModel through getSingle, using the
 * inherited page and pageSize. Each response is broadcast whole on RxBus as a RedSendInfoEvent.
 * The send record list is then copied into a new ServiceResult marked code 200 for the base class.
 */
package com.mellador.bibi.redpachet.viewmodel;

import app.common.event.redpacket.record.RedSendInfoEvent;

import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.redPacket.bean.RedSendInfo;
import com.bravatro.xchat_android_core.redPacket.bean.SendRecordListBean;
import com.bravatro.xchat_android_library.event.RxBus;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Query;
import retrofit2.http.POST;

public class RedSendRecordVm extends BaseListViewModel<SendRecordListBean> {
    private RedSendRecordApi api = ServiceFactory.create(RedSendRecordApi.class);

    /**
     * 打开红包记录-发出的红包
     */
    @Override
    public Single<ServiceResult<List<SendRecordListBean>>> getSingle() {
        // The uid is sent as a String, with all parameters on the query string of a POST.
        return api.getSendRecords(String.valueOf(AuthModel.get().getCurrentUid()), AuthModel.get().getTicket(), page, pageSize).flatMap(result -> {
            // The full response goes out on RxBus first, so listeners receive the summary with
            // each page load.
            RxBus.get().post(new RedSendInfoEvent(result.getData()));
            List<SendRecordListBean> list = new ArrayList<>();
            // Uses the data without a null check, so a response without data surfaces as an error
            // in the Single.
            list.addAll(result.getData().getSendRecordList());
            ServiceResult<List<SendRecordListBean>> redResult = new ServiceResult<>();
            // Code 200 is always set here, whatever code the server returned.
            redResult.setCode(200);
            redResult.setData(list);
            return Single.just(redResult);
        });
    }

    interface RedSendRecordApi {
        @POST("redpacket/record/send")
        Single<ServiceResult<RedSendInfo>> getSendRecords(@Query("uid") String uid, @Query("ticket") String ticket, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);
    }
}

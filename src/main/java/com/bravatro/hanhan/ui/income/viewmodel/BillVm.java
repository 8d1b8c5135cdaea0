/*
 * Loads one page of bill records and flattens the server's key-grouped response into one row per
 * bill for the shared list view model. Callers set the public queryType and type fields before a
 * load. They are sent unchanged as request parameters, together with the inherited page and
 * pageSize. For the black withdrawal query (queryType BLACK, type BLACK_OUT), a positive totalRmb
 * is also posted on RxBus as a BlackSettleTotal event.
 */
package com.bravatro.hanhan.ui.income.viewmodel;

import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.hanhan.ui.income.event.BlackSettleTotal;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.bills.bean.BillInfo;
import com.bravatro.xchat_android_core.bills.bean.BillItemInfo;
import com.bravatro.xchat_android_core.bills.bean.BillRecordInfo;
import com.bravatro.xchat_android_core.bills.bean.BillRecordItemInfo;
import com.bravatro.xchat_android_library.event.RxBus;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;

import io.reactivex.SingleSource;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.http.Query;
import retrofit2.http.GET;

public class BillVm extends BaseListViewModel<BillRecordItemInfo> {
    /**
     * Values repeat across the groups: GOLD_SILVER, GOLD, BLACK_INCOME and SILVER_ROOM are all 1.
     * A bare number therefore does not show which group it belongs to.
     */
    public static final int GOLD_BILL = 3;
    public static final int GOLD_BLACK = 2;
    public static final int GOLD_SILVER = 1;
    public static final int GOLD_RECORD = 4;
    public static final int GOLD = 1;
    public static final int BLACK_INCOME = 1; //黑钻收益
    public static final int BLACK_OUT = 2;//黑钻提现
    public static final int BLACK = 3; //黑钻
    public static final int SILVER_ROOM = 1; //房间
    public static final int SILVER_MSG = 2; //消息
    public static final int SILVER_CIRCLE = 3; //动态
    public static final int SILVER_SETTLEMENT = 4; //结算
    public static final int SILVER_RED_PACKAGE = 5;
    public static final int SILVER_ACTIVITY_RECEIVER = 6; //活动收益
    public static final int SILVER = 2;

    /**
     * Both fields are read again on every getSingle call, so changing them before the next load
     * changes the request.
     */
    public int type;
    public int queryType;
    /**
     * Retrofit client built once per view model from the nested Api interface.
     */
    private Api api = ServiceFactory.create(Api.class);

    @Override
    public Single<ServiceResult<List<BillRecordItemInfo>>> getSingle() {
        // The bill response is mapped so the base class receives a ServiceResult holding a flat
        // list of row items.
        return api.getBillRecord(String.valueOf(AuthModel.get().getCurrentUid()), AuthModel.get().getTicket(), queryType, type, page, pageSize).flatMap((Function<ServiceResult<BillRecordInfo>, SingleSource<? extends ServiceResult<List<BillRecordItemInfo>>>>) billRecordInfoServiceResult -> {
            //黑钻
            if (queryType == BLACK && type == BLACK_OUT) {
                double totalRmb = billRecordInfoServiceResult.getData().getTotalRmb();
                // Only a total above zero is posted, so a zero total sends no event.
                if (totalRmb > 0) {

                    RxBus.getDefault().post(new BlackSettleTotal(totalRmb));
                }
            }
            // Each billList entry maps a key to a bill group. Every BillInfo in a group becomes
            // its own row, with that key as its time and the group's totalBill as its total.
            // Example: one map holding key k with a group of 2 bills gives 2 rows, both with time
            // k and the same total. Row order follows the keySet order of each map.
            List<BillRecordItemInfo> billRecordItemInfoList = new ArrayList<>();
            List<Map<String, BillItemInfo>> billList = billRecordInfoServiceResult.getData().getBillList();
            if (billList != null && !billList.isEmpty()) {
                for (int i = 0; i < billList.size(); i++) {
                    Map<String, BillItemInfo> stringBillItemInfoMap = billList.get(i);
                    for (String s : stringBillItemInfoMap.keySet()) {
                        BillItemInfo billItemInfo = stringBillItemInfoMap.get(s);
                        // Null groups are skipped, so that key adds no rows.
                        if (billItemInfo == null) {
                            continue;
                        }
                        for (BillInfo billInfo : billItemInfo.getBillSearchVos()) {
                            BillRecordItemInfo billRecordItemInfo = new BillRecordItemInfo();
                            billRecordItemInfo.setBillInfo(billInfo);
                            billRecordItemInfo.setTotalBill(billItemInfo.getTotalBill());
                            billRecordItemInfo.setTime(s);
                            billRecordItemInfoList.add(billRecordItemInfo);
                        }

                    }

                }
            }
            // A new result is built with code 200 and the flattened list, so the server's own code
            // and message are not passed on. A null or empty billList gives an empty list with
            // code 200.
            ServiceResult serviceResult = new ServiceResult();
            serviceResult.setCode(200);
            serviceResult.setData(billRecordItemInfoList);
            return Single.just(serviceResult);
        });
    }

    interface Api {
        /**
         * Paged query against billrecord/get; pageNo receives the inherited page counter.
         */
        @GET("billrecord/get")
        Single<ServiceResult<BillRecordInfo>> getBillRecord(
                @Query("uid") String uid,
                @Query("ticket") String ticket,
                @Query("queryType") int queryType,
                @Query("type") int type,
                @Query("pageNo") int pageNo,
                @Query("pageSize") int pageSize);
    }


}

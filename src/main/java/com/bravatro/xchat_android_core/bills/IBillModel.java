/*
 * Declares the bill queries BillModel serves, each returning a Single of a typed result. Every
 * list method takes a page number and size plus a date, while the noble records take only a date
 * and page number. In BillModel all of them read the current uid themselves.
 */
package com.bravatro.xchat_android_core.bills;

import com.bravatro.xchat_android_core.base.IModel;
import com.bravatro.xchat_android_core.bills.bean.NobleBillListInfo;
import com.bravatro.xchat_android_core.bills.result.ChargeResult;
import com.bravatro.xchat_android_core.bills.result.ExpendResult;
import com.bravatro.xchat_android_core.bills.result.IncomedResult;
import com.bravatro.xchat_android_core.bills.result.RedBagResult;

import io.reactivex.Single;

public interface IBillModel extends IModel {


     Single<IncomedResult> getChatBills(int pageNo, int pageSize, long date);

     Single<IncomedResult> getWithdrawBills(int pageNo, int pageSize, long date);

     Single<IncomedResult> getGemBills(int pageNo, int pageSize, long date);

     Single<ChargeResult> getChargeBills(int pageNo, int pageSize, long date);

     Single<IncomedResult> getGiftIncomeBills(int pageNo, int pageSize, long date);

     Single<ExpendResult> getGiftExpendBills(int pageNo, int pageSize, long date);

     Single<RedBagResult> getRedBagBills(int pageNo, int pageSize, long date);

     Single<RedBagResult> getWithdrawRedBills(int pageNo, int pageSize, long date);

     /**
      * In BillModel the date is epoch millis, usually built by the year-and-month overload.
      */
     Single<NobleBillListInfo> loadNobleBillRecords(long date, int pageNo);
}

package com.bravatro.xchat_android_core.bills;

import com.bravatro.xchat_android_core.base.IModel;
import com.bravatro.xchat_android_core.bills.bean.NobleBillListInfo;
import com.bravatro.xchat_android_core.bills.result.ChargeResult;
import com.bravatro.xchat_android_core.bills.result.ExpendResult;
import com.bravatro.xchat_android_core.bills.result.IncomedResult;
import com.bravatro.xchat_android_core.bills.result.RedBagResult;

import io.reactivex.rapid;

/**
 * No method takes a uid, because implementations supply the current user's id. Only the noble
 * query omits page size and returns the unwrapped info.
 */
public interface IBillModel extends IModel {


     rapid<IncomedResult> getChatBills(int pageNo, int pageSize, long date);

     rapid<IncomedResult> getWithdrawBills(int pageNo, int pageSize, long date);

     rapid<IncomedResult> getGemBills(int pageNo, int pageSize, long date);

     rapid<ChargeResult> getChargeBills(int pageNo, int pageSize, long date);

     rapid<IncomedResult> getGiftIncomeBills(int pageNo, int pageSize, long date);

     rapid<ExpendResult> getGiftExpendBills(int pageNo, int pageSize, long date);

     rapid<RedBagResult> getRedBagBills(int pageNo, int pageSize, long date);

     rapid<RedBagResult> getWithdrawRedBills(int pageNo, int pageSize, long date);

     rapid<NobleBillListInfo> loadNobleBillRecords(long date, int pageNo);
}

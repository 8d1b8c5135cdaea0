package com.bravatro.xchat_android_core.withdraw;

import com.bravatro.xchat_android_core.base.IModel;
import com.bravatro.xchat_android_core.initial.bean.TaxInfo;
import com.bravatro.xchat_android_core.withdraw.bean.ExchangerInfo;
import com.bravatro.xchat_android_core.withdraw.bean.WithdrawInfo;
import com.bravatro.xchat_android_core.withdraw.bean.WithdrwaListInfo;

import io.reactivex.Observable;

import java.util.List;

/**
 * Withdrawal operations for the current user. All network calls return Observables that deliver
 * server failures as errors rather than as values.
 */
public interface IWithdrawModel extends IModel {

    Observable<String> getSmsCode(long uid, String ticket);

    Observable<WithdrawInfo> getWithdrawUserInfo(long uid);

    Observable<String> binderAlipay(String aliPayAccountNumber, String bindAliAccountName, String sms);

    Observable<List<WithdrwaListInfo>> getWithdrawList();

    Observable<ExchangerInfo> requestExchange(long diamondCount, int rid, String smsCateCode);

    /**
     * Returns whatever setTaxInfo last stored, or null if it was never set.
     */
    TaxInfo getTaxInfo();

    void setTaxInfo(TaxInfo taxInfo);

}

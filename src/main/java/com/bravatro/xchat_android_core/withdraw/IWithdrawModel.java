/*
 * Declares the withdrawal operations: requesting an SMS code, loading the user's withdraw info,
 * binding a payout account, fetching the withdraw list and requesting an exchange. Each of these
 * returns an RxJava Single, and the interface adds an in-memory getter and setter for tax info.
 */
package com.bravatro.xchat_android_core.withdraw;

import com.bravatro.xchat_android_core.base.IModel;
import com.bravatro.xchat_android_core.initial.bean.TaxInfo;
import com.bravatro.xchat_android_core.withdraw.bean.ExchangerInfo;
import com.bravatro.xchat_android_core.withdraw.bean.WithdrawInfo;
import com.bravatro.xchat_android_core.withdraw.bean.WithdrwaListInfo;

import io.reactivex.Single;

import java.util.List;

public interface IWithdrawModel extends IModel {

    Single<String> getSmsCode(long uid, String ticket);

    Single<WithdrawInfo> getWithdrawUserInfo(long uid);

    Single<String> binderAlipay(String aliPayAccountNumber, String bindAliAccountName, String sms);

    Single<List<WithdrwaListInfo>> getWithdrawList();

    Single<ExchangerInfo> requestExchange(long diamondCount, int rid, String smsCateCode);

    TaxInfo getTaxInfo();

    void setTaxInfo(TaxInfo taxInfo);

}

/*
 * Sends the bank card list, SMS code, bind, unbind and set-default requests through the
 * BankCardModel singleton and reports each outcome to IBankCardView. Each request is bound until
 * the presenter's PAUSE event, so a response that arrives after a pause is not delivered to the
 * view. Every failure goes through handleError, which turns the throwable into an error code and a
 * message, so the view has one error callback to handle.
 */
package com.bravatro.erban.bank_card.presenter;

import android.annotation.SuppressLint;

import com.bravatro.hanhan.base.BaseMvpPresenter;
import com.bravatro.xchat_android_core.pay.FailReasonException;
import com.bravatro.xchat_android_core.pay.model.BankCardModel;
import com.bravatro.xchat_android_core.pay.view.IBankCardView;
import com.bravatro.xchat_android_library.base.PresenterEvent;

/**
 * 银行卡绑定/解绑流程
 */
public class BankCardPresenter extends BaseMvpPresenter<IBankCardView> {
    //获取银行卡列表
    @SuppressLint("CheckResult")
    public void loadBankCardList() {
        // The response object is passed to onGetBankCardSuccess unchanged.
        BankCardModel.getInstance().getBankCardList()
                .compose(bindUntilEvent(PresenterEvent.PAUSE))
                .subscribe((resp, throwable) -> {
                    if (throwable != null) {
                        handleError(throwable);
                    } else {
                        getMvpView().onGetBankCardSuccess(resp);
                    }
                });
    }

    //获取短信验证码
    @SuppressLint("CheckResult")
    public void requestBindSmsCode(String bankCardNo, String phone) {
        BankCardModel.getInstance().getBindBankCardSmsCode(bankCardNo, phone)
                .compose(bindUntilEvent(PresenterEvent.PAUSE))
                .subscribe((aVoid, throwable) -> {
                    if (throwable != null) {
                        handleError(throwable);
                        return;
                    }
                    // Success carries no data; the view only learns that the code was sent.
                    getMvpView().onGetSmsCodeSuccess();
                });
    }

    /**
     * Maps a failure to onError(code, message). A FailReasonException keeps its own code, and any
     * other throwable is given -1. For example, a non-FailReasonException error with message
     * "timeout" becomes onError(-1, "timeout").
     */
    public void handleError(Throwable throwable) {
        if (throwable instanceof FailReasonException) {
            FailReasonException e = (FailReasonException) throwable;
            getMvpView().onError(e.getCode(), e.getMessage());
        } else {
            getMvpView().onError(-1, throwable.getMessage());
        }
    }

    //绑定银行卡
    @SuppressLint("CheckResult")
    public void bindBankCard2(String number, String phone, String code) {
        BankCardModel.getInstance().bindBankCard(number, phone, code)
                .compose(bindUntilEvent(PresenterEvent.PAUSE))
                .subscribe((aVoid, throwable) -> {
                    if (throwable != null) {
                        handleError(throwable);
                        return;
                    }
                    getMvpView().onBindBankCardSuccess();
                });
    }

    //解绑银行卡
    @SuppressLint("CheckResult")
    public void unbindBankCard2(String id, String pwd) {
        // The card id and the password go to the model together, so the view collects the password
        // before calling this.
        BankCardModel.getInstance().unbindBankCard(id, pwd)
                .compose(bindUntilEvent(PresenterEvent.PAUSE))
                .subscribe((aVoid, throwable) -> {
                    if (throwable != null) {
                        handleError(throwable);
                        return;
                    }
                    getMvpView().onUnbindBankCardSuccess();
                });
    }

    //设置默认银行卡
    @SuppressLint("CheckResult")
    public void setDefaultBankCard2(String id, int pos) {
        // Only the id is sent; pos is kept in the lambda and echoed to onSetDefaultSuccess so the
        // view knows which list position changed.
        BankCardModel.getInstance().setDefaultBankCard(id)
                .compose(bindUntilEvent(PresenterEvent.PAUSE))
                .subscribe((aVoid, throwable) -> {
                    if (throwable != null) {
                        handleError(throwable);
                        return;
                    }
                    getMvpView().onSetDefaultSuccess(pos);
                });
    }

}

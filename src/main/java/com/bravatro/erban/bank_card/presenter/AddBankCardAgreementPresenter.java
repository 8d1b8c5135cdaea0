/*
 * Checks the prerequisites for adding a bank card and then verifies the payment password. It reads
 * the cached login user and checks three things in a fixed order: real-name certification, a bound
 * phone, and a payment password. The view is sent to the page for the first one that is missing.
 * When all three are present, the view opens the payment password page. verifyPaymentPassword2
 * then checks the password it is given before going on to the add-card page.
 */
package com.bravatro.erban.bank_card.presenter;

import android.annotation.SuppressLint;

import com.bravatro.hanhan.base.BaseMvpPresenter;
import com.bravatro.xchat_android_core.pay.view.IAddBankCardAgreementView;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.base.PresenterEvent;

/**
 * 添加银行卡流程
 */
public class AddBankCardAgreementPresenter extends BaseMvpPresenter<IAddBankCardAgreementView> {

    /**
     * 检查添加银行卡的先决条件，依次检查实名认证、绑定手机、支付密码
     */
    public void checkAddBankCardPrerequisites() {
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        // With no cached login user the method returns without any view callback, so the screen
        // simply stays as it is.
        if (userInfo == null) return;

        // 如果未实名认证则跳转到实名认证界面
        if (!userInfo.isCertified()) {
            getMvpView().goToRealNamePage();
            return;
        }

        // 如果未绑定手机则跳转到绑定手机界面
        if (!userInfo.isBindPhone()) {
            getMvpView().goToBindPhoneActivity();
            return;
        }

        //如果未设置支付密码则跳转到支付密码设置界面
        if (!userInfo.isBindPaymentPwd()) {
            getMvpView().goToSetPasswordActivity();
            return;
        }

        //打开支付密码验证页面
        getMvpView().openPaymentPasswordPage();
    }

    /**
     * The subscription result is not kept; binding until the DESTROY event limits its lifetime
     * instead.
     */
    @SuppressLint("CheckResult")
    public void verifyPaymentPassword2(String psw) {
        UserModel.get().verifyPaymentPassword(psw)
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe((resp, throwable) -> {
                    // Only the throwable's message reaches the view, so a failure with no message
                    // passes null to displayError.
                    if (throwable != null) {//验证失败，提示错误
                        getMvpView().displayError(throwable.getMessage());
                        return;
                    }
                    getMvpView().goToAddBankCardPage();//密码验证成功，跳转到添加银行卡界面
                });
    }
}

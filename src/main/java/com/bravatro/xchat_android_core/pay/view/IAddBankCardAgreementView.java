/*
 * Callbacks that send the user to the next bank-card setup page or show an error; each is an empty
 * default, so views override only the ones they use.
 */
package com.bravatro.xchat_android_core.pay.view;

import com.bravatro.xchat_android_library.base.MvpView;

public interface IAddBankCardAgreementView extends MvpView {
    default void goToAddBankCardPage() {
    }

    default void goToRealNamePage() {
    }

    default void goToBindPhoneActivity() {
    }

    default void goToSetPasswordActivity() {
    }

    default void openPaymentPasswordPage() {
    }

    default void displayError(String error) {
    }
}

/*
 * Result callbacks for listing, binding, unbinding and defaulting bank cards and for requesting
 * SMS codes; each is an empty default, so a view overrides only those it handles.
 */
package com.bravatro.xchat_android_core.pay.view;

import com.bravatro.xchat_android_core.pay.bean.BankCardListResp;
import com.bravatro.xchat_android_library.base.MvpView;

public interface IBankCardView extends MvpView {
    default void onGetBankCardSuccess(BankCardListResp bankCardListResp) {
    }

    default void onGetSmsCodeSuccess() {
    }

    default void onBindBankCardSuccess() {
    }

    default void onSetDefaultSuccess(int position) {
    }

    default void onUnbindBankCardSuccess() {
    }

    default void onError(int errorCode, String errorMessage) {
    }

}

/*
 * Callbacks PayPresenter uses to report a loaded wallet, or a failure message that may be an
 * error's message text.
 */
package com.bravatro.hanhan.ui.pay.view;

import com.bravatro.xchat_android_core.pay.bean.WalletInfo;
import com.bravatro.xchat_android_library.base.MvpView;

public interface IPayView extends MvpView {

    void setupUserWalletBalance(WalletInfo walletInfo);

    void getUserWalletInfoFail(String error);
}

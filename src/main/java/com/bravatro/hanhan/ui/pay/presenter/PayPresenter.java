/*
 * Fetches the current user's wallet through PayModel and passes the result to an IPayView. The
 * request is bound to the presenter's lifecycle and scheduled by RxHelper. A non-null result is
 * first stored back into PayModel as the current wallet and then shown as the balance. A null
 * result or an error goes to the view's failure callback instead.
 */
package com.bravatro.hanhan.ui.pay.presenter;

import com.bravatro.hanhan.ui.pay.view.IPayView;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.pay.bean.WalletInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.base.BaseMvpPresenter;

public class PayPresenter<T extends IPayView> extends BaseMvpPresenter<T> {

    protected PayModel payModel = PayModel.get();

    /**
     * 刷新钱包信息；needRefreshDB 为 true 时不用缓存
     */
    public void refreshWalletInfo(boolean needRefreshDB) {
        // Both mode strings are passed unchanged to PayModel.getWalletInfo, which decides how each
        // one is handled.
        String pullMode = needRefreshDB ? "no-cache" : "max-stale";
        payModel.getWalletInfo(AuthModel.get().getCurrentUid(), pullMode)
                .compose(bindToLifecycle())
                .compose(RxHelper.<WalletInfo>handleSchedulers())
                .subscribe(walletInfo -> {
                    // The view may have detached while the request ran, so both callbacks check it
                    // before using it.
                    if (getMvpView() == null) return;
                    if (walletInfo != null) {
                        payModel.setCurrentWalletInfo(walletInfo);
                        getMvpView().setupUserWalletBalance(walletInfo);
                    } else {
                        getMvpView().getUserWalletInfoFail("请求错误");
                    }
                }, throwable -> {
                    if (getMvpView() != null) getMvpView().getUserWalletInfoFail(throwable.getMessage());
                });
    }
}

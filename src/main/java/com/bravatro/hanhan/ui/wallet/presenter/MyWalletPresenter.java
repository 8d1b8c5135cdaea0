/*
 * Wallet presenter built on PayPresenter: it forwards view clicks back to the view by id and loads
 * wallet data through the inherited refreshWalletInfo.
 */
package com.bravatro.hanhan.ui.wallet.presenter;

import com.bravatro.hanhan.ui.pay.presenter.PayPresenter;
import com.bravatro.hanhan.ui.wallet.view.IMyWalletView;

public class MyWalletPresenter extends PayPresenter<IMyWalletView> {


    /**
     * 点击事件处理
     * @param viewID
     */
    public void handleClick(int viewID) {

        getMvpView().handleClickByViewId(viewID);
    }

    /**
     * 加载钱包信息
     */
    public void loadWalletInfo() {

        refreshWalletInfo(true);
    }
}

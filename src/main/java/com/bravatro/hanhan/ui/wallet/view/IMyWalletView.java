/*
 * Payment view contract extended with a callback for handling clicks by view id.
 */
package com.bravatro.hanhan.ui.wallet.view;

import com.bravatro.hanhan.ui.pay.view.IPayView;

public interface IMyWalletView extends IPayView {

    void handleClickByViewId(int viewId);
}

/*
 * View callbacks that the income presenter drives, added to the pay view callbacks.
 */
package com.bravatro.hanhan.ui.income.view;

import com.bravatro.hanhan.ui.pay.view.IPayView;

public interface IIncomeView extends IPayView {

    void handleClick(int type);

    void hasBindPhone();

    void hasBindPhoneFail(String msg);

    void setWithdrawal(boolean b);
}

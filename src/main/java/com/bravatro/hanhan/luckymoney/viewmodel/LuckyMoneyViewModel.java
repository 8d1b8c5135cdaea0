/*
 * Empty view model for the red-packet feature; it adds nothing to BaseViewModel.
 */
package com.bravatro.hanhan.luckymoney.viewmodel;

import com.bravatro.hanhan.base.BaseViewModel;

public class LuckyMoneyViewModel extends BaseViewModel {
}

/*
 * Empty view model that adds nothing to BaseViewModel.
 */
package com.bravatro.hanhan.ui.setting.viewmodel;

import com.bravatro.hanhan.base.BaseViewModel;

public class LabDetailViewModel extends BaseViewModel {
}

/*
 * Presenter for FamilyManageView that adds nothing to BaseMvpPresenter.
 */
package com.bravatro.hanhan.family.presenter;

import com.bravatro.hanhan.base.BaseMvpPresenter;
import com.bravatro.hanhan.module.mvp.view.FamilyManageView;

public class FamilyManagePresenter extends BaseMvpPresenter<FamilyManageView> {
}

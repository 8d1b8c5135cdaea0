/*
 * Presenter for IFamilySelectFriendView that adds nothing to BaseMvpPresenter.
 */
package com.bravatro.hanhan.family.presenter;

import com.bravatro.hanhan.base.BaseMvpPresenter;
import com.bravatro.hanhan.module.mvp.view.IFamilySelectFriendView;

public class FamilySelectFriendPresenter extends BaseMvpPresenter<IFamilySelectFriendView> {
}

/*
 * Loads the block list for the view: it subscribes to NimFriendModel's request and passes either
 * the error or the user list to the attached view.
 */
package com.bravatro.hanhan.ui.im.avtivity;

import com.bravatro.xchat_android_library.base.BaseMvpPresenter;

public class BlackListManagePresenter extends BaseMvpPresenter<IBlackListManageView> {
    private NimFriendModel model;

    public BlackListManagePresenter() {
        this.model = NimFriendModel.get();
    }

    void getMyBlackListUsers() {
        // A non-null throwable means failure; otherwise the list goes to the success callback
        // unchecked.
        model.getMyBlackListInfos().subscribe((t, throwable) -> {
            if (throwable != null) {
                getMvpView().onGetBlackListInfoFail(throwable);
            } else {
                getMvpView().onGetBlackListInfoSuccess(t);
            }
        });
    }
}

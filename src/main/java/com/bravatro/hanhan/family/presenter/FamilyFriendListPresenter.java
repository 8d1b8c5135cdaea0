/*
 * Pages through the current user's IM friends, twenty at a time, and shows them in the view. Page
 * 1 replaces the list and later pages are appended. refresh and loadMore share the page counter
 * and loading flag through loadFriendsPage, and a call during a pending request gets a "please
 * wait" error. The request has no lifecycle binding, so both callbacks check for a detached view
 * before using it.
 */
package com.bravatro.hanhan.family.presenter;

import com.bravatro.hanhan.base.BaseMvpPresenter;
import com.bravatro.hanhan.family.view.FamilyFriendView;
import com.bravatro.xchat_android_core.im.friend.IMFriendModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class FamilyFriendListPresenter extends BaseMvpPresenter<FamilyFriendView> {

    /**
     * Page of the last request started; loadMore asks for this value plus one.
     */
    private int page = 1;
    private boolean loading = false;

    public void refresh() {
        loadFriendsPage(1);
    }

    public void loadMore() {
        loadFriendsPage(page + 1);
    }

    private void loadFriendsPage(int p) {
        // Only one request at a time; the error shown depends on whether the page in progress is
        // the first one.
        if (loading) {
            if (getMvpView() == null)
                return;
            if (page == 1)
                getMvpView().showLoadError("正在加载,请稍后...");
            else
                getMvpView().showMoreError("正在加载,请稍后...");
            return;
        }
        page = p;
        loading = true;
        // The page size of 20 matches the other family list presenters.
        IMFriendModel.get().getMyFriendsUserInfos(page, 20)
                .subscribe(new SingleObserver<List<UserInfo>>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {}

                    @Override
                    public void onSuccess(List<UserInfo> list) {
                        // Cleared before the view check, so a later call is accepted even if the
                        // view has gone.
                        loading = false;
                        if (getMvpView() == null)
                            return;
                        if (page == 1) {
                            getMvpView().showUsers(list);
                        } else {
                            getMvpView().appendUsers(list);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        loading = false;
                        if (getMvpView() == null)
                            return;
                        if (page == 1) {
                            getMvpView().showLoadError(throwable.getMessage());
                        } else {
                            getMvpView().showMoreError(throwable.getMessage());
                        }
                    }
                });
    }

}

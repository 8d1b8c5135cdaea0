/*
 * Pages through the current user's attention list, twenty users at a time, and hands each page to
 * the view. Page 1 replaces the shown list and later pages are appended. refresh and loadMore both
 * go through loadAttentionPage, which shares the page counter and a loading flag, so only one
 * request runs at a time. A call made while a request is pending is answered with a "please wait"
 * error and is not queued. The request is bound to the presenter's DESTROY event.
 */
package com.bravatro.hanhan.family.presenter;

import com.bravatro.hanhan.base.BaseMvpPresenter;
import com.bravatro.hanhan.family.view.FamilyAttentionView;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.user.AttentionModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.base.PresenterEvent;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class FamilyAttentionPresenter extends BaseMvpPresenter<FamilyAttentionView> {

    /**
     * Page of the last request started; loadMore asks for this value plus one.
     */
    private int page = 1;
    private boolean loading = false;

    public void refresh() {
        loadAttentionPage(1);
    }

    public void loadMore() {
        loadAttentionPage(page + 1);
    }

    private void loadAttentionPage(int p) {
        // While a request is in flight, a second call only reports an error. The page already in
        // progress decides whether the first-page or the more-items error is used.
        if (loading) {
            if (getMvpView() == null)
                return;
            if (page == 1)
                getMvpView().showLoadError("正在加载,请稍后...");
            else
                getMvpView().showMoreError("正在加载,请稍后...");
            return;
        }
        // The page is committed before the request so the callbacks can tell a refresh (page 1)
        // from an append.
        page = p;
        loading = true;
        AttentionModel.get().getAttentionList(AuthModel.get().getCurrentUid(), page, 20)
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe(new SingleObserver<List<UserInfo>>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onSuccess(List<UserInfo> list) {
                        loading = false;
                        if (page == 1) {
                            getMvpView().showUsers(list);
                        } else {
                            getMvpView().appendUsers(list);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        loading = false;
                        if (page == 1) {
                            getMvpView().showLoadError(throwable.getMessage());
                        } else {
                            // A failed load-more rolls the counter back. After a failure on page
                            // 3, the next loadMore requests page 3 again, not page 4.
                            page = p - 1;
                            getMvpView().showMoreError(throwable.getMessage());
                        }
                    }
                });
    }

}

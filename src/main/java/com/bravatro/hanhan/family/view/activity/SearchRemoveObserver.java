/*
 * Receives the single result of a member-removal request made from the member search screen.
 * Errors go to the shared network error tip.
 */
package com.bravatro.hanhan.family.view.activity;

import com.bravatro.xchat_android_core.utils.ErrorTipUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

class SearchRemoveObserver implements SingleObserver<String> {

    final FamilyMemberSearchActivity activity;

    SearchRemoveObserver(FamilyMemberSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        activity.toast("移除成功");
        // Reruns the search with the activity's current keyword, so the shown results are reloaded
        // after the removal.
        activity.doSearch(activity.keyword);
    }

    @Override
    public void onError(Throwable e) {
        ErrorTipUtils.showNetErrorTip(e);
    }

    @Override
    public void onSubscribe(Disposable d) {
        activity.mCompositeDisposable.add(d);
    }
}

/*
 * Receives the single result of a member-removal request made from the member list screen. Success
 * shows a removal-succeeded toast, and failure goes to the shared network error tip.
 */
package com.bravatro.hanhan.family.view.activity;

import com.bravatro.xchat_android_core.utils.ErrorTipUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

//移除成员
class ListRemoveObserver implements SingleObserver<String> {

    final FamilyMemberListActivity activity;

    ListRemoveObserver(FamilyMemberListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        activity.toast("移除成功");
    }

    @Override
    public void onError(Throwable e) {
        ErrorTipUtils.showNetErrorTip(e);//通常通过ErrorTipUtils统一处理错误提示。
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The subscription is added to the activity's composite, so it is held alongside the
        // activity's other subscriptions.
        activity.mCompositeDisposable.add(d);
    }
}

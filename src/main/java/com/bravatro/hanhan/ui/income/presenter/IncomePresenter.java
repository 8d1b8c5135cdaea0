/*
 * Presenter for the income screen that adds a withdrawal check, a bind-phone check, a wallet load
 * and a click pass-through to the pay presenter. Each request is an RxJava chain tied to the
 * view's lifecycle through bindToLifecycle. Results and failures reach the screen only as
 * IIncomeView callbacks. getCashWhite and loadWalletInfo subscribe on the io scheduler and observe
 * on the main thread.
 */
package com.bravatro.hanhan.ui.income.presenter;

import android.annotation.SuppressLint;

import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.bravatro.hanhan.ui.home.me.model.UserMvpModel;
import com.bravatro.hanhan.ui.income.view.IIncomeView;
import com.bravatro.hanhan.ui.pay.presenter.PayPresenter;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.utils.net.RxHelper;

import io.reactivex.SingleSource;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

public class IncomePresenter extends PayPresenter<IIncomeView> {

    /**
     * Model whose user service supplies the bind-phone check; each presenter creates its own.
     */
    private UserMvpModel userMvpModel = new UserMvpModel();

    public void getCashWhite() {
        // The withdrawal option is switched on only when the result is true. A false result makes
        // no view call, so the view keeps its earlier state. Errors are only printed.
        payModel.getCashWhite().compose(bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(b -> {
            if (b) {
                getMvpView().setWithdrawal(b);
            }
        }, Throwable::printStackTrace);
    }

    /**
     * view传进来的点击状态 由iview处理点击逻辑
     *
     * @param type
     */
    public void handleClick(int type) {
        getMvpView().handleClick(type);
    }

    /**
     * 获取是否绑定手机号
     */
    @SuppressLint("CheckResult")
    public void hasBindPhone() {
        userMvpModel.getUserService().isBindPhone(String.valueOf(AuthModel.get().getCurrentUid()))
                .compose(RxHelper.handleSchedulers())
                .flatMap((Function<ServiceResult, SingleSource<String>>) mSuccessResult -> {
                    if (mSuccessResult.isSuccess()) {
                        return Single.just("请求成功");
                    } else {
                        return Single.error(new BaseException(mSuccessResult.getMessage()));
                    }
                })
                .compose(bindToLifecycle())
                .doOnError(throwable -> {
                    // This runs before the error reaches the subscriber's printStackTrace handler,
                    // so a single failure both notifies the view and prints the stack trace.
                    getMvpView().hasBindPhoneFail("请求错误");
                })
                .subscribe(res -> {
                    AbsNimLog.e("hasBindPhone");
                    if (res != null) {
                        getMvpView().hasBindPhone();
                    } else {
                        getMvpView().hasBindPhoneFail("请求错误");
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * A null wallet and a failed request both end in the same failure callback with the same fixed
     * message.
     */
    @SuppressLint("CheckResult")
    public void loadWalletInfo() {
        payModel.getMyLocalWalletInfo().compose(bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(res -> {
            if (res != null) {
                getMvpView().setupUserWalletBalance(res);
            } else {
                getMvpView().getUserWalletInfoFail("请求错误");
            }
        }, throwable -> getMvpView().getUserWalletInfoFail("请求错误"));
    }
}

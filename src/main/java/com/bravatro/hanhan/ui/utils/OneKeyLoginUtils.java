/*
 * Drives SecVerify one-key login through one shared instance. preVerify starts the number lookup
 * and records how it ended. login stores the caller's callback, sets up the SDK to show
 * OneKeyLoginUIAdapter without closing it automatically, and starts verify. A successful verify
 * passes the token, operator token and operator to AuthModel.oneKeyLogin. A failed verify or a
 * failed server login closes the page and reports the error to the callback. The isCanceled flag
 * and the disposable let cancel and closeAuthActivity ignore late callbacks and drop the pending
 * request.
 */
package com.bravatro.hanhan.ui.utils;

import android.annotation.SuppressLint;

import com.mob.MobSDK;
import com.mob.secverify.PreVerifyCallback;
import com.mob.secverify.SecVerify;
import com.mob.secverify.VerifyCallback;
import com.mob.secverify.datatype.VerifyResult;
import com.mob.secverify.exception.VerifyException;
import com.mob.secverify.ui.component.CommonProgressDialog;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_library.net.rxnet.utils.LogUtils;

import io.reactivex.disposables.Disposable;

@SuppressLint("CheckResult")
public class OneKeyLoginUtils {
    private static final int STATE_IDEL = -1;
    private static final int STATE_STARTED = 0;
    private static final int STATE_SUCCESS = 1;
    private static final int STATE_FAIL = 2;

    /**
     * Marked volatile and checked twice in ins(), so other threads see a fully built instance.
     */
    private volatile static OneKeyLoginUtils instance;
    private Disposable disposable;
    private boolean isCanceled;
    private OKLCallback callback;
    private int preVerifyState = STATE_IDEL;


    private OneKeyLoginUtils() {}


    public static OneKeyLoginUtils ins() {
        if (instance == null) {
            synchronized (OneKeyLoginUtils.class) {
                if (instance == null) {
                    instance = new OneKeyLoginUtils();
                }
            }
        }
        return instance;
    }

    public void cancel() {
        callback = null;
        if (isCanceled) {
            return;
        }
        closeAuthActivity();
        // Dropping the instance means the next ins() builds a new object, so preVerifyState starts
        // again at STATE_IDEL.
        instance = null;
    }

    private void closeAuthActivity() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        isCanceled = true;
        CommonProgressDialog.dismissProgressDialog();
        closePage();
    }

    public static void closePage() {
        SecVerify.finishOAuthPage();
    }

    /**
     * 是否预取号成功
     *
     * @return true表示预取号成功 false表示预取号失败、进行中或未进行过预取号
     */
    public boolean isPreVerifySuccess() {
        return preVerifyState == STATE_SUCCESS;
    }


    public void login(OKLCallback callback) {
        this.callback = callback;
        isCanceled = false;
        openOneKeyLogin();
    }


    private void oauthToken(String token, String rawID, String operator) {
        // Skips the server call if the flow was canceled between the SDK result and this point.
        if (isCanceled) return;
        disposable = AuthModel.get().oneKeyLogin(token, rawID, operator)
                .subscribe(__ -> StatisticPointUtils.reportEventWithDuration("login_i", "login_page", "local_number_second", 1, "0"), throwable -> {
                    if (callback != null) {
                        callback.onError(throwable);
                    }
                    closeAuthActivity();
                });
    }


    /** 拉起一键登录界面 **/
    private void openOneKeyLogin() {
        SecVerify.setDebugMode(false);
        // 设置授权界面不自动关闭
        SecVerify.autoFinishOAuthPage(false);
        // 设置自定义授权界面
        SecVerify.setAdapterClass(OneKeyLoginUIAdapter.class);
        // 授权界面打开后关闭加载进度
        SecVerify.OtherOAuthPageCallBack(callback -> callback.pageOpenCallback(() -> {
            if (isCanceled) return;
            if (OneKeyLoginUtils.this.callback != null) {
                OneKeyLoginUtils.this.callback.onCloseProgress();
            }
        }));
        // 开始拉取授权页面
        SecVerify.verify(new VerifyCallback() {
            @Override
            public void onComplete(VerifyResult data) {
                oauthToken(data.getToken(), data.getOpToken(), data.getOperator());
            }

            @Override
            public void onFailure(VerifyException e) {
                // The page is closed and isCanceled is set before onError runs, so the callback
                // sees a flow that has already ended.
                closeAuthActivity();
                if (callback != null) {
                    callback.onError(new BaseException(e.getMessage()));
                }
            }

            @Override
            public void onOtherLogin() {}

            @Override
            public void onUserCanceled() {}
        });
    }

    public void preVerify() {
        // Runs only from STATE_IDEL or STATE_FAIL. Calls made while STATE_STARTED or after
        // STATE_SUCCESS are ignored, so a failure can be retried and a success is kept.
        if (preVerifyState != STATE_IDEL && preVerifyState != STATE_FAIL) return;
        LogUtils.info("OneKeyLoginUtils startPreVerify");
        preVerifyState = STATE_STARTED;
        MobSDK.submitPolicyGrantResult(true, null);
        SecVerify.preVerify(new PreVerifyCallback() {
            @Override
            public void onComplete(Void data) {
                LogUtils.info("OneKeyLoginUtils preVerify success");
                preVerifyState = STATE_SUCCESS;
            }

            @Override
            public void onFailure(VerifyException e) {
                LogUtils.info("OneKeyLoginUtils preVerify fail " + e.getMessage() + " cause " + e.getCause());
                preVerifyState = STATE_FAIL;
            }
        });
    }



    public interface OKLCallback {
        void onCloseProgress();
        void onError(Throwable err);
    }
}

/*
 * Asks UpgradeModel for the newest version, caches each successful reply in a static field and,
 * for status 3 or 4, shows an AppUpdateDialog on the given activity. The request is bound to the
 * activity, so it stops on DESTROY. getsNewestVersionInfo and isAuditMode read the cached reply
 * and see null until a check succeeds. The shorter overloads pass false for the missing flags.
 */
package com.pelridor.erban.upgrade;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.pelridor.erban.upgrade.model.UpgradeModel;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.bravatro.xchat_android_core.bean.NewestVersionInfo;
import com.bravatro.xchat_android_core.utils.ActivityUtil;
import com.bravatro.xchat_android_core.utils.net.ErrorConsumer;

import io.reactivex.functions.Consumer;

public class AppUpgradeHelper {

    /**
     * Volatile so that a reply written on one thread is seen by reads on others.
     */
    private static volatile NewestVersionInfo sNewestVersionInfo;

    /**
     * 引导用户升级appv
     */
    @SuppressLint("CheckResult")
    public static void checkAppUpgrade(RxAppCompatActivity activity, boolean isUserAuto, boolean isPush) {
        UpgradeModel.get()
                .checkUpgrade()
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .doOnSuccess(new Consumer<NewestVersionInfo>() {
                    @Override
                    public void accept(NewestVersionInfo newestVersionInfo) throws Exception {
                        sNewestVersionInfo = newestVersionInfo;
                    }
                })
                .subscribe(new Consumer<NewestVersionInfo>() {
                    @Override
                    public void accept(NewestVersionInfo newestVersionInfo) throws Exception {
                        int status = newestVersionInfo.getStatus();
                        // Only statuses 3 and 4 can lead to a dialog. For example, status 2
                        // returns here with the reply still cached.
                        if (status != 3 && status != 4) {
                            return;
                        }
                        if(!ActivityUtil.isCanShowAppCompatDialog(activity)){
                            return;
                        }
                        // A reply with an empty or null update version shows nothing.
                        if(TextUtils.isEmpty(newestVersionInfo.getUpdateVersion())){
                            return;
                        }
                        AppUpdateDialog dialog = new AppUpdateDialog();
                        dialog.setNewestVersionInfo(newestVersionInfo);
                        dialog.show(activity.getSupportFragmentManager());
                    }
                }, new ErrorConsumer(true) {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors reach ErrorConsumer only when isUserAuto is true and isPush is
                        // false; every other call ignores them, including the model's "already
                        // latest" error.
                        if (!isUserAuto) {
                            return;
                        }
                        if (isPush) {
                            return;
                        }
                        super.accept(throwable);
                    }
                });
    }

    public static void checkAppUpgrade(RxAppCompatActivity activity, boolean isUserAuto) {
        checkAppUpgrade(activity, isUserAuto, false);
    }

    public static void checkAppUpgrade(RxAppCompatActivity activity) {
        checkAppUpgrade(activity, false);
    }

    public static NewestVersionInfo getsNewestVersionInfo() {
        return sNewestVersionInfo;
    }

    /**
     * Returns true only when a cached reply has version code 61 and status 2. It returns false
     * before any successful check.
     */
    public static boolean isAuditMode() {
        if (sNewestVersionInfo != null && sNewestVersionInfo.getVersionCode() == 61
                && sNewestVersionInfo.getStatus() == 2) {
            return true;
        }
        return false;
    }
}

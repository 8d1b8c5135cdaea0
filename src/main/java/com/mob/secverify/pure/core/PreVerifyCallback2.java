/*
 * Takes the operator's pre-verify outcome for PureImpl and uses the CacheOAuthManager mode to
 * decide whether to finish now or to request an access code first. Modes -1, 0, 1 and 3 cache the
 * result and complete at once. Modes 2 and 4 pass the work to an AccessCodeCallback, which reads
 * this object's fields and completes later. Any other mode does nothing, so the caller gets no
 * callback on that path. A failure restores the network, reports the mapped error and marks the
 * tracker as failed.
 */
package com.mob.secverify.pure.core;

import android.text.TextUtils;

import com.mob.MobSDK;
import com.mob.secverify.common.StepTracker;
import com.mob.secverify.login.impl.cache.CacheOAuthManager;
import com.mob.secverify.pure.OperationCallback;
import com.mob.secverify.pure.core.ope.InternalCallback;
import com.mob.secverify.pure.core.ope.cucc.net.NetworkSwitcher;
import com.mob.secverify.pure.entity.PreVerifyResult;
import com.mob.secverify.pure.exception.VerifyException;
import com.mob.secverify.pure.util.ErrorMapper;
import com.mob.secverify.pure.util.PureCache;

class PreVerifyCallback2 implements InternalCallback {

    final PureImpl pureImpl;
    final OperationCallback callback;
    final StepTracker operation;

    PreVerifyCallback2(PureImpl pureImpl, OperationCallback callback, StepTracker operation) {
        this.pureImpl = pureImpl;
        this.callback = callback;
        this.operation = operation;
    }

    @Override
    public void onSuccess(Object result) {
        handlePreVerifyResult((PreVerifyResult) result);
    }

    @Override
    public void onFailure(VerifyException t) {
        NetworkSwitcher.getInstance(MobSDK.getContext()).restore();
        pureImpl.failOnUiThread(callback, ErrorMapper.mapPreVerifyError(t));
        // The operation field is checked for null because the constructor accepts null.
        if (operation != null) {
            operation.fail(t).commit();
        }
    }

    public void handlePreVerifyResult(final PreVerifyResult result) {
        int authMode = CacheOAuthManager.getInstance().getMode();
        String securityPhone;
        switch (authMode) {
            case -1:
            case 0:
            case 1:
            case 3:
                PureCache.getInstance().setPreVerifyResult(result);
                pureImpl.completeOnUiThread(callback, result);
                if (operation != null) {
                    operation.commit();
                }
                break;
            case 2:
            case 4: {
                // If the result is null or its phone is empty, the phone cached by
                // CacheOAuthManager is used for the access-code request.
                securityPhone = result != null ? result.getSecurityPhone() : null;
                if (TextUtils.isEmpty(securityPhone)) {
                    securityPhone = CacheOAuthManager.getInstance().getCachedPhone();
                }
                // Completion now belongs to AccessCodeCallback, which either caches a result built
                // from the access code or falls back to this result.
                CacheOAuthManager.getInstance().requestAccessCode(securityPhone, new AccessCodeCallback(this, result));
                break;
            }
            default:
                break;
        }
    }

}

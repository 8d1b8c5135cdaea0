/*
 * Finishes a pre-verify that was waiting on an access-code request made for a PreVerifyCallback2,
 * and it does so through that owner's PureImpl. On success it caches a new result built from the
 * access code. On failure it caches the pre-verify result it was built with and returns that
 * instead. In both cases the owner's step tracker is committed if one exists.
 */
package com.mob.secverify.pure.core;

import com.mob.secverify.core.InternalCallback;
import com.mob.secverify.datatype.AccessCode;
import com.mob.secverify.exception.VerifyException;
import com.mob.secverify.log.VerifyLog;
import com.mob.secverify.pure.entity.PreVerifyResult;
import com.mob.secverify.pure.util.PureCache;

class AccessCodeCallback implements InternalCallback {

    final PreVerifyCallback2 outer;
    final PreVerifyResult preResult;

    AccessCodeCallback(PreVerifyCallback2 outer, PreVerifyResult preResult) {
        this.outer = outer;
        this.preResult = preResult;
    }

    @Override
    public void onSuccess(Object result) {
        handleAccessCode((AccessCode) result);
    }

    @Override
    public void onFailure(VerifyException t) {
        VerifyLog.getInstance().d("[SecVerify] ==>%s", "use op code. msg: " + t.getMessage());
        PureCache.getInstance().setPreVerifyResult(preResult);
        outer.pureImpl.completeOnUiThread(outer.callback, preResult);
        if (outer.operation != null) {
            outer.operation.commit();
        }
    }

    /**
     * The result and the access code are cached before completion, so a later verify finds them.
     * On this path the cache step is recorded before the commit.
     */
    public void handleAccessCode(AccessCode accessCode) {
        PreVerifyResult result = new PreVerifyResult(accessCode.getSecurityPhone(), PureCache.getInstance().getOperator());
        PureCache.getInstance().setPreVerifyResult(result);
        PureCache.getInstance().setAccessCode(accessCode);
        outer.pureImpl.completeOnUiThread(outer.callback, result);
        if (outer.operation != null) {
            outer.operation.cacheStep().commit();
        }
    }

}

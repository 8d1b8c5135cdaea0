// Stand-in for Mob SecVerify one-key login (com.mob.secverify), which no registry serves: the answer of a UI-less call; a cancelled callback gets no answer.
package com.mob.secverify.pure;

import com.mob.secverify.pure.exception.VerifyException;

public abstract class OperationCallback<T> {
    private volatile boolean canceled;

    public abstract void onComplete(T result);

    public abstract void onFailure(VerifyException e);

    public boolean isCanceled() {
        return canceled;
    }

    public void cancel() {
        canceled = true;
    }
}

// Stand-in for Mob SecVerify one-key login (com.mob.secverify), which no registry serves: an error of the UI-less flow, with its code.
package com.mob.secverify.pure.exception;

public class VerifyException extends Exception {
    private final int code;

    public VerifyException(VerifyErr err) {
        super(err.getMessage());
        this.code = err.getCode();
    }

    public VerifyException(VerifyErr err, Throwable cause) {
        super(err.getMessage(), cause);
        this.code = err.getCode();
    }

    public VerifyException(Throwable cause) {
        super(cause == null ? null : cause.getMessage(), cause);
        this.code = cause instanceof com.mob.secverify.exception.VerifyException
                ? ((com.mob.secverify.exception.VerifyException) cause).getCode() : 6119000;
    }

    public int getCode() {
        return code;
    }
}

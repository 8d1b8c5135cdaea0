// Stand-in for Mob SecVerify one-key login (com.mob.secverify), which no registry serves: a pre-verify (masked number) result, valid for a while.
package com.mob.secverify.pure.entity;

public class PreVerifyResult {
    static final long VALIDITY_MS = 10 * 60 * 1000;
    private final String securityPhone;
    private final String operator;
    private final long expireAt;

    public PreVerifyResult(String securityPhone, String operator) {
        this.securityPhone = securityPhone;
        this.operator = operator;
        this.expireAt = System.currentTimeMillis() + VALIDITY_MS;
    }

    public String getSecurityPhone() {
        return securityPhone;
    }

    public long getExpireAt() {
        return expireAt;
    }
}

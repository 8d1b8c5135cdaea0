// Stand-in for Mob SecVerify one-key login (com.mob.secverify), which no registry serves: a cached access code for a phone number.
package com.mob.secverify.datatype;

public class AccessCode {
    private final String securityPhone;
    private final long expireAt;
    private final boolean ch;

    public AccessCode(String securityPhone, long expireAt, boolean ch) {
        this.securityPhone = securityPhone;
        this.expireAt = expireAt;
        this.ch = ch;
    }

    public String getSecurityPhone() {
        return securityPhone;
    }

    public long getExpireAt() {
        return expireAt;
    }

    public boolean isCh() {
        return ch;
    }
}

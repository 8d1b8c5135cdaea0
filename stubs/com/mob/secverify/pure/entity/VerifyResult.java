// Stand-in for Mob SecVerify one-key login (com.mob.secverify), which no registry serves: a verified login of the UI-less flow.
package com.mob.secverify.pure.entity;

public class VerifyResult {
    private final String securityPhone;
    private final String opToken;
    private final String operator;
    private String token;

    public VerifyResult(String securityPhone, String opToken, String operator) {
        this.securityPhone = securityPhone;
        this.opToken = opToken;
        this.operator = operator;
    }

    public void setToken(String token) {
        this.token = token;
    }
}

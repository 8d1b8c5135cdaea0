// Stand-in for Mob SecVerify one-key login (com.mob.secverify), which no registry serves: error codes of the UI-less flow.
package com.mob.secverify.pure.exception;

public enum VerifyErr {
    C_NOUI_SWITCH_OFF(6119150, "The UI-less login switch is off"),
    C_NO_SIM(6119122, "No SIM card"),
    C_UNSUPPORTED_OPERATOR(6119123, "Unsupported operator"),
    C_ONE_KEY_OBTAIN_OPERATOR_CONFIG_ERR(6119121, "Cannot obtain the operator config"),
    C_RESPONSE_DATA_ABNORMAL(6119124, "Abnormal response data"),
    C_ONE_KEY_OBTAIN_OPERATOR_ACCESS_TOKEN_ERR(6119140, "Cannot obtain the operator access token");

    private final int code;
    private final String message;

    VerifyErr(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}

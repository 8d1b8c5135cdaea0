/*
 * Turns a numeric result code into a RiskException that holds a risk level, so callers can read
 * getLevel() to choose between starting a liveness check and treating the user as banned.
 */
package com.bravatro.xchat_android_core.risk.exception;

import androidx.annotation.Nullable;

import com.bravatro.xchat_android_core.base.BaseException;

public class RiskException extends BaseException {
    private static final int CODE_LIVENESS = 20000;
    private static final int CODE_PRIVATE_CHAT = 20001;
    private static final int CODE_PUBLIC_CHAT = 20002;

    /**
     * 触发活体检测
     */
    public static final int LEVEL_LIVENESS = 1;
    /**
     * 封禁
     */
    public static final int LEVEL_BAN = 2;

    private final int level;

    /**
     * Any int is kept as given; the level is not checked against the two LEVEL constants.
     */
    public RiskException(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }

    /**
     * Both chat codes map to LEVEL_BAN and the liveness code to LEVEL_LIVENESS. For example, 20002
     * gives an exception with level 2, while any unlisted code such as 0 gives null, so callers
     * must null-check before throwing.
     */
    @Nullable
    public static RiskException getRiskException(int code) {
        switch (code) {
            case CODE_PRIVATE_CHAT:
                return new RiskException(LEVEL_BAN);
            case CODE_LIVENESS:
                return new RiskException(LEVEL_LIVENESS);
            case CODE_PUBLIC_CHAT:
                return new RiskException(LEVEL_BAN);
            default:
                return null;
        }
    }
}

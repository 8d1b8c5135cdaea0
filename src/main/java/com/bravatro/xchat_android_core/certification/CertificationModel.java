/*
 * Process-wide holder for one certification type value, exposed through ICertificationModel and
 * reached via get(). The constants are the type codes and audit status codes that callers compare
 * against.
 */
package com.bravatro.xchat_android_core.certification;

import com.bravatro.xchat_android_core.base.BaseModel;

public class CertificationModel extends BaseModel implements ICertificationModel {
    public static final int CER_TYPE_NONE = 0;
    public static final int CER_TYPE_FORCE = 1;
    public static final int CER_TYPE_GUIDE = 2;

    public static final int AUDIT_IN_AUDIT = 0;// 审核中
    public static final int AUDIT_FAIL = 1;// 审核失败
    public static final int AUDIT_PASS = 2;// 认证成功
    public static final int AUDIT_EXCEPTION = -2;// 审核异常
    public static final int AUDIT_NOT = -1;// 未认证

    /**
     * Starts at 0, which equals CER_TYPE_NONE. The setter stores any int without checking it
     * against the constants.
     */
    private int certificationType;

    private CertificationModel() {
    }

    public static CertificationModel get() {
        return Helper.INSTANCE;
    }

    /**
     * This holder class is initialized on the first get() call, so the JVM builds the single
     * instance lazily and only once, without explicit locks.
     */
    private static final class Helper {
        public static final CertificationModel INSTANCE = new CertificationModel();
    }

    @Override
    public int getCertificationType() {
        return certificationType;
    }

    @Override
    public void setCertificationType(int certificationType) {
        this.certificationType = certificationType;
    }
}

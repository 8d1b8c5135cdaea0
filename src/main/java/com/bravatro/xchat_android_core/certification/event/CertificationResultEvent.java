/*
 * Event that carries a certification outcome as a status code. Lombok's chained setters let each
 * factory build its event in one expression.
 */
package com.bravatro.xchat_android_core.certification.event;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class CertificationResultEvent {
    public static final int STATUS_FAIL = 1;
    public static final int STATUS_SUCCESS = 2;
    public static final int STATUS_CANCEL = -11;

    /**
     * A new event starts at 0, which matches no STATUS constant, so isSuccess returns false until
     * a status is set.
     */
    private int status;

    public static CertificationResultEvent createSuccess() {
        return new CertificationResultEvent().setStatus(STATUS_SUCCESS);
    }

    public static CertificationResultEvent createFail() {
        return new CertificationResultEvent().setStatus(STATUS_FAIL);
    }

    public static CertificationResultEvent createCancel() {
        return new CertificationResultEvent().setStatus(STATUS_CANCEL);
    }

    public boolean isSuccess() {
        return status == STATUS_SUCCESS;
    }
}

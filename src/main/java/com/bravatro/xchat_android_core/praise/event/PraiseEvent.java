/*
 * Outcome of a praise request. The two-argument constructor records success with its direction and
 * target, while the error constructor sets failed and the message. Lombok @Data supplies the
 * accessors.
 */
package com.bravatro.xchat_android_core.praise.event;

import lombok.Data;

/**
 * <p> 点赞事件订阅 </p>
 *
 */
@Data
public class PraiseEvent {
    private boolean praise;
    private boolean failed;
    private String error;
    private long likedUid;

    public PraiseEvent(boolean praise, long likedUid) {
        this.praise = praise;
        this.failed = false;
        this.likedUid = likedUid;
    }

    public PraiseEvent(String error) {
        this.failed = true;
        this.error = error;
    }
}

/*
 * Describes a recording failure as NO_PERMISSION or UNKNOWN, together with its cause.
 */
package com.bravatro.xchat_android_library.record;

/**
 * <pre>
 *     desc   :录音失败原因
 * </pre>
 */
public class FailRecorder {
    public FailRecorder(FailType type, Throwable e) {

    }

    public static enum FailType {
        NO_PERMISSION, UNKNOWN;

        private FailType() {
        }
    }
}

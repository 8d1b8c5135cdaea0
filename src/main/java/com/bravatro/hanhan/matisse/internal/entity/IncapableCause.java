/*
 * Holds the text MatisseActivity shows as a toast when a filter rejects a file.
 */
package com.bravatro.hanhan.matisse.internal.entity;

/**
 * 某个文件不能被选择的原因，显示给用户
 */
public class IncapableCause {
    private final String message;

    public IncapableCause(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}

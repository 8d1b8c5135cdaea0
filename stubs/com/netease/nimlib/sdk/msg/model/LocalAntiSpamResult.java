// Stand-in for the NetEase NIM IM SDK (com.netease.nimlib), which no registry serves: result of the local word check.
package com.netease.nimlib.sdk.msg.model;

public class LocalAntiSpamResult {
    private final int operator;
    private final String content;

    public LocalAntiSpamResult(int operator, String content) {
        this.operator = operator;
        this.content = content;
    }

    /** 0 = no word hit. */
    public int getOperator() {
        return operator;
    }

    public String getContent() {
        return content;
    }
}

package com.chinaums.pppay.util;

/**
 * 拼付款码：前缀 + 内容。预置金额时内容右补空格到 15 位，否则内容后接用户编号和混淆编号。
 */
public final class PayCodeBuilder {

    private PayCodeBuilder() {
    }

    public static String build(String prefix, String body, boolean preset, String usrSysId, String obfuscatedId) {
        if (preset) {
            return prefix + StringPadUtils.padWithChar(body, 15, 1, ' ');
        }
        return prefix + body + (usrSysId == null ? "" : usrSysId) + (obfuscatedId == null ? "" : obfuscatedId);
    }
}

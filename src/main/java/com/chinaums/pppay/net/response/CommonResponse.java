/*
 * Reads error state from two code/message pairs, respCode/respInfo and errCode/errInfo, preferring
 * the resp pair for code and message alike.
 */
package com.chinaums.pppay.net.response;

import com.chinaums.pppay.util.CardStringUtils;

/**
 * Response carrying "respCode"/"respInfo" and "errCode"/"errInfo" fields.
 */
public abstract class CommonResponse extends BaseResponse {

    public String respCode;
    public String respInfo;

    public String errCode;
    public String errInfo;

    @Override
    public String getErrorCode() {
        //先验证respCode
        if (!CardStringUtils.isEmpty(this.respCode)) {
            return respCode;
        } else if (!CardStringUtils.isEmpty(errCode)) {
            return errCode;
        } else {
            // Placeholder used when both codes are empty.
            return "?";
        }
    }

    @Override
    public String getErrorMsg() {
        if (!CardStringUtils.isEmpty(this.respInfo)) {
            return respInfo;
        } else if (!CardStringUtils.isEmpty(errInfo)) {
            return errInfo;
        } else {
            return "UNKNOWN";
        }
    }

    public boolean hasError() {
        // Fails hard when CardStringUtils.isTextEmpty reports errCode as empty, before respCode is
        // checked.
        if (CardStringUtils.isTextEmpty(errCode)){
            throw new RuntimeException("没有响应码");
        }

        // respCode可能为空
        if (CardStringUtils.isEmpty(respCode) || "00".equals(respCode)) {
            return !"0000".equals(errCode);
        }else {
            return true;
        }
    }
}

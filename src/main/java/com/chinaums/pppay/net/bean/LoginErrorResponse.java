/*
 * Response that adds a separate loginErrCode to the usual pair of fields. hasError and
 * getErrorCode consult only errCode, never loginErrCode, and "0000" means success.
 */
package com.chinaums.pppay.net.bean;

import com.chinaums.pppay.net.response.BaseResponse;

public class LoginErrorResponse extends BaseResponse{
    public String errCode;
    public String errInfo;
    public String loginErrCode;
    @Override
    public boolean hasError() {
        return !errCode.equals("0000");
    }

    @Override
    public String getErrorCode() {
        return errCode;
    }

    @Override
    public String getErrorMsg() {
        return errInfo;
    }
}

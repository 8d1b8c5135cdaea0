/*
 * Response carrying the password-free payment limit as a string. Success means errCode "0000", and
 * the error getters return errCode and errInfo.
 */
package com.chinaums.pppay.net.bean;

import com.chinaums.pppay.net.response.BaseResponse;

public class PasswordLessResponse extends BaseResponse {

    public String errCode;
    public String errInfo;
    public String passwordLessAmt;//免密限额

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

/*
 * Response carrying a timestamp string. errCode "0000" means success, and the error getters return
 * errCode and errInfo as received.
 */
package com.chinaums.pppay.net.bean;

import com.chinaums.pppay.net.response.BaseResponse;

/**
 * 时间的响应
 */
public class TimeResponse extends BaseResponse {
	public String timestamp;
	public String errCode;
	public String errInfo;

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

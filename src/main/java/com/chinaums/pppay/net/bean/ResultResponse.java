/*
 * Result response with only an error pair: hasError is true for any errCode except "0000", and the
 * getters return errCode and errInfo.
 */
package com.chinaums.pppay.net.bean;

import com.chinaums.pppay.net.response.BaseResponse;

/**
 * 支付结果响应
 */
public class ResultResponse extends BaseResponse {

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

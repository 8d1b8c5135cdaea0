package com.chinaums.pppay.net.bean;

import com.chinaums.pppay.net.response.BaseResponse;

public class SimpleResponse extends BaseResponse {

	public String errCode;
	public String errInfo;

    /**
     * Success only when errCode is exactly "0000". A null errCode throws.
     */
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

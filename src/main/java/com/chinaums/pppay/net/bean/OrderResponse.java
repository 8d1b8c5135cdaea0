/*
 * Order response carrying an order id and a login error code. getErrorCode prefers respCode when
 * it is not empty. getErrorMsg always returns errInfo, and hasError checks only errCode against
 * "0000".
 */
package com.chinaums.pppay.net.bean;

import com.chinaums.pppay.net.response.BaseResponse;
import com.chinaums.pppay.util.CardStringUtils;

public class OrderResponse extends BaseResponse {

	public String errCode;
	public String errInfo;
    public String respCode;
    public String respInfo;
	public String orderId;
    public String loginErrCode;

    @Override
    public boolean hasError() {
        return !errCode.equals("0000");
    }

    @Override
    public String getErrorCode() {
        if (!CardStringUtils.isEmpty(respCode)) {
            return respCode;
        }
        return errCode;
    }

    @Override
    public String getErrorMsg() {
        return errInfo;
    }
}

/*
 * Instalment response carrying the available instalment options, a default instalment code, and
 * fee and discount amounts. Success depends only on errCode being "0000". getErrorCode and
 * getErrorMsg fall back to errCode and errInfo only when respCode or respInfo is empty. So a
 * "0000" errCode with respCode "05" reports no error but still returns code "05".
 */
package com.chinaums.pppay.net.bean;

import com.chinaums.pppay.model.InstalmentInfo;
import com.chinaums.pppay.net.response.BaseResponse;
import com.chinaums.pppay.util.CardStringUtils;

import java.util.ArrayList;

public class InstalmentResponse extends BaseResponse {

	public String errCode;
	public String errInfo;
    public String respCode;
    public String respInfo;
	public ArrayList<InstalmentInfo> instalmentInfo;

    public String defaultInstallCode;

    public String interestFreeAmt;
    public String realInstallmentFee;
    public String discountCharge;

    String tranAmt;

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
        if (!CardStringUtils.isEmpty(respInfo)) {
            return respInfo;
        }
        return errInfo;
    }

}

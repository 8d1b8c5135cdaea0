/*
 * Order detail response holding order state, amounts, and customer, device, merchant and bank card
 * fields as plain strings. Only errCode decides success: any value other than "0000" makes
 * hasError true. getErrorCode and getErrorMsg return errCode and errInfo directly, so none of the
 * order fields affect error handling.
 */
package com.chinaums.pppay.net.bean;

import com.chinaums.pppay.net.response.BaseResponse;

public class OrderDetailResponse extends BaseResponse {

    public String errCode;
    public String errInfo;
    public String orderState;
    public String amount;
    public String order;
    public String customerId;
    public String deviceId;
    public String cardPhone;
    public String remark;
    public String checkType;
    public String token;
    public String tid;
    public String bizType;
    public String mid;
    public String issBankName;
    public String merchantName;
    public String bankCardNo;
    public String orderId;
    public String dcType;
    public String totalAmt;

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

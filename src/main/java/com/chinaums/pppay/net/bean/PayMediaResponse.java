/*
 * Payment media response listing payment media and a default pay card. Any errCode other than
 * "0000" counts as an error, and the getters return errCode and errInfo unchanged.
 */
package com.chinaums.pppay.net.bean;

import com.chinaums.pppay.model.PaymentMedia;
import com.chinaums.pppay.net.response.BaseResponse;

import java.util.ArrayList;

/**
 * 支付介质响应
 */
public class PayMediaResponse extends BaseResponse {
	
	public String errCode;
	public String errInfo;
	public ArrayList<PaymentMedia> paymentMediaDetail;

	public String defaultPayCard;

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

/*
 * Coupon response holding a coupon hex number, a list of payment media and a default pay card.
 * Success means errCode equals "0000", and the error getters return errCode and errInfo as
 * received.
 */
package com.chinaums.pppay.net.bean;

import com.chinaums.pppay.model.PaymentMedia;
import com.chinaums.pppay.net.response.BaseResponse;

import java.util.ArrayList;

/**
 * 优惠劵的响应
 */
public class CouponResponse extends BaseResponse {
	
	public String errCode;
	public String errInfo;
    public String couponHexNo;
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

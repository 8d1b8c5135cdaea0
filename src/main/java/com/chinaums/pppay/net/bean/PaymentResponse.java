/*
 * Payment response bundling amounts, limits, a token, validity fields, a coupon number, a payment
 * media list, a default card, user info and settings. Error handling uses only errCode and
 * errInfo: hasError is true for anything other than "0000". resultCode and the other fields
 * therefore never change what hasError, getErrorCode or getErrorMsg return.
 */
package com.chinaums.pppay.net.bean;

import com.chinaums.pppay.model.PaymentMedia;
import com.chinaums.pppay.model.Settings;
import com.chinaums.pppay.model.UserInfo;
import com.chinaums.pppay.net.response.BaseResponse;

import java.util.ArrayList;

public class PaymentResponse extends BaseResponse {

    public String errCode;
    public String errInfo;
    public String orderId;
    public String origAmt;
    public String payAmt;
    public String discountAmt;
    public String passLessAmt;
    public String withoutPinAmt;
    public String token;
    public String endDate;
    public String sn;
    public String invalidTime;
    public String couponHexNo;
    public ArrayList<PaymentMedia> paymentMediaDetail;
    public String resultCode;

    public String display;

    public String defaultPayCard;

    public UserInfo userInfo;

    public Settings settings;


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

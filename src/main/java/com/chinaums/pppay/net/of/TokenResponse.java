package com.chinaums.pppay.net.of;

import com.chinaums.pppay.model.PaymentMedia;
import com.chinaums.pppay.net.response.BaseResponse;

import java.util.ArrayList;

public class TokenResponse extends BaseResponse {

	public String errCode;
	public String errInfo;
	public String token;
	public String endDate;
	public String sn;
	public String invalidTime;
    public String orderId;
    public String couponHexNo;
    public ArrayList<PaymentMedia> paymentMediaDetail;

    public String defaultPayCard;
    public String resultCode;

    /**
     * Success only when errCode is exactly "0000". A null errCode throws here. resultCode is not
     * consulted.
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

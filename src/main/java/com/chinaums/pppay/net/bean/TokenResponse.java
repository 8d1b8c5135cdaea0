package com.chinaums.pppay.net.bean;

import com.chinaums.pppay.model.PaymentMedia;
import com.chinaums.pppay.model.SettingOut;
import com.chinaums.pppay.model.UserInfo;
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
	 * Starts as "0" instead of null, so it reads "0" until assigned.
	 */
	public String acctBalance = "0";// 账户余额信息

	public String statusCode;// 状态码

	public String withoutPinAmt;// 免密付金额

	public String passwordLessAmt;// 快捷支付免密金额
	
	public String merchantType;
	
	public UserInfo userInfo;
	
	public SettingOut settings;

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

	/**
	 * Prints only paymentMediaDetail; every other field stays out of the output.
	 */
	public String toString()
	{
			return "Response_Token [paymentMediaDetail=" + paymentMediaDetail
					+ "]";
		
	}

}

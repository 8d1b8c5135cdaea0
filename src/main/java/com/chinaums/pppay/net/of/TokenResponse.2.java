package com.chinaums.pppay.net.of;

import com.chinaums.pppay.model.PaymentMedia;
import com.chinaums.pppay.model.SettingOut;
import com.chinaums.pppay.model.UserInfo;
import com.chinaums.pppay.net.response.BaseResponse;

import java.util.ArrayList;

/**
 * 
* 令牌信息
 */
public class TokenResponse extends BaseResponse {
	
	public String errCode;
	
	public String errInfo;
	
	public String token;// sessionID
	
	public String sn;// 流水号
	
	/**
	 * Starts as "0" instead of null, so it reads "0" until assigned.
	 */
	public String acctBalance = "0";// 账户余额信息
	
	public String orderId;// 订单号
	
	public String couponHexNo;// 小票16进制数字
	
	public String statusCode;// 状态码
	
	public String invalidTime;// 失效时间
	
	public String withoutPinAmt;// 免密付金额
	
	public String defaultPayCard;// 默认支付卡
	
	public String passwordLessAmt;// 快捷支付免密金额
	
	public String merchantType;
	
	public UserInfo userInfo;
	
	public ArrayList<PaymentMedia> paymentMediaDetail; // 支付媒介
	
	public SettingOut settings;
	
	
	@Override
	public String getErrorCode() {
		return errCode;
	}

	@Override
	public String getErrorMsg() {
		return errInfo;
	}

	/**
	 * Success only on "0000"; a null errCode throws NullPointerException.
	 */
	@Override
	public boolean hasError() {
		return !errCode.equals("0000");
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

/*
 * Carries an order-creation reply with serial number, order id, expiry time and an Order object.
 * It has both an errCode and a respCode pair, but hasError reads only errCode and fails on
 * anything except "0000".
 */
package com.chinaums.pppay.net.bean;

import com.chinaums.pppay.model.Order;
import com.chinaums.pppay.net.response.BaseResponse;

/**
 * 支付宝，微信，银联(前置和后置)创建订单返回参数
 * 
 */
public class CreateOrderResponse extends BaseResponse {
	
	public String errCode;
	
	public String errInfo;
	
	public String respCode;
	
	public String respInfo;
	
	public String sn;// 流水号
	
	public String orderId;// 订单号
	
	public String invalidTime;// 失效时间
	
	public Order order;
	
	@Override
	public String getErrorCode() {
		return errCode;
	}

	@Override
	public String getErrorMsg() {
		return errInfo;
	}

	@Override
	public boolean hasError() {
		return !errCode.equals("0000");
	}


}

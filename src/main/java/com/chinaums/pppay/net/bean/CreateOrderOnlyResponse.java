/*
 * Holds the reply to creating an order without paying: the Order, a separate respCode/respInfo
 * pair, amounts and reference fields. Only errCode and errInfo feed the error methods, and
 * respCode is never consulted.
 */
package com.chinaums.pppay.net.bean;

import com.chinaums.pppay.model.Order;
import com.chinaums.pppay.net.response.BaseResponse;

/**
 * 主扫仅创建订单相应参数
 * 
 */
public class CreateOrderOnlyResponse extends BaseResponse {
	
	public String errCode;
	
	public String errInfo;
	
	public Order order;// 订单信息
	
	public String respCode;
	
	public String respInfo;
	
	public String platSeqld;
	
	public String refld;
	
	public String pAccount;
	
	public String amount;
	
	public String totalAmt;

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

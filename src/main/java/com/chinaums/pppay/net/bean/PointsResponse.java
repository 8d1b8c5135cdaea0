/*
 * Holds a points redemption reply: platform return code and description, serial number, points
 * discount, amount still to pay, original amount, and usable points with their money value.
 */
package com.chinaums.pppay.net.bean;

import com.chinaums.pppay.net.response.BaseResponse;

/**
 * 积分返回
 * 
 */
public class PointsResponse extends BaseResponse {
	
	public String errCode;
	
	public String errInfo;
	
	public String msgRspCode;// 中台返回码
	
	public String msgRspDesc;// 中台返回描述
	
	public String msgSysSn;// 流水号
	
	public String discountAmt;// 积分抵扣金额
	
	public String payAmt;// 需要支付的金额
	
	public String discountMode;// 积分兑现模式
	
	public String origAmt;// 原总金额
	
	public String pointAmt;// 可使用积分
	
	public String pointCost;// 可使用积分对应金额
	
	public String customerId;// userId
	
	public String display;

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
		// Always returns false, so neither errCode nor msgRspCode is checked here.
		return false;
	}
	
	

}

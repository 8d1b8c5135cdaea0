/*
 * Holds a list of SalesInfoForQuickPayItem records and reports errCode and errInfo as its error
 * pair. Any code other than "0000" makes hasError true.
 */
package com.chinaums.pppay.net.bean;

import com.chinaums.pppay.model.SalesInfoForQuickPayItem;
import com.chinaums.pppay.net.response.BaseResponse;

import java.util.ArrayList;

/**
 * 快捷支付销售信息列表返回
 * 
 */
public class QuickPaySalesResponse extends BaseResponse {

	public String errCode;

	public String errInfo;

	public ArrayList<SalesInfoForQuickPayItem> rstList;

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

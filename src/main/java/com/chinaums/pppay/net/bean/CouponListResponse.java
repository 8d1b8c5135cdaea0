/*
 * Holds one page of a coupon list reply split into four lists: not yet active, active, used and
 * expired. Each list has a count string beside it. Paging values such as pageSize, currentPage,
 * retRecords and totalRecords are strings, so callers must parse them before doing arithmetic.
 * errCode and errInfo feed the error methods.
 */
package com.chinaums.pppay.net.bean;

import com.chinaums.pppay.model.CouponItemInfo;
import com.chinaums.pppay.net.response.BaseResponse;

import java.util.ArrayList;

/**
 * 代金券列表返回
 * 
 */
public class CouponListResponse extends BaseResponse {
	
	public String errCode;
	
	public String errInfo;
	
	public String pageSize;
	
	public String currentPage;
	
	public String retRecords;
	
	public String totalRecords;
	
	public String disableRecords;
	
	public ArrayList<CouponItemInfo> disableCoupons;// 未生效代金券列表;
	
	public String enableRecords;
	
	public ArrayList<CouponItemInfo> enableCoupons;// 已生效代金券列表;
	
	public String usedRecords;
	
	public ArrayList<CouponItemInfo> usedCoupons;// 已使用代金券列表;
	
	public String expiredRecords;
	
	public ArrayList<CouponItemInfo> expiredCoupons;// 已过期代金券列表;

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
		// Success only when the code is "0000", and a null errCode throws NullPointerException.
		return !errCode.equals("0000");
	}
	
	public String toString()
	{
		// Prints every field except errCode and errInfo, and any null list or count appears as
		// "null".
		return "pageSize=" + pageSize
				+ ", currentPage=" + currentPage
				+ ", retRecords=" + retRecords
				+ ", totalRecords=" + totalRecords 
				+ ", disableRecords=" + disableRecords
				+ ", disableCoupons=" + disableCoupons
				+ ", enableRecords=" + enableRecords
				+ ", enableCoupons=" + enableCoupons
				+ ", usedRecords=" + usedRecords
				+ ", usedCoupons=" + usedCoupons
				+ ", expiredRecords=" + expiredRecords
				+ ", expiredCoupons=" + expiredCoupons;
	}


}

/*
 * Holds a reply listing supported and unsupported banks, plus a count string and memo, and takes
 * its error handling from CommonResponse.
 */
package com.chinaums.pppay.net.bean;

import com.chinaums.pppay.model.BankInfo;
import com.chinaums.pppay.net.response.CommonResponse;

import java.util.ArrayList;

/**
 * 查询快捷功能银行卡列表返回返回实体
 * 
 */
public class BankListResponse extends CommonResponse {
	
	public ArrayList<BankInfo> unsupportBankList;// 不支持的银行
	
	public ArrayList<BankInfo> supportBankDetail;// 支持的银行
	
	public String itemCount;// 总数
	
	public String memo;
	
	
	@Override
	public String toString() {
		// Builds a debug string in which each list prints its elements through their own toString.
		return "BankListResponse [unsupportBankList=" + unsupportBankList + "," +
				"supportBankDetail=" + supportBankDetail + ", itemCount="
				+ itemCount + ", memo=" + memo + "]";
		
	}
	
	
	
	
	
}

/*
 * Discount payment response carrying original, paid, discount and point amounts plus order and
 * system serial fields. hasError looks only at errCode, while the error getters prefer respCode
 * and respInfo when CardStringUtils.isEmpty says they are not empty. So with errCode "0000" and
 * respCode "12", hasError is false yet getErrorCode returns "12".
 */
package com.chinaums.pppay.net.bean;

import com.chinaums.pppay.net.response.BaseResponse;
import com.chinaums.pppay.util.CardStringUtils;

public class DiscountPayResponse extends BaseResponse {

	public String errCode;
	public String errInfo;
    public String respCode;
    public String respInfo;
	public String msgRspCode;
	public String msgRspDesc;
	public String origAmt;
	public String payAmt;
    public String discountAmt;
    public String discountMode;
    public String pointAmt;
    public String pointCost;
    public String msgSysSn;
    public String orderId;

    public String display;

    @Override
    public boolean hasError() {
        return !errCode.equals("0000");
    }

    @Override
    public String getErrorCode() {
        if (!CardStringUtils.isEmpty(respCode)) {
            return respCode;
        }
        return errCode;
    }

    @Override
    public String getErrorMsg() {
        if (!CardStringUtils.isEmpty(respInfo)) {
            return respInfo;
        }
        return errInfo;
    }

}

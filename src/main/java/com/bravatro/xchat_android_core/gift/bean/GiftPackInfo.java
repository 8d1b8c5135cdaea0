package com.bravatro.xchat_android_core.gift.bean;

import com.bravatro.xchat_android_core.bean.GiftPrizeBean;

import java.util.List;

import lombok.Data;

/**
 * A first-charge gift pack: its tab name, the prizes it holds, a remark and the charge product id.
 */
@Data
public class GiftPackInfo {
    private String name;
    private List<GiftPrizeBean> prizes;
    private String remark;
    private String referenceId;
}

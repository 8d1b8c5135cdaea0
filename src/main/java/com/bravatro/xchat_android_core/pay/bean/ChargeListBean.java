/*
 * Carries one banner (id, image address, jump target) together with the list of ChargeBean
 * products shown with it; accessors only store and return the fields without checks.
 */
package com.bravatro.xchat_android_core.pay.bean;

import java.io.Serializable;
import java.util.List;

public class ChargeListBean implements Serializable {
    private String bannerId;
    private String bannerUrl;
    private List<ChargeBean> chargeProdVos;
    private String skipUrl;

    public String getBannerId() {
        return bannerId;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    /**
     * Returns the stored list itself, so edits by the caller change this bean, and it is null
     * until set.
     */
    public List<ChargeBean> getChargeProdVos() {
        return chargeProdVos;
    }

    public String getSkipUrl() {
        return skipUrl;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setChargeProdVos(List<ChargeBean> chargeProdVos) {
        this.chargeProdVos = chargeProdVos;
    }

    public void setSkipUrl(String skipUrl) {
        this.skipUrl = skipUrl;
    }

}

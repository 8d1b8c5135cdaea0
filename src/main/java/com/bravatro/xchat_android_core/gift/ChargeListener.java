package com.bravatro.xchat_android_core.gift;

/**
 * 余额不足 接口
 */

public interface ChargeListener {

    /**
     * 余额不足
     */
    void onNeedCharge();

}

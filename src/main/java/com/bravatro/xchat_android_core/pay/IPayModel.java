package com.bravatro.xchat_android_core.pay;

import android.content.Context;

import com.google.gson.JsonObject;
import com.bravatro.xchat_android_core.base.IModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.pay.bean.ChargeListBean;
import com.bravatro.xchat_android_core.pay.bean.WalletInfo;

import io.reactivex.Single;

/**
 * Phone binding, SMS codes, wallet, charge and exchange calls. The implementation holds one
 * in-memory wallet. getCurrentWalletInfo returns that object, which stays null until a fetch, a
 * push or a setter fills it. minusGold changes only that local copy and sends nothing to the
 * server.
 */
public interface IPayModel extends IModel {

    /**
     * 绑定手机
     *
     * @param uid
     * @param phone
     * @param code
     * @param ticket
     * @return
     */
    Single<ServiceResult<String>> bindPhone(String uid, String phone, String code, String ticket);

    /**
     * 获取验证码
     *
     * @param mobile
     * @param checkExists
     * @param uid
     * @param ticket
     * @return
     */
    Single<ServiceResult<String>> getCode(String mobile, boolean checkExists, long uid, String ticket, String type);

    /**
     * 获取提现验证码
     *
     * @return
     */

    Single<String> getSmsBindAli();

    /**
     * 验证手机号是否正确
     *
     * @param mobile
     * @param code
     * @return
     */
    Single<String> verifyCode(String mobile, String code);

    /**
     * 获取钱包信息
     *
     * @param uid
     * @return
     */
    Single<WalletInfo> getWalletInfo(long uid);

    /**
     * 获取钱包信息
     *
     * @param uid
     * @param cacheControl
     * @return
     */
    Single<WalletInfo> getWalletInfo(long uid, String cacheControl);

    //request charge list

    /**
     * @param channelType
     * @return
     */
    Single<ChargeListBean> getChargeList(int channelType);

    /**
     * 请求充值或订单
     */
    void requestChargeOrOrderInfo();

    /**
     * 钻石兑换金币
     *
     * @param value
     * @param key
     * @param type
     * @return
     */
    Single<WalletInfo> exchangeGold(int value, String key, String type);

    /**
     * 支付请求
     *
     * @param prodId
     * @param payChannel
     * @return
     */
    Single<JsonObject> requestCharge(Context context, String prodId, String payChannel);

    /**
     * 发送收到背包礼物消息事件
     *
     * @param count
     */
    void changeGiftKnapMsg(int count);

    /**
     * 获取当前钱包信息
     *
     * @return
     */
    WalletInfo getCurrentWalletInfo();

    /**
     * 设置当前钱包信息
     *
     * @param walletInfo
     */
    void setCurrentWalletInfo(WalletInfo walletInfo);

    /**
     * 金币减少
     */
    void minusGold(float gold);

    /**
     * CDKey充值
     *
     * @param redeem
     * @return 返回金币数
     */
    Single<Integer> requestCDKeyCharge(String redeem);

}

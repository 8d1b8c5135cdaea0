package com.bravatro.xchat_android_core.auth;

import androidx.annotation.NonNull;

import com.bravatro.xchat_android_core.auth.entity.AccountInfo;
import com.bravatro.xchat_android_core.auth.entity.ThirdUserInfo;
import com.bravatro.xchat_android_core.base.IModel;

import io.reactivex.Single;

/**
 * Covers sign-up, login, password and phone binding. Those operations return Single<String>.
 * isImLogin, getCurrentUid, getTicket and the third-party info accessors return state directly.
 * UserUtils.getUserUid reads getCurrentUid.
 */
public interface IAuthModel extends IModel {

    /**
     * 请求短信验证码
     */
    Single<String> requestSMSCode(String phone, int smsType);

    Single<String> getSMSCode(String phone);

    /**
     * 找回密码
     *
     * @param phone        手机号
     * @param code         验证码
     * @param password     密码
     */
    Single<String> requestResetPsw(String phone, String code, String password);

    /**
     * 注册
     *
     * @param phone        手机号
     * @param password     密码
     * @param code         验证码
     */
    Single<String> register(String phone, String password, String code);

    /**
     * 手机号登录
     *
     * @param phone 手机号
     * @param pwd   密码
     * @param code  验证码（可选）
     */
    Single<String> login(String phone, String pwd, String code);

    /**
     * 快速登录（微信）
     *
     * @param authorizationCode 微信认证码
     */
    Single<String> wxLogin(String authorizationCode);

    /**
     * QQ快速登录
     *
     * @param authorizationCode 腾讯QQ认证码
     */
    Single<String> qqLogin(String authorizationCode);

    /**
     * 设置密码
     * @param phone String
     * @param pwd String
     */
    Single<String> setLoginPwd(String phone, String pwd);

    /**
     * 修改密码
     *
     * @param phone String
     * @param pwd   String
     * @param code  String
     */
    Single<String> modifyLoginPwd(String phone, String pwd, String code);

    /**
     * 自动登录 获取IM Token
     */
    Single<String> autoLogin();

    /**
     * 主动退出登录
     */
    Single<String> logout();

    /**
     * 是否已经登录了
     */
    boolean isImLogin();

    /**
     * 获取当前登录用户Id
     */
    long getCurrentUid();

    /***
     * 获取用户登录成功返回的ticket
     */
    String getTicket();

    /**
     * 绑定手机号
     *
     * @param phone   手机号
     * @param smsCode 验证码
     * @return 绑定结果
     */
    Single<String> bindPhone(String phone, String smsCode);

    /**
     * 第三方登录信息获取
     * @return 第三方登陆信息
     */
    ThirdUserInfo getThirdUserInfo();

    /**
     * 第三方登陆信息输入
     *
     * @param thirdUserInfo 传入第三方用户信息
     */
    void setThirdUserInfo(ThirdUserInfo thirdUserInfo);

    /**
     * 查询手机号是否绑定
     *
     * @return 绑定信息
     */
    Single<String> isBindPhone();

    /**
     * 根据本地保存的信息重新登录
     */
    Single<String> loginByAccountInfo(@NonNull AccountInfo accountInfo);

    /**
     * 重置
     */
    void reset();
}

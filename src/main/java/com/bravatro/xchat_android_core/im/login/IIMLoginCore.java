/*
 * Contract for the IM login component: logging in with a uid and signature, logging out, checking
 * login state, and watching or kicking other online clients.
 */
package com.bravatro.xchat_android_core.im.login;

import com.netease.nimlib.sdk.auth.OnlineClient;
import com.bravatro.xchat_android_core.base.IModel;

public interface IIMLoginCore extends IModel {

  /**
   * 注册观察者
   */
  void registAuthServiceObserver(boolean regist);

  /**
   * 注册/注销在线多点登录状态监听
   */
  void registerOtherClientsObserver(boolean register);

  /**
   * 踢掉选择的在线设备
   */
  void kickOtherClient(OnlineClient client);

  boolean isImLogin();

  /**
   * IM登录
   * @param uid 用户id
   * @param sign 签名信息
   */
  void login(String uid, String sign);

  void logout();
}

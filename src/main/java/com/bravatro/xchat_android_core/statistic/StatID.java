package com.bravatro.xchat_android_core.statistic;

/**<br>
 *    desc : 统计ID文件<br>
 */
public interface StatID {
    /**
     * 引导页面
     */
    String LOGIN = "login";
    /**
     * 登录首页
     */
    String HOME = "home";
    /**
     *发现页面
     */
    String FIND = "find";
    /**
     * 消息页面
     */
    String INFORMATION = "information";
    /**
     *  房间
     */
    String ROOM = "room";
    /**
     * 性别页面
     */
    String SEX = "sex";
    /**
     * 个人信息页
     */
    String BOX= "box";
    /**
     * 萌宠页面
     */
    String CUTE_CIRCLE= "cute_circle";
    /**
     * 我的金币页面
     */
    String MY_COIN= "my_coin";
    /**
     * 新人页面
     */
    String NEW_USER= "newuser";

}

/*
 * Declares getter and setter pairs, named with realmGet$ and realmSet$, for four values: a long
 * uid and the strings nick, avatar and erbanNo.
 */
package io.realm;

/**
 * 用户信息
 */

public interface com_bravatro_xchat_android_core_user_bean_LeaderInfoRealmProxyInterface {
    public long realmGet$uid();
    public void realmSet$uid(long uid);
    /**
     * 昵称
     */
    public String realmGet$nick();
    public void realmSet$nick(String nick);
    /**
     * 头像
     */
    public String realmGet$avatar();
    public void realmSet$avatar(String avatar);
    /**
     * erban号
     */
    public String realmGet$erbanNo();
    public void realmSet$erbanNo(String erbanNo);
}

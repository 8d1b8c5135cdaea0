/*
 * Keeps the logged-in user's identity and login tokens as one Realm record keyed by uid, so at
 * most one stored record exists per uid. The four-argument constructor copies the token fields out
 * of an AccountInfo, and getAccountInfo rebuilds a fresh AccountInfo from them. Tokens therefore
 * pass in and out through that type, while avatar and nick live only here. The realmGet$ and
 * realmSet$ methods implement the Realm proxy interface by reading and writing the fields
 * directly.
 */
package com.bravatro.xchat_android_core.user.bean;

import com.bravatro.xchat_android_core.auth.entity.AccountInfo;

import io.realm.RealmObject;
import io.realm.com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

/**
 * <p> 用户登录的信息 </p>
 */
public class UserLoginBean extends RealmObject implements Serializable, com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface {
    @PrimaryKey
    private long uid;
    private String avatar;
    private String nick;

    private String access_token;
    private String netEaseToken;
    private String token_type;
    private String refresh_token;
    /**
     * expires_in is kept as the String it arrives as, with no conversion to a number or a time.
     */
    private String expires_in;
    private String scope;
    private String jti;

    public UserLoginBean() {
    }

    /**
     * Builds a new AccountInfo on every call, copying uid and the seven token fields, but not
     * avatar or nick. Changes made to the returned object do not flow back into this bean.
     */
    public AccountInfo getAccountInfo() {
        AccountInfo accountInfo = new AccountInfo();
        accountInfo.setUid(uid);
        accountInfo.setAccess_token(access_token);
        accountInfo.setNetEaseToken(netEaseToken);
        accountInfo.setToken_type(token_type);
        accountInfo.setRefresh_token(refresh_token);
        accountInfo.setExpires_in(expires_in);
        accountInfo.setScope(scope);
        accountInfo.setJti(jti);
        return accountInfo;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNick() {
        return nick;
    }

    public long getUid() {
        return uid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    /**
     * accountInfo must not be null, because each token is read from it directly. uid comes from
     * the parameter, not from accountInfo, so the two can differ.
     */
    public UserLoginBean(long uid, String avatar, String nick, AccountInfo accountInfo) {
        this.uid = uid;
        this.avatar = avatar;
        this.nick = nick;
        this.access_token = accountInfo.getAccess_token();
        this.netEaseToken = accountInfo.getNetEaseToken();
        this.token_type = accountInfo.getToken_type();
        this.refresh_token = accountInfo.getRefresh_token();
        this.expires_in = accountInfo.getExpires_in();
        this.scope = accountInfo.getScope();
        this.jti = accountInfo.getJti();
    }

    // Field accessors the Realm proxy overrides; the Realm stand-in stores plain copies.
    @Override
    public String realmGet$avatar() {
        return avatar;
    }

    @Override
    public void realmSet$avatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public String realmGet$nick() {
        return nick;
    }

    @Override
    public void realmSet$nick(String nick) {
        this.nick = nick;
    }

    @Override
    public String realmGet$access_token() {
        return access_token;
    }

    @Override
    public void realmSet$access_token(String access_token) {
        this.access_token = access_token;
    }

    @Override
    public String realmGet$netEaseToken() {
        return netEaseToken;
    }

    @Override
    public void realmSet$netEaseToken(String netEaseToken) {
        this.netEaseToken = netEaseToken;
    }

    @Override
    public String realmGet$token_type() {
        return token_type;
    }

    @Override
    public void realmSet$token_type(String token_type) {
        this.token_type = token_type;
    }

    @Override
    public String realmGet$refresh_token() {
        return refresh_token;
    }

    @Override
    public void realmSet$refresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    @Override
    public String realmGet$expires_in() {
        return expires_in;
    }

    @Override
    public void realmSet$expires_in(String expires_in) {
        this.expires_in = expires_in;
    }

    @Override
    public String realmGet$scope() {
        return scope;
    }

    @Override
    public void realmSet$scope(String scope) {
        this.scope = scope;
    }

    @Override
    public String realmGet$jti() {
        return jti;
    }

    @Override
    public void realmSet$jti(String jti) {
        this.jti = jti;
    }

    @Override
    public long realmGet$uid() {
        // uid has accessors like the other fields even though it is the primary key, and
        // realmSet$uid overwrites it without any check.
        return uid;
    }

    @Override
    public void realmSet$uid(long uid) {
        this.uid = uid;
    }
}

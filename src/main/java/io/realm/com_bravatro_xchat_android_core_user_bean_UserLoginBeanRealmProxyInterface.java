/*
 * Get and set pairs for each stored UserLoginBean field. On a managed object they read and write
 * Realm, and setters need a write transaction.
 */
package io.realm;

/**
 * Accessors of the stored fields of UserLoginBean, implemented by the bean and its generated proxy.
 */
public interface com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface {
    public String realmGet$avatar();
    public void realmSet$avatar(String avatar);
    public String realmGet$nick();
    public void realmSet$nick(String nick);
    /**
     * Every token field is a String column.
     */
    public String realmGet$access_token();
    public void realmSet$access_token(String access_token);
    public String realmGet$netEaseToken();
    public void realmSet$netEaseToken(String netEaseToken);
    public String realmGet$token_type();
    public void realmSet$token_type(String token_type);
    public String realmGet$refresh_token();
    public void realmSet$refresh_token(String refresh_token);
    /**
     * expires_in is stored as a String.
     */
    public String realmGet$expires_in();
    public void realmSet$expires_in(String expires_in);
    public String realmGet$scope();
    public void realmSet$scope(String scope);
    public String realmGet$jti();
    public void realmSet$jti(String jti);
    /**
     * uid is the only numeric field, a long.
     */
    public long realmGet$uid();
    public void realmSet$uid(long uid);
}

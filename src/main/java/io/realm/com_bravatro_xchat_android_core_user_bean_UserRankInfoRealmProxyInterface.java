/*
 * Declares eleven getter and setter pairs, one per stored field of a user rank entry. Each getter
 * and setter share their field's type: strings for avatar, experUrl, nick and rankingType, a long
 * for goldAmount, and ints for the other six.
 */
package io.realm;

/**
 * Accessors of the stored fields of UserRankInfo, implemented by the bean and its generated proxy.
 */
public interface com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface {
    public String realmGet$avatar();
    public void realmSet$avatar(String avatar);
    public int realmGet$charmSeq();
    public void realmSet$charmSeq(int charmSeq);
    public int realmGet$erbanNo();
    public void realmSet$erbanNo(int erbanNo);
    public int realmGet$experSeq();
    public void realmSet$experSeq(int experSeq);
    public String realmGet$experUrl();
    public void realmSet$experUrl(String experUrl);
    public int realmGet$gender();
    public void realmSet$gender(int gender);
    public long realmGet$goldAmount();
    public void realmSet$goldAmount(long goldAmount);
    public String realmGet$nick();
    public void realmSet$nick(String nick);
    public int realmGet$ranking();
    public void realmSet$ranking(int ranking);
    public String realmGet$rankingType();
    public void realmSet$rankingType(String rankingType);
    /**
     * uid is an int here, unlike UserPhoto's long pid, so an id above Integer.MAX_VALUE cannot be
     * stored through this pair.
     */
    public int realmGet$uid();
    public void realmSet$uid(int uid);
}

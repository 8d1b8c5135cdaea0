/*
 * Declares seven getter and setter pairs, one per stored field of a user photo. Each pair uses its
 * field's own type: a long pid, ints legality and type, a boolean avatarAnime, and strings for the
 * rest.
 */
package io.realm;

/**
 * Accessors of the stored fields of UserPhoto, implemented by the bean and its generated proxy.
 */
public interface com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface {
    public long realmGet$pid();
    public void realmSet$pid(long pid);
    public String realmGet$photoUrl();
    public void realmSet$photoUrl(String photoUrl);
    public int realmGet$legality();
    public void realmSet$legality(int legality);
    public String realmGet$legalityResult();
    public void realmSet$legalityResult(String legalityResult);
    public int realmGet$type();
    public void realmSet$type(int type);
    public String realmGet$attachmentUrl();
    public void realmSet$attachmentUrl(String attachmentUrl);
    /**
     * avatarAnime is the only boolean pair in this interface.
     */
    public boolean realmGet$avatarAnime();
    public void realmSet$avatarAnime(boolean avatarAnime);
}

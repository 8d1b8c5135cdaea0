/*
 * Pairs a getter and setter with each stored BaseMusicInfo field; for managed objects they read
 * and write the Realm database, and setters need a write transaction. Changing a pair's name or
 * type changes the schema and needs a migration.
 */
package io.realm;

/**
 * Accessors of the stored fields of BaseMusicInfo, implemented by the bean and its generated proxy.
 */
public interface com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface {
    /**
     * id is a long; songId, albumId and the other ids below are Strings.
     */
    public long realmGet$id();
    public void realmSet$id(long id);
    public String realmGet$songId();
    public void realmSet$songId(String songId);
    public String realmGet$songName();
    public void realmSet$songName(String songName);
    public String realmGet$albumId();
    public void realmSet$albumId(String albumId);
    public String realmGet$albumIndex();
    public void realmSet$albumIndex(String albumIndex);
    public String realmGet$albumName();
    public void realmSet$albumName(String albumName);
    /**
     * Each Json field is stored as one String column, and Realm does not parse it.
     */
    public String realmGet$artistIdsJson();
    public void realmSet$artistIdsJson(String artistIdsJson);
    public String realmGet$artistIndex();
    public void realmSet$artistIndex(String artistIndex);
    public String realmGet$artistNamesJson();
    public void realmSet$artistNamesJson(String artistNamesJson);
    /**
     * remoteUri and localUri are separate String columns, either of which may be null.
     */
    public String realmGet$remoteUri();
    public void realmSet$remoteUri(String remoteUri);
    public String realmGet$localUri();
    public void realmSet$localUri(String localUri);
    public String realmGet$quality();
    public void realmSet$quality(String quality);
    /**
     * year is stored as a String.
     */
    public String realmGet$year();
    public void realmSet$year(String year);
    /**
     * duration and fileSize are long columns.
     */
    public long realmGet$duration();
    public void realmSet$duration(long duration);
    public boolean realmGet$deleted();
    public void realmSet$deleted(boolean deleted);
    public boolean realmGet$isInPlayerList();
    public void realmSet$isInPlayerList(boolean isInPlayerList);
    public long realmGet$fileSize();
    public void realmSet$fileSize(long fileSize);
    public String realmGet$lyricUrl();
    public void realmSet$lyricUrl(String lyricUrl);
    public String realmGet$songAlbumCover();
    public void realmSet$songAlbumCover(String songAlbumCover);
}

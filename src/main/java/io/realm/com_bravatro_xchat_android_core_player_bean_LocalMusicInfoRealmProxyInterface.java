/*
 * Declares one realmGet$ and one realmSet$ per field, so code that holds an implementing object
 * can read and write each field without knowing the concrete class.
 */
package io.realm;

/**
 * Getter and setter pairs for 19 fields. They match the fields of com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxy, except that the long
 * key is named localId instead of id. com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxy does not implement this interface.
 */
public interface com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface {
    long realmGet$localId();

    void realmSet$localId(long value);

    String realmGet$songId();

    void realmSet$songId(String value);

    String realmGet$songName();

    void realmSet$songName(String value);

    String realmGet$albumId();

    void realmSet$albumId(String value);

    String realmGet$albumIndex();

    void realmSet$albumIndex(String value);

    String realmGet$albumName();

    void realmSet$albumName(String value);

    String realmGet$artistIdsJson();

    void realmSet$artistIdsJson(String value);

    String realmGet$artistIndex();

    void realmSet$artistIndex(String value);

    String realmGet$artistNamesJson();

    void realmSet$artistNamesJson(String value);

    /**
     * localUri is declared before remoteUri here, the reverse of the proxy's order. Callers match
     * methods by name, so the order has no effect on use.
     */
    String realmGet$localUri();

    void realmSet$localUri(String value);

    String realmGet$remoteUri();

    void realmSet$remoteUri(String value);

    String realmGet$quality();

    void realmSet$quality(String value);

    String realmGet$year();

    void realmSet$year(String value);

    long realmGet$duration();

    void realmSet$duration(long value);

    /**
     * fileSize comes before deleted and isInPlayerList here, while the proxy's schema places it
     * after them. As in any Java interface, declaration order changes nothing.
     */
    long realmGet$fileSize();

    void realmSet$fileSize(long value);

    boolean realmGet$deleted();

    void realmSet$deleted(boolean value);

    boolean realmGet$isInPlayerList();

    void realmSet$isInPlayerList(boolean value);

    String realmGet$lyricUrl();

    void realmSet$lyricUrl(String value);

    String realmGet$songAlbumCover();

    void realmSet$songAlbumCover(String value);
}

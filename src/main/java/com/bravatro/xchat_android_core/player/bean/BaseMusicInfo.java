/*
 * Defines a Realm-persisted, Serializable song record with ids, names, album and artist data,
 * local and remote URIs, duration, size, two flags, and lyric and cover strings. It has no public
 * getters or setters: each field is reached only through the realmGet$/realmSet$ pair of the Realm
 * proxy interface. On an unmanaged instance that pair reads and writes the field directly, and on
 * a managed one Realm's generated proxy overrides it. Unlike LocalMusicInfo, its id has no
 * @PrimaryKey annotation, so Realm does not enforce unique ids.
 */
package com.bravatro.xchat_android_core.player.bean;

import java.io.Serializable;

import io.realm.RealmObject;
import io.realm.com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface;

/**
 * 音乐
 */
public class BaseMusicInfo extends RealmObject implements Serializable, com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface {
    /**
     * id is a plain long with no primary key, so duplicate values are allowed and finding a record
     * by id takes a query.
     */
    private long id;
    private String songId;
    private String songName;
    private String albumId;
    private String albumIndex;
    private String albumName;
    /**
     * artistIdsJson and artistNamesJson are kept as raw strings and never parsed in this class,
     * unlike LocalMusicInfo.getArtistNames.
     */
    private String artistIdsJson;
    private String artistIndex;
    private String artistNamesJson;
    /**
     * Both a remote and a local URI are stored, and this class never chooses between them.
     */
    private String remoteUri;
    private String localUri;
    private String quality;
    private String year;
    /**
     * duration and fileSize are longs, stored without unit conversion or range checks.
     */
    private long duration;
    /**
     * deleted and isInPlayerList are false on a new instance until set.
     */
    private boolean deleted;
    private boolean isInPlayerList;
    private long fileSize;
    private String lyricUrl;
    private String songAlbumCover;

    /**
     * Each realmGet$ returns its field as stored, and each realmSet$ assigns it without null or
     * range checks, so callers that need non-null values must check themselves.
     */
    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public String realmGet$songId() {
        return songId;
    }

    @Override
    public void realmSet$songId(String songId) {
        this.songId = songId;
    }

    @Override
    public String realmGet$songName() {
        return songName;
    }

    @Override
    public void realmSet$songName(String songName) {
        this.songName = songName;
    }

    @Override
    public String realmGet$albumId() {
        return albumId;
    }

    @Override
    public void realmSet$albumId(String albumId) {
        this.albumId = albumId;
    }

    @Override
    public String realmGet$albumIndex() {
        return albumIndex;
    }

    @Override
    public void realmSet$albumIndex(String albumIndex) {
        this.albumIndex = albumIndex;
    }

    @Override
    public String realmGet$albumName() {
        return albumName;
    }

    @Override
    public void realmSet$albumName(String albumName) {
        this.albumName = albumName;
    }

    @Override
    public String realmGet$artistIdsJson() {
        return artistIdsJson;
    }

    @Override
    public void realmSet$artistIdsJson(String artistIdsJson) {
        this.artistIdsJson = artistIdsJson;
    }

    @Override
    public String realmGet$artistIndex() {
        return artistIndex;
    }

    @Override
    public void realmSet$artistIndex(String artistIndex) {
        this.artistIndex = artistIndex;
    }

    @Override
    public String realmGet$artistNamesJson() {
        return artistNamesJson;
    }

    @Override
    public void realmSet$artistNamesJson(String artistNamesJson) {
        this.artistNamesJson = artistNamesJson;
    }

    @Override
    public String realmGet$remoteUri() {
        return remoteUri;
    }

    @Override
    public void realmSet$remoteUri(String remoteUri) {
        this.remoteUri = remoteUri;
    }

    @Override
    public String realmGet$localUri() {
        return localUri;
    }

    @Override
    public void realmSet$localUri(String localUri) {
        this.localUri = localUri;
    }

    @Override
    public String realmGet$quality() {
        return quality;
    }

    @Override
    public void realmSet$quality(String quality) {
        this.quality = quality;
    }

    @Override
    public String realmGet$year() {
        return year;
    }

    @Override
    public void realmSet$year(String year) {
        this.year = year;
    }

    @Override
    public long realmGet$duration() {
        return duration;
    }

    @Override
    public void realmSet$duration(long duration) {
        this.duration = duration;
    }

    @Override
    public boolean realmGet$deleted() {
        return deleted;
    }

    @Override
    public void realmSet$deleted(boolean deleted) {
        this.deleted = deleted;
    }

    @Override
    public boolean realmGet$isInPlayerList() {
        return isInPlayerList;
    }

    /**
     * The accessor is named after the field isInPlayerList, which keeps the realmGet$/realmSet$
     * plus field-name pattern that Realm's proxy relies on.
     */
    @Override
    public void realmSet$isInPlayerList(boolean isInPlayerList) {
        this.isInPlayerList = isInPlayerList;
    }

    @Override
    public long realmGet$fileSize() {
        return fileSize;
    }

    @Override
    public void realmSet$fileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    @Override
    public String realmGet$lyricUrl() {
        return lyricUrl;
    }

    @Override
    public void realmSet$lyricUrl(String lyricUrl) {
        this.lyricUrl = lyricUrl;
    }

    @Override
    public String realmGet$songAlbumCover() {
        return songAlbumCover;
    }

    @Override
    public void realmSet$songAlbumCover(String songAlbumCover) {
        this.songAlbumCover = songAlbumCover;
    }
}

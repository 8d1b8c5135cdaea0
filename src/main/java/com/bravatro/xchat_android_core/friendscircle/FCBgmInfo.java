/*
 * Describes one background music track: its catalog, singer, uploader, url, order value and
 * duration, plus two client-side flags for selection and playback. Two instances count as equal
 * when their ids match, so lists and hash sets treat fresh copies of the same track as one item
 * whatever their flags.
 */
package com.bravatro.xchat_android_core.friendscircle;

import java.util.Objects;

public class FCBgmInfo {

    private String id;
    private String name;
    private String cover;
    private String catalogId;
    private String singer;
    private String uploader;//添加人或推荐人

    private String url;

    /**
     * seq is an ordering value. duration is a long whose unit this class does not fix.
     */
    private long seq;
    private long duration;

    private boolean isSelect;//是否被选中

    private boolean isPlaying;//是否正在播放

    public String getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(String catalogId) {
        this.catalogId = catalogId;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public long getSeq() {
        return seq;
    }

    public void setSeq(long seq) {
        this.seq = seq;
    }

    public String getSinger() {
        return singer;
    }

    public void setSinger(String singer) {
        this.singer = singer;
    }

    public String getUploader() {
        return uploader;
    }

    public void setUploader(String uploader) {
        this.uploader = uploader;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares getClass rather than using instanceof, so a subclass instance is never equal to
        // a plain FCBgmInfo. Objects.equals treats two null ids as equal, so all tracks without an
        // id match each other.
        if (o == null || FCBgmInfo.class != o.getClass()) return false;
        FCBgmInfo info = (FCBgmInfo) o;
        return Objects.equals(id, info.id);
    }

    @Override
    public int hashCode() {
        // Hashes only id to stay consistent with equals. Changing id after an instance is placed
        // in a HashSet or used as a HashMap key makes it unreachable there.
        return Objects.hash(id);
    }
}

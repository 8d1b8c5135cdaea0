/*
 * Pairs a music catalog with the tracks in it; FCApi.getGroupBgmList returns a list of these. Both
 * fields are null until set.
 */
package com.bravatro.xchat_android_core.friendscircle;

import java.util.List;

public class GroupBgm {

    private List<FCBgmInfo> musicList;
    private CatalogInfo catalog;

    public CatalogInfo getCatalog() {
        return catalog;
    }

    public void setCatalog(CatalogInfo catalog) {
        this.catalog = catalog;
    }

    public List<FCBgmInfo> getMusicList() {
        return musicList;
    }

    public void setMusicList(List<FCBgmInfo> musicList) {
        this.musicList = musicList;
    }
}

/*
 * Holds a list of ShowLoverInfo entries behind a plain getter and setter; the reference is stored
 * and returned as passed, null until set.
 */
package com.bravatro.hanhan.avroom.blind_date;

import com.bravatro.xchat_android_core.room.bean.ShowLoverInfo;

import java.util.List;

public class LoverListInfo {
    List<ShowLoverInfo> loverInfos;

    public List<ShowLoverInfo> getLoverInfos() {
        return loverInfos;
    }

    public void setLoverInfos(List<ShowLoverInfo> loverInfos) {
        this.loverInfos = loverInfos;
    }
}

package com.bravatro.hanhan.avroom.blind_date;

import com.bravatro.xchat_android_core.room.bean.ShowLoverInfo;

import java.util.List;

/**
 * RxBus event of the blind-date room: couples made, posted by BlindDateRoomFragment and shown by
 * BlindSVGAView.
 */
public class CoupleEnterEvent {

    private List<ShowLoverInfo> loverInfos;

    public List<ShowLoverInfo> getLoverInfos() {
        return loverInfos;
    }

    public void setLoverInfos(List<ShowLoverInfo> loverInfos) {
        this.loverInfos = loverInfos;
    }
}

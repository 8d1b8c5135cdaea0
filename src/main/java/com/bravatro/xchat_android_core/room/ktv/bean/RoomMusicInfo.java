/*
 * Holds what KtvModel.getRoomMusic returns for one room: the song now being sung and the list of
 * songs users have chosen. Both entries are MusicInfo, so comparisons between them follow musicId
 * equality.
 */
package com.bravatro.xchat_android_core.room.ktv.bean;

import java.util.List;

public class RoomMusicInfo {

    private MusicInfo singingMusicVo;
    private List<MusicInfo> userChooseMusicVos;


    public MusicInfo getSingingMusicVo() {
        return singingMusicVo;
    }

    public List<MusicInfo> getUserChooseMusicVos() {
        return userChooseMusicVos;
    }

    public void setSingingMusicVo(MusicInfo singingMusicVo) {
        this.singingMusicVo = singingMusicVo;
    }

    public void setUserChooseMusicVos(List<MusicInfo> userChooseMusicVos) {
        this.userChooseMusicVos = userChooseMusicVos;
    }

    /**
     * Nested output comes from MusicInfo.toString and the list's own toString.
     */
    @Override
    public String toString() {
        return "RoomMusicInfo{" +
                "singingMusicVo=" + singingMusicVo +
                ", userChooseMusicVos=" + userChooseMusicVos +
                '}';
    }
}

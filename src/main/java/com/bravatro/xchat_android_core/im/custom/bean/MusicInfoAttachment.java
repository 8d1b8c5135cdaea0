/*
 * Carries a KTV song's details as a custom IM attachment. packData copies thirteen MusicInfo
 * getters into named keys, and parseData binds the object back to MusicInfo with Gson. The round
 * trip holds only for keys that match MusicInfo's field names.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.bravatro.xchat_android_core.room.ktv.bean.MusicInfo;

public class MusicInfoAttachment extends CustomAttachment {
    private MusicInfo musicInfo;

    public MusicInfoAttachment(int first, int second) {
        super(first, second);
    }

    public MusicInfo getMusicInfo() {
        return musicInfo;
    }

    public void setMusicInfo(MusicInfo musicInfo) {
        this.musicInfo = musicInfo;
    }

    @Override
    protected JSONObject packData() {
        JSONObject jsonObject=new JSONObject();
        // A null musicInfo packs an empty object, which parses back into a MusicInfo with default
        // fields.
        if (musicInfo!=null){
            jsonObject.put("userNick",musicInfo.getUserNick());
            jsonObject.put("avatar",musicInfo.getAvatar());
            jsonObject.put("cover",musicInfo.getCover());
            jsonObject.put("duration",musicInfo.getDuration());
            jsonObject.put("durationFormat",musicInfo.getDurationFormat());
            jsonObject.put("musicId",musicInfo.getMusicId());
            jsonObject.put("musicName",musicInfo.getMusicName());
            jsonObject.put("musicUrl",musicInfo.getMusicUrl());
            jsonObject.put("operationNick",musicInfo.getOperationNick());
            jsonObject.put("operationUid",musicInfo.getOperationUid());
            jsonObject.put("singer",musicInfo.getSinger());
            jsonObject.put("uid",musicInfo.getUid());
            jsonObject.put("uploader",musicInfo.getUploader());

        }
        return jsonObject;
    }

    @Override
    protected void parseData(JSONObject data) {
        // data must be non-null; Gson leaves fields whose names differ from the keys at their
        // defaults.
        musicInfo=new Gson().fromJson(data.toJSONString(), MusicInfo.class);
    }

    @Override
    public String toString() {
        // Prints the music info and the type codes passed to the constructor.
        return "MusicInfoAttachment{" +
                "musicInfo=" + musicInfo +
                ", first=" + first +
                ", second=" + second +
                '}';
    }
}

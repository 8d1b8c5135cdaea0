/*
 * Syncs movie playback state in a room through a custom IM attachment. packData sends
 * MovieSyncInfo's Gson fields together with senderUid in one flat object. parseData binds that
 * same object back to MovieSyncInfo and reads senderUid from it.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.bravatro.xchat_android_core.room.bean.MovieSyncInfo;

public class MovieSyncAttachment extends CustomAttachment {
    public MovieSyncInfo movieSyncInfo;
    public long senderUid;
    public MovieSyncAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    protected JSONObject packData() {
        JSONObject jsonObject = new JSONObject();
        // With no movieSyncInfo, the packed object holds senderUid only.
        if (movieSyncInfo!=null) {
            // Replaces the empty object, so senderUid below is written into the same flat object.
            jsonObject=JSON.parseObject(new Gson().toJson(movieSyncInfo));
        }
        jsonObject.put("senderUid",senderUid);
        return jsonObject;
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        if(data!=null){
            // senderUid sits beside the movie fields; Gson ignores it unless MovieSyncInfo has a
            // matching field.
            movieSyncInfo=new Gson().fromJson(data.toJSONString(),MovieSyncInfo.class);
            // getLong returns a Long, so a missing senderUid key would fail when unboxed into the
            // long field.
            senderUid=data.getLong("senderUid");
        }
    }
}

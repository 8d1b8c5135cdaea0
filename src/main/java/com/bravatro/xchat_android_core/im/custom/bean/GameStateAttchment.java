/*
 * Carries a room game state as an attachment, converting RoomGameInfo through Gson to a fastjson
 * JSONObject and back.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.bravatro.xchat_android_core.bean.RoomGameInfo;

public class GameStateAttchment extends CustomAttachment {

    private RoomGameInfo gameRoomStateInfo;

    public GameStateAttchment(int first, int second) {
        // The superclass always receives the type pair 3000/30001.
        super(3000, 30001);
    }

    public RoomGameInfo getGameRoomStateInfo() {
        return gameRoomStateInfo;
    }

    @Override
    protected JSONObject packData() {
        String res = new Gson().toJson(gameRoomStateInfo);
        JSONObject data = JSON.parseObject(res);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // After the superclass hook, a null payload leaves gameRoomStateInfo as it was. Otherwise
        // Gson maps the keys onto RoomGameInfo fields by name.
        super.parseData(data);
        if (data != null){
            gameRoomStateInfo = new Gson().fromJson(data.toJSONString(),RoomGameInfo.class);
        }
    }
}

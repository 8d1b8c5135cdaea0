/*
 * Car message payload with four fields: effect, msg, nick and uid. packData writes them under
 * those names, and parseData reads them back.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class CarAttachment extends CustomAttachment {


    public int mSecond;
    public String msg;
    public String nick;
    public long uid;
    public String effect;

    public CarAttachment(int first, int second){
        super(first,second);
        // Keeps its own copy of second, which is not part of the packed payload.
        mSecond = second;
    }
    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("effect",this.effect);
        data.put("msg",this.msg);
        data.put("nick",this.nick);
        data.put("uid",this.uid);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // The base parse runs first. After that, each field is overwritten only when its key is
        // present, so a payload missing "nick" leaves nick at its previous value.
        super.parseData(data);
        if(data != null){
            if(data.containsKey("msg"))
                this.msg = data.getString("msg");
            if(data.containsKey("nick"))
                this.nick = data.getString("nick");
            if(data.containsKey("uid"))
                this.uid = data.getLong("uid");
            if(data.containsKey("effect"))
                this.effect = data.getString("effect");
        }
    }
}

/*
 * Turns a noble-status message into fields and republishes it. parseData copies each key that is
 * present into the public fields and decodes the nested nobleInfo with Gson. It then wraps the
 * fields, together with the first and second codes, in a NobleProtocol and posts that on RxBus2,
 * so every parse of non-null data fires one bus event. packData sends only nobleInfo, nick and
 * uid, so msg, avatar and type do not survive a pack and parse round trip.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.orhanobut.logger.Logger;
import com.bravatro.xchat_android_core.bean.BaseProtocol;
import com.bravatro.xchat_android_core.noble.NobleInfo;
import com.bravatro.xchat_android_core.noble.NobleProtocol;
import com.bravatro.xchat_android_library.event.RxBus2;

import java.io.IOException;

public class NobleAttachment extends CustomAttachment {
    public int type;
    public String avatar;
    public String nick;
    public long uid;
    public String msg;
    /**
     * Copy of the second code passed to the constructor.
     */
    public int mSecond;
    public NobleInfo nobleInfo;

    public NobleAttachment(int first, int second) {
        super(first, second);
        mSecond = second;
    }

    @Override
    protected JSONObject packData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("nobleInfo", nobleInfo);
        jsonObject.put("nick", nick);
        jsonObject.put("uid", uid);
        return jsonObject;
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        if (data != null) {
            Logger.i("收到贵族相关信息:%s", data.toJSONString());
            // Each key is read only if it is present, so an absent key keeps the field's current
            // value, which is 0 or null on a new instance.
            if (data.containsKey("msg")) {
                msg = data.getString("msg");
            }
            if (data.containsKey("nick")) {
                nick = data.getString("nick");
            }
            if (data.containsKey("uid")) {
                uid = data.getLong("uid");
            }
            if (data.containsKey("avatar")) {
                avatar = data.getString("avatar");
            }
            if (data.containsKey("type")) {
                type = data.getInteger("type");
            }

            if (data.containsKey("nobleInfo")) {
                JSONObject noBleJsonObject = data.getJSONObject("nobleInfo");
                if (null != noBleJsonObject) {
                    // Gson decodes nobleInfo with this adapter registered for both int and
                    // Integer, so numeric values there may also arrive as booleans or numeric
                    // strings.
                    GsonBuilder gsonBuilder = new GsonBuilder();
                    gsonBuilder.registerTypeAdapter(Integer.class, intAsBooleanAdapter);
                    gsonBuilder.registerTypeAdapter(int.class, intAsBooleanAdapter);
                    this.nobleInfo = gsonBuilder.create().fromJson(noBleJsonObject.toJSONString(), NobleInfo.class);
                }

            }
            // The event is built from the fields after every update above, so a value kept from an
            // earlier parse is posted as well.
            BaseProtocol<NobleProtocol.DataBean> noBleProtocol = new NobleProtocol();
            noBleProtocol.setFirst(this.first);
            noBleProtocol.setSecond(this.second);
            NobleProtocol.DataBean noBleDataBean = new NobleProtocol.DataBean();
            noBleDataBean.setType(this.type);
            noBleDataBean.setAvatar(this.avatar);
            noBleDataBean.setNick(this.nick);
            noBleDataBean.setUid(this.uid);
            noBleDataBean.setNobleInfo(this.nobleInfo);
            noBleProtocol.setData(noBleDataBean);
            RxBus2.post(noBleProtocol);
        }
    }

    /**
     * 解析int类型
     */
    private static final TypeAdapter<Integer> intAsBooleanAdapter = new TypeAdapter<Integer>() {
        @Override
        public void write(JsonWriter out, Integer value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                out.value(value);
            }
        }

        @Override
        public Integer read(JsonReader in) throws IOException {
            // Chooses by token kind: true becomes 1 and false 0, a JSON null gives null, a number
            // goes through nextInt, and a string such as "12" parses to 12. A non-numeric string
            // throws NumberFormatException, and any other token, such as an object, throws
            // IllegalStateException.
            JsonToken peek = in.peek();
            switch (peek) {
                case BOOLEAN:  //boolean值转换为int
                    return in.nextBoolean() ? 1 : 0;
                case NULL:
                    in.nextNull();
                    return null;
                case NUMBER:
                    return in.nextInt();
                case STRING:
                    return Integer.parseInt(in.nextString());
                default:
                    throw new IllegalStateException(
                            "Expected BOOLEAN or NUMBER but was " + peek);
            }
        }
    };
}

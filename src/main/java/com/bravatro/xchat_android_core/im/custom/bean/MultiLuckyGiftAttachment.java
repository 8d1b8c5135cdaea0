/*
 * Sends a batch of lucky-gift receipts as a custom IM attachment under a luckyGiftList array.
 * packData builds the array from the simple list only. It puts sender details on the first entry
 * and time and gift values on the last, which keeps repeated data out of the payload. parseData
 * reads the same array twice, once into full GiftReceiveInfo objects and once into
 * SimpleGiftReceiveInfo objects. The simple list must be set through its setter before packing.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.bravatro.xchat_android_core.gift.bean.SimpleGiftReceiveInfo;
import com.bravatro.xchat_android_core.room.giftvalue.bean.IndexGiftValue;

import java.util.List;

public class MultiLuckyGiftAttachment extends CustomAttachment {

    /**
     * Filled only by parseData; packData never reads it.
     */
    private List<GiftReceiveInfo> multiLuckyGiftReceiveInfos;
    /**
     * The only source packData reads; set by the sender before packing and also refilled on parse.
     */
    private List<SimpleGiftReceiveInfo> simpleMultiLuckyGiftReceiveInfos;
    private String uid;

    public MultiLuckyGiftAttachment(int first, int second) {
        super(first, second);
    }

    public List<GiftReceiveInfo> getMultiLuckyGiftReceiveInfos() {
        return multiLuckyGiftReceiveInfos;
    }

    public void setMultiLuckyGiftReceiveInfos(List<GiftReceiveInfo> multiLuckyGiftReceiveInfos) {
        this.multiLuckyGiftReceiveInfos = multiLuckyGiftReceiveInfos;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setSimpleMultiLuckyGiftReceiveInfos(List<SimpleGiftReceiveInfo> simpleMultiLuckyGiftReceiveInfos) {
        this.simpleMultiLuckyGiftReceiveInfos = simpleMultiLuckyGiftReceiveInfos;
    }

    @Override
    protected JSONObject packData() {
        JSONObject jsonObject=new JSONObject();
        JSONArray jsonArray=new JSONArray();
        JSONObject jsonObject1=null;
        // One array entry per receiver. An empty list gives an empty luckyGiftList; a null list
        // throws.
        for (int i = 0; i < simpleMultiLuckyGiftReceiveInfos.size(); i++) {
            SimpleGiftReceiveInfo giftReceiveInfo=simpleMultiLuckyGiftReceiveInfos.get(i);
            jsonObject1=new JSONObject();
            jsonObject1.put("giftId",giftReceiveInfo.getGiftId());

            JSONObject jsonGift=new JSONObject();
            // getGift() must be non-null for each entry, since five of its fields are copied into
            // a nested gift object.
            jsonGift.put("giftId",giftReceiveInfo.getGift().getGiftId());
            jsonGift.put("giftUrl",giftReceiveInfo.getGift().getGiftUrl());
            jsonGift.put("goldPrice",giftReceiveInfo.getGift().getGoldPrice());
            jsonGift.put("currency",giftReceiveInfo.getGift().getCurrency());
            jsonGift.put("giftName",giftReceiveInfo.getGift().getGiftName());
            jsonObject1.put("gift",jsonGift);

            // Sender fields go only on the first entry. With three entries, index 0 holds nick,
            // uid, sendGiftName and sendGiftVggUrl, index 1 holds only gift and target, and index
            // 2 adds currentTime and giftValueVos. With one entry, both branches apply to it.
            if (i==0){
                jsonObject1.put("nick",giftReceiveInfo.getNick());
                jsonObject1.put("uid",giftReceiveInfo.getUid());
                jsonObject1.put("sendGiftName",giftReceiveInfo.getSendGiftName());
                jsonObject1.put("sendGiftVggUrl",giftReceiveInfo.getSendGiftVggUrl());
            }
            jsonObject1.put("targetNick",giftReceiveInfo.getTargetNick());
            jsonObject1.put("targetUid",giftReceiveInfo.getTargetUid());

            // The last entry alone carries currentTime and the gift value list.
            if (i==simpleMultiLuckyGiftReceiveInfos.size()-1){
                jsonObject1.put("currentTime",giftReceiveInfo.getCurrentTime());
                JSONArray giftValueVos=new JSONArray();
                JSONObject giftValue=null;
                // A null list leaves the giftValueVos key out; an empty list writes an empty
                // array.
                if (giftReceiveInfo.getGiftValueVos()!=null){
                    for(IndexGiftValue indexGiftValue:giftReceiveInfo.getGiftValueVos()){
                        giftValue=new JSONObject();
                        giftValue.put("uid",indexGiftValue.getUid());
                        giftValue.put("giftValue",indexGiftValue.getGiftValue());
                        giftValueVos.add(giftValue);
                    }
                    jsonObject1.put("giftValueVos",giftValueVos);
                }

            }
            jsonArray.add(jsonObject1);
        }
        jsonObject.put("luckyGiftList",jsonArray);
        return jsonObject;
    }

    @Override
    protected void parseData(JSONObject data) {
         // Both lists parse the same array, so in the full list only the first element gets sender
         // fields, matching the packed layout. A missing luckyGiftList key makes getJSONArray null
         // and toString throws.
         multiLuckyGiftReceiveInfos=new Gson().fromJson(data.getJSONArray("luckyGiftList").toString(),new TypeToken<List<GiftReceiveInfo>>(){}.getType());
         simpleMultiLuckyGiftReceiveInfos=new Gson().fromJson(data.getJSONArray("luckyGiftList").toString(),new TypeToken<List<SimpleGiftReceiveInfo>>(){}.getType());
    }

    @Override
    public String toString() {
        // Prints the full list, uid and type codes; the simple list is left out.
        return "MultiLuckyGiftAttachment{" +
                "multiLuckyGiftReceiveInfos=" + multiLuckyGiftReceiveInfos +
                ", uid='" + uid + '\'' +
                ", first=" + first +
                ", second=" + second +
                '}';
    }
}

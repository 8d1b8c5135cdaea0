// Stand-in for the app server's decoration store and banners: headwear, cars and room
// backgrounds from the seed, bought with gold for their days (renewed at their renewal price),
// given, owned and put in use; and the personal backgrounds, name plates and chat bubbles every
// user holds from the seed, one of each kind in use.
package com.bravatro.localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static com.bravatro.localserver.LocalServer.NEED_CHARGE;
import static com.bravatro.localserver.LocalServer.fail;
import static com.bravatro.localserver.LocalServer.ok;

final class StoreHandlers {

    private StoreHandlers() {
    }

    private static final long DAY = 24 * 3600 * 1000L;

    /**
     * One kind of decoration: its seed list, id field, the user field showing the one in use, the
     * status its screens read as owned and in force (expired ones are 2), and the field they read
     * the days left from.
     */
    private static final class Kind {
        final String name, idField, userField, daysField;
        final int inForce;

        Kind(String name, String idField, String userField, int inForce, String daysField) {
            this.name = name;
            this.idField = idField;
            this.userField = userField;
            this.inForce = inForce;
            this.daysField = daysField;
        }
    }

    static void register(LocalServer s) {
        Store st = s.store;
        Kind headwear = new Kind("headwear", "headwearId", "userHeadwear", 1, "expireDays");
        Kind car = new Kind("cars", "id", "carport", 3, "expireDate");
        Kind bg = new Kind("backgrounds", "id", null, 1, "expireDays");

        s.on("banner/list", r -> ok(st.list("banners")));

        s.on("v1/headwear", r -> r.params.containsKey("headwearId")
                ? item(st, headwear, r.num("headwearId"), r.uid()) : ok(AuthUserHandlers.page(catalog(st, headwear, r.uid()), r)));
        s.on("v1/headwear/buy", r -> buy(st, headwear, r.uid(), r.uid(), r.num("headwearId"), ok("")));
        s.on("v1/headwear/donate", r -> buy(st, headwear, r.uid(), r.num("targetUid"), r.num("headwearId"), ok("")));
        s.on("v2/user/headwear", r -> ok(AuthUserHandlers.page(mine(st, headwear, r.uid()), r)));
        s.on("v1/user/headwear/use", r -> use(st, headwear, r.uid(), r.num("headwearId"), 0));

        s.on("car/goods", r -> ok(AuthUserHandlers.page(catalog(st, car, r.uid()), r)));
        s.on("car/car/goods/{}", r -> item(st, car, r.num("_last"), r.uid()));
        s.on("car/pay/byGold", r -> buy(st, car, r.uid(), r.uid(), r.num("carId"), null));
        s.on("car/pay/giveByGold", r -> buy(st, car, r.uid(), r.num("targetUid"), r.num("carId"), ok("")));
        s.on("car/carport/v2/list", r -> ok(AuthUserHandlers.page(mine(st, car, r.uid()), r)));
        s.on("car/carport/use", r -> use(st, car, r.uid(), r.num("carId"), 0));

        s.on("background/list", r -> ok(AuthUserHandlers.page(catalog(st, bg, r.uid()), r)));
        s.on("background/buy", r -> buy(st, bg, r.uid(), r.uid(), r.num("backgroundId"), ok("")));
        s.on("background/donate", r -> buy(st, bg, r.uid(), r.num("targetUid"), r.num("backgroundId"), ok("")));
        s.on("background/listByUser", r -> ok(mine(st, bg, r.uid())));
        s.on("background/listByAvailable", r -> ok(mine(st, bg, r.uid())));
        s.on("background/doUse", r -> use(st, bg, r.uid(), r.num("backgroundId"), r.num("roomUid")));
        s.on("background/cancel", r -> {
            st.inUse.computeIfAbsent(bg.name, k -> new java.util.HashMap<>()).remove(r.uid());
            JsonObject room = st.rooms.get(r.num("roomUid"));
            if (room != null) {
                room.remove("background");
                RoomHandlers.chatRoom(st, r.num("roomUid"), true); // the open room drops it at once, as use() shows one
            }
            return ok("");
        });

        s.on("personal/background/list", r -> ok(AuthUserHandlers.page(st.held("personalBackgrounds", r.uid()), r)));
        s.on("personal/background/use", r -> wear(st, "personalBackgrounds", "personalBackgroundId", "personalBackground", r.uid(), r.num("personalBackgroundInfoId")));
        s.on("personal/background/cancel", r -> wear(st, "personalBackgrounds", "personalBackgroundId", "personalBackground", r.uid(), 0));
        s.on("namePlate/v2/user/list", r -> ok(AuthUserHandlers.page(st.held("namePlates", r.uid()), r)));
        s.on("namePlate/use", r -> wear(st, "namePlates", "userNameplateId", "userNamePlate", r.uid(), r.num("namePlateId")));
        s.on("namePlate/user/update", r -> {
            JsonObject plate = held(st, "namePlates", "userNameplateId", r.uid(), r.num("userNameplateId"));
            if (plate == null) return fail(1602, "未拥有该装扮");
            plate.addProperty("textDesc", r.str("textDesc"));
            return ok("");
        });
        s.on("vip/resource/chatBubbleList", r -> ok(AuthUserHandlers.page(st.held("chatBubbles", r.uid()), r)));
        s.on("vip/resource/useChatBubble", r -> wear(st, "chatBubbles", "resId", "userChatBubble", r.uid(), r.num("resId")));
    }

    private static JsonObject held(Store st, String kind, String idField, long uid, long id) {
        for (JsonElement e : st.held(kind, uid)) {
            if (e.getAsJsonObject().get(idField).getAsLong() == id) return e.getAsJsonObject();
        }
        return null;
    }

    /**
     * Puts the held decoration with this id in use (id 0: none of its kind) in the user's list and
     * in the user's field that the app reads.
     */
    private static JsonElement wear(Store st, String kind, String idField, String userField, long uid, long id) {
        JsonObject worn = held(st, kind, idField, uid, id);
        if (id > 0 && (worn == null || worn.get("status").getAsInt() == 2)) return fail(1602, "未拥有该装扮");
        for (JsonElement e : st.held(kind, uid)) e.getAsJsonObject().addProperty("used", e == worn);
        if (worn == null) st.user(uid).remove(userField);
        else st.user(uid).add(userField, worn);
        return ok("");
    }

    private static JsonObject view(Store st, Kind k, JsonObject item, long uid) {
        long id = item.get(k.idField).getAsLong();
        Long expiry = st.owned(k.name, uid).get((int) id);
        long left = expiry == null ? 0 : expiry - System.currentTimeMillis();
        Integer using = st.inUse(k.name, uid);
        item.addProperty("status", expiry == null ? 0 : left > 0 ? k.inForce : 2);
        item.addProperty(k.daysField, (left + DAY - 1) / DAY);
        item.addProperty("used", using != null && using == id);
        item.addProperty("using", using != null && using == id ? 1 : 0);
        for (String field : new String[]{"effect", "pic"}) { // a seed effect or picture is a path on the stand-in
            String path = item.get(field).getAsString();
            if (!path.isEmpty()) item.addProperty(field, LocalServer.baseUrl() + path);
        }
        return item;
    }

    private static JsonArray catalog(Store st, Kind k, long uid) {
        JsonArray a = new JsonArray();
        for (JsonElement e : st.list(k.name)) a.add(view(st, k, e.getAsJsonObject(), uid));
        return a;
    }

    private static JsonArray mine(Store st, Kind k, long uid) {
        JsonArray a = new JsonArray();
        for (JsonElement e : st.list(k.name)) {
            JsonObject o = e.getAsJsonObject();
            if (st.owned(k.name, uid).containsKey(o.get(k.idField).getAsInt())) a.add(view(st, k, o, uid));
        }
        return a;
    }

    private static JsonElement item(Store st, Kind k, long id, long uid) {
        JsonObject o = st.find(k.name, k.idField, id);
        return o == null ? fail(1601, "商品不存在") : ok(view(st, k, o, uid));
    }

    /**
     * Debits the buyer and gives the item to the owner for its days, at the renewal price and from
     * its expiry when the owner still has it; answers the given envelope, or the item when null.
     */
    private static JsonElement buy(Store st, Kind k, long buyer, long owner, long id, JsonElement answer) {
        JsonObject o = st.find(k.name, k.idField, id);
        if (o == null) return fail(1601, "商品不存在");
        if (st.user(owner) == null) return fail(1003, "用户不存在");
        long now = System.currentTimeMillis();
        Long expiry = st.owned(k.name, owner).get((int) id);
        boolean renew = expiry != null && expiry > now;
        JsonObject bill = new JsonObject();
        bill.addProperty("giftName", o.get("name").getAsString());
        bill.addProperty("giftPic", LocalServer.baseUrl() + o.get("pic").getAsString());
        bill.addProperty("showStr", o.get("name").getAsString());
        if (!st.pay(buyer, o.get(renew ? "renewPrice" : "price").getAsDouble(), 6, bill)) return fail(NEED_CHARGE, "余额不足");
        st.owned(k.name, owner).put((int) id, (renew ? expiry : now) + o.get("days").getAsLong() * DAY);
        return answer != null ? answer : ok(view(st, k, o, owner));
    }

    private static JsonElement use(Store st, Kind k, long uid, long id, long roomUid) {
        if (id > 0 && !st.owned(k.name, uid).containsKey((int) id)) return fail(1602, "未拥有该装扮");
        java.util.Map<Long, Integer> using = st.inUse.computeIfAbsent(k.name, x -> new java.util.HashMap<>());
        JsonObject user = st.user(uid);
        if (id <= 0) {
            using.remove(uid);
            if (k.userField != null) user.remove(k.userField);
            return ok(null);
        }
        using.put(uid, (int) id);
        JsonObject item = view(st, k, st.find(k.name, k.idField, id), uid);
        if (k.userField != null) user.add(k.userField, item);
        JsonObject room = st.rooms.get(roomUid);
        if (room != null) {
            room.add("background", item);
            RoomHandlers.chatRoom(st, roomUid, true);
        }
        return ok(null); // no data: car/carport/use is read as ServiceResult<Void>
    }
}

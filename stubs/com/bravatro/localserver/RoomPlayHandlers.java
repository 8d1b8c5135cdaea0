// Stand-in for the app server's room plays, part of the local stand-in for the app's server: the
// blind-date round of a room (sign-ups, the guests the host confirms, the round's steps, each
// guest's choice, the welcome robot), the gift value shown on the seats (what each seated user got
// in gifts since the owner turned it on or cleared it), magic sent to seated users for gold, and
// the dynamic faces from the seed; two guests who choose each other make a couple for the home
// blind-date tab's rank, and seated couples are shown to the room when the host shows the
// choices. A change to the room goes to its chat room as a room-info update; the guests' choices
// go to the seats' states (each seat's mic info), until the round ends.
package com.bravatro.localserver;

import com.alibaba.fastjson.JSON;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachParser;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.netease.nimlib.impl.NimStore;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static com.bravatro.localserver.LocalServer.NEED_CHARGE;
import static com.bravatro.localserver.LocalServer.fail;
import static com.bravatro.localserver.LocalServer.ok;

final class RoomPlayHandlers {

    /**
     * The host's calls that move a blind-date round on, and the step each leads to
     * (RoomInfo.datingProcessState, read by BlindDateView for the host's next button): self
     * introductions, the game, the guests' talk, choosing, the choices shown, and the end.
     */
    private static final Map<String, Integer> STEPS = new LinkedHashMap<>();

    static {
        STEPS.put("room/dating/selfintro", 6);
        STEPS.put("room/dating/qa", 5);
        STEPS.put("room/dating/standard", 7);
        STEPS.put("room/dating/choose/lover/start", 3);
        STEPS.put("room/dating/v2/show/lover", 4);
        STEPS.put("room/dating/end", 0);
    }

    /** A magic that names no seed magic is out of date (MagicOutOfDateException). */
    static final int MAGIC_OUT_OF_DATE = 8000;

    private RoomPlayHandlers() {
    }

    static void register(LocalServer s) {
        Store st = s.store;
        // ---- blind date: per room, who signed up (in order) and whom each guest chose
        Map<Long, List<Long>> signups = new HashMap<>();
        Map<Long, Map<Long, Long>> lovers = st.lovers;
        for (Map.Entry<String, Integer> step : STEPS.entrySet()) {
            s.on(step.getKey(), r -> {
                long roomUid = r.num("roomUid");
                JsonObject room = st.rooms.get(roomUid);
                if (room == null) return fail(1101, "房间不存在");
                if (step.getValue() == 0) {
                    signups.remove(roomUid);
                    lovers.remove(roomUid);
                    room.addProperty("signupCount", 0);
                }
                room.addProperty("datingProcessState", step.getValue());
                RoomHandlers.chatRoom(st, roomUid, true);
                if (step.getValue() == 0) RoomHandlers.chatRoom(st, roomUid, 3); // the seats' choices are cleared
                if (step.getValue() == 4) showLovers(st, roomUid, lovers.getOrDefault(roomUid, Map.of()));
                return ok("");
            });
        }
        // flag 1 signs the user (or the target the host names) up, any other flag takes them off the list
        s.on("room/dating/signup", r -> {
            long roomUid = r.num("roomUid"), who = r.num("targetUid") != 0 ? r.num("targetUid") : r.uid();
            if (!st.rooms.containsKey(roomUid)) return fail(1101, "房间不存在");
            List<Long> list = signups.computeIfAbsent(roomUid, k -> new ArrayList<>());
            list.remove(who);
            if (r.num("flag") == 1) list.add(who);
            return signupCount(st, roomUid, list);
        });
        // the guests the host confirms leave the list for the mics
        s.on("room/dating/signup/comfirmation", r -> {
            long roomUid = r.num("roomUid");
            if (!st.rooms.containsKey(roomUid)) return fail(1101, "房间不存在");
            List<Long> list = signups.computeIfAbsent(roomUid, k -> new ArrayList<>());
            list.removeAll(AuthUserHandlers.ids(r.str("uids")));
            return signupCount(st, roomUid, list);
        });
        s.on("room/dating/signup/set", r -> ok(st.users(signups.getOrDefault(r.num("roomUid"), List.of()), r.uid())));
        // two guests who chose each other become a couple on the home blind-date tab's rank, the latest first
        List<long[]> couples = new ArrayList<>();
        s.on("room/dating/choose/lover", r -> {
            if (!st.rooms.containsKey(r.num("roomUid"))) return fail(1101, "房间不存在");
            Map<Long, Long> chosen = lovers.computeIfAbsent(r.num("roomUid"), k -> new HashMap<>());
            chosen.put(r.uid(), r.num("loverUid"));
            if (Long.valueOf(r.uid()).equals(chosen.get(r.num("loverUid")))) couples.add(0, new long[]{r.uid(), r.num("loverUid")});
            RoomHandlers.chatRoom(st, r.num("roomUid"), 3);
            return ok("");
        });
        s.on("home/dating/rank", r -> {
            JsonArray a = new JsonArray();
            for (long[] couple : couples) {
                JsonObject o = new JsonObject();
                o.add("user", datingUser(st, couple[0]));
                o.add("loverUser", datingUser(st, couple[1]));
                a.add(o);
            }
            return ok(AuthUserHandlers.page(a, r));
        });
        // seat 8 is the VIP seat of a blind-date room
        s.on("room/dating/isVip", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("isVip", Long.valueOf(r.uid()).equals(st.mics.getOrDefault(r.num("roomUid"), new TreeMap<>()).get(8)));
            return ok(o);
        });
        s.on("room/dating/enable", r -> roomField(st, r.num("roomUid"), "enableDating", r.num("flag")));
        s.on("room/dating/robot", r -> {
            JsonObject room = st.rooms.get(r.num("roomUid"));
            if (room == null) return fail(1101, "房间不存在");
            room.addProperty("welcomeContent", r.str("welcomeContent"));
            room.addProperty("welcomeRobotName", r.str("welcomeRobotName"));
            return roomField(st, r.num("roomUid"), "hasWelcomeRobot", r.num("flag"));
        });

        // ---- gift value: per room, since when it counts; per room and user, since when after a clear
        s.on("room/gift/value/open", r -> {
            st.giftValueSince.put(r.num("roomUid"), System.currentTimeMillis());
            return roomField(st, r.num("roomUid"), "showGiftValue", true);
        });
        s.on("room/gift/value/close", r -> roomField(st, r.num("roomUid"), "showGiftValue", false));
        s.on("room/gift/value/mic/get", r -> {
            List<Long> uids = AuthUserHandlers.ids(r.str("targetUids"));
            if (uids.isEmpty()) uids.addAll(st.mics.getOrDefault(r.num("roomUid"), new TreeMap<>()).values());
            return ok(giftValues(st, r.num("roomUid"), uids));
        });
        s.on("room/gift/value/clean", r -> {
            st.giftValueClearedAt.put(r.num("roomUid") + ":" + r.num("micUid"), System.currentTimeMillis());
            return ok(giftValues(st, r.num("roomUid"), List.of(r.num("micUid"))));
        });

        // ---- magic: the seed's magics (magicPrice in gold), sent to one seated user or to all
        s.on("giftmagic/list", r -> ok(st.list("magics")));
        s.on("giftmagic/v1/send/single", r -> {
            List<Long> to = List.of(r.num("targetUid"));
            JsonElement paid = payMagic(st, r, to);
            if (paid != null) return paid;
            JsonObject o = magicSender(st, r);
            JsonObject target = st.simpleUser(r.num("targetUid"));
            o.addProperty("targetUid", r.num("targetUid"));
            o.add("targetNick", target.get("nick"));
            o.add("targetAvatar", target.get("avatar"));
            return ok(o);
        });
        s.on("giftmagic/v1/send/wholemicro", r -> {
            List<Long> to = AuthUserHandlers.ids(r.str("targetUids"));
            JsonElement paid = payMagic(st, r, to);
            if (paid != null) return paid;
            JsonObject o = magicSender(st, r);
            JsonArray targets = new JsonArray();
            to.forEach(targets::add);
            o.add("targetUids", targets);
            return ok(o);
        });

        // ---- dynamic faces: the seed's groups for where they are asked for (0 all, 2 rooms, 3 chats; a group of location 0 shows everywhere)
        s.on("emoticons/list", r -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : st.list("emoticons")) {
                int location = e.getAsJsonObject().get("location").getAsInt();
                if (r.num("locationType") == 0 || location == 0 || location == r.num("locationType")) a.add(e.deepCopy());
            }
            // a face's animation (a dice's roll) is loaded from a whole address on the stand-in
            for (JsonElement g : a) {
                for (JsonElement face : g.getAsJsonObject().getAsJsonArray("childEmoticonsVos")) {
                    String gif = face.getAsJsonObject().get("gifUrl").getAsString();
                    if (!gif.isEmpty()) face.getAsJsonObject().addProperty("gifUrl", LocalServer.baseUrl() + "/" + gif);
                }
            }
            return ok(a);
        });
    }

    /** One of a couple as DatingRank reads it: avatar, gender and the headwear in use. */
    private static JsonObject datingUser(Store st, long uid) {
        JsonObject u = st.simpleUser(uid);
        u.add("userHeadwear", st.user(uid).get("userHeadwear"));
        return u;
    }

    /**
     * The round's couples told to the room (BlindDateAttachment, 45/451): each two seated guests who
     * chose each other, in seat order, with their seats and the gift value both got on them.
     */
    private static void showLovers(Store st, long roomUid, Map<Long, Long> chosen) {
        TreeMap<Integer, Long> seats = st.mics.getOrDefault(roomUid, new TreeMap<>());
        JsonArray couples = new JsonArray();
        for (Map.Entry<Integer, Long> me : seats.entrySet()) {
            for (Map.Entry<Integer, Long> lover : seats.tailMap(me.getKey(), false).entrySet()) {
                if (!lover.getValue().equals(chosen.get(me.getValue())) || !me.getValue().equals(chosen.get(lover.getValue()))) continue;
                JsonObject couple = new JsonObject();
                couple.addProperty("uid", me.getValue());
                couple.addProperty("loverUid", lover.getValue());
                couple.addProperty("myMicPosition", me.getKey());
                couple.addProperty("loverMicPosition", lover.getKey());
                long value = 0;
                for (JsonElement v : giftValues(st, roomUid, List.of(me.getValue(), lover.getValue())).getAsJsonArray("giftValueVos")) {
                    value += v.getAsJsonObject().get("giftValue").getAsLong();
                }
                couple.addProperty("totalGiftValue", value);
                couples.add(couple);
            }
        }
        JsonObject data = new JsonObject();
        data.add("data", couples);
        RoomHandlers.tell(st, roomUid, NimStore.get().attachmentParser.parse(CustomAttachParser.packData(45, 451, JSON.parseObject(data.toString()))));
    }

    /**
     * A seat's mic info (RoomMicInfo) as the room's chat room holds it: its lock and mute, and a seated
     * guest who chose a seated guest this round has chosen (isChosen 1) the one on that seat (relationMicPosition).
     */
    static JsonObject micInfo(Store st, long roomUid, int pos) {
        TreeMap<Integer, Long> seats = st.mics.getOrDefault(roomUid, new TreeMap<>());
        Long lover = st.lovers.getOrDefault(roomUid, new HashMap<>()).get(seats.get(pos));
        JsonObject mic = st.micStates.getOrDefault(roomUid + ":" + pos, new JsonObject()).deepCopy();
        mic.addProperty("position", pos);
        for (Map.Entry<Integer, Long> e : seats.entrySet()) {
            if (!e.getValue().equals(lover)) continue;
            mic.addProperty("isChosen", 1);
            mic.addProperty("relationMicPosition", e.getKey());
        }
        return mic;
    }

    private static JsonElement signupCount(Store st, long roomUid, List<Long> list) {
        return roomField(st, roomUid, "signupCount", list.size());
    }

    /** Sets one field of the room and tells its chat room. */
    private static JsonElement roomField(Store st, long roomUid, String field, Object value) {
        JsonObject room = st.rooms.get(roomUid);
        if (room == null) return fail(1101, "房间不存在");
        room.add(field, LocalServer.GSON.toJsonTree(value));
        RoomHandlers.chatRoom(st, roomUid, true);
        return ok("");
    }

    /** RoomGiftValue: the gift value each of uids got in the room since it was turned on or cleared for them. */
    static JsonObject giftValues(Store st, long roomUid, Collection<Long> uids) {
        JsonArray values = new JsonArray();
        for (long uid : uids) {
            long since = Math.max(st.giftValueSince.getOrDefault(roomUid, 0L), st.giftValueClearedAt.getOrDefault(roomUid + ":" + uid, 0L)), sum = 0;
            for (JsonObject g : st.roomGifts) {
                if (g.get("roomUid").getAsLong() == roomUid && g.get("targetUid").getAsLong() == uid
                        && g.get("currentTime").getAsLong() >= since) sum += g.get("totalCoin").getAsLong();
            }
            JsonObject v = new JsonObject();
            v.addProperty("uid", uid);
            v.addProperty("giftValue", sum);
            values.add(v);
        }
        JsonObject o = new JsonObject();
        o.addProperty("currentTime", System.currentTimeMillis());
        o.add("giftValueVos", values);
        return o;
    }

    /** Debits the magic's price for each target; null when paid, else the failure to answer. */
    private static JsonElement payMagic(Store st, LocalServer.Req r, List<Long> to) {
        JsonObject magic = st.find("magics", "magicId", r.num("giftMagicId"));
        if (magic == null) return fail(MAGIC_OUT_OF_DATE, "魔法已下架");
        if (to.isEmpty()) return fail(1302, "请选择赠送对象");
        for (long t : to) if (st.user(t) == null) return fail(1003, "用户不存在");
        JsonObject bill = new JsonObject();
        bill.addProperty("showStr", magic.get("magicName").getAsString() + " x" + to.size());
        return st.pay(r.uid(), magic.get("magicPrice").getAsDouble() * to.size(), 1, bill) ? null : fail(NEED_CHARGE, "余额不足");
    }

    /** What the sender's side of a received magic holds (MagicReceivedInfo / MultiMagicReceivedInfo). */
    private static JsonObject magicSender(Store st, LocalServer.Req r) {
        JsonObject me = st.simpleUser(r.uid()), o = new JsonObject();
        o.addProperty("magicId", r.num("giftMagicId"));
        o.addProperty("number", 1);
        o.addProperty("uid", r.uid());
        o.add("nick", me.get("nick"));
        o.add("avatar", me.get("avatar"));
        return o;
    }
}

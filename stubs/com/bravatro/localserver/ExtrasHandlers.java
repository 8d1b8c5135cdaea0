// Stand-in for the app server's room-extras API: magic wands (box keys) bought with gold and
// headlines published with them, balloon-box draws that spend the wands (the gold tree's water
// drops and draws alike; drops also come with exclusive gifts sent in a room), their prizes shown in
// the chat of the room they were made from, each box's rank of the day's draws, room convenes
// sent to the fans, room red packets (the gold split at sending,
// offered to the room's chat room, each share grabbed once; the server-wide ones' packages and
// greetings from the seed), and game matching of users to rooms waiting for the same game (the
// waiting screen's radar showing recent accounts' avatars), the game chosen in a game room, and
// the play centre's mini games. A PK's end and a server-wide red packet make headlines too.
package com.bravatro.localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.alibaba.fastjson.JSON;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachParser;
import com.bravatro.xchat_android_core.im.custom.bean.RedPacket3Attachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomBoxPrizeAttachment;
import com.bravatro.xchat_android_core.redPacket.bean.RedPacketInfoV3;
import com.netease.nimlib.impl.NimStore;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.text.DecimalFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import static com.bravatro.localserver.LocalServer.NEED_CHARGE;
import static com.bravatro.localserver.LocalServer.fail;
import static com.bravatro.localserver.LocalServer.ok;

final class ExtrasHandlers {

    /** Gold per magic wand (box key). */
    static final int KEY_PRICE = 10;
    /** The key BoxRankListVm decrypts the box rank with (AesDecryptor.decryptWithDefaultKey). */
    static final String BOX_RANK_KEY = "AES_KEY_16_BYTES";
    /** A convene can be sent again after two hours. */
    static final long CONVENE_PERIOD = 2 * 60 * 60 * 1000L;

    private ExtrasHandlers() {
    }

    static void register(LocalServer s) {
        Store st = s.store;
        Map<Long, Map<Long, List<JsonObject>>> draws = new HashMap<>(); // by box type
        Map<Long, Long> convened = new HashMap<>();
        Map<String, JsonObject> packets = new LinkedHashMap<>();
        Random random = new Random();

        // ---- magic wands, headlines and the balloon box (type 1); the gold tree's water drops and draws
        // (the diamond box, type 2) the same way, each box with its own keys and draws
        for (String[] box : new String[][]{{"box/", "prizesV2", "drawV3", "魔法棒"}, {"box/diamond/", "prizes", "draw", "水滴"}}) {
            Map<Long, Integer> keys = box[0].equals("box/") ? new HashMap<>() : st.waterDrops;
            Map<Long, List<JsonObject>> drawn = new HashMap<>();
            draws.put(draws.size() + 1L, drawn); // types 1 and 2 in this order
            s.on(box[0] + "userkey", r -> ok(keyInfo(st, r.uid(), keys)));
            s.on(box[0] + "buykey", r -> {
                int n = (int) r.num("keyNum");
                if (n <= 0) return fail(1401, "请选择数量");
                JsonObject item = new JsonObject();
                item.addProperty("showStr", box[3] + " x" + n);
                if (!st.pay(r.uid(), (double) n * KEY_PRICE, 6, item)) return fail(NEED_CHARGE, "余额不足");
                keys.merge(r.uid(), n, Integer::sum);
                if (!r.str("headMsg").isEmpty()) headline(st, 6, r.uid(), r.num("roomUid"), r.str("headMsg"));
                return ok(keyInfo(st, r.uid(), keys));
            });
            s.on(box[0] + box[1], r -> ok(prizePool(st)));
            s.on(box[0] + box[2], r -> {
                int n = (int) r.num("keyNum");
                if (n <= 0) return fail(1401, "请输入次数");
                int have = keys.getOrDefault(r.uid(), 0);
                if (have < n) return fail(1402, box[3] + "不够");
                keys.put(r.uid(), have - n);
                JsonArray pool = prizePool(st), won = new JsonArray();
                for (int i = 0; i < n; i++) {
                    int pick = random.nextInt(pool.size()); // the pool lists the seed's gifts in order: the prize goes into the backpack
                    st.backpack.computeIfAbsent(r.uid(), k -> new LinkedHashMap<>()).merge(st.list("gifts").get(pick).getAsJsonObject().get("giftId").getAsLong(), 1, Integer::sum);
                    JsonObject prize = pool.get(pick).getAsJsonObject().deepCopy();
                    prize.addProperty("prizeNum", 1);
                    prize.addProperty("keyNum", 1);
                    prize.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
                    won.add(prize);
                    drawn.computeIfAbsent(r.uid(), k -> new ArrayList<>()).add(0, prize);
                }
                if (st.rooms.containsKey(r.num("roomUid"))) tellPrizes(st, r.uid(), r.num("roomUid"), won, Boolean.parseBoolean(r.str("sendMessage")));
                JsonObject o = new JsonObject();
                o.add("prizeItemList", won);
                o.addProperty("remainKeyNum", have - n);
                o.addProperty("spendGold", n * KEY_PRICE);
                o.addProperty("goldNum", st.gold(r.uid()));
                o.addProperty("boxAvailableNum", have - n);
                return ok(o);
            });
            s.on(box[0] + "configimgurl", r -> ok(st.seed.getAsJsonObject("boxes").get("rules")));
        }
        s.on("headlines/list", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject h : st.headlines) if (h.get("type").getAsLong() == r.num("type")) a.add(h);
            return ok(a);
        });
        s.on("box/drawrecord", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject p : draws.getOrDefault(r.num("boxType"), Map.of()).getOrDefault(r.uid(), List.of())) a.add(p);
            return ok(AuthUserHandlers.page(a, r));
        });
        // the box's rank: users by their draws today (datetype 1) or yesterday (2), encrypted as BoxRankListVm decrypts it
        s.on("box/v2/rankings", r -> {
            long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(), day = 24 * 60 * 60 * 1000L;
            long from = r.num("datetype") == 2 ? today - day : today, to = from + day;
            List<Map.Entry<Long, Long>> counts = new ArrayList<>();
            for (Map.Entry<Long, List<JsonObject>> e : draws.getOrDefault(r.num("boxType"), Map.of()).entrySet()) {
                long n = e.getValue().stream().map(p -> Long.parseLong(p.get("createTime").getAsString())).filter(t -> t >= from && t < to).count();
                if (n > 0) counts.add(Map.entry(e.getKey(), n));
            }
            counts.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
            JsonArray rankVos = new JsonArray();
            for (Map.Entry<Long, Long> e : counts) {
                JsonObject item = MoneyHandlers.rankEntry(st, e.getKey(), e.getValue());
                item.addProperty("ranking", rankVos.size() + 1);
                rankVos.add(item);
            }
            JsonObject o = new JsonObject();
            o.add("rankVos", AuthUserHandlers.page(rankVos, r));
            try {
                Cipher aes = Cipher.getInstance("AES/ECB/PKCS5Padding");
                aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(BOX_RANK_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
                return ok(new JsonPrimitive(Base64.getEncoder().encodeToString(aes.doFinal(o.toString().getBytes(StandardCharsets.UTF_8)))));
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        });

        // ---- convene: the fans of the room owner are called to the room, once per period
        s.on("convene/get", r -> {
            JsonArray items = new JsonArray();
            for (long fan : st.fansOf(r.uid())) {
                JsonObject f = st.simpleUser(fan), item = new JsonObject();
                item.addProperty("uid", String.valueOf(fan));
                item.addProperty("nick", f.get("nick").getAsString());
                item.addProperty("avatar", f.get("avatar").getAsString());
                item.addProperty("conveneCount", 0);
                items.add(item);
            }
            long left = CONVENE_PERIOD - (System.currentTimeMillis() - convened.getOrDefault(r.uid(), 0L));
            JsonObject o = new JsonObject();
            o.add("conveneItems", items);
            o.addProperty("totalCount", items.size());
            o.addProperty("ifSendConvene", left > 0);
            o.addProperty("countDownTimeStamp", left > 0 ? left : CONVENE_PERIOD);
            return ok(o);
        });
        s.on("convene/launch", r -> {
            if (System.currentTimeMillis() - convened.getOrDefault(r.uid(), 0L) < CONVENE_PERIOD) {
                return fail(1501, "召集令已发出，请稍后再试");
            }
            convened.put(r.uid(), System.currentTimeMillis());
            return ok(null);
        });

        // ---- room red packets: the amount is split into count shares when sent
        // the server-wide packets' choices: the seed's packages (amount and count) of the type asked, and greetings
        s.on("redpacket/package/list", r -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : st.list("redPacketPackages")) if (e.getAsJsonObject().get("type").getAsLong() == r.num("type")) a.add(e);
            return ok(a);
        });
        s.on("redpacket/text/list", r -> ok(st.list("redPacketTexts")));
        s.on("redpacket/send", r -> {
            long amount = r.num("amount");
            int count = (int) r.num("count");
            if (count <= 0 || amount < count) return fail(1601, "红包金额或个数不正确");
            JsonObject item = new JsonObject();
            item.addProperty("showStr", "红包 x" + count);
            if (!st.pay(r.uid(), amount, 1, item)) return fail(NEED_CHARGE, "余额不足");
            JsonObject p = new JsonObject();
            p.addProperty("id", String.valueOf(++st.nextId));
            p.addProperty("sender", r.uid());
            p.addProperty("roomUid", r.str("roomUid"));
            p.addProperty("type", r.num("type"));
            p.addProperty("text", r.str("text"));
            p.addProperty("amount", amount);
            p.addProperty("count", count);
            p.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
            p.add("_shares", st.split(amount, count));
            p.add("_records", new JsonArray());
            packets.put(p.get("id").getAsString(), p);
            // a server-wide packet (type 7) makes a red-packet headline
            if (r.num("type") == 7) headline(st, 5, r.uid(), r.num("roomUid"), "发了全服红包：" + r.str("text"));
            // the room's guests get the packet to grab through the room's chat room (50/501), and of a server-wide one
            // every user gets the same notice from the official account
            if (st.rooms.containsKey(r.num("roomUid"))) {
                JsonObject info = new JsonObject();
                info.addProperty("redPacketId", p.get("id").getAsString());
                info.add("sender", st.userView(r.uid(), 0));
                info.addProperty("text", r.str("text"));
                info.addProperty("type", r.num("type"));
                info.addProperty("roomUid", r.num("roomUid"));
                RedPacket3Attachment push = new RedPacket3Attachment(50, 501);
                push.setRedPacketInfo(LocalServer.GSON.fromJson(info, RedPacketInfoV3.class));
                RoomHandlers.tell(st, r.num("roomUid"), push);
                if (r.num("type") == 7) for (long uid : st.users.keySet()) AppHandlers.notice(st, uid, 50, 501, info);
            }
            return ok(new JsonPrimitive(p.get("id").getAsString()));
        });
        s.on("redpacket/grab", r -> {
            JsonObject p = packets.get(r.str("redPacketId"));
            if (p == null) return fail(1602, "红包不存在");
            JsonArray records = p.getAsJsonArray("_records");
            for (JsonElement e : records) {
                if (e.getAsJsonObject().get("uid").getAsLong() == r.uid()) return fail(7018, "你已经抢过这个红包了");
            }
            if (records.size() >= p.get("count").getAsInt()) return ok(0);
            long share = p.getAsJsonArray("_shares").get(records.size()).getAsLong();
            JsonObject rec = new JsonObject();
            rec.addProperty("uid", r.uid());
            rec.addProperty("redPacketId", p.get("id").getAsString());
            rec.addProperty("receiveAmount", share);
            rec.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
            records.add(rec);
            st.diamonds.put(r.uid(), st.diamonds.getOrDefault(r.uid(), 0d) + share);
            return ok(share);
        });
        s.on("redpacket/detail", r -> {
            JsonObject p = packets.get(r.str("redPacketId"));
            if (p == null) return fail(1602, "红包不存在");
            JsonArray items = new JsonArray();
            for (JsonElement e : p.getAsJsonArray("_records")) {
                JsonObject rec = e.getAsJsonObject().deepCopy();
                rec.add("receiver", st.simpleUser(rec.get("uid").getAsLong()));
                items.add(rec);
            }
            JsonObject o = new JsonObject();
            o.add("redPacket", packetView(p));
            o.add("recordList", items);
            return ok(o);
        });
        s.on("redpacket/record/send", r -> {
            List<JsonObject> recs = new ArrayList<>();
            long total = 0;
            for (JsonObject p : packets.values()) {
                if (p.get("sender").getAsLong() != r.uid()) continue;
                JsonObject v = packetView(p), rec = new JsonObject();
                for (String k : new String[]{"id", "receiveCount", "amount", "count"}) rec.add(k, v.get(k));
                rec.addProperty("status", v.get("receiveCount").getAsInt() < p.get("count").getAsInt() ? 0 : 1); // 0 open, 1 all taken
                rec.addProperty("originAmount", p.get("amount").getAsLong());
                rec.addProperty("typeName", p.get("type").getAsInt() == 6 ? "厅内红包" : "全服红包");
                rec.addProperty("createTime", Long.parseLong(p.get("createTime").getAsString()));
                recs.add(0, rec);
                total += p.get("amount").getAsLong();
            }
            JsonArray list = new JsonArray();
            for (JsonObject rec : recs) list.add(rec);
            JsonObject o = new JsonObject();
            o.addProperty("totalSendCount", list.size());
            o.addProperty("totalSendAmount", total);
            o.add("sendRecordList", AuthUserHandlers.page(list, r));
            return ok(o);
        });
        s.on("redpacket/record/receive", r -> {
            List<JsonObject> recs = new ArrayList<>();
            long total = 0;
            for (JsonObject p : packets.values()) {
                for (JsonElement e : p.getAsJsonArray("_records")) {
                    JsonObject got = e.getAsJsonObject();
                    if (got.get("uid").getAsLong() != r.uid()) continue;
                    JsonObject sender = st.simpleUser(p.get("sender").getAsLong()), rec = new JsonObject();
                    rec.addProperty("redPacketId", p.get("id").getAsString());
                    rec.addProperty("sender", p.get("sender").getAsLong());
                    rec.addProperty("senderNick", sender.get("nick").getAsString());
                    rec.addProperty("avatar", sender.get("avatar").getAsString());
                    rec.addProperty("receiveAmount", got.get("receiveAmount").getAsLong());
                    rec.addProperty("createTime", Long.parseLong(got.get("createTime").getAsString()));
                    rec.addProperty("luckiest", false);
                    recs.add(0, rec);
                    total += got.get("receiveAmount").getAsLong();
                }
            }
            JsonArray list = new JsonArray();
            for (JsonObject rec : recs) list.add(rec);
            JsonObject o = new JsonObject();
            o.addProperty("totalReceiveCount", list.size());
            o.addProperty("totalReceiveAmount", total);
            o.addProperty("totalLuckiestCount", 0);
            o.add("receiveRecordList", AuthUserHandlers.page(list, r));
            return ok(o);
        });

        // Game room: the owner's choice (an empty id takes the first of the seed's games) is kept on the
        // room and sent to its chat room as the game state (3000/30001), which loads the game page
        s.on("room/game/choose/v2", r -> {
            JsonObject room = st.rooms.get(r.num("roomUid"));
            if (room == null) return fail(1101, "房间不存在");
            JsonObject game = null;
            for (JsonElement e : st.list("roomGames")) {
                if (r.str("gameId").isEmpty() || e.getAsJsonObject().get("gameId").getAsString().equals(r.str("gameId"))) {
                    game = e.getAsJsonObject();
                    break;
                }
            }
            if (game == null) return fail(1801, "游戏不存在");
            game.addProperty("url", LocalServer.baseUrl() + game.get("url").getAsString());
            game.addProperty("roomUid", r.str("roomUid"));
            game.addProperty("roomId", room.get("roomId").getAsString());
            game.addProperty("status", "1");
            game.addProperty("timestamp", String.valueOf(System.currentTimeMillis()));
            room.add("roomGameInfo", game);
            RoomHandlers.tell(st, r.num("roomUid"), new CustomAttachParser().parse(CustomAttachParser.packData(3000, 30001, JSON.parseObject(game.toString()))));
            return ok("");
        });

        // the play centre of the room's more menu: the seed's web mini games of the kind asked, their
        // pages on this server
        s.on("play/collection/list", r -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : st.list("playCollections")) {
                JsonObject g = e.getAsJsonObject().deepCopy();
                if (g.get("kind").getAsLong() != r.num("kind")) continue;
                g.addProperty("skipUrl", LocalServer.baseUrl() + g.get("skipUrl").getAsString());
                a.add(g);
            }
            return ok(a);
        });

        // Game matching: rooms and users wait in a pool per game tag (flag 1 joins, flag 0 leaves); a
        // user match takes the first waiting room of its tag, or gets uid 0 and waits; a room match
        // takes the first waiting user of its tag, who is told the room (80/801), or waits.
        Map<Long, String> roomPool = new LinkedHashMap<>(), userPool = new LinkedHashMap<>();
        // the waiting screen's radar: the avatars of the 30 newest other accounts
        s.on("game/match/get/user", r -> {
            List<Long> newest = new ArrayList<>(st.users.keySet());
            Collections.reverse(newest);
            newest.remove(r.uid());
            JsonArray a = new JsonArray();
            for (long uid : newest.subList(0, Math.min(30, newest.size()))) {
                JsonObject o = new JsonObject();
                o.add("avatar", st.user(uid).get("avatar"));
                a.add(o);
            }
            return ok(a);
        });
        // the home header's 交友: the fullest open room of another user, or uid 0 when there is none
        s.on("game/match/personal/get/first", r -> {
            JsonObject best = null, o = new JsonObject();
            for (long ru : st.rooms.keySet()) {
                JsonObject room = st.roomView(ru);
                if (ru == r.uid() || !room.get("valid").getAsBoolean()) continue;
                if (best == null || room.get("onlineNum").getAsLong() > best.get("onlineNum").getAsLong()) best = room;
            }
            o.addProperty("uid", best == null ? 0 : best.get("uid").getAsLong());
            o.addProperty("avatar", best == null ? "" : best.get("avatar").getAsString());
            return ok(o);
        });
        s.on("game/match/condition/list", r -> ok(st.seed.getAsJsonObject("gameConditions").deepCopy()));
        s.on("game/match/room/change/match", r -> {
            long uid = r.num("uid");
            if (!st.rooms.containsKey(uid)) return fail(1101, "房间不存在");
            roomPool.remove(uid);
            if (r.num("flag") != 1) return ok(new JsonObject());
            for (Map.Entry<Long, String> e : userPool.entrySet()) {
                if (e.getValue().equals(r.str("tagId"))) {
                    JsonObject room = new JsonObject();
                    room.addProperty("uid", uid);
                    NimStore.get().sendCustomMessage(String.valueOf(e.getKey()), String.valueOf(uid),
                            new CustomAttachParser().parse(CustomAttachParser.packData(80, 801, JSON.parseObject(room.toString()))));
                    userPool.remove(e.getKey());
                    return ok(new JsonObject());
                }
            }
            roomPool.put(uid, r.str("tagId"));
            return ok(new JsonObject());
        });
        s.on("game/match/user/change/match", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("uid", 0);
            if (r.num("flag") != 1) {
                userPool.remove(r.uid());
                return ok(o);
            }
            for (Map.Entry<Long, String> e : roomPool.entrySet()) {
                if (e.getValue().equals(r.str("tagId")) && st.rooms.containsKey(e.getKey())) {
                    o.addProperty("uid", e.getKey());
                    roomPool.remove(e.getKey());
                    return ok(o);
                }
            }
            userPool.put(r.uid(), r.str("tagId"));
            return ok(o);
        });
    }

    /** A headline of that type (6 a wand's message, 4 a PK's end, 5 a server-wide red packet, 1 a big gift's notice) about the user, newest first. */
    static JsonObject headline(Store st, int type, long uid, long roomUid, String content) {
        JsonObject me = st.user(uid), h = new JsonObject();
        h.addProperty("id", String.valueOf(++st.nextId));
        h.addProperty("type", type);
        h.addProperty("content", content);
        h.addProperty("sendUid", uid);
        h.addProperty("senderName", me.get("nick").getAsString());
        h.addProperty("senderAvatar", me.get("avatar").getAsString());
        h.addProperty("nick", me.get("nick").getAsString());
        h.addProperty("avatar", me.get("avatar").getAsString());
        h.addProperty("gender", me.get("gender").getAsInt());
        h.addProperty("roomUid", roomUid);
        h.addProperty("createTime", System.currentTimeMillis());
        st.headlines.add(0, h);
        return h;
    }

    /** A draw made from a room: its chat room gets the winner's prizes (26/262), which it shows as "厉害了! X 获得了 …". */
    private static void tellPrizes(Store st, long uid, long roomUid, JsonArray won, boolean sendMessage) {
        JsonObject me = st.user(uid), data = new JsonObject();
        JsonArray msgList = new JsonArray();
        for (JsonElement e : won) {
            JsonObject prize = e.getAsJsonObject().deepCopy();
            for (String k : new String[]{"uid", "nick", "avatar", "erbanNo"}) prize.add(k, me.get(k));
            prize.addProperty("roomUid", roomUid);
            prize.addProperty("actType", RoomBoxPrizeAttachment.ACT_TYPE_DANDAN);
            msgList.add(prize);
        }
        data.addProperty("uid", uid);
        data.add("msgList", msgList);
        data.addProperty("sendMessage", sendMessage);
        RoomHandlers.tell(st, roomUid, new CustomAttachParser().parse(CustomAttachParser.packData(26, 262, JSON.parseObject(data.toString()))));
    }

    private static JsonObject keyInfo(Store st, long uid, Map<Long, Integer> keys) {
        JsonObject k = new JsonObject();
        k.addProperty("keyNum", keys.getOrDefault(uid, 0));
        k.addProperty("keyPrice", KEY_PRICE);
        k.addProperty("goldNum", st.gold(uid));
        return k;
    }

    /** The balloon box's prizes: the gifts of the seed, each drawn as one pick among them (showRate its chance). */
    private static JsonArray prizePool(Store st) {
        JsonArray pool = new JsonArray();
        String rate = new DecimalFormat("0.##").format(100.0 / st.list("gifts").size()) + "%";
        for (JsonElement e : st.list("gifts")) {
            JsonObject g = e.getAsJsonObject(), p = new JsonObject();
            p.addProperty("prizeName", g.get("giftName").getAsString());
            p.addProperty("prizeImgUrl", g.get("giftUrl").getAsString());
            p.addProperty("platformValue", g.get("goldPrice").getAsInt());
            p.addProperty("prizeLevel", 1);
            p.addProperty("prizeTypeDesc", "礼物");
            p.addProperty("showRate", rate);
            pool.add(p);
        }
        return pool;
    }

    private static JsonObject packetView(JsonObject p) {
        JsonObject v = new JsonObject();
        for (String k : p.keySet()) if (!k.startsWith("_")) v.add(k, p.get(k));
        long got = 0;
        JsonArray records = p.getAsJsonArray("_records");
        for (JsonElement e : records) got += e.getAsJsonObject().get("receiveAmount").getAsLong();
        v.addProperty("receiveCount", records.size());
        v.addProperty("receiveAmount", got);
        v.addProperty("status", records.size() < p.get("count").getAsInt() ? 1 : 2);
        return v;
    }
}

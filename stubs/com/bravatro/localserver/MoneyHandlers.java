// Stand-in for the app server's gift, wallet, bill and recharge API: gifts debit the sender's
// gold (code 2103 when short), or its backpack with giftSource 2 (gifts won in box draws), and credit the receivers (a room's exclusive gifts also give the
// sender the seed's dropsPerGift water drops for the gold tree per gift and receiver; a gift sent
// in a room goes to its chat room, with the seats' gift values when the room shows them), bills come
// from what happened, and recharge orders are answered as unpaid (no payment can complete here; a
// UnionPay fast-pay order lists the user's signed bank cards, or asks to sign one first); the
// first-charge packs until a first order is paid; FM room guards are bought with gold the same way
// (told to the room's chat room, and a gold guard to the all-server chat room).
package com.bravatro.localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.alibaba.fastjson.JSON;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachParser;
import com.netease.nimlib.impl.NimStore;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.bravatro.localserver.LocalServer.NEED_CHARGE;
import static com.bravatro.localserver.LocalServer.fail;
import static com.bravatro.localserver.LocalServer.ok;

final class MoneyHandlers {

    static final int ORDER_UNPAID = 30014;
    /** A UnionPay fast-pay order asked for without a bank card signed (UnionPayModel.CODE_NEED_BIND_BANK_CARD_FIRST). */
    static final int NEED_BANK_CARD = 30006;

    private MoneyHandlers() {
    }

    static void register(LocalServer s) {
        Store st = s.store;
        s.on("gift/list", r -> {
            JsonObject o = new JsonObject();
            o.add("gift", st.list("gifts"));
            o.addProperty("giftVersion", "1");
            return ok(o);
        });
        s.on("gift/exclusive/list", r -> {
            JsonObject o = new JsonObject();
            o.add("gift", st.list("exclusiveGifts"));
            o.addProperty("giftVersion", "1");
            return ok(o);
        });
        // the backpack: the seed's gifts the user holds (won in box draws), each with its count
        s.on("backpack/listUserBackpackV2", r -> {
            JsonObject o = new JsonObject();
            JsonArray vos = new JsonArray();
            long worth = 0;
            for (Map.Entry<Long, Integer> e : st.backpack.getOrDefault(r.uid(), Map.of()).entrySet()) {
                if (e.getValue() <= 0) continue;
                JsonObject gift = st.find("gifts", "giftId", e.getKey());
                gift.addProperty("count", e.getValue());
                worth += gift.get("goldPrice").getAsLong() * e.getValue();
                vos.add(gift);
            }
            o.addProperty("allGoldPrice", worth);
            o.add("userBackpackVos", vos);
            return ok(o);
        });
        s.on("gift/send", r -> sendGift(st, r.uid(), r.num("giftId"), (int) r.num("giftNum"),
                AuthUserHandlers.ids(r.str("targetUids")), r.num("roomUid"), false, false, r.num("giftSource") == 2));
        s.on("gift/sendV2", r -> sendGift(st, r.uid(), r.num("giftId"), (int) r.num("giftNum"),
                AuthUserHandlers.ids(r.str("targetUids")), r.num("roomUid"), false, Boolean.parseBoolean(r.str("wholeMicro")), r.num("giftSource") == 2));
        s.on("moments/send/giftV2", r -> {
            JsonObject sent = sendGift(st, r.uid(), r.num("giftId"), (int) r.num("giftNum"),
                    List.of(r.num("targetUid")), 0, true, false, r.num("giftSource") == 2).getAsJsonObject();
            // the receiver is told of the gift on the moment (MomentGiftSendAttachment, 39/395)
            JsonObject m = st.moments.get(r.str("momentId"));
            if (sent.get("code").getAsInt() == LocalServer.OK && m != null) AppHandlers.notice(st, r.num("targetUid"), 39, 395,
                    MomentHandlers.notice(m, st.user(r.uid()).get("nick").getAsString() + " 打赏了你的动态："
                            + sent.getAsJsonObject("data").getAsJsonObject("gift").get("giftName").getAsString() + " x" + r.num("giftNum")));
            return sent;
        });
        s.on("room/rankV2/list", r -> roomRanking(st, r));
        s.on("purse/query", r -> ok(wallet(st, r.uid())));
        // black beans (currency 2, the diamonds gifts bring) to gold, ten for one (the screen takes multiples of ten);
        // silver beans (4) are not kept here
        s.on("change/gold", r -> {
            double num = r.num("num");
            if (!r.str("currency").equals("2")) return fail(1206, "余额不足");
            if (num <= 0 || num > st.diamonds.getOrDefault(r.uid(), 0d)) return fail(1206, "余额不足");
            st.diamonds.put(r.uid(), st.diamonds.get(r.uid()) - num);
            st.gold.put(r.uid(), st.gold(r.uid()) + num / 10);
            JsonObject bill = new JsonObject();
            bill.addProperty("diamondNum", -num);
            bill.addProperty("goldNum", num / 10);
            bill.addProperty("showStr", "消耗" + (long) num + "黑豆兑换金豆");
            st.bill(r.uid(), 7, bill);
            return ok(wallet(st, r.uid()));
        });
        s.on("billrecord/get", r -> bills(st, r));

        // ---- recharge: products and channels from the seed, orders stay unpaid
        s.on("chargeprod/list", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("bannerId", "");
            o.addProperty("bannerUrl", "");
            o.addProperty("skipUrl", "");
            o.add("chargeProdVos", st.list("chargeProducts"));
            return ok(o);
        });
        s.on("chargechannel/list", r -> ok(st.list("chargeChannels")));
        // the first-charge packs (each names the charge product it is bought with) until a first order is paid
        s.on("giftpack/charge/detail", r -> ok(wallet(st, r.uid()).get("firstCharge").getAsBoolean()
                ? st.list("firstChargePacks") : new JsonArray()));
        s.on("charge/apply", r -> order(st, r, false));
        s.on("charge/pay/apply", r -> order(st, r, stringOrder(st, r.str("payChannel"))));
        s.on("chargeRecord/query", r -> {
            JsonObject order = st.orders.get(r.str("orderNo"));
            if (order == null) return fail(1201, "订单不存在");
            return fail(ORDER_UNPAID, "订单未支付");
        });
        s.on("payment/fastpay/signPay", r -> st.orders.containsKey(r.str("orderNo"))
                ? fail(ORDER_UNPAID, "支付未完成") : fail(1201, "订单不存在"));

        // ---- bank cards signed for fast pay: an SMS code to the bank mobile, then the card is kept
        s.on("payment/bankCardSign/getSmsCode", r -> {
            if (r.str("bankCardNo").length() < 12) return fail(1204, "银行卡号有误");
            if (r.str("bankMobile").isEmpty()) return fail(1006, "手机号为空");
            st.issueCode(r.str("bankMobile"));
            return ok("");
        });
        s.on("payment/bankCardSign/sign", r -> {
            if (!st.codeOk(r.str("bankMobile"), r.str("smsCode"))) return fail(1005, "验证码错误");
            List<JsonObject> cards = st.bankCards.computeIfAbsent(r.uid(), k -> new ArrayList<>());
            JsonObject card = new JsonObject();
            card.addProperty("recordId", ++st.nextId);
            card.addProperty("uid", r.uid());
            card.addProperty("bankCardNo", r.str("bankCardNo"));
            card.addProperty("defaultFlag", cards.isEmpty() ? 1 : 0);
            card.addProperty("bankName", "银行卡");
            card.addProperty("bankLogo", "");
            card.addProperty("cardType", "debit");
            cards.add(card);
            return ok("");
        });
        s.on("payment/bankCardSign/list", r -> {
            JsonObject o = new JsonObject();
            JsonArray a = new JsonArray();
            for (JsonObject c : st.bankCards.getOrDefault(r.uid(), List.of())) a.add(c);
            o.addProperty("maxBindNum", 5);
            o.add("list", a);
            return ok(o);
        });
        s.on("payment/bankCardSign/setDefault", r -> {
            List<JsonObject> cards = st.bankCards.getOrDefault(r.uid(), List.of());
            if (cards.stream().noneMatch(c -> c.get("recordId").getAsLong() == r.num("recordId"))) return fail(1205, "银行卡不存在");
            for (JsonObject c : cards) c.addProperty("defaultFlag", c.get("recordId").getAsLong() == r.num("recordId") ? 1 : 0);
            return ok("");
        });
        s.on("payment/bankCardSign/release", r -> {
            // as for withdraws, the password itself is not compared: the app sets it through the blanked cipher
            if (!st.payPasswords.containsKey(r.uid())) return fail(1804, "请先设置支付密码");
            return st.bankCards.getOrDefault(r.uid(), new ArrayList<>()).removeIf(c -> c.get("recordId").getAsLong() == r.num("recordId"))
                    ? ok("") : fail(1205, "银行卡不存在");
        });
        s.on("redeemcode/use", r -> fail(1202, "兑换码无效"));

        // ---- FM room guards: the seed's gold and silver packages bought with gold, per room and user;
        // a guard keeps the FM seat at its position while it lasts
        Map<String, Long> guardExpiry = new HashMap<>();
        s.on("room/fm/guard/package", r -> st.rooms.containsKey(r.num("roomUid"))
                ? ok(guards(st, guardExpiry, r.uid(), r.num("roomUid"))) : fail(1101, "房间不存在"));
        s.on("room/fm/guard/purchase", r -> {
            JsonObject pack = st.find("fmGuards", "id", r.num("packageId"));
            if (pack == null || !st.rooms.containsKey(r.num("roomUid"))) return fail(1701, "守护不存在");
            String key = r.num("roomUid") + ":" + r.uid() + ":" + r.num("packageId");
            long now = System.currentTimeMillis(), expiry = guardExpiry.getOrDefault(key, 0L);
            boolean renew = expiry > now;
            JsonObject item = new JsonObject();
            item.addProperty("showStr", pack.get("name").getAsString());
            if (!st.pay(r.uid(), pack.get(renew ? "renewGoldNum" : "openGoldNum").getAsDouble(), 6, item)) {
                return fail(NEED_CHARGE, "余额不足");
            }
            guardExpiry.put(key, Math.max(expiry, now) + pack.get(renew ? "renewDay" : "openDay").getAsLong() * 24 * 3600 * 1000);
            JsonObject bought = new JsonObject();
            bought.addProperty("roomUid", r.num("roomUid"));
            bought.addProperty("uid", r.uid());
            bought.addProperty("totalCoin", pack.get(renew ? "renewGoldNum" : "openGoldNum").getAsLong());
            bought.addProperty("currentTime", now);
            bought.add("goldGuard", pack.get("goldGuard"));
            st.guardBuys.add(bought);
            guardNotices(st, r.uid(), r.num("roomUid"), pack, renew);
            return ok(guards(st, guardExpiry, r.uid(), r.num("roomUid")));
        });
        s.on("room/fm/guard/user/position", r -> {
            JsonObject o = new JsonObject();
            boolean valid = false;
            for (JsonElement e : st.list("fmGuards")) {
                JsonObject g = e.getAsJsonObject();
                valid |= g.get("position").getAsLong() == r.num("position") && guardExpiry.getOrDefault(
                        r.num("roomUid") + ":" + r.num("targetUid") + ":" + g.get("id").getAsLong(), 0L) > System.currentTimeMillis();
            }
            o.addProperty("isValid", valid);
            return ok(o);
        });
    }

    /**
     * A guard bought: the room's chat room hears who opened or renewed which guard (56/563), and a gold
     * guard is told to the all-server chat room (56/564) with the buyer, the room and the package's effect.
     */
    private static void guardNotices(Store st, long uid, long roomUid, JsonObject pack, boolean renew) {
        JsonObject user = st.user(uid), room = st.rooms.get(roomUid), opened = new JsonObject(), gold = new JsonObject();
        opened.add("guardName", pack.get("name"));
        opened.addProperty("operatorType", renew ? 2 : 1);
        opened.addProperty("uid", uid);
        opened.add("nick", user.get("nick"));
        RoomHandlers.tell(st, roomUid, new CustomAttachParser().parse(CustomAttachParser.packData(56, 563, JSON.parseObject(opened.toString()))));
        if (!pack.get("goldGuard").getAsBoolean()) return;
        for (String k : new String[]{"uid", "erbanNo", "nick", "avatar"}) gold.add(k, user.get(k));
        gold.addProperty("roomUid", roomUid);
        gold.add("roomId", room.get("roomId"));
        gold.addProperty("content", "在「" + room.get("title").getAsString() + (renew ? "」续费了" : "」开通了") + pack.get("name").getAsString());
        gold.addProperty("svga", LocalServer.baseUrl() + pack.get("svga").getAsString());
        gold.addProperty("isSkipRoom", st.mics.get(roomUid).containsValue(uid)); // the buyer on a seat there: the banner takes one in
        gold.addProperty("isBlack", false);
        NimStore.get().receive(ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(st.serverMessageRoomId),
                new CustomAttachParser().parse(CustomAttachParser.packData(56, 564, JSON.parseObject(gold.toString())))));
    }

    /** The room's guard packages (goldGuard, silverGuard) with what uid holds of each. */
    private static JsonObject guards(Store st, Map<String, Long> guardExpiry, long uid, long roomUid) {
        JsonObject list = new JsonObject();
        for (JsonElement e : st.list("fmGuards")) {
            JsonObject g = e.getAsJsonObject();
            long expiry = guardExpiry.getOrDefault(roomUid + ":" + uid + ":" + g.get("id").getAsLong(), 0L);
            g.addProperty("open", expiry > System.currentTimeMillis());
            g.addProperty("expireTime", expiry);
            list.add(g.get("goldGuard").getAsBoolean() ? "goldGuard" : "silverGuard", g);
        }
        return list;
    }

    static JsonObject wallet(Store st, long uid) {
        JsonObject w = new JsonObject();
        w.addProperty("uid", uid);
        w.addProperty("goldNum", st.gold(uid));
        w.addProperty("chargeGoldNum", st.gold(uid));
        w.addProperty("diamondNum", st.diamonds.getOrDefault(uid, 0d));
        w.addProperty("firstCharge", st.orders.values().stream().noneMatch(o -> o.get("uid").getAsLong() == uid && o.get("payStatus").getAsString().equals("paid")));
        return w;
    }

    private static JsonElement sendGift(Store st, long uid, long giftId, int num, List<Long> targets, long roomUid, boolean single,
                                        boolean wholeMic, boolean fromBackpack) {
        JsonObject exclusive = st.find("exclusiveGifts", "giftId", giftId);
        JsonObject gift = exclusive != null ? exclusive : st.find("gifts", "giftId", giftId);
        if (gift == null) return fail(1301, "礼物不存在");
        if (targets.isEmpty() || num <= 0) return fail(1302, "请选择赠送对象");
        for (long t : targets) if (st.user(t) == null) return fail(1003, "用户不存在");
        double each = gift.get("goldPrice").getAsDouble() * num;
        double total = each * targets.size();
        JsonObject me = st.user(uid);
        JsonObject sent = billItem(gift, num);
        sent.addProperty("targetNick", targets.size() == 1 ? st.user(targets.get(0)).get("nick").getAsString() : "");
        if (fromBackpack) { // a backpack gift is taken from the backpack, no gold spent
            Map<Long, Integer> backpack = st.backpack.computeIfAbsent(uid, k -> new LinkedHashMap<>());
            if (backpack.getOrDefault(giftId, 0) < num * targets.size()) return fail(1303, "背包礼物数量不足");
            backpack.put(giftId, backpack.get(giftId) - num * targets.size());
        } else if (!st.pay(uid, total, 1, sent)) return fail(NEED_CHARGE, "余额不足");
        if (exclusive != null && roomUid != 0) { // exclusive gifts sent in a room water the sender's gold tree
            st.waterDrops.merge(uid, st.seed.get("dropsPerGift").getAsInt() * num * targets.size(), Integer::sum);
        }
        JsonArray out = new JsonArray();
        for (long t : targets) {
            JsonObject got = billItem(gift, num);
            got.addProperty("goldNum", each);
            got.addProperty("amount", each);
            got.addProperty("diamondNum", each);
            got.addProperty("targetNick", me.get("nick").getAsString());
            got.addProperty("userNick", me.get("nick").getAsString());
            got.addProperty("userAvatar", me.get("avatar").getAsString());
            st.diamonds.put(t, st.diamonds.getOrDefault(t, 0d) + each);
            st.bill(t, 2, got);
            JsonObject info = new JsonObject();
            info.addProperty("uid", uid);
            info.addProperty("nick", me.get("nick").getAsString());
            info.addProperty("avatar", me.get("avatar").getAsString());
            info.addProperty("targetUid", t);
            info.addProperty("targetNick", st.user(t).get("nick").getAsString());
            info.addProperty("targetAvatar", st.user(t).get("avatar").getAsString());
            info.addProperty("giftId", giftId);
            info.addProperty("giftNum", num);
            info.add("gift", gift);
            info.addProperty("totalCoin", (int) each);
            info.addProperty("currentTime", System.currentTimeMillis());
            info.addProperty("roomUid", roomUid);
            out.add(info);
            if (roomUid != 0) st.roomGifts.add(info);
            if (roomUid != 0 && each >= 520) { // a gift of a Crown's worth or more in a room: a notice (公告) headline from sender to receiver
                JsonObject notice = ExtrasHandlers.headline(st, 1, uid, roomUid, me.get("nick").getAsString() + " 送给 " + st.user(t).get("nick").getAsString() + " " + gift.get("giftName").getAsString() + " x" + num);
                for (String[] k : new String[][]{{"reviUid", "targetUid"}, {"recipientName", "targetNick"}, {"recipientAvatar", "targetAvatar"}, {"giftNum", "giftNum"}}) notice.add(k[0], info.get(k[1]));
                notice.add("giftName", gift.get("giftName"));
                notice.add("giftPicUrl", gift.get("giftUrl"));
            }
        }
        if (st.rooms.containsKey(roomUid)) tellRoom(st, roomUid, out, wholeMic);
        return ok(single ? out.get(0) : out);
    }

    /**
     * The room's chat room gets the gift as the app shows it: one gift message (3/31) per receiver,
     * or one all-mic message (12/121) naming them all; with the room's gift value on, each carries
     * what the seated users have got (giftValueVos).
     */
    private static void tellRoom(Store st, long roomUid, JsonArray sent, boolean wholeMic) {
        JsonObject room = st.rooms.get(roomUid);
        JsonElement values = room.has("showGiftValue") && room.get("showGiftValue").getAsBoolean()
                ? RoomPlayHandlers.giftValues(st, roomUid, st.mics.get(roomUid).values()).get("giftValueVos") : null;
        List<JsonObject> messages = new ArrayList<>();
        for (JsonElement e : sent) {
            JsonObject info = e.getAsJsonObject().deepCopy();
            if (values != null) info.add("giftValueVos", values);
            messages.add(info);
        }
        if (wholeMic) {
            JsonObject all = messages.get(0);
            JsonArray targetUids = new JsonArray();
            for (JsonObject info : messages) targetUids.add(info.get("targetUid"));
            for (String k : new String[]{"targetUid", "targetNick", "targetAvatar"}) all.remove(k);
            all.add("targetUids", targetUids);
            messages = List.of(all);
        }
        for (JsonObject info : messages) {
            RoomHandlers.tell(st, roomUid, new CustomAttachParser().parse(
                    CustomAttachParser.packData(wholeMic ? 12 : 3, wholeMic ? 121 : 31, JSON.parseObject(info.toString()))));
        }
    }

    /**
     * A room's ranking from the gifts sent in it: type 1 sums what each sender gave (wealth), type 0
     * what each receiver got (charm); type 2 counts each user's PK wins in it (fire), types 3 and 4
     * the gold each user paid for its gold and silver guards; subType 0 today, 1 the last seven days, 2 all time.
     */
    private static JsonElement roomRanking(Store st, LocalServer.Req r) {
        long type = r.num("type");
        if (type < 0 || type > 4) return ok(new JsonObject());
        long since = 0;
        if (r.num("subType") < 2) {
            java.util.Calendar day = java.util.Calendar.getInstance();
            day.set(java.util.Calendar.HOUR_OF_DAY, 0);
            day.set(java.util.Calendar.MINUTE, 0);
            day.set(java.util.Calendar.SECOND, 0);
            day.set(java.util.Calendar.MILLISECOND, 0);
            if (r.num("subType") == 1) day.add(java.util.Calendar.DAY_OF_MONTH, -6);
            since = day.getTimeInMillis();
        }
        Map<Long, Long> sums = sums(st, r.num("roomUid"), type, since);
        List<Map.Entry<Long, Long>> order = new ArrayList<>(sums.entrySet());
        JsonArray rankings = new JsonArray();
        JsonObject me = rankEntry(st, r.uid(), sums.getOrDefault(r.uid(), 0L));
        for (int i = 0; i < order.size(); i++) {
            rankings.add(rankEntry(st, order.get(i).getKey(), order.get(i).getValue()));
            if (order.get(i).getKey() == r.uid()) me.addProperty("ranking", String.valueOf(i + 1));
        }
        JsonObject o = new JsonObject();
        o.add("rankings", AuthUserHandlers.page(rankings, r));
        o.add("me", me);
        return ok(o);
    }

    /**
     * What each sender gave (type 1) or each receiver got (type 0) in a room since a time, each user's
     * PK wins (2) or gold paid for gold (3) or silver (4) guards, the most first.
     */
    static Map<Long, Long> sums(Store st, long roomUid, long type, long since) {
        Map<Long, Long> sums = new LinkedHashMap<>();
        for (JsonObject g : type == 2 ? st.pkWins : type > 2 ? st.guardBuys : st.roomGifts) {
            if (g.get("roomUid").getAsLong() != roomUid || g.get("currentTime").getAsLong() < since) continue;
            if (type > 2 && g.get("goldGuard").getAsBoolean() != (type == 3)) continue;
            sums.merge(g.get(type == 0 ? "targetUid" : "uid").getAsLong(), g.get("totalCoin").getAsLong(), Long::sum);
        }
        List<Map.Entry<Long, Long>> order = new ArrayList<>(sums.entrySet());
        order.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        sums.clear();
        order.forEach(e -> sums.put(e.getKey(), e.getValue()));
        return sums;
    }

    static JsonObject rankEntry(Store st, long uid, long amount) {
        JsonObject u = st.user(uid);
        JsonObject e = new JsonObject();
        e.addProperty("uid", uid);
        e.addProperty("erbanNo", u.get("erbanNo").getAsLong());
        e.addProperty("nick", u.get("nick").getAsString());
        e.addProperty("avatar", u.get("avatar").getAsString());
        e.addProperty("gender", u.get("gender").getAsInt());
        e.addProperty("amount", amount);
        return e;
    }

    private static JsonObject billItem(JsonObject gift, int num) {
        JsonObject b = new JsonObject();
        b.addProperty("giftName", gift.get("giftName").getAsString());
        b.addProperty("giftPic", gift.get("giftUrl").getAsString());
        b.addProperty("giftNum", num);
        b.addProperty("showStr", gift.get("giftName").getAsString() + " x" + num);
        return b;
    }

    /**
     * The bill types each income list shows, by queryType (the currency: 1 gold, 2 silver beans, 3 black beans) and its
     * type: gold 1 silver beans spent, 2 black beans spent, 3 the gold bill, 4 exchanges for gold; black beans 1 income,
     * 2 withdrawn; silver beans are not kept here.
     */
    private static final Map<String, List<Integer>> INCOME_LISTS = Map.of("1:2", List.of(7), "1:3", List.of(1, 3, 6, 7),
            "1:4", List.of(7), "3:1", List.of(2), "3:2", List.of(4));

    /** The caller's bills of one type, grouped by day: a list per day, or a group with its total for queryType callers. */
    private static JsonElement bills(Store st, LocalServer.Req r) {
        boolean grouped = r.params.containsKey("queryType");
        List<Integer> types = INCOME_LISTS.getOrDefault(r.str("queryType") + ":" + r.num("type"), List.of());
        Map<String, JsonArray> byDay = new LinkedHashMap<>();
        double totalRmb = 0; // the money the listed withdraws brought
        for (JsonObject b : st.bills.getOrDefault(r.uid(), List.of())) {
            if (grouped ? !types.contains(b.get("type").getAsInt()) : r.num("type") != 0 && b.get("type").getAsLong() != r.num("type")) continue;
            if (!grouped && r.num("type") == 1) { // 礼物支出 lists the gold spent unsigned; the gold bill (grouped) keeps -N
                b = b.deepCopy();
                b.addProperty("goldNum", Math.abs(b.get("goldNum").getAsDouble()));
            }
            byDay.computeIfAbsent(b.get("date").getAsString(), k -> new JsonArray()).add(b);
            if (b.has("actualAmount")) totalRmb += b.get("actualAmount").getAsDouble();
        }
        JsonArray billList = new JsonArray();
        for (Map.Entry<String, JsonArray> e : byDay.entrySet()) {
            JsonObject day = new JsonObject();
            if (grouped) {
                JsonObject group = new JsonObject();
                double total = 0;
                for (JsonElement b : e.getValue()) total += b.getAsJsonObject().get("goldNum").getAsDouble();
                group.addProperty("totalBill", total);
                group.add("billSearchVos", e.getValue());
                day.add(e.getKey(), group);
            } else {
                day.add(e.getKey(), e.getValue());
            }
            billList.add(day);
        }
        JsonObject o = new JsonObject();
        o.add("billList", AuthUserHandlers.page(billList, r));
        o.addProperty("totalRmb", totalRmb);
        return ok(o);
    }

    private static boolean stringOrder(Store st, String channel) {
        for (JsonElement e : st.seed.getAsJsonArray("chargeChannels")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("channel").getAsString().equals(channel)) return c.has("orderAs") && c.get("orderAs").getAsString().equals("string");
        }
        return channel.contains("alipay") && !channel.contains("sandpay");
    }

    private static JsonElement order(Store st, LocalServer.Req r, boolean asString) {
        JsonObject prod = st.find("chargeProducts", "chargeProdId", r.num("chargeProdId"));
        if (prod == null) return fail(1203, "充值产品不存在");
        List<JsonObject> cards = st.bankCards.getOrDefault(r.uid(), List.of());
        if (r.str("payChannel").equals("fast_pay") && cards.isEmpty()) return fail(NEED_BANK_CARD, "请先绑定银行卡");
        String orderNo = "LS" + (++st.nextId);
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", orderNo);
        order.addProperty("uid", r.uid());
        order.addProperty("chargeProdId", r.num("chargeProdId"));
        order.addProperty("payChannel", r.str("payChannel"));
        order.addProperty("payStatus", "unpaid");
        st.orders.put(orderNo, order);
        if (asString) return ok(new JsonPrimitive(orderNo));
        JsonObject answer = order.deepCopy();
        answer.addProperty("prepayId", orderNo);
        JsonArray cardInfos = new JsonArray();
        cards.forEach(cardInfos::add);
        answer.add("cardInfos", cardInfos);
        return ok(answer);
    }
}

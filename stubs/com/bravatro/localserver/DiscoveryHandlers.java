// Stand-in for the app server's discovery extras: the daily sign-in (seven reward days from
// seed.json, one claim a day), the user's invite share code, and recommendation cards (each new
// user's cards from seed.json; using one takes a chance and books the chosen hour), and nearby
// people (positions the app reports, nearest first, hidden when the user turns showing off).
package com.bravatro.localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.bravatro.localserver.LocalServer.fail;
import static com.bravatro.localserver.LocalServer.ok;

final class DiscoveryHandlers {

    private static final long DAY = 24 * 3600 * 1000L, HOUR = 3600 * 1000L;
    private static final int SLOTS_PER_HOUR = 10;

    private DiscoveryHandlers() {
    }

    static void register(LocalServer s) {
        Store st = s.store;
        // ---- daily sign-in: uid -> {receivedDay, lastDay (date of the last claim), loginDay, loginCount}
        Map<Long, JsonObject> signIns = new HashMap<>();
        s.on("checkIn/list", r -> {
            JsonObject sign = signIn(signIns, r.uid());
            String today = LocalDate.now().toString();
            if (!today.equals(sign.get("loginDay").getAsString())) {
                sign.addProperty("loginDay", today);
                sign.addProperty("loginCount", 0);
            }
            sign.addProperty("loginCount", sign.get("loginCount").getAsInt() + 1);
            JsonObject o = new JsonObject();
            o.addProperty("curLoginCount", sign.get("loginCount").getAsInt());
            o.addProperty("isCheckIn", today.equals(sign.get("lastDay").getAsString()));
            o.addProperty("receivedDay", sign.get("receivedDay").getAsInt());
            o.add("checkInConfigs", st.list("checkInConfigs"));
            return ok(o);
        });
        s.on("checkIn/receiveAward", r -> {
            JsonObject sign = signIn(signIns, r.uid());
            String today = LocalDate.now().toString();
            if (today.equals(sign.get("lastDay").getAsString())) return fail(1501, "今天已经签到过了");
            int day = (int) r.num("heavenNum");
            if (day != sign.get("receivedDay").getAsInt() % 7 + 1) return fail(1502, "签到天数不对");
            JsonObject config = null;
            for (JsonElement e : st.list("checkInConfigs")) {
                if (e.getAsJsonObject().get("heavenNum").getAsInt() == day) config = e.getAsJsonObject();
            }
            sign.addProperty("receivedDay", day);
            sign.addProperty("lastDay", today);
            JsonObject o = new JsonObject();
            o.addProperty("loginDay", day);
            o.add("checkInConfig", config);
            return ok(o);
        });

        // ---- invite share code: the user's own number
        s.on("user/shareCode", r -> {
            JsonObject u = st.user(r.uid());
            return u == null ? fail(1003, "用户不存在") : ok(new JsonPrimitive("HH" + u.get("erbanNo").getAsString()));
        });

        // ---- recommendation cards: uid -> cards (status 1 unused, 2 in use, 3 used, 4 expired)
        Map<Long, List<JsonObject>> cards = new HashMap<>();
        Map<Long, Integer> booked = new HashMap<>();
        s.on("recommend/backpack", r -> {
            JsonArray a = new JsonArray();
            long now = System.currentTimeMillis();
            for (JsonObject c : cards(st, cards, r.uid())) {
                int status = c.get("status").getAsInt();
                if (status == 1 && c.get("validEndTime").getAsLong() < now) status = 4;
                else if (status == 2 && c.get("useEndTime").getAsLong() < now) status = 3;
                c.addProperty("status", status);
                if (status == r.num("status")) a.add(c);
            }
            return ok(AuthUserHandlers.page(a, r));
        });
        s.on("recommend/stock/get", r -> ok(new JsonPrimitive(String.valueOf(
                SLOTS_PER_HOUR - booked.getOrDefault(r.num("time") / HOUR, 0)))));
        s.on("recommend/apply", r -> {
            long use = r.num("useStartTime");
            if (booked.getOrDefault(use / HOUR, 0) >= SLOTS_PER_HOUR) return fail(1601, "该时段推荐位已满");
            for (JsonObject c : cards(st, cards, r.uid())) {
                if (c.get("status").getAsInt() != 1 || c.get("validStartTime").getAsLong() != r.num("validStartTime")
                        || c.get("validEndTime").getAsLong() != r.num("validEndTime")) continue;
                if (use < c.get("validStartTime").getAsLong() || use >= c.get("validEndTime").getAsLong()) {
                    return fail(1602, "不在推荐卡有效期内");
                }
                c.addProperty("count", c.get("count").getAsInt() - 1);
                if (c.get("count").getAsInt() == 0) c.addProperty("status", 3);
                JsonObject inUse = c.deepCopy();
                inUse.addProperty("count", 1);
                inUse.addProperty("status", 2);
                inUse.addProperty("useStartTime", use);
                inUse.addProperty("useEndTime", use + HOUR);
                cards.get(r.uid()).add(inUse);
                booked.merge(use / HOUR, 1, Integer::sum);
                return ok("");
            }
            return fail(1603, "没有可用的推荐卡");
        });
        nearby(s);
    }

    private static void nearby(LocalServer s) {
        Store st = s.store;
        Map<Long, JsonObject> places = new HashMap<>();
        Set<Long> hidden = new HashSet<>();
        s.on("user/meet/nearby/location/save", r -> {
            JsonObject p = new JsonObject();
            p.addProperty("uid", r.uid());
            p.addProperty("latitude", Double.parseDouble(r.str("latitude")));
            p.addProperty("longitude", Double.parseDouble(r.str("longitude")));
            for (String k : new String[]{"province", "city", "street"}) p.addProperty(k, r.str(k));
            places.put(r.uid(), p);
            return ok("");
        });
        s.on("user/meet/nearby/location/show", r -> {
            if (r.num("flag") == 1) hidden.remove(r.uid());
            else hidden.add(r.uid());
            return ok("");
        });
        s.on("user/meet/nearby/check/location/show", r -> ok(!hidden.contains(r.uid())));
        s.on("user/meet/nearby/list", r -> {
            JsonObject me = places.get(r.uid());
            List<JsonObject> near = new ArrayList<>();
            for (JsonObject p : places.values()) {
                long uid = p.get("uid").getAsLong();
                JsonObject u = st.userView(uid, r.uid());
                if (me == null || uid == r.uid() || hidden.contains(uid) || u == null) continue;
                if (r.num("gender") != 0 && u.get("gender").getAsLong() != r.num("gender")) continue;
                JsonObject place = p.deepCopy(), view = u.deepCopy();
                place.addProperty("dist", km(me, p));
                place.addProperty("isShowDist", true);
                view.add("userLocationInfo", place);
                near.add(view);
            }
            near.sort((a, b) -> Double.compare(a.getAsJsonObject("userLocationInfo").get("dist").getAsDouble(),
                    b.getAsJsonObject("userLocationInfo").get("dist").getAsDouble()));
            JsonArray a = new JsonArray();
            near.forEach(a::add);
            return ok(AuthUserHandlers.page(a, r));
        });
    }

    /** Great-circle distance in km. */
    private static double km(JsonObject a, JsonObject b) {
        double la1 = Math.toRadians(a.get("latitude").getAsDouble()), la2 = Math.toRadians(b.get("latitude").getAsDouble());
        double dLa = la2 - la1, dLo = Math.toRadians(b.get("longitude").getAsDouble() - a.get("longitude").getAsDouble());
        double h = Math.pow(Math.sin(dLa / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dLo / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    private static JsonObject signIn(Map<Long, JsonObject> signIns, long uid) {
        return signIns.computeIfAbsent(uid, k -> {
            JsonObject o = new JsonObject();
            o.addProperty("receivedDay", 0);
            o.addProperty("lastDay", "");
            o.addProperty("loginDay", "");
            o.addProperty("loginCount", 0);
            return o;
        });
    }

    /** The user's cards; a user starts with the seed's cards, valid from their first look for the card's days. */
    private static List<JsonObject> cards(Store st, Map<Long, List<JsonObject>> cards, long uid) {
        return cards.computeIfAbsent(uid, k -> {
            List<JsonObject> list = new ArrayList<>();
            long start = System.currentTimeMillis();
            start -= start % HOUR;
            for (JsonElement e : st.list("recommendCards")) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                c.addProperty("status", 1);
                c.addProperty("validStartTime", start);
                c.addProperty("validEndTime", start + c.get("days").getAsInt() * DAY);
                c.addProperty("useStartTime", 0);
                c.addProperty("useEndTime", 0);
                list.add(c);
            }
            return list;
        });
    }
}

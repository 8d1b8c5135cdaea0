// Stand-in for the app server's family API: the seed's families, joining, quitting, members,
// invitations (a system message to the invitee, answered 同意/拒绝) and the family's chat groups
// created, joined and left, with their info page.
package com.bravatro.localserver;

import com.alibaba.fastjson.JSON;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachParser;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.netease.nimlib.impl.NimStore;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.bravatro.localserver.LocalServer.NEED_CHARGE;
import static com.bravatro.localserver.LocalServer.fail;
import static com.bravatro.localserver.LocalServer.ok;

final class FamilyHandlers {
    private FamilyHandlers() {
    }

    static void register(LocalServer s) {
        Store st = s.store;
        s.on("family/list", r -> families(st, "", r));
        s.on("family/charm/rank", r -> families(st, "", r));
        s.on("family/family/search", r -> families(st, r.str("key"), r));
        s.on("family/square", r -> {
            JsonObject o = new JsonObject();
            o.add("banners", st.list("banners"));
            o.add("familys", all(st, "", r.uid()));
            return ok(o);
        });
        s.on("family/detail", r -> family(st, r.str("familyId"), r.uid()));
        s.on("family/familyInfo", r -> family(st, r.str("familyId"), r.uid()));
        s.on("family/userFamily", r -> {
            String id = familyOf(st, r.uid());
            return id == null ? ok(null) : family(st, id, r.uid());
        });
        s.on("family/apply", r -> join(st, r.str("familyId"), r.uid()));
        s.on("family/invite", r -> {
            String id = familyOf(st, r.uid());
            if (id == null) return fail(1501, "你还没有家族");
            String invite = String.valueOf(++st.nextId); // each invite kept under its own id, which its card posts back
            JsonObject u = st.user(r.num("targetId"));
            if (!u.has("familyInvites")) u.add("familyInvites", new JsonObject());
            u.getAsJsonObject("familyInvites").addProperty(invite, id);
            // from the system account (NimP2PMessageActivity.SYSTEM_UID), its name shown on its conversation (订阅消息)
            NimStore.get().sendCustomMessage(r.str("targetId"), AppHandlers.sender(st, "systemAccount"), NimStore.get().attachmentParser.parse(
                    CustomAttachParser.packData(23, 232, JSON.parseObject(invitation(st, id, invite, r.uid()).toString()))));
            return ok("");
        });
        // the invitation's 同意 (type 1) or 拒绝 (type 0), answered as ApproveMsgInfo: status 2 agreed, 3 rejected
        s.on("family/invitation/accept", r -> {
            JsonObject u = st.user(r.uid());
            JsonElement invite = u.has("familyInvites") ? u.getAsJsonObject("familyInvites").get(r.str("inviteId")) : null;
            if (invite == null) return fail(1502, "邀请已失效");
            String id = invite.getAsString();
            boolean agree = r.num("type") == 1 || r.str("type").isEmpty();
            JsonObject joined = agree ? join(st, id, r.uid()) : ok(null);
            if (joined.get("code").getAsInt() != LocalServer.OK) return joined;
            u.getAsJsonObject("familyInvites").remove(r.str("inviteId")); // used once agreed (joined) or refused
            JsonObject o = new JsonObject();
            o.addProperty("status", agree ? 2 : 3);
            return ok(o);
        });
        s.on("family/quit", r -> leave(st, r.str("familyId"), r.uid()));
        s.on("family/kick", r -> {
            String id = familyOf(st, r.uid());
            if (id == null || st.familyMembers.get(id).get(0) != r.uid()) return fail(1503, "无权操作");
            return leave(st, id, r.num("targetId"));
        });
        s.on("family/allFamilymembers", r -> members(st, r.str("familyId"), "", List.of(), r));
        s.on("family/familymember", r -> members(st, r.str("familyId"), r.str("key"), List.of(), r));
        // the caller's family members not in the chat group tid yet (all of them for a group being made)
        s.on("family/disJoin", r -> {
            String id = familyOf(st, r.uid());
            if (id == null) return fail(1504, "不是家族成员");
            return members(st, id, r.str("key"), st.groupMembers.getOrDefault(r.str("tid"), List.of()), r);
        });
        s.on("family/modify", r -> {
            JsonObject f = st.families.get(r.str("familyId"));
            if (f == null || st.familyMembers.get(r.str("familyId")).get(0) != r.uid()) return fail(1503, "无权操作");
            if (!r.str("familyName").isEmpty()) f.addProperty("familyName", r.str("familyName"));
            if (!r.str("verifyType").isEmpty()) f.addProperty("verifyType", r.num("verifyType"));
            return family(st, r.str("familyId"), r.uid());
        });

        // ---- family currency: the family's pool (familyMoney, the leader's balance) and each member's coins
        s.on("family/money/summary", r -> {
            String id = familyOf(st, r.num("targetUid"));
            if (id == null) return fail(1504, "不是家族成员");
            JsonObject f = st.families.get(id);
            long target = r.num("targetUid");
            boolean leader = st.familyMembers.get(id).get(0) == target;
            double income = 0, cost = 0;
            for (JsonElement e : records(f)) {
                JsonObject rec = e.getAsJsonObject();
                if (rec.get("uid").getAsLong() != target) continue;
                double a = rec.get("amount").getAsDouble();
                if (a >= 0) income += a; else cost -= a;
            }
            JsonObject o = new JsonObject();
            o.addProperty("totalAmount", leader ? f.get("familyMoney").getAsDouble() : memberMoney(f, target));
            o.addProperty("moneyName", f.get("moneyName").getAsString());
            o.addProperty("position", leader ? 10 : 2);
            JsonObject ic = new JsonObject();
            ic.addProperty("income", income);
            ic.addProperty("cost", cost);
            o.add("incomeAndCost", ic);
            return ok(o);
        });
        s.on("family/money/trade", r -> {
            String id = familyOf(st, r.uid());
            if (id == null || st.familyMembers.get(id).get(0) != r.uid()) return fail(1503, "无权操作");
            if (!st.familyMembers.get(id).contains(r.num("targetUid"))) return fail(1504, "不是家族成员");
            double amount = Double.parseDouble(r.str("amount").isEmpty() ? "0" : r.str("amount"));
            JsonObject f = st.families.get(id);
            if (amount <= 0 || amount > f.get("familyMoney").getAsDouble()) return fail(1509, "家族币不足");
            f.addProperty("familyMoney", f.get("familyMoney").getAsDouble() - amount);
            f.getAsJsonObject("memberMoney").addProperty(r.str("targetUid"), memberMoney(f, r.num("targetUid")) + amount);
            record(st, f, r.uid(), -amount, "转让给" + st.user(r.num("targetUid")).get("nick").getAsString());
            record(st, f, r.num("targetUid"), amount, "族长转让");
            return ok("");
        });
        s.on("family/money/donate", r -> {
            String id = familyOf(st, r.uid());
            if (id == null) return fail(1504, "不是家族成员");
            double amount = Double.parseDouble(r.str("amount").isEmpty() ? "0" : r.str("amount"));
            JsonObject f = st.families.get(id);
            if (amount <= 0 || amount > memberMoney(f, r.uid())) return fail(1509, "家族币不足");
            f.getAsJsonObject("memberMoney").addProperty(String.valueOf(r.uid()), memberMoney(f, r.uid()) - amount);
            f.addProperty("familyMoney", f.get("familyMoney").getAsDouble() + amount);
            record(st, f, r.uid(), -amount, "贡献给家族");
            return ok("");
        });
        s.on("family/member/money/record", r -> {
            String id = familyOf(st, r.num("targetUid"));
            if (id == null) return fail(1504, "不是家族成员");
            JsonObject f = st.families.get(id);
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(r.num("time") > 0 ? r.num("time") : System.currentTimeMillis());
            c.set(Calendar.DAY_OF_MONTH, 1);
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
            long from = c.getTimeInMillis();
            c.add(Calendar.MONTH, 1);
            JsonArray items = new JsonArray();
            double income = 0, cost = 0;
            for (JsonElement e : records(f)) {
                JsonObject rec = e.getAsJsonObject();
                long t = rec.get("time").getAsLong();
                if (rec.get("uid").getAsLong() != r.num("targetUid") || t < from || t >= c.getTimeInMillis()) continue;
                items.add(rec);
                if (rec.get("amount").getAsDouble() >= 0) income += rec.get("amount").getAsDouble(); else cost -= rec.get("amount").getAsDouble();
            }
            JsonArray page = AuthUserHandlers.page(items, r);
            JsonArray months = new JsonArray();
            if (page.size() > 0) {
                JsonObject month = new JsonObject();
                month.addProperty("month", from);
                month.addProperty("moneyName", f.get("moneyName").getAsString());
                month.addProperty("income", income);
                month.addProperty("cost", cost);
                month.add("list", page);
                months.add(month);
            }
            JsonObject o = new JsonObject();
            o.add("recordMonVos", months);
            return ok(o);
        });

        // ---- lucky money in a family group: paid in the sender's family coins, the fee (amount x the
        // family's redPacketRate) kept back and the rest split at random into count shares, one a member
        s.on("family/red_packet/dispatch", r -> {
            String id = familyOf(st, r.uid());
            if (id == null || !st.groupMembers.getOrDefault(r.str("tid"), List.of()).contains(r.uid())) return fail(1504, "不是群成员");
            JsonObject f = st.families.get(id);
            double amount = Double.parseDouble(r.str("amount").isEmpty() ? "0" : r.str("amount"));
            int count = (int) r.num("count");
            long fee = Math.round(amount * 100 * (f.has("redPacketRate") ? f.get("redPacketRate").getAsDouble() : 0));
            long pool = Math.round(amount * 100) - fee; // in hundredths
            if (count <= 0 || pool < count) return fail(1510, "红包金额有误");
            if (amount > coins(st, id, f, r.uid())) return fail(NEED_CHARGE, "家族币不足");
            addCoins(st, id, f, r.uid(), -amount);
            record(st, f, r.uid(), -amount, "发红包");
            JsonArray shares = st.split(pool, count);
            JsonObject p = new JsonObject();
            p.addProperty("id", ++st.nextId);
            p.addProperty("uid", r.uid());
            p.addProperty("senderUid", r.uid());
            p.addProperty("nick", st.user(r.uid()).get("nick").getAsString());
            p.addProperty("avatar", st.user(r.uid()).get("avatar").getAsString());
            p.addProperty("familyId", id);
            p.addProperty("tId", r.str("tid"));
            p.addProperty("amount", amount);
            p.addProperty("claimedAmount", 0);
            p.addProperty("fee", fee / 100.0);
            p.addProperty("num", count);
            p.addProperty("claimedNum", 0);
            p.addProperty("coinName", f.get("moneyName").getAsString());
            p.addProperty("message", r.str("message"));
            p.addProperty("status", 1);
            p.addProperty("claimStatus", 1);
            p.add("shares", shares);
            p.add("claims", new JsonArray());
            st.redPackets.put(p.get("id").getAsString(), p);
            return ok(packet(p));
        });
        s.on("family/red_packet/claim", r -> {
            JsonObject p = st.redPackets.get(r.str("redPacketId"));
            if (p == null) return fail(7016, "红包不存在");
            if (!st.groupMembers.getOrDefault(p.get("tId").getAsString(), List.of()).contains(r.uid())) return fail(7016, "不是群成员");
            JsonArray claims = p.getAsJsonArray("claims");
            for (JsonElement c : claims) if (c.getAsJsonObject().get("uid").getAsLong() == r.uid()) return fail(7018, "已抢过该红包");
            JsonArray shares = p.getAsJsonArray("shares");
            if (shares.size() == 0) return fail(7019, "红包已抢完");
            double share = shares.remove(0).getAsLong() / 100.0;
            String id = p.get("familyId").getAsString();
            JsonObject f = st.families.get(id);
            addCoins(st, id, f, r.uid(), share);
            record(st, f, r.uid(), share, "抢红包");
            JsonObject c = new JsonObject();
            c.addProperty("uid", String.valueOf(r.uid()));
            c.addProperty("nick", st.user(r.uid()).get("nick").getAsString());
            c.addProperty("avatar", st.user(r.uid()).get("avatar").getAsString());
            c.addProperty("amount", share);
            c.addProperty("createTime", System.currentTimeMillis());
            c.addProperty("luckiest", false);
            claims.add(c);
            p.addProperty("claimedNum", claims.size());
            p.addProperty("claimedAmount", Math.round(p.get("claimedAmount").getAsDouble() * 100 + share * 100) / 100.0);
            if (shares.size() == 0) {
                p.addProperty("status", 4);
                JsonObject best = claims.get(0).getAsJsonObject();
                for (JsonElement e : claims) if (e.getAsJsonObject().get("amount").getAsDouble() > best.get("amount").getAsDouble()) best = e.getAsJsonObject();
                best.addProperty("luckiest", true);
            }
            JsonObject got = packet(p);
            got.addProperty("amount", share);
            got.addProperty("claimStatus", 2);
            return ok(got);
        });
        s.on("family/red_packet/record", r -> {
            JsonObject p = st.redPackets.get(r.str("redPacketId"));
            if (p == null) return fail(7016, "红包不存在");
            JsonObject o = new JsonObject();
            o.add("redPacket", packet(p));
            o.add("records", p.getAsJsonArray("claims").deepCopy());
            return ok(o);
        });

        // ---- the family's chat groups
        s.on("family/group/create", r -> {
            if (!st.familyMembers.getOrDefault(r.str("familyId"), List.of()).contains(r.uid())) return fail(1504, "不是家族成员");
            String tid = String.valueOf(++st.nextId);
            JsonObject g = new JsonObject();
            g.addProperty("id", tid);
            g.addProperty("tid", tid);
            g.addProperty("familyId", r.str("familyId"));
            g.addProperty("uid", String.valueOf(r.uid()));
            g.addProperty("name", r.str("name"));
            g.addProperty("icon", r.str("icon"));
            g.addProperty("isVerify", r.str("isVerify").equals("true") || r.str("isVerify").equals("1"));
            g.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
            st.groups.put(tid, g);
            List<Long> members = new ArrayList<>(List.of(r.uid()));
            for (long m : AuthUserHandlers.ids(r.str("members"))) if (!members.contains(m)) members.add(m);
            st.groupMembers.put(tid, members);
            imTeam(st, tid);
            return ok(tid);
        });
        s.on("family/group/query", r -> ok(groups(st, r.str("familyId"), 0, r.uid())));
        s.on("family/group/queryJoin", r -> ok(groups(st, r.str("familyId"), r.uid(), r.uid())));
        // the group's info page (GroupInfo): its family, name, members and when the caller joined
        s.on("guild/chat/info", r -> {
            JsonObject g = st.groups.get(r.str("tid"));
            if (g == null) return fail(1505, "群不存在");
            List<Long> m = st.groupMembers.get(r.str("tid"));
            JsonObject o = new JsonObject();
            o.add("guildId", g.get("familyId"));
            o.add("tid", g.get("tid"));
            o.add("chatId", g.get("tid"));
            o.add("name", g.get("name"));
            o.add("icon", g.get("icon"));
            o.add("uid", g.get("uid"));
            o.addProperty("groupChatMemberCount", m.size());
            o.add("groupChatMemberList", st.users(m, r.uid()));
            o.addProperty("joinTime", st.groupJoins.get(r.str("tid")).getOrDefault(r.uid(), 0L));
            return ok(o);
        });
        s.on("family/group/get", r -> {
            JsonObject g = group(st, r.str("tid"), r.uid());
            return g == null ? fail(1505, "群不存在") : ok(g);
        });
        s.on("family/group/member/join", r -> {
            List<Long> m = st.groupMembers.get(r.str("chatId"));
            if (m == null) return fail(1505, "群不存在");
            if (!m.contains(r.uid())) m.add(r.uid());
            imTeam(st, r.str("chatId"));
            return ok("");
        });
        s.on("family/group/member/add", r -> {
            List<Long> m = st.groupMembers.get(r.str("chatId"));
            if (m == null) return fail(1505, "群不存在");
            for (long t : AuthUserHandlers.ids(r.str("targetUids"))) if (!m.contains(t)) m.add(t);
            imTeam(st, r.str("chatId"));
            return ok("");
        });
        s.on("family/group/member/leave", r -> {
            List<Long> m = st.groupMembers.get(r.str("chatId"));
            if (m == null) return fail(1505, "群不存在");
            m.remove(r.uid());
            imTeam(st, r.str("chatId"));
            return ok("");
        });
        s.on("family/group/member/kick", r -> {
            List<Long> m = st.groupMembers.get(r.str("chatId"));
            if (m == null || m.get(0) != r.uid()) return fail(1503, "无权操作");
            m.remove(r.num("targetUid"));
            imTeam(st, r.str("chatId"));
            return ok("");
        });
        s.on("family/group/member/count", r -> ok(st.groupMembers.getOrDefault(r.str("chatId"), List.of()).size()));
        s.on("family/group/member/queryMember", r -> {
            JsonObject o = new JsonObject();
            JsonArray members = st.users(st.groupMembers.getOrDefault(r.str("chatId"), List.of()), 0);
            o.addProperty("count", members.size());
            o.add("memberList", AuthUserHandlers.page(members, r));
            return ok(o);
        });
        // 群成员's 搜索: the group's members whose ID is the key or whose nick holds it
        s.on("family/group/member/queryByErbanNo", r -> {
            JsonArray found = new JsonArray();
            for (JsonElement e : st.users(st.groupMembers.getOrDefault(r.str("chatId"), List.of()), 0)) {
                JsonObject u = e.getAsJsonObject();
                if (u.get("erbanNo").getAsString().equals(r.str("key")) || u.get("nick").getAsString().contains(r.str("key"))) found.add(u);
            }
            return ok(AuthUserHandlers.page(found, r));
        });
        s.on("family/group/remove", r -> {
            List<Long> m = st.groupMembers.get(r.str("chatId"));
            if (m == null || m.get(0) != r.uid()) return fail(1503, "无权操作");
            st.groups.remove(r.str("chatId"));
            st.groupMembers.remove(r.str("chatId"));
            st.groupJoins.remove(r.str("chatId"));
            return ok("");
        });
        s.on("family/group/update", r -> {
            JsonObject g = st.groups.get(r.str("chatId"));
            if (g == null) return fail(1505, "群不存在");
            if (!r.str("name").isEmpty()) g.addProperty("name", r.str("name"));
            if (!r.str("icon").isEmpty()) g.addProperty("icon", r.str("icon"));
            imTeam(st, r.str("chatId"));
            return ok(group(st, r.str("chatId"), r.uid()));
        });
    }

    /**
     * The data of the system message (SysMsgAttachment, 23/232) the invitee gets from the system account: who invites
     * to which family, tapped it opens the family's home (router 10); its 同意/拒绝 post its url with its params.
     */
    private static JsonObject invitation(Store st, String id, String invite, long inviter) {
        JsonObject title = new JsonObject(), time = new JsonObject(), text = new JsonObject(), layout = new JsonObject();
        title.addProperty("content", "家族邀请");
        title.addProperty("fontSize", 15);
        title.addProperty("fontColor", "#333333");
        title.addProperty("fontBold", true);
        time.addProperty("content", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
        time.addProperty("fontSize", 12);
        time.addProperty("fontColor", "#999999");
        text.addProperty("content", st.user(inviter).get("nick").getAsString() + " 邀请你加入家族「" + st.families.get(id).get("familyName").getAsString() + "」");
        text.addProperty("fontSize", 14);
        text.addProperty("fontColor", "#666666");
        JsonArray contents = new JsonArray();
        contents.add(text);
        layout.add("title", title);
        layout.add("time", time);
        layout.add("contents", contents);
        JsonObject params = new JsonObject(), data = new JsonObject();
        params.addProperty("inviteId", invite);
        data.addProperty("url", "/family/invitation/accept");
        data.addProperty("state", 1);
        data.addProperty("routerType", 10);
        data.addProperty("routerValue", Long.parseLong(id));
        data.add("params", params);
        data.addProperty("layout", layout.toString());
        return data;
    }

    /** The server keeps the IM team of a group in step (its name and members) and when each member joined. */
    private static void imTeam(Store st, String tid) {
        List<String> accounts = new ArrayList<>();
        Map<Long, Long> joins = st.groupJoins.computeIfAbsent(tid, k -> new HashMap<>());
        joins.keySet().retainAll(st.groupMembers.getOrDefault(tid, List.of()));
        for (long m : st.groupMembers.getOrDefault(tid, List.of())) {
            accounts.add(String.valueOf(m));
            joins.putIfAbsent(m, System.currentTimeMillis());
        }
        NimStore.get().updateTeam(tid, st.groups.get(tid).get("name").getAsString(), accounts);
    }

    /** What a member can spend: the family's pool for the leader, the member's own coins otherwise. */
    private static double coins(Store st, String id, JsonObject f, long uid) {
        return st.familyMembers.get(id).get(0) == uid ? f.get("familyMoney").getAsDouble() : memberMoney(f, uid);
    }

    private static void addCoins(Store st, String id, JsonObject f, long uid, double amount) {
        if (st.familyMembers.get(id).get(0) == uid) f.addProperty("familyMoney", f.get("familyMoney").getAsDouble() + amount);
        else f.getAsJsonObject("memberMoney").addProperty(String.valueOf(uid), memberMoney(f, uid) + amount);
    }

    /** A lucky money as LuckyMoneyInfo reads it, without the shares left and the claims. */
    private static JsonObject packet(JsonObject p) {
        JsonObject o = p.deepCopy();
        o.remove("shares");
        o.remove("claims");
        return o;
    }

    static String familyOf(Store st, long uid) {
        for (Map.Entry<String, List<Long>> e : st.familyMembers.entrySet()) if (e.getValue().contains(uid)) return e.getKey();
        return null;
    }

    private static JsonArray records(JsonObject f) {
        if (!f.has("moneyRecords")) f.add("moneyRecords", new JsonArray());
        if (!f.has("memberMoney")) f.add("memberMoney", new JsonObject());
        return f.getAsJsonArray("moneyRecords");
    }

    private static double memberMoney(JsonObject f, long uid) {
        records(f);
        JsonElement m = f.getAsJsonObject("memberMoney").get(String.valueOf(uid));
        return m == null ? 0 : m.getAsDouble();
    }

    /** One line of a member's family-currency bill: + received, - given. */
    private static void record(Store st, JsonObject f, long uid, double amount, String title) {
        JsonObject rec = new JsonObject();
        rec.addProperty("uid", uid);
        rec.addProperty("avatar", st.user(uid).get("avatar").getAsString());
        rec.addProperty("title", title);
        rec.addProperty("source", f.get("familyName").getAsString());
        rec.addProperty("amount", amount);
        rec.addProperty("time", System.currentTimeMillis());
        rec.addProperty("type", amount >= 0 ? 1 : 2);
        records(f).add(rec);
    }

    private static JsonObject view(Store st, String id, long viewer) {
        JsonObject f = st.families.get(id).deepCopy();
        f.remove("moneyRecords");
        f.remove("memberMoney");
        List<Long> members = st.familyMembers.get(id);
        f.addProperty("memberCount", members.size());
        // as FamilyHomeActivity reads them: position 10 leader (2 member, 0 not in it); enterStatus 1 member, 0 not
        f.addProperty("position", members.indexOf(viewer) == 0 ? 10 : members.contains(viewer) ? 2 : 0);
        f.addProperty("enterStatus", members.contains(viewer) ? 1 : 0);
        // FamilyInfo as the home page reads it: the leader, the members and the family's chat groups
        f.add("leader", member(st, members, members.get(0), viewer));
        JsonArray shown = new JsonArray();
        for (long uid : members) shown.add(member(st, members, uid, viewer));
        f.add("members", shown);
        f.add("groups", groups(st, id, 0, viewer));
        f.add("games", new JsonArray());
        // and as the charm ranking reads it (RankingFamilyInfo)
        f.addProperty("id", id);
        f.addProperty("name", f.get("familyName").getAsString());
        f.addProperty("icon", f.get("familyIcon").getAsString());
        return f;
    }

    /** A member as FamilyMemberInfo reads it (name, icon), with the user's own fields. */
    private static JsonObject member(Store st, List<Long> members, long uid, long viewer) {
        JsonObject u = st.userView(uid, viewer);
        u.addProperty("name", u.get("nick").getAsString());
        u.addProperty("icon", u.get("avatar").getAsString());
        u.addProperty("position", members.indexOf(uid) == 0 ? 10 : 2);
        return u;
    }

    private static JsonArray all(Store st, String key, long viewer) {
        JsonArray a = new JsonArray();
        for (String id : st.families.keySet()) {
            JsonObject f = view(st, id, viewer);
            if (key.isEmpty() || f.get("familyName").getAsString().contains(key) || id.equals(key)) a.add(f);
        }
        return a;
    }

    private static JsonElement families(Store st, String key, LocalServer.Req r) {
        JsonArray a = all(st, key, r.uid());
        JsonObject o = new JsonObject();
        o.addProperty("count", a.size());
        o.add("familys", AuthUserHandlers.page(a, r));
        return ok(o);
    }

    private static JsonElement family(Store st, String id, long viewer) {
        return st.families.containsKey(id) ? ok(view(st, id, viewer)) : fail(1506, "家族不存在");
    }

    private static JsonObject join(Store st, String id, long uid) {
        if (!st.families.containsKey(id)) return fail(1506, "家族不存在");
        String mine = familyOf(st, uid);
        if (mine != null) return fail(1507, mine.equals(id) ? "已是家族成员" : "已加入其他家族");
        st.familyMembers.get(id).add(uid);
        st.user(uid).addProperty("familyId", id);
        return ok(null); // no data: the app reads family/apply as ServiceResult<Void>
    }

    private static JsonElement leave(Store st, String id, long uid) {
        List<Long> members = st.familyMembers.get(id);
        if (members == null || !members.contains(uid)) return fail(1504, "不是家族成员");
        if (members.get(0) == uid) return fail(1508, "族长不能退出家族");
        members.remove(uid);
        st.user(uid).remove("familyId");
        return ok("");
    }

    private static JsonElement members(Store st, String id, String key, List<Long> except, LocalServer.Req r) {
        if (!st.families.containsKey(id)) return fail(1506, "家族不存在");
        JsonArray a = new JsonArray();
        List<Long> members = st.familyMembers.get(id);
        for (long uid : members) {
            if (except.contains(uid)) continue;
            JsonObject u = member(st, members, uid, r.uid());
            if (!key.isEmpty() && !u.get("nick").getAsString().contains(key)) continue;
            a.add(u);
        }
        JsonObject o = new JsonObject();
        o.addProperty("count", a.size());
        o.add("members", AuthUserHandlers.page(a, r));
        return ok(o);
    }

    private static JsonObject group(Store st, String tid, long viewer) {
        JsonObject g = st.groups.get(tid);
        if (g == null) return null;
        JsonObject v = g.deepCopy();
        List<Long> m = st.groupMembers.get(tid);
        v.addProperty("memberCount", m.size());
        v.addProperty("isExists", m.contains(viewer));
        v.addProperty("role", m.indexOf(viewer) == 0 ? 1 : m.contains(viewer) ? 3 : 0);
        return v;
    }

    private static JsonArray groups(Store st, String familyId, long member, long viewer) {
        JsonArray a = new JsonArray();
        for (JsonObject g : st.groups.values()) {
            String tid = g.get("tid").getAsString();
            if (!g.get("familyId").getAsString().equals(familyId)) continue;
            if (member != 0 && !st.groupMembers.get(tid).contains(member)) continue;
            a.add(group(st, tid, viewer));
        }
        return a;
    }
}

// Stand-in for the app server's account, user and relation API: SMS codes, OAuth-style login
// with tickets and IM tokens, registration, profile edits, photos, passwords, follows and medals.
package com.bravatro.localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.netease.nimlib.impl.NimStore;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.bravatro.localserver.LocalServer.fail;
import static com.bravatro.localserver.LocalServer.ok;

final class AuthUserHandlers {

    private static final String[] PROFILE = {"birth", "nick", "avatar", "gender", "signture", "userVoice",
            "voiceDura", "region", "userDesc", "emotion", "avatarAnime"};

    private AuthUserHandlers() {
    }

    static void register(LocalServer s) {
        Store st = s.store;
        // ---- SMS codes: one per phone, the last one issued is the valid one
        s.on("acc/verification/code", r -> issueCode(st, r.str("phone")));
        s.on("sms/getCode", r -> issueCode(st, phoneOf(st, r.str("mobile"), r.uid())));
        s.on("withDraw/phoneCode", r -> issueCode(st, phoneOf(st, "", r.uid())));
        s.on("withDraw/getSms", r -> issueCode(st, phoneOf(st, "", r.uid())));
        s.on("withDraw/verification/code", r -> issueCode(st, phoneOf(st, "", r.uid())));
        s.on("sms/verify", r -> st.codeOk(phoneOf(st, r.str("mobile"), r.uid()), r.str("code"))
                ? ok("") : fail(1001, "验证码错误"));

        // ---- login
        s.on("oauth/token", r -> login(st, r));
        s.on("oauth/ticket", r -> {
            Long uid = st.accessTokens.get(r.str("access_token"));
            if (uid == null) return fail(401, "access_token 无效");
            String ticket = st.token();
            st.tickets.put(ticket, uid);
            JsonObject t = new JsonObject();
            t.addProperty("ticket", ticket);
            t.addProperty("expires_in", "2592000");
            JsonArray ts = new JsonArray();
            ts.add(t);
            JsonObject info = new JsonObject();
            info.addProperty("issue_type", r.str("issue_type"));
            info.add("tickets", ts);
            return ok(info);
        });
        s.on("account/member/isSuperAccount", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("isSuperAccount", !st.subAccounts.getOrDefault(r.uid(), Set.of()).isEmpty());
            return ok(o);
        });
        s.on("user/signup", r -> {
            String phone = r.str("phone");
            if (!st.codeOk(phone, r.str("smsCode"))) return fail(1001, "验证码错误");
            if (st.phones.containsKey(phone)) return fail(1002, "手机号已注册");
            long uid = Store.uid(st.newUser(phone));
            st.passwords.put(uid, r.str("password"));
            return ok(null);
        });
        s.on("user/pwd/reset", r -> {
            Long uid = st.phones.get(r.str("phone"));
            if (uid == null) return fail(1003, "账号不存在");
            if (!st.codeOk(r.str("phone"), r.str("smsCode"))) return fail(1001, "验证码错误");
            st.passwords.put(uid, r.str("newPwd"));
            st.user(uid).addProperty("isBindPasswd", true);
            return ok(null);
        });
        s.on("user/pwd/set", r -> {
            st.passwords.put(r.uid(), r.str("newPwd"));
            st.user(r.uid()).addProperty("isBindPasswd", true);
            return ok("");
        });
        s.on("user/pwd/modify", r -> {
            if (!r.str("pwd").equals(st.passwords.get(r.uid()))) return fail(1004, "原密码错误");
            st.passwords.put(r.uid(), r.str("newPwd"));
            return ok("");
        });
        s.on("user/isBindPhone", r -> {
            JsonObject u = st.user(r.uid());
            return u != null && !u.get("phone").getAsString().isEmpty() ? ok("") : fail(1005, "未绑定手机");
        });
        s.on("withDraw/phone", r -> {
            if (!st.codeOk(r.str("phone"), r.str("code"))) return fail(1001, "验证码错误");
            JsonObject u = st.user(r.uid());
            if (u == null) return fail(1003, "账号不存在");
            st.phones.remove(u.get("phone").getAsString());
            u.addProperty("phone", r.str("phone"));
            u.addProperty("isBindPhone", true);
            st.phones.put(r.str("phone"), r.uid());
            return ok("");
        });
        s.on("user/cancel", r -> {
            JsonObject u = st.user(r.uid());
            if (u == null) return fail(1003, "账号不存在");
            if (!st.codeOk(u.get("phone").getAsString(), r.str("code"))) return fail(1001, "验证码错误");
            st.users.remove(r.uid());
            st.phones.values().remove(r.uid());
            st.accessTokens.values().remove(r.uid());
            st.tickets.values().remove(r.uid());
            return ok("");
        });
        s.on("user/bindWxUnionId", r -> ok(""));
        s.on("account/member/list", r -> ok(st.users(st.subAccounts.getOrDefault(r.uid(), Set.of()), r.uid())));
        s.on("account/member/add", r -> {
            Long target = accountOf(st, r.str("userName"));
            if (target == null) return fail(1003, "账号不存在");
            String phone = st.user(target).get("phone").getAsString();
            if (!r.str("verify").equals(st.passwords.get(target)) && !st.codeOk(phone, r.str("verify"))) {
                return fail(1004, "验证失败");
            }
            st.subAccounts.computeIfAbsent(r.uid(), k -> new HashSet<>()).add(target);
            return ok(st.userView(target, r.uid()));
        });
        s.on("account/member/isCertified", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("isCertified", accountOf(st, r.str("userName")) != null);
            return ok(o);
        });
        s.on("account/member/del", r -> {
            for (String t : r.str("targetUids").split(",")) {
                st.subAccounts.getOrDefault(r.uid(), new HashSet<>()).remove(parse(t));
            }
            return ok("");
        });

        // ---- users
        s.on("user/get", r -> user(st, r.uid(), r.headerUid));
        s.on("room/user/get", r -> {
            JsonObject u = st.userView(r.num("targetUid"), r.uid());
            if (u == null) return fail(1003, "用户不存在");
            // the room's user card reads 1 as followed by the viewer, 0 as not
            JsonObject card = u.deepCopy();
            card.addProperty("focusStatus", follows(st, r.uid(), r.num("targetUid")) ? 1 : 0);
            card.add("userMedal", medals(st, r.num("targetUid"), true));
            return ok(card);
        });
        s.on("user/simple/get", r -> user(st, r.uid(), 0));
        s.on("user/mine", r -> {
            JsonObject u = st.userView(r.uid(), 0);
            if (u == null) return fail(1003, "账号不存在");
            JsonObject mine = u.deepCopy();
            mine.add("userPurse", MoneyHandlers.wallet(st, r.uid()));
            mine.addProperty("momentCount", st.moments.values().stream()
                    .filter(m -> m.get("uid").getAsLong() == r.uid()).count());
            return ok(mine);
        });
        s.on("user/detail", r -> detail(st, r.num("targetUid"), r.uid()));
        // the Me tab's TA可以跟随我进入房间 switch: kept on the user, so every view of the user carries it
        s.on("user/isFollowInRoom", r -> {
            st.user(r.uid()).addProperty("isFollowInRoom", r.num("isFollow"));
            return ok("");
        });
        // the settings' 实名认证 line: a certified user is verified; an uncertified one who has paid a
        // recharge is past the app's recharge gear and must verify (no official-account recharge is made here)
        s.on("certification/status", r -> {
            JsonObject u = st.user(r.uid());
            if (u == null) return fail(1003, "账号不存在");
            boolean certified = u.has("isCertified") && u.get("isCertified").getAsBoolean();
            JsonObject o = new JsonObject();
            o.addProperty("appGear", certified || MoneyHandlers.wallet(st, r.uid()).get("firstCharge").getAsBoolean());
            o.addProperty("wxGear", true);
            o.addProperty("isVerifyUser", certified);
            return ok(o);
        });
        s.on("user/data-card", r -> detail(st, r.num("targetUid"), r.uid()));
        // a medal's levels (the seed's medals of its series), each lit where the user holds it
        s.on("medal/list", r -> {
            JsonObject medal = st.find("medals", "medalId", r.num("medalId"));
            if (medal == null) return fail(1006, "勋章不存在");
            JsonArray levels = new JsonArray();
            for (JsonElement e : medals(st, r.uid(), false).getAsJsonArray("userMedalVos")) {
                if (!e.getAsJsonObject().get("series").equals(medal.get("series"))) continue;
                JsonObject level = new JsonObject();
                level.add("userMedalVo", e);
                levels.add(level);
            }
            return ok(levels);
        });
        s.on("user/list", r -> ok(st.users(ids(r.str("uids")), r.headerUid)));
        s.on("user/limit/list", r -> ok(st.users(ids(r.str("uids")), r.headerUid)));
        s.on("user/v2/register", r -> {
            WithdrawHandlers.invite(st, r);
            return edit(st, r);
        });
        s.on("user/v2/edit", r -> edit(st, r));
        // labels: the seed's groups of a type (1 hobbies, 2 personality), and the user's chosen ones
        s.on("user/label/list", r -> {
            JsonObject info = new JsonObject();
            info.add("userLabels", labelGroups(st, r.num("type")));
            info.addProperty("hobbyLabelIds", labelIds(st.user(r.uid()), 1));
            info.addProperty("personLabelIds", labelIds(st.user(r.uid()), 2));
            return ok(info);
        });
        s.on("user/label/save", r -> {
            Set<String> ids = new HashSet<>(List.of(r.str("labelIds").split(",")));
            JsonArray chosen = new JsonArray();
            for (JsonElement g : labelGroups(st, r.num("type"))) {
                for (JsonElement e : g.getAsJsonObject().getAsJsonArray("chlidUserLabelVo")) {
                    JsonObject label = e.getAsJsonObject();
                    if (!ids.contains(label.get("id").getAsString())) continue;
                    label.add("parentId", g.getAsJsonObject().get("id"));
                    label.addProperty("type", r.num("type"));
                    chosen.add(label);
                }
            }
            st.user(r.uid()).add(r.num("type") == 1 ? "hobbyLabelList" : "personLabelList", chosen);
            return ok("");
        });
        s.on("user/relation", r -> {
            long t = r.num("targetUid");
            JsonObject o = new JsonObject();
            o.addProperty("status", relation(st, r.uid(), t));
            o.addProperty("targetUid", t);
            JsonObject tu = st.user(t);
            o.addProperty("targetAvatar", tu == null ? "" : tu.get("avatar").getAsString());
            return ok(o);
        });
        s.on("photo/v2/upload", r -> {
            JsonObject u = st.user(r.uid());
            for (String url : r.str("photoStr").split(",")) {
                if (url.isEmpty()) continue;
                JsonObject p = new JsonObject();
                p.addProperty("pid", ++st.nextId);
                p.addProperty("photoUrl", url);
                u.getAsJsonArray("privatePhoto").add(p);
            }
            return ok("");
        });
        s.on("photo/delPhoto", r -> {
            JsonArray photos = st.user(r.uid()).getAsJsonArray("privatePhoto");
            for (int i = photos.size() - 1; i >= 0; i--) {
                if (photos.get(i).getAsJsonObject().get("pid").getAsLong() == r.num("pid")) photos.remove(i);
            }
            return ok("");
        });
        s.on("photo/v2/list", r -> {
            JsonObject u = st.user(r.uid());
            return ok(u == null ? new JsonArray() : u.getAsJsonArray("privatePhoto"));
        });
        s.on("search/user", r -> ok(search(st, r.str("key"), r.headerUid)));
        s.on("search/v2/user", r -> ok(search(st, r.str("key"), r.headerUid)));
        s.on("user/fans/search", r -> ok(filter(st, st.fansOf(r.uid()), r.str("searchKey"), r.uid())));
        // payment password, teen mode
        s.on("purse/payment/passwd/reset", r -> {
            st.payPasswords.put(r.uid(), r.str("newPasswd"));
            return ok("");
        });
        s.on("purse/payment/passwd/modify", r -> {
            if (!r.str("oldPasswd").equals(st.payPasswords.get(r.uid()))) return fail(1004, "原密码错误");
            st.payPasswords.put(r.uid(), r.str("newPasswd"));
            return ok("");
        });
        s.on("purse/payment/passwd/check", r -> r.str("passwd").equals(st.payPasswords.get(r.uid()))
                ? ok("") : fail(1004, "支付密码错误"));
        s.on("user/security/reset", r -> setTeen(st, r.uid(), r.str("securityPwd"), null));
        s.on("user/adolescent/open", r -> setTeen(st, r.uid(), r.str("securityPwd"), 1));
        s.on("user/adolescent/close", r -> {
            JsonObject u = st.user(r.uid());
            if (u.has("securityPwd") && !u.get("securityPwd").getAsString().equals(r.str("securityPwd"))) {
                return fail(1004, "密码错误");
            }
            return setTeen(st, r.uid(), r.str("securityPwd"), 0);
        });

        // ---- follows
        s.on("user/focus/add", r -> follow(st, r.uid(), r.num("likedUid"), true));
        s.on("user/focus/remove", r -> follow(st, r.uid(), r.num("likedUid"), false));
        s.on("fans/like", r -> follow(st, r.uid(), r.num("likedUid"), true));
        s.on("fans/fdelete", r -> follow(st, r.uid(), r.num("likedUid"), false));
        s.on("fans/batchFollow", r -> {
            for (long t : ids(r.str("targetUids"))) follow(st, r.uid(), t, true);
            return ok("");
        });
        // people to follow after sign-up: the other profiles the caller doesn't follow yet, newest first, size of them
        s.on("user/recoms", r -> {
            List<Long> others = new ArrayList<>(st.users.keySet());
            others.removeIf(u -> u == r.uid() || follows(st, r.uid(), u) || st.user(u).get("nick").getAsString().isEmpty());
            Collections.reverse(others);
            return ok(st.users(others.subList(0, Math.min(others.size(), (int) r.num("size"))), r.uid()));
        });
        // ---- profile visitors: a visit replaces the earlier one of the same pair; type 1 lists whom the
        // caller looked at, type 2 who looked at the caller, newest first
        s.on("visit/user/doVisit", r -> {
            if (st.user(r.num("targetUid")) == null) return fail(1003, "用户不存在");
            if (r.num("targetUid") == r.uid()) return ok("");
            st.visits.removeIf(v -> v.get("uid").getAsLong() == r.uid() && v.get("targetUid").getAsLong() == r.num("targetUid"));
            JsonObject v = new JsonObject();
            v.addProperty("uid", r.uid());
            v.addProperty("targetUid", r.num("targetUid"));
            v.addProperty("visitedTime", System.currentTimeMillis());
            st.visits.add(v);
            MomentHandlers.pushRedPoint(st, r.num("targetUid"), r.uid());
            return ok("");
        });
        s.on("visit/user/list", r -> {
            boolean mine = r.num("type") == 1;
            if (!mine) st.readAt.put(r.uid() + ":visitors", System.currentTimeMillis()); // who looked at the caller: read up to now
            JsonArray a = new JsonArray();
            for (int i = st.visits.size() - 1; i >= 0; i--) {
                JsonObject v = st.visits.get(i);
                if (v.get(mine ? "uid" : "targetUid").getAsLong() != r.uid()) continue;
                long other = v.get(mine ? "targetUid" : "uid").getAsLong();
                JsonObject u = st.userView(other, r.uid());
                u.addProperty("visitedTime", v.get("visitedTime").getAsLong());
                u.addProperty("focusStatus", relation(st, r.uid(), other));
                a.add(u);
            }
            return ok(page(a, r));
        });
        s.on("user/fans/islike", r -> ok(follows(st, r.uid(), r.num("targetUid"))));
        s.on("user/focus/list", r -> ok(page(filter(st, st.follows.getOrDefault(r.uid(), Set.of()),
                r.str("searchKey"), r.uid()), r)));
        s.on("user/focus/mini/list", r -> ok(page(filter(st, st.follows.getOrDefault(r.uid(), Set.of()), "", r.uid()), r)));
        s.on("user/fans/list", r -> ok(page(filter(st, st.fansOf(r.uid()), r.str("searchKey"), r.uid()), r)));
        s.on("user/friend/list", r -> {
            List<Long> friends = new ArrayList<>();
            for (long f : st.follows.getOrDefault(r.uid(), Set.of())) if (follows(st, f, r.uid())) friends.add(f);
            return ok(page(filter(st, friends, r.str("searchKey"), r.uid()), r));
        });
    }

    // ---- helpers

    private static JsonElement issueCode(Store st, String phone) {
        if (phone.isEmpty()) return fail(1006, "手机号为空");
        st.issueCode(phone);
        return ok("");
    }

    private static String phoneOf(Store st, String phone, long uid) {
        if (!phone.isEmpty()) return phone;
        JsonObject u = st.user(uid);
        return u == null ? "" : u.get("phone").getAsString();
    }

    private static Long accountOf(Store st, String phoneOrNo) {
        if (st.phones.containsKey(phoneOrNo)) return st.phones.get(phoneOrNo);
        for (JsonObject u : st.users.values()) {
            if (u.get("erbanNo").getAsString().equals(phoneOrNo)) return Store.uid(u);
        }
        return null;
    }

    private static JsonElement login(Store st, LocalServer.Req r) {
        String grant = r.str("grant_type");
        Long uid;
        switch (grant) {
            case "verify_code":
                if (!st.codeOk(r.str("phone"), r.str("code"))) return fail(1001, "验证码错误");
                st.smsCodes.remove(r.str("phone"));
                uid = st.phones.get(r.str("phone"));
                if (uid == null) uid = Store.uid(st.newUser(r.str("phone")));
                break;
            case "password":
                uid = accountOf(st, r.str("username").isEmpty() ? r.str("phone") : r.str("username"));
                if (uid == null || !st.passwords.containsKey(uid) || !st.passwords.get(uid).equals(r.str("password"))) {
                    return fail(1004, "账号或密码错误");
                }
                break;
            case "exchange":
                Long from = st.tickets.get(r.str("ticket"));
                if (from == null || from != r.num("uid")) return fail(401, "ticket 无效");
                uid = subAccount(st, from, r.str("targetUid"));
                if (uid == null) return fail(1003, r.str("targetUid").isEmpty() ? "无法确定要切换的账号" : "账号不存在");
                break;
            default:
                // one-key and third-party sign-in: the same token / openid keeps the same account
                String key = grant + ":" + (r.str("openid").isEmpty() ? r.str("mob_token") + r.str("opToken") : r.str("openid"));
                uid = st.phones.get(key);
                if (uid == null) {
                    uid = Store.uid(st.newUser(""));
                    st.phones.put(key, uid);
                }
        }
        if (!st.users.containsKey(uid)) return fail(1003, "账号不存在");
        if (st.bans.containsKey(uid)) { // a banned account: its reason and when the ban ends (AuthModel.CODE_BAN_ACCOUNT)
            JsonObject banned = fail(407, "账号已封禁");
            st.bans.get(uid).entrySet().forEach(e -> banned.add(e.getKey(), e.getValue()));
            return banned;
        }
        String token = st.token();
        st.accessTokens.put(token, uid);
        JsonObject a = new JsonObject();
        a.addProperty("uid", uid);
        a.addProperty("access_token", token);
        a.addProperty("netEaseToken", st.token());
        a.addProperty("token_type", "bearer");
        a.addProperty("refresh_token", st.token());
        a.addProperty("expires_in", 2592000);
        a.addProperty("scope", "read write");
        a.addProperty("jti", st.token());
        return ok(a);
    }

    /**
     * The bound account asked for, else null. The target uid arrives through the app's (blanked)
     * cipher, and nothing else the request carries names it: a blank target is told only when one
     * other account is bound.
     */
    private static Long subAccount(Store st, long from, String target) {
        Set<Long> others = new HashSet<>(st.subAccounts.getOrDefault(from, Set.of()));
        others.remove(from);
        if (!target.isEmpty()) return others.contains(parse(target)) ? parse(target) : null;
        return others.size() == 1 ? others.iterator().next() : null;
    }

    private static long parse(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static List<Long> ids(String csv) {
        List<Long> ids = new ArrayList<>();
        for (String p : csv.split(",")) if (parse(p) != 0) ids.add(parse(p));
        return ids;
    }

    private static JsonElement user(Store st, long uid, long viewer) {
        JsonObject u = st.userView(uid, viewer);
        if (u == null) u = AppHandlers.senderCard(st, uid); // the accounts the server sends from have their card too
        return u == null ? fail(1003, "用户不存在") : ok(u);
    }

    /** The user's birth date (kept as yyyy-MM-dd) in milliseconds, as the detail screens read it. */
    static long birthMillis(JsonObject u) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(u.get("birth").getAsString()).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    private static JsonElement detail(Store st, long target, long viewer) {
        JsonObject u = st.userView(target, viewer);
        if (u == null) return fail(1003, "用户不存在");
        JsonObject d = u.deepCopy();
        d.addProperty("birth", birthMillis(u));
        // the gift wall: gifts received (bills of type 2), one item per gift
        Map<String, JsonObject> wall = new java.util.LinkedHashMap<>();
        int total = 0;
        for (JsonObject b : st.bills.getOrDefault(target, List.of())) {
            if (b.get("type").getAsInt() != 2 || !b.has("giftName")) continue;
            JsonObject w = wall.computeIfAbsent(b.get("giftName").getAsString(), k -> new JsonObject());
            w.addProperty("giftName", b.get("giftName").getAsString());
            w.addProperty("picUrl", b.get("giftPic").getAsString());
            w.addProperty("isLightUp", true);
            w.addProperty("reciveCount", (w.has("reciveCount") ? w.get("reciveCount").getAsInt() : 0) + b.get("giftNum").getAsInt());
            total += b.get("giftNum").getAsInt();
        }
        JsonObject giftWall = new JsonObject();
        giftWall.addProperty("giftKind", wall.size());
        giftWall.addProperty("giftNum", total);
        JsonArray items = new JsonArray();
        wall.values().forEach(items::add);
        giftWall.add("itemVos", items);
        d.add("giftWallVo", giftWall);
        // the medal wall: every medal, lit where the user holds it
        d.add("userDetailMedalVo", medals(st, target, false));
        return ok(d);
    }

    /** The seed's medals for a user, each lit when the user holds it (a seed user's medalIds); only those held when heldOnly. */
    private static JsonObject medals(Store st, long uid, boolean heldOnly) {
        JsonObject u = st.user(uid);
        JsonArray held = u != null && u.has("medalIds") ? u.getAsJsonArray("medalIds") : new JsonArray();
        JsonArray list = new JsonArray();
        for (JsonElement e : st.list("medals")) {
            JsonObject m = e.getAsJsonObject().deepCopy(); // the seed's medal, with this user's state
            if (heldOnly && !held.contains(m.get("medalId"))) continue;
            m.addProperty("uid", uid);
            m.addProperty("isLightUp", held.contains(m.get("medalId")));
            list.add(m);
        }
        JsonObject vo = new JsonObject();
        vo.addProperty("medalCount", held.size());
        vo.add("userMedalVos", list);
        return vo;
    }

    private static JsonElement edit(Store st, LocalServer.Req r) {
        JsonObject u = st.user(r.uid());
        if (u == null) return fail(1003, "用户不存在");
        for (String k : PROFILE) {
            String v = r.params.get(k);
            if (v == null || v.isEmpty()) continue;
            if (k.equals("gender") || k.equals("voiceDura") || k.equals("emotion")) u.addProperty(k, r.num(k));
            else if (k.equals("avatarAnime")) u.addProperty(k, Boolean.parseBoolean(v));
            else u.addProperty(k, v);
        }
        NimStore.get().updateUserCard(String.valueOf(r.uid()), str(u, "nick"), str(u, "avatar"));
        return ok(st.userView(r.uid(), 0));
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static JsonElement setTeen(Store st, long uid, String pwd, Integer mode) {
        JsonObject u = st.user(uid);
        u.addProperty("securityPwd", pwd);
        u.addProperty("isBindSecurityPwd", true);
        if (mode != null) u.addProperty("securityMode", mode);
        return ok("");
    }

    static boolean follows(Store st, long uid, long target) {
        return st.follows.getOrDefault(uid, Set.of()).contains(target);
    }

    /** The relation the chat and the visitor list read: 0 none, 1 uid follows target, 2 each other, 3 target follows uid. */
    private static int relation(Store st, long uid, long target) {
        boolean a = follows(st, uid, target), b = follows(st, target, uid);
        return a && b ? 2 : a ? 1 : b ? 3 : 0;
    }

    private static JsonElement follow(Store st, long uid, long target, boolean on) {
        if (!st.users.containsKey(target) || target == uid) return fail(1007, "无法关注");
        Set<Long> f = st.follows.computeIfAbsent(uid, k -> new HashSet<>());
        if (on) f.add(target);
        else f.remove(target);
        NimStore.get().setFriends(String.valueOf(uid), String.valueOf(target), follows(st, uid, target) && follows(st, target, uid));
        return ok("");
    }

    private static JsonArray search(Store st, String key, long viewer) {
        JsonArray a = new JsonArray();
        for (Map.Entry<Long, JsonObject> e : st.users.entrySet()) {
            JsonObject u = e.getValue();
            if (!key.isEmpty() && (u.get("nick").getAsString().contains(key) || u.get("erbanNo").getAsString().equals(key))) {
                a.add(st.userView(e.getKey(), viewer));
            }
        }
        return a;
    }

    /**
     * The viewer's follows, fans or friends whose nick holds key, each with the follow state the
     * lists read (focusStatus 2: they follow each other, 1: one way).
     */
    private static JsonArray filter(Store st, Iterable<Long> uids, String key, long viewer) {
        JsonArray a = new JsonArray();
        for (JsonElement e : st.users(uids, viewer)) {
            if (!key.isEmpty() && !e.getAsJsonObject().get("nick").getAsString().contains(key)) continue;
            JsonObject u = e.getAsJsonObject().deepCopy();
            long other = Store.uid(u);
            u.addProperty("focusStatus", follows(st, viewer, other) && follows(st, other, viewer) ? 2 : 1);
            a.add(u);
        }
        return a;
    }

    private static JsonArray labelGroups(Store st, long type) {
        JsonArray a = new JsonArray();
        for (JsonElement g : st.list("labels")) if (g.getAsJsonObject().get("type").getAsLong() == type) a.add(g);
        return a;
    }

    /** The ids of the user's chosen labels of a type, joined by commas as the label screen reads them. */
    private static String labelIds(JsonObject user, int type) {
        String key = type == 1 ? "hobbyLabelList" : "personLabelList";
        List<String> ids = new ArrayList<>();
        if (user.has(key)) for (JsonElement e : user.getAsJsonArray(key)) ids.add(e.getAsJsonObject().get("id").getAsString());
        return String.join(",", ids);
    }

    static JsonArray page(JsonArray all, LocalServer.Req r) {
        JsonArray a = new JsonArray();
        int from = (r.page() - 1) * r.pageSize();
        for (int i = from; i < Math.min(all.size(), from + r.pageSize()); i++) a.add(all.get(i));
        return a;
    }

    /** The code last issued for a phone: what the SMS would have said (for tests and the start command). */
    static String codeFor(Store st, String phone) {
        return st.smsCodes.get(phone);
    }
}

// Stand-in for the app server's family API: the seed's families, joining, quitting, members,
// invitations and the family's chat groups created, joined and left.
package com.bravatro.localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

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
            st.user(r.num("targetId")).addProperty("familyInvite", id);
            return ok("");
        });
        s.on("family/invitation/accept", r -> {
            JsonObject u = st.user(r.uid());
            if (!u.has("familyInvite")) return fail(1502, "邀请已失效");
            String id = u.remove("familyInvite").getAsString();
            return r.num("type") == 1 || r.str("type").isEmpty() ? join(st, id, r.uid()) : ok("");
        });
        s.on("family/quit", r -> leave(st, r.str("familyId"), r.uid()));
        s.on("family/kick", r -> {
            String id = familyOf(st, r.uid());
            if (id == null || st.familyMembers.get(id).get(0) != r.uid()) return fail(1503, "无权操作");
            return leave(st, id, r.num("targetId"));
        });
        s.on("family/allFamilymembers", r -> members(st, r.str("familyId"), "", r));
        s.on("family/familymember", r -> members(st, r.str("familyId"), r.str("key"), r));
        s.on("family/modify", r -> {
            JsonObject f = st.families.get(r.str("familyId"));
            if (f == null || st.familyMembers.get(r.str("familyId")).get(0) != r.uid()) return fail(1503, "无权操作");
            if (!r.str("familyName").isEmpty()) f.addProperty("familyName", r.str("familyName"));
            if (!r.str("verifyType").isEmpty()) f.addProperty("verifyType", r.num("verifyType"));
            return family(st, r.str("familyId"), r.uid());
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
            return ok(tid);
        });
        s.on("family/group/query", r -> ok(groups(st, r.str("familyId"), 0, r.uid())));
        s.on("family/group/queryJoin", r -> ok(groups(st, r.str("familyId"), r.uid(), r.uid())));
        s.on("family/group/get", r -> {
            JsonObject g = group(st, r.str("tid"), r.uid());
            return g == null ? fail(1505, "群不存在") : ok(g);
        });
        s.on("family/group/member/join", r -> {
            List<Long> m = st.groupMembers.get(r.str("chatId"));
            if (m == null) return fail(1505, "群不存在");
            if (!m.contains(r.uid())) m.add(r.uid());
            return ok("");
        });
        s.on("family/group/member/add", r -> {
            List<Long> m = st.groupMembers.get(r.str("chatId"));
            if (m == null) return fail(1505, "群不存在");
            for (long t : AuthUserHandlers.ids(r.str("targetUids"))) if (!m.contains(t)) m.add(t);
            return ok("");
        });
        s.on("family/group/member/leave", r -> {
            List<Long> m = st.groupMembers.get(r.str("chatId"));
            if (m == null) return fail(1505, "群不存在");
            m.remove(r.uid());
            return ok("");
        });
        s.on("family/group/member/kick", r -> {
            List<Long> m = st.groupMembers.get(r.str("chatId"));
            if (m == null || m.get(0) != r.uid()) return fail(1503, "无权操作");
            m.remove(r.num("targetUid"));
            return ok("");
        });
        s.on("family/group/member/count", r -> ok(st.groupMembers.getOrDefault(r.str("chatId"), List.of()).size()));
        s.on("family/group/member/queryMember", r -> {
            JsonObject o = new JsonObject();
            JsonArray members = st.users(st.groupMembers.getOrDefault(r.str("chatId"), List.of()), 0);
            o.addProperty("count", members.size());
            o.add("members", AuthUserHandlers.page(members, r));
            return ok(o);
        });
        s.on("family/group/remove", r -> {
            List<Long> m = st.groupMembers.get(r.str("chatId"));
            if (m == null || m.get(0) != r.uid()) return fail(1503, "无权操作");
            st.groups.remove(r.str("chatId"));
            st.groupMembers.remove(r.str("chatId"));
            return ok("");
        });
        s.on("family/group/update", r -> {
            JsonObject g = st.groups.get(r.str("chatId"));
            if (g == null) return fail(1505, "群不存在");
            if (!r.str("name").isEmpty()) g.addProperty("name", r.str("name"));
            if (!r.str("icon").isEmpty()) g.addProperty("icon", r.str("icon"));
            return ok(group(st, r.str("chatId"), r.uid()));
        });
    }

    static String familyOf(Store st, long uid) {
        for (Map.Entry<String, List<Long>> e : st.familyMembers.entrySet()) if (e.getValue().contains(uid)) return e.getKey();
        return null;
    }

    private static JsonObject view(Store st, String id, long viewer) {
        JsonObject f = st.families.get(id).deepCopy();
        List<Long> members = st.familyMembers.get(id);
        f.addProperty("memberCount", members.size());
        // as FamilyHomeActivity reads them: position 10 leader (2 member, 0 not in it); enterStatus 1 member, 0 not
        f.addProperty("position", members.indexOf(viewer) == 0 ? 10 : members.contains(viewer) ? 2 : 0);
        f.addProperty("enterStatus", members.contains(viewer) ? 1 : 0);
        return f;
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

    private static JsonElement join(Store st, String id, long uid) {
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

    private static JsonElement members(Store st, String id, String key, LocalServer.Req r) {
        if (!st.families.containsKey(id)) return fail(1506, "家族不存在");
        JsonArray a = new JsonArray();
        List<Long> members = st.familyMembers.get(id);
        for (long uid : members) {
            JsonObject u = st.userView(uid, r.uid()).deepCopy();
            if (!key.isEmpty() && !u.get("nick").getAsString().contains(key)) continue;
            u.addProperty("position", members.indexOf(uid) == 0 ? 10 : 2);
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

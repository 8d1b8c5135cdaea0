// Stand-in for the app server's room PK API, part of the local stand-in for the app's server: a
// PK between the seated users the owner picks (each one a team, scored by the gift value they
// receive during the PK, or by the audience's votes in vote mode), and the team PK of the left
// seats (0, 1, 4, 5) against the right ones (2, 3, 6, 7), with extra time and a forced end. A PK
// ends when its time is up (found on the next request of any kind) or when it is closed; the room's PK status
// goes out to the chat room as a room-info update, a close or the end with its result as the PK notice the room shows. A won
// PK counts for each member of the winning team in the room's fire rank; each ended PK makes a headline.
package com.bravatro.localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.bravatro.xchat_android_core.im.custom.bean.PkAttachment;
import com.bravatro.xchat_android_core.room.RoomPkInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.bravatro.localserver.LocalServer.fail;
import static com.bravatro.localserver.LocalServer.ok;

final class PkHandlers {

    /** Room PK status while a PK runs (RoomInfo.roomPKStatus): 12 a PK, 15 a team PK. */
    static final int ROOM_PKING = 12, ROOM_TEAM_PKING = 15;
    /** Room type of a room holding a team PK, and of a party room again after it. */
    static final int TEAM_PK_ROOM = 10, PARTY_ROOM = 3;
    /** pkModel of a PK scored by votes. */
    static final int VOTE = 2;

    /** One PK: its info as the app reads it, when it started, the votes each voter used and each target got. */
    private static final class Pk {
        final JsonObject info = new JsonObject();
        long start;
        final Map<Long, Integer> votesUsed = new HashMap<>();
        final Map<Long, Integer> votesGot = new HashMap<>();
    }

    private PkHandlers() {
    }

    static void register(LocalServer s) {
        Store st = s.store;
        Map<Long, Pk> pks = new HashMap<>(), teamPks = new HashMap<>();
        s.beforeEach = () -> { // the server ends a PK whose time is up and tells the room its result
            for (Map<Long, Pk> running : List.of(pks, teamPks)) {
                for (long roomUid : new ArrayList<>(running.keySet())) {
                    JsonObject last = end(st, running, roomUid, false);
                    if (last != null) notice(st, roomUid, running == pks ? 511 : 515, last);
                }
            }
        };

        // ---- PK between picked seats
        s.on("room/pk/begin", r -> {
            long roomUid = r.num("roomUid");
            JsonObject room = st.rooms.get(roomUid);
            if (room == null) return fail(1101, "房间不存在");
            if (pks.containsKey(roomUid) || teamPks.containsKey(roomUid)) return fail(1501, "正在pk中");
            JsonArray teams = new JsonArray();
            for (String account : r.str("teams").split(",")) {
                if (account.trim().isEmpty()) continue;
                long uid = Long.parseLong(account.trim());
                if (!st.mics.get(roomUid).containsValue(uid)) return fail(1502, "参与pk的用户不在麦上");
                JsonArray members = new JsonArray();
                members.add(st.simpleUser(uid));
                teams.add(team(teams.size() + 1, members));
            }
            if (teams.size() < 2) return fail(1503, "必须两人以上才能开始pk");
            Pk pk = start(st, r, roomUid, teams);
            pk.info.addProperty("pkModel", (int) r.num("pkModel"));
            pk.info.addProperty("voteCount", (int) r.num("voteCount"));
            pks.put(roomUid, pk);
            roomStatus(st, roomUid, ROOM_PKING, 0);
            return ok(view(st, pk, r.uid()));
        });
        s.on("room/pk/getRuning", r -> {
            long roomUid = r.num("roomUid");
            Pk pk = pks.get(roomUid);
            return pk == null ? fail(1504, "当前没有进行中的pk") : ok(view(st, pk, r.uid()));
        });
        s.on("room/pk/vote", r -> {
            long roomUid = r.num("roomUid");
            Pk pk = pks.get(roomUid);
            if (pk == null || !pk.info.get("pkId").getAsString().equals(r.str("pkId"))) return fail(1504, "本轮pk已结束");
            if (pk.info.get("pkModel").getAsInt() != VOTE) return fail(1505, "本轮pk不是投票模式");
            long target = r.num("targetUid");
            if (teamOf(pk, target) == null) return fail(1506, "该用户不在本轮pk中");
            int n = (int) r.num("voteNum"), used = pk.votesUsed.getOrDefault(r.uid(), 0);
            if (n <= 0 || used + n > pk.info.get("voteCount").getAsInt()) return fail(1507, "票数已用完");
            pk.votesUsed.put(r.uid(), used + n);
            pk.votesGot.merge(target, n, Integer::sum);
            JsonObject vote = new JsonObject();
            vote.addProperty("uid", target);
            vote.addProperty("pkVal", pk.votesGot.get(target));
            return ok(vote);
        });
        s.on("room/pk/close", r -> {
            long roomUid = r.num("roomUid");
            Pk pk = pks.get(roomUid);
            if (pk == null) return fail(1504, "当前没有进行中的pk");
            if (r.uid() != roomUid && r.uid() != pk.info.get("operUid").getAsLong()) return fail(1508, "没有权限");
            notice(st, roomUid, 513, end(st, pks, roomUid, true));
            return ok("");
        });

        // ---- team PK: left seats against right seats
        s.on("room/pk/group/begin", r -> {
            long roomUid = r.num("roomUid");
            JsonObject room = st.rooms.get(roomUid);
            if (room == null) return fail(1101, "房间不存在");
            if (pks.containsKey(roomUid) || teamPks.containsKey(roomUid)) return fail(1501, "正在pk中");
            JsonArray teams = new JsonArray();
            teams.add(team(RoomPkInfo.LEFT_TEAM, new JsonArray()));
            teams.add(team(RoomPkInfo.RIGHT_TEAM, new JsonArray()));
            Pk pk = start(st, r, roomUid, teams);
            pk.info.addProperty("pkModel", (int) r.num("pkModel"));
            teamPks.put(roomUid, pk);
            roomStatus(st, roomUid, ROOM_TEAM_PKING, TEAM_PK_ROOM);
            return ok(view(st, pk, r.uid()));
        });
        s.on("room/pk/group/getRuning", r -> {
            long roomUid = r.num("roomUid");
            Pk pk = teamPks.get(roomUid);
            return pk == null ? fail(1504, "当前没有进行中的团战") : ok(view(st, pk, r.uid()));
        });
        s.on("room/pk/group/add/time", r -> {
            long roomUid = r.num("roomUid");
            Pk pk = teamPks.get(roomUid);
            if (pk == null) return fail(1504, "当前没有进行中的团战");
            if (r.num("addDuration") <= 0) return fail(1509, "请选择加时时长");
            pk.info.addProperty("duration", pk.info.get("duration").getAsLong() + r.num("addDuration"));
            return ok(view(st, pk, r.uid()));
        });
        s.on("room/pk/group/force/close", r -> {
            long roomUid = r.num("roomUid");
            Pk pk = teamPks.get(roomUid);
            if (pk == null) return fail(1504, "当前没有进行中的团战");
            if (r.uid() != roomUid && r.uid() != pk.info.get("operUid").getAsLong()) return fail(1508, "没有权限");
            notice(st, roomUid, 517, end(st, teamPks, roomUid, true));
            return ok("");
        });
    }

    private static JsonObject team(int type, JsonArray members) {
        JsonObject t = new JsonObject();
        t.addProperty("teamType", type);
        t.add("teamMembers", members);
        return t;
    }

    private static Pk start(Store st, LocalServer.Req r, long roomUid, JsonArray teams) {
        Pk pk = new Pk();
        pk.start = System.currentTimeMillis();
        String pkId = String.valueOf(++st.nextId);
        for (JsonElement e : teams) {
            JsonObject t = e.getAsJsonObject();
            t.addProperty("teamId", pkId + "_" + t.get("teamType").getAsInt());
            t.addProperty("pkId", pkId);
            t.addProperty("pkType", (int) r.num("pkType"));
            t.addProperty("operUid", String.valueOf(r.uid()));
        }
        pk.info.addProperty("pkId", pkId);
        pk.info.addProperty("pkType", (int) r.num("pkType"));
        pk.info.addProperty("operUid", String.valueOf(r.uid()));
        pk.info.add("operUser", st.simpleUser(r.uid()));
        pk.info.addProperty("pkTopic", r.str("pkTopic"));
        pk.info.addProperty("duration", r.num("duration"));
        pk.info.addProperty("pkStatus", RoomPkInfo.PKING);
        pk.info.addProperty("roomUid", String.valueOf(roomUid));
        pk.info.add("pkTeams", teams);
        return pk;
    }

    /** The PK as it stands: time left, each team's score, and the votes the asking user has left. */
    private static JsonObject view(Store st, Pk pk, long viewer) {
        JsonObject v = pk.info.deepCopy();
        long roomUid = v.get("roomUid").getAsLong();
        boolean byVotes = v.get("pkModel").getAsInt() == VOTE, bySeats = v.get("pkType").getAsInt() == 2;
        for (JsonElement e : v.getAsJsonArray("pkTeams")) {
            JsonObject t = e.getAsJsonObject();
            int teamType = t.get("teamType").getAsInt();
            if (bySeats) {
                // a team PK's teams are whoever sits on that side now
                JsonArray members = new JsonArray();
                for (Map.Entry<Integer, Long> seat : st.mics.get(roomUid).entrySet()) {
                    if (side(seat.getKey()) == teamType) members.add(st.simpleUser(seat.getValue()));
                }
                t.add("teamMembers", members);
            }
            int score = 0;
            for (JsonElement m : t.getAsJsonArray("teamMembers")) {
                long uid = m.getAsJsonObject().get("uid").getAsLong();
                if (byVotes) {
                    score += pk.votesGot.getOrDefault(uid, 0);
                    continue;
                }
                // the gift value the member got in this room since the PK began (currency 5 never scores)
                for (JsonObject g : st.roomGifts) {
                    if (g.get("roomUid").getAsLong() == roomUid && g.get("targetUid").getAsLong() == uid
                            && g.get("currentTime").getAsLong() >= pk.start
                            && !"5".equals(g.getAsJsonObject("gift").has("currency") ? g.getAsJsonObject("gift").get("currency").getAsString() : "")) {
                        score += g.get("totalCoin").getAsInt();
                    }
                }
            }
            t.addProperty("score", score);
        }
        v.addProperty("pkRemainTime", Math.max(0, pk.start + v.get("duration").getAsLong() - System.currentTimeMillis()));
        int voteCount = v.has("voteCount") ? v.get("voteCount").getAsInt() : 0;
        v.addProperty("remainVoteCount", voteCount - pk.votesUsed.getOrDefault(viewer, 0));
        return v;
    }

    /** 1 for the left seats (0, 1, 4, 5), 2 for the right ones (2, 3, 6, 7), else 0. */
    private static int side(int position) {
        if (position == 0 || position == 1 || position == 4 || position == 5) return RoomPkInfo.LEFT_TEAM;
        if (position == 2 || position == 3 || position == 6 || position == 7) return RoomPkInfo.RIGHT_TEAM;
        return 0;
    }

    private static JsonObject teamOf(Pk pk, long uid) {
        for (JsonElement e : pk.info.getAsJsonArray("pkTeams")) {
            for (JsonElement m : e.getAsJsonObject().getAsJsonArray("teamMembers")) {
                if (m.getAsJsonObject().get("uid").getAsLong() == uid) return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Ends the room's PK when asked (now) or when its time is up: the room's PK status is cleared
     * and the winning team's members get a win. Returns the ended PK as it finished (status 13, the top team as winner, "" for a draw), else null.
     */
    private static JsonObject end(Store st, Map<Long, Pk> running, long roomUid, boolean now) {
        Pk pk = running.get(roomUid);
        if (pk == null) return null;
        JsonObject last = view(st, pk, 0);
        if (!now && last.get("pkRemainTime").getAsLong() > 0) return null;
        running.remove(roomUid);
        last.addProperty("pkStatus", RoomPkInfo.END);
        int best = -1;
        String winner = "";
        for (JsonElement e : last.getAsJsonArray("pkTeams")) {
            int score = e.getAsJsonObject().get("score").getAsInt();
            if (score > best) winner = e.getAsJsonObject().get("teamId").getAsString();
            else if (score == best) winner = "";
            best = Math.max(best, score);
        }
        last.addProperty("winner", winner);
        long about = pk.info.get("operUid").getAsLong(); // the PK's headline: its first winner, or on a draw who started it
        for (JsonElement e : last.getAsJsonArray("pkTeams")) {
            if (!e.getAsJsonObject().get("teamId").getAsString().equals(winner)) continue;
            JsonArray members = e.getAsJsonObject().getAsJsonArray("teamMembers");
            if (members.size() > 0) about = members.get(0).getAsJsonObject().get("uid").getAsLong();
            for (JsonElement m : members) {
                JsonObject win = new JsonObject();
                win.addProperty("roomUid", roomUid);
                win.add("uid", m.getAsJsonObject().get("uid"));
                win.addProperty("totalCoin", 1);
                win.addProperty("currentTime", System.currentTimeMillis());
                st.pkWins.add(win);
            }
        }
        ExtrasHandlers.headline(st, 4, about, roomUid, winner.isEmpty() ? "发起的PK打成平局" : "在PK中获胜");
        roomStatus(st, roomUid, 0, pk.info.get("pkType").getAsInt() == 2 ? PARTY_ROOM : 0);
        return last;
    }

    /** Sets the room's PK status (and type, when not 0) and tells the chat room the room info changed. */
    private static void roomStatus(Store st, long roomUid, int status, int type) {
        JsonObject room = st.rooms.get(roomUid);
        room.addProperty("roomPKStatus", status);
        if (type != 0) room.addProperty("type", type);
        RoomHandlers.chatRoom(st, roomUid, true);
    }

    /** A PK notice (PkAttachment of that second type) the server sends to the room's chat room. */
    private static void notice(Store st, long roomUid, int second, JsonObject info) {
        PkAttachment attachment = new PkAttachment(second);
        attachment.roomPkInfo = LocalServer.GSON.fromJson(info, RoomPkInfo.class);
        RoomHandlers.tell(st, roomUid, attachment);
    }
}

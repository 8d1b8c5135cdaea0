// Stand-in for the app server's room API: rooms opened, edited, entered and left, mic seats, a singing room's singer,
// room tags (a play tag sets the room type), watch-together videos (searched by title, the play
// list, what the room plays), favourite rooms, the room check-in steps, the rooms' activity
// banners and the home / square / search room lists built from the open rooms (the radio rooms
// among them, and an FM room's listeners), with the published headlines on the party tab's hot page.
package com.bravatro.localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.netease.nimlib.impl.NimStore;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import static com.bravatro.localserver.LocalServer.fail;
import static com.bravatro.localserver.LocalServer.ok;

final class RoomHandlers {

    private static final String[] EDITABLE = {"title", "roomDesc", "introduction", "roomPwd", "roomTag", "tagId",
            "hasAnimationEffect", "audioQuality", "avatar", "backPic", "boxMsgClose", "roomRedPacketClose",
            "periodTime", "richGroup", "isCloseScreen", "type"};

    private RoomHandlers() {
    }

    static void register(LocalServer s) {
        Store st = s.store;
        // room check-in: per user and step (punchDetailId "uid_punchId_seqNo"), 1 once its countdown began, 2 once its award was taken
        Map<String, Integer> punchStates = new HashMap<>();
        // the FM room each party room's radio plays (in the store, for seat changes to tell), and the FM anchors each user subscribed
        Map<Long, Long> fmPlaying = st.fmPlaying;
        Map<Long, Set<Long>> anchorSubscriptions = new HashMap<>();
        s.on("room/open", r -> {
            if (st.user(r.uid()) == null) return fail(1003, "用户不存在");
            JsonObject fields = new JsonObject();
            for (String k : new String[]{"roomPwd", "type", "title", "roomDesc", "backPic", "tagId"}) {
                if (!r.str(k).isEmpty()) fields.addProperty(k, r.str(k));
            }
            tag(st, fields);
            st.openRoom(r.uid(), fields);
            chatRoom(st, r.uid(), false);
            // the owner's fans are told in their messages that the owner went live (OpenRoomNotiAttachment, 6/61)
            JsonObject owner = st.simpleUser(r.uid());
            owner.add("userVo", owner.deepCopy());
            st.fansOf(r.uid()).forEach(fan -> AppHandlers.notice(st, fan, 6, 61, owner));
            return ok(st.roomView(r.uid()));
        });
        s.on("room/get", r -> {
            long roomUid = r.num("roomUid") != 0 ? r.num("roomUid") : r.uid();
            if (st.rooms.containsKey(roomUid) || st.user(roomUid) == null) return room(st, roomUid);
            // a user who never opened a room: no room id, not valid (the app then offers the tags to open one)
            JsonObject none = new JsonObject();
            none.addProperty("uid", roomUid);
            none.addProperty("valid", false);
            return ok(none);
        });
        s.on("room/detail", r -> room(st, r.num("roomUid")));
        s.on("userroom/get", r -> {
            Long in = st.roomOf(r.uid());
            return ok(in == null ? null : st.roomView(in));
        });
        s.on("room/update", r -> update(st, r, r.num("roomUid") != 0 ? r.num("roomUid") : r.uid()));
        s.on("room/updateByAdmin", r -> update(st, r, r.num("roomUid")));
        s.on("room/setCloseScreen", r -> {
            r.params.put("roomUid", r.str("roomId"));
            return update(st, r, r.num("roomUid"));
        });
        // leave mode (a licence room's settings): kept on the room, which its chat room is told of
        for (String mode : new String[]{"open", "close"}) s.on("room/leave/mode/" + mode, r -> {
            JsonObject room = st.rooms.get(r.num("roomUid"));
            if (room == null) return fail(1101, "房间不存在");
            room.addProperty("leaveMode", mode.equals("open"));
            chatRoom(st, r.num("roomUid"), true);
            return ok("");
        });
        s.on("room/close", r -> {
            JsonObject room = st.rooms.get(r.uid());
            if (room == null) return fail(1101, "房间不存在");
            room.addProperty("valid", false);
            st.roomMembers.get(r.uid()).clear();
            for (long uid : new ArrayList<>(st.mics.get(r.uid()).values())) unseat(st, r.uid(), uid);
            // each party room whose radio played it is told the radio stopped, as room/fm/stop tells it
            for (long party : new ArrayList<>(fmPlaying.keySet())) if (fmPlaying.remove(party, r.uid())) fmPlayState(st, party, r.uid(), 0);
            st.singers.remove(r.uid());
            return ok("");
        });
        s.on("room/passwd/check", r -> {
            JsonObject room = st.rooms.get(r.num("roomUid"));
            return room != null && room.get("roomPwd").getAsString().equals(r.str("roomPwd"))
                    ? ok("") : fail(1102, "房间密码错误");
        });
        s.on("userroom/in", r -> {
            JsonElement e = enter(st, r.uid(), r.num("roomUid"));
            if (e != null) return e;
            chatRoom(st, r.num("roomUid"), false);
            JsonObject room = st.roomView(r.num("roomUid")), in = new JsonObject();
            in.addProperty("uid", r.num("roomUid"));
            in.addProperty("roomId", room.get("roomId").getAsLong());
            in.addProperty("title", room.get("title").getAsString());
            in.addProperty("roomErbanNo", room.get("erbanNo").getAsString());
            in.addProperty("isFavor", st.favoriteRooms.getOrDefault(r.uid(), Set.of()).contains(r.num("roomUid")));
            in.addProperty("timestamp", System.currentTimeMillis());
            in.add("roomPunchDetailsVoList", punches(st, punchStates, r.uid()));
            // the box entrances, as the seed's box switches allow them at the user's wealth level
            JsonObject boxes = st.seed.getAsJsonObject("boxes");
            in.addProperty("isShowOpenBox", boxes.get("openBoxSwitch").getAsBoolean() && st.userView(r.uid(), 0)
                    .getAsJsonObject("userLevelVo").get("wealthLevelSeq").getAsInt() >= boxes.get("openBoxSwitchLevelNo").getAsInt());
            in.addProperty("isShowDiamondBox", boxes.get("diamondBoxSwitch").getAsBoolean());
            // the seed's hit-monster activity: rounds of a warm-up then the draw, the one running now
            JsonObject monster = st.seed.getAsJsonObject("hitMonster").deepCopy(), busi = new JsonObject();
            long now = System.currentTimeMillis(), warmUp = monster.remove("warmUpSeconds").getAsLong() * 1000;
            long draw = monster.remove("lotterySeconds").getAsLong() * 1000, round = now - now % (warmUp + draw);
            monster.addProperty("lotteryUrl", LocalServer.baseUrl() + monster.get("lotteryUrl").getAsString());
            monster.addProperty("warmUpTime", round);
            monster.addProperty("startLotteryTime", round + warmUp);
            monster.addProperty("endLotteryTime", round + warmUp + draw);
            monster.addProperty("serverTime", now);
            busi.add("hitMonster", monster);
            Long singer = st.singers.get(r.num("roomUid")); // who sings there now, on the room's marquee
            if (singer != null) busi.add("chooseSong", st.simpleUser(singer));
            busi.addProperty("marqueeOpen", singer != null);
            in.add("busiData", busi);
            // what the room's radio plays (the FM room and who sits on its seats), and whether the user subscribed the anchor on mic -1
            Long fm = fmPlaying.get(r.num("roomUid")), anchor = st.mics.get(r.num("roomUid")).get(-1);
            in.addProperty("fmPlayingRoomUid", fm == null ? 0 : fm);
            in.add("radioRoomMicUserList", fm == null ? new JsonArray() : fmMicUsers(st, fm));
            in.addProperty("subscribeAnchor", anchor != null && anchorSubscriptions.getOrDefault(r.uid(), Set.of()).contains(anchor));
            // the contribution list beside the room's rank entry: its top three givers of all time
            JsonArray miniRank = new JsonArray();
            MoneyHandlers.sums(st, r.num("roomUid"), 1, 0).keySet().stream().limit(3).forEach(uid -> miniRank.add(st.user(uid).get("avatar")));
            in.add("miniRank", miniRank);
            in.add("wholemicRule", st.seed.get("wholemicRule")); // the seed's gift to every seat, offered in each room
            return ok(in);
        });
        s.on("userroom/inV2", r -> {
            JsonElement e = enter(st, r.uid(), r.num("roomUid"));
            return e != null ? e : ok(st.roomView(r.num("roomUid")));
        });
        s.on("userroom/out", r -> leave(st, r.uid(), r.num("roomUid")));
        s.on("userroom/outV2", r -> leave(st, r.uid(), r.num("roomUid")));
        s.on("room/kick", r -> leave(st, r.num("targetUid"), r.num("roomUid")));

        // ---- room check-in: the seed's steps; the countdown runs in the user's room, then the step's awards are taken once
        s.on("punch/room/countdown", r -> {
            JsonObject step = punchStep(st, r.uid(), r.str("punchDetailId"));
            if (step == null) return fail(1104, "打卡不存在");
            if (!st.roomMembers.getOrDefault(r.num("roomUid"), Set.of()).contains(r.uid())) return fail(1105, "不在房间内");
            punchStates.putIfAbsent(r.str("punchDetailId"), 1);
            return ok("");
        });
        s.on("punch/receive/award", r -> {
            JsonObject step = punchStep(st, r.uid(), r.str("punchDetailId"));
            if (step == null || !step.get("punchId").getAsString().equals(r.str("punchId"))
                    || step.get("seqNo").getAsLong() != r.num("seqNo")) return fail(1104, "打卡不存在");
            Integer state = punchStates.get(r.str("punchDetailId"));
            if (state == null) return fail(1106, "打卡倒计时未开始");
            if (state == 2) return fail(1107, "奖励已领取");
            punchStates.put(r.str("punchDetailId"), 2);
            return ok(step.get("awards"));
        });

        // ---- mic seats: position -> uid per room
        s.on("room/mic/upmicV2", r -> {
            TreeMap<Integer, Long> seats = st.mics.get(r.num("roomUid"));
            if (seats == null) return fail(1101, "房间不存在");
            long target = r.num("targetUid") != 0 ? r.num("targetUid") : r.uid();
            int pos = (int) r.num("position");
            Long holder = seats.get(pos);
            if (holder != null && holder != target) return fail(1103, "该麦位已有人");
            unseat(st, r.num("roomUid"), target);
            seat(st, r.num("roomUid"), pos, target);
            return ok(seats(seats));
        });
        s.on("room/mic/downmicV2", r -> {
            TreeMap<Integer, Long> seats = st.mics.get(r.num("roomUid"));
            if (seats == null) return fail(1101, "房间不存在");
            long target = r.num("targetUid") != 0 ? r.num("targetUid") : r.uid();
            Long holder = seats.get((int) r.num("position"));
            if (holder != null && holder == target) unseat(st, r.num("roomUid"), target);
            return ok(seats(seats));
        });
        s.on("room/mic/jumpmic", r -> {
            TreeMap<Integer, Long> seats = st.mics.get(r.num("roomUid"));
            if (seats == null) return fail(1101, "房间不存在");
            int to = (int) r.num("newPosition");
            if (seats.containsKey(to)) return fail(1103, "该麦位已有人");
            unseat(st, r.num("roomUid"), r.uid());
            seat(st, r.num("roomUid"), to, r.uid());
            return ok(seats(seats));
        });
        // a seat's lock and mute (state 1 on, 0 off), kept with the seat; the room is told (notify 2) that seat's state
        for (String kind : new String[]{"lock", "mute"}) {
            s.on("room/mic/" + kind, r -> {
                if (!st.rooms.containsKey(r.num("roomUid"))) return fail(1101, "房间不存在");
                st.micStates.computeIfAbsent(r.num("roomUid") + ":" + r.num("position"), k -> new JsonObject())
                        .addProperty(kind.equals("lock") ? "micLock" : "micMute", r.num("state") == 1);
                chatRoom(st, r.num("roomUid"), 2, (int) r.num("position"));
                return ok("");
            });
        }
        // a user starts (state 1) or stops (0) singing in a singing room, kept as its singer; the room is told (800/801) the singer and status
        s.on("room/song/choose", r -> {
            if (!st.rooms.containsKey(r.num("roomUid"))) return fail(1101, "房间不存在");
            if (r.num("state") == 1) st.singers.put(r.num("roomUid"), r.uid()); else st.singers.remove(r.num("roomUid"));
            JsonObject sing = st.simpleUser(r.uid()), msg = new JsonObject();
            sing.addProperty("status", r.num("state"));
            msg.addProperty("first", 800);
            msg.addProperty("second", 801);
            msg.add("data", sing);
            tell(st, r.num("roomUid"), NimStore.get().attachmentParser.parse(msg.toString()));
            return ok("");
        });

        // ---- tags: a room carries a tag of type 1; the home tabs also list the hot (5) and recommended (4)
        // rooms, and the blind-date tab (6) the rooms of its switchRoomType
        s.on("room/tag/all", r -> ok(roomTags(st)));
        s.on("room/tag/normal", r -> ok(roomTags(st)));
        s.on("room/tag/play", r -> ok(roomTags(st)));
        s.on("room/tag/v2/top", r -> ok(st.list("roomTags")));
        s.on("room/switch/roomTag", r -> {
            JsonObject room = st.rooms.get(r.num("roomUid"));
            if (room == null) return fail(1101, "房间不存在");
            room.addProperty("tagId", r.num("tagId"));
            tag(st, room);
            chatRoom(st, r.num("roomUid"), true);
            return ok("");
        });

        // ---- watch together: the seed's videos by category or title, each room's play list and what it plays
        Map<Long, JsonArray> playlists = new HashMap<>();
        Map<Long, JsonObject> playing = new HashMap<>();
        s.on("video/category/list", r -> ok(st.list("videoCategories")));
        s.on("video/search", r -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : st.list("videos")) {
                if (e.getAsJsonObject().get("title").getAsString().toLowerCase().contains(r.str("keyword").toLowerCase())) a.add(e);
            }
            return ok(AuthUserHandlers.page(a, r));
        });
        // the manager's player reports the task it plays (tid), where (offset, in seconds) and how fast
        s.on("video/upload", r -> {
            JsonObject task = null;
            for (JsonElement e : playlists.getOrDefault(r.num("roomUid"), new JsonArray())) {
                if (e.getAsJsonObject().get("tid").getAsLong() == r.num("tid")) task = e.getAsJsonObject();
            }
            if (task == null) return fail(1101, "房间或视频不存在");
            JsonObject sync = new JsonObject();
            for (String k : new String[]{"vid", "tid", "url", "title"}) sync.add(k, task.get(k));
            sync.addProperty("currentIndex", r.num("currentIndex"));
            sync.addProperty("playedTime", r.num("offset"));
            sync.addProperty("playRate", Float.parseFloat(r.str("rate").isEmpty() ? "0" : r.str("rate")));
            sync.addProperty("uploadTimestamp", System.currentTimeMillis() / 1000);
            playing.put(r.num("roomUid"), sync);
            return ok("");
        });
        s.on("video/sync", r -> ok(playing.getOrDefault(r.num("roomUid"), new JsonObject())));
        s.on("video/get", r -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : st.list("videos")) if (e.getAsJsonObject().get("cid").getAsLong() == r.num("cid")) a.add(e);
            return ok(AuthUserHandlers.page(a, r));
        });
        s.on("video/task/add", r -> {
            JsonObject video = st.find("videos", "vid", r.num("vid"));
            if (!st.rooms.containsKey(r.num("roomUid")) || video == null) return fail(1101, "房间或视频不存在");
            JsonArray list = playlists.computeIfAbsent(r.num("roomUid"), k -> new JsonArray());
            long tid = 0;
            for (JsonElement e : list) tid = Math.max(tid, e.getAsJsonObject().get("tid").getAsLong());
            video.addProperty("tid", tid + 1);
            list.add(video);
            return ok(video);
        });
        s.on("video/task/list", r -> ok(AuthUserHandlers.page(playlists.getOrDefault(r.num("roomUid"), new JsonArray()), r)));
        s.on("video/task/del", r -> {
            JsonArray list = playlists.getOrDefault(r.num("roomUid"), new JsonArray());
            for (int i = 0; i < list.size(); i++) if (list.get(i).getAsJsonObject().get("tid").getAsLong() == r.num("tid")) list.remove(i--);
            return ok("");
        });

        // ---- the seed's activities of the type asked (2: the rooms' banners), their pages on this server
        s.on("activity/query", r -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : st.list("activities")) {
                JsonObject act = e.getAsJsonObject();
                act.addProperty("skipUrl", LocalServer.baseUrl() + act.get("skipUrl").getAsString());
                if (act.get("type").getAsLong() == r.num("type")) a.add(act);
            }
            return ok(a);
        });

        // ---- favourite rooms
        s.on("user/favorite/room/add", r -> favorite(st, r.uid(), r.num("roomUid"), true));
        s.on("user/favorite/room/remove", r -> favorite(st, r.uid(), r.num("roomUid"), false));
        s.on("user/favorite/room/list", r -> {
            JsonArray a = new JsonArray();
            // isPermitRoom 1 asks the guild rooms (the room's isPermitRoom 1), 2 the personal ones
            for (long ru : st.favoriteRooms.getOrDefault(r.uid(), Set.of())) {
                JsonObject room = st.roomView(ru);
                if (room == null) continue;
                boolean guild = room.has("isPermitRoom") && room.get("isPermitRoom").getAsInt() == 1;
                if ((r.num("isPermitRoom") == 1) == guild) a.add(room);
            }
            return ok(AuthUserHandlers.page(a, r));
        });

        // ---- room lists: every open room, newest first, filtered by tag where asked
        s.on("home/v2/tagindex", r -> ok(AuthUserHandlers.page(rooms(st, r.num("tagId"), ""), r)));
        s.on("home/fun/tag/list", r -> ok(AuthUserHandlers.page(rooms(st, r.num("tagId"), ""), r)));
        s.on("home/square/hot/list", r -> ok(AuthUserHandlers.page(rooms(st, 0, ""), r)));
        s.on("home/personal/list", r -> ok(AuthUserHandlers.page(rooms(st, 0, ""), r)));
        s.on("home/top/list", r -> ok(rooms(st, 0, "")));
        s.on("home/fun/recommend", r -> ok(rooms(st, 0, "")));
        s.on("room/recommend", r -> ok(rooms(st, 0, "")));
        // the radio (FM, type 5) rooms: the home tab's radio banner and the party room's radio list
        s.on("home/radioRoom/list", r -> ok(AuthUserHandlers.page(fmRooms(st), r)));
        s.on("room/fm/list", r -> ok(AuthUserHandlers.page(fmRooms(st), r)));
        s.on("home/radio/fun/tag/list", r -> ok(AuthUserHandlers.page(fmRooms(st), r))); // the FM rooms a swipe in an FM room goes through
        // a party room's radio: a manager plays an FM room there or stops it, and the party room is told (FmPlayStateAttachment)
        s.on("room/fm/play", r -> {
            JsonObject fm = st.rooms.get(r.num("roomUid"));
            if (fm == null || !fm.get("valid").getAsBoolean() || !st.rooms.containsKey(r.num("curRoomUid"))) return fail(1101, "房间不存在或已关闭");
            fmPlaying.put(r.num("curRoomUid"), r.num("roomUid"));
            fmPlayState(st, r.num("curRoomUid"), r.num("roomUid"), 1);
            return ok("");
        });
        s.on("room/fm/stop", r -> {
            if (!fmPlaying.remove(r.num("curRoomUid"), r.num("roomUid"))) return fail(1108, "该电台未在播放");
            fmPlayState(st, r.num("curRoomUid"), r.num("roomUid"), 0);
            return ok("");
        });
        // 订阅: a listener subscribes to (or drops) the FM room's anchor
        s.on("room/fm/subscribe", r -> subscribe(st, anchorSubscriptions, r.uid(), r.num("anchorUid"), true));
        s.on("room/fm/unsubscribe", r -> subscribe(st, anchorSubscriptions, r.uid(), r.num("anchorUid"), false));
        // 开播提醒: the anchor reminds their subscribers, three times a day (the dialog's 每日可发送次：3次)
        Map<String, Integer> broadcasts = new HashMap<>();
        s.on("room/fm/broadcast", r -> {
            String today = r.uid() + "_" + java.time.LocalDate.now();
            int sent = broadcasts.getOrDefault(today, 0);
            if (sent >= 3) return fail(1109, "今日开播提醒已发送3次，明天再来吧");
            broadcasts.put(today, sent + 1);
            List<Long> fans = new ArrayList<>();
            for (Map.Entry<Long, Set<Long>> e : anchorSubscriptions.entrySet()) if (e.getValue().contains(r.uid())) fans.add(e.getKey());
            // the reminder itself (880/882) to each subscriber's IM account, kept for one not logged in until their next login
            JsonObject data = new JsonObject(), notice = new JsonObject();
            data.addProperty("msg", "你订阅的主播" + st.user(r.uid()).get("nick").getAsString() + "开播啦，快来收听吧");
            data.addProperty("roomUid", String.valueOf(r.num("roomUid")));
            notice.addProperty("first", 880);
            notice.addProperty("second", 882);
            notice.add("data", data);
            fans.forEach(fan -> NimStore.get().sendCustomNotification(String.valueOf(fan), String.valueOf(r.uid()), notice.toString()));
            return ok("已向" + fans.size() + "位订阅用户发送开播提醒，今日还可发送" + (2 - sent) + "次");
        });
        // an FM room's listeners: who is in the room but its owner and those on its seats
        s.on("room/fm/audiences", r -> {
            long roomUid = r.num("roomUid");
            JsonArray listeners = new JsonArray();
            for (long uid : st.roomMembers.getOrDefault(roomUid, Set.of())) {
                if (uid != roomUid && !st.mics.get(roomUid).containsValue(uid)) listeners.add(st.simpleUser(uid));
            }
            JsonObject o = new JsonObject();
            o.add("list", AuthUserHandlers.page(listeners, r));
            o.addProperty("total", listeners.size());
            return ok(o);
        });
        s.on("search/v3/room", r -> ok(r.str("key").isEmpty() ? new JsonArray() : rooms(st, 0, r.str("key"))));
        // a tag's tab: its open rooms; on page 1 its three fullest head the tab
        s.on("home/fun/tag/list/v2", r -> {
            List<JsonElement> fullest = new ArrayList<>();
            if (r.page() == 1) rooms(st, r.num("tagId"), "").forEach(fullest::add);
            fullest.sort((a, b) -> Long.compare(b.getAsJsonObject().get("onlineNum").getAsLong(), a.getAsJsonObject().get("onlineNum").getAsLong()));
            JsonArray top = new JsonArray();
            fullest.stream().limit(3).forEach(top::add);
            JsonObject o = new JsonObject();
            o.add("top", top);
            o.add("list", AuthUserHandlers.page(rooms(st, r.num("tagId"), ""), r));
            return ok(o);
        });
        s.on("home/v2/hotindex", r -> {
            JsonObject o = new JsonObject();
            o.add("banners", st.list("banners"));
            o.add("listRoom", AuthUserHandlers.page(rooms(st, 0, ""), r));
            o.add("hotRooms", AuthUserHandlers.page(rooms(st, 0, ""), r));
            return ok(o);
        });
        s.on("home/fun/view", r -> {
            JsonObject o = new JsonObject();
            o.add("hot", rooms(st, 0, ""));
            o.add("recommend", rooms(st, 0, ""));
            JsonArray headlines = new JsonArray();
            st.headlines.forEach(headlines::add); // the published ones, newest first
            o.add("headlines", headlines);
            return ok(o);
        });
        // the home square: banners, the fullest open rooms, the room tags with the open rooms under each, the latest moments
        s.on("home/square/view", r -> {
            List<JsonElement> fullest = new ArrayList<>();
            rooms(st, 0, "").forEach(fullest::add);
            fullest.sort((a, b) -> Long.compare(b.getAsJsonObject().get("onlineNum").getAsLong(), a.getAsJsonObject().get("onlineNum").getAsLong()));
            JsonArray top = new JsonArray(), fastTag = new JsonArray();
            fullest.stream().limit(3).forEach(top::add);
            for (JsonElement e : roomTags(st)) {
                JsonObject tag = e.getAsJsonObject(), t = new JsonObject();
                for (String k : new String[]{"id", "name", "pict", "seq"}) t.add(k, tag.get(k));
                JsonArray uids = new JsonArray();
                for (JsonElement room : rooms(st, tag.get("id").getAsLong(), "")) uids.add(room.getAsJsonObject().get("uid").getAsString());
                t.add("skipRoomUid", uids);
                fastTag.add(t);
            }
            JsonObject o = new JsonObject();
            o.add("banner", st.list("banners"));
            o.add("top", top);
            o.add("fastTag", fastTag);
            o.add("hot", rooms(st, 0, ""));
            o.add("news", MomentHandlers.news(st, r.uid()));
            return ok(o);
        });
        // the square's personal rooms (PersonKaiheiModel): the open rooms with their owners
        s.on("home/personal/premade/list", r -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : rooms(st, 0, "")) {
                JsonObject room = e.getAsJsonObject(), k = new JsonObject();
                k.add("text", room.get("title"));
                k.add("roomUid", room.get("uid"));
                k.add("erbanNo", room.get("erbanNo"));
                k.add("userGeneralVo", st.userView(room.get("uid").getAsLong(), r.uid()));
                k.add("onlineNum", room.get("onlineNum"));
                k.add("tagPict", room.has("tagPict") ? room.get("tagPict") : new JsonPrimitive(""));
                a.add(k);
            }
            return ok(AuthUserHandlers.page(a, r));
        });
        s.on("home/view", r -> {
            JsonObject o = new JsonObject();
            o.add("banner", st.list("banners"));
            o.add("centerBanner", st.list("gameBanners"));
            o.add("advertises", new JsonArray());
            o.add("recommendRoom", rooms(st, 0, ""));
            return ok(o);
        });
    }

    private static JsonArray roomTags(Store st) {
        JsonArray a = new JsonArray();
        for (JsonElement e : st.list("roomTags")) if (e.getAsJsonObject().get("type").getAsInt() == 1) a.add(e);
        return a;
    }

    /** The user's check-in steps as the room entry lists them. */
    private static JsonArray punches(Store st, Map<String, Integer> states, long uid) {
        JsonArray a = new JsonArray();
        for (JsonElement e : st.list("roomPunchSteps")) {
            JsonObject step = e.getAsJsonObject(), vo = new JsonObject();
            String id = uid + "_" + step.get("punchId").getAsString() + "_" + step.get("seqNo").getAsInt();
            vo.addProperty("punchDetailId", id);
            for (String k : new String[]{"punchId", "seqNo", "roomCountDown", "remark"}) vo.add(k, step.get(k));
            vo.addProperty("punchStatus", states.getOrDefault(id, 0));
            a.add(vo);
        }
        return a;
    }

    /** The seed step a punchDetailId names, when it is this user's. */
    private static JsonObject punchStep(Store st, long uid, String detailId) {
        for (JsonElement e : st.list("roomPunchSteps")) {
            JsonObject step = e.getAsJsonObject();
            if (detailId.equals(uid + "_" + step.get("punchId").getAsString() + "_" + step.get("seqNo").getAsInt())) return step;
        }
        return null;
    }

    private static JsonElement room(Store st, long roomUid) {
        JsonObject room = st.roomView(roomUid);
        if (room == null) return ok(null);
        JsonObject copy = room.deepCopy();
        copy.addProperty("favoriteCount", st.favoriteRooms.values().stream().filter(f -> f.contains(roomUid)).count());
        return ok(copy);
    }

    private static JsonElement update(Store st, LocalServer.Req r, long roomUid) {
        JsonObject room = st.rooms.get(roomUid);
        if (room == null) return fail(1101, "房间不存在");
        for (String k : EDITABLE) {
            String v = r.params.get(k);
            if (v == null || (v.isEmpty() && !k.equals("roomPwd"))) continue;
            if (v.equals("true") || v.equals("false")) room.addProperty(k, Boolean.parseBoolean(v));
            else room.addProperty(k, v);
        }
        if (r.params.containsKey("tagId")) tag(st, room);
        chatRoom(st, roomUid, true);
        return ok(st.roomView(roomUid));
    }

    /** Fills roomTag / tagPict / type from the seed's tag list for the room's tagId. */
    static void tag(Store st, JsonObject room) {
        long tagId = room.has("tagId") ? room.get("tagId").getAsLong() : 0;
        JsonObject tag = st.find("roomTags", "id", tagId);
        if (tag != null) {
            room.addProperty("roomTag", tag.get("name").getAsString());
            room.addProperty("tagPict", tag.get("pict").getAsString());
            // a play tag carries the room type it switches to (TagBean.switchRoomType)
            if (tag.has("switchRoomType")) room.addProperty("type", tag.get("switchRoomType").getAsInt());
        }
    }

    private static JsonElement enter(Store st, long uid, long roomUid) {
        JsonObject room = st.rooms.get(roomUid);
        if (room == null || !room.get("valid").getAsBoolean()) return fail(1101, "房间不存在或已关闭");
        for (Map.Entry<Long, Set<Long>> e : st.roomMembers.entrySet()) {
            if (e.getKey() != roomUid && e.getValue().remove(uid)) unseat(st, e.getKey(), uid);
        }
        st.roomMembers.get(roomUid).add(uid);
        return null;
    }

    private static JsonElement leave(Store st, long uid, long roomUid) {
        Set<Long> members = st.roomMembers.get(roomUid);
        if (members == null) return fail(1101, "房间不存在");
        members.remove(uid);
        unseat(st, roomUid, uid);
        st.singers.remove(roomUid, uid);
        return ok("");
    }

    /** The chat room kept as below; with notify, the room is told the info changed. */
    static void chatRoom(Store st, long roomUid, boolean notify) {
        chatRoom(st, roomUid, notify ? 1 : 0);
    }

    /**
     * What the app server keeps in the room's NIM chat room: the room info and the seats' states
     * (positions -1 to 8) in its extension; the room is also told (notify 1) the info, (notify 3)
     * the seats' states or (notify 2) the state of that seat changed.
     */
    static void chatRoom(Store st, long roomUid, int notify) {
        chatRoom(st, roomUid, notify, 0);
    }

    static void chatRoom(Store st, long roomUid, int notify, int seat) {
        JsonObject room = st.roomView(roomUid), micQueue = new JsonObject();
        for (int pos = -1; pos <= 8; pos++) {
            micQueue.addProperty(String.valueOf(pos), RoomPlayHandlers.micInfo(st, roomUid, pos).toString());
        }
        Map<String, Object> ext = new HashMap<>(), notice = null;
        ext.put("roomInfo", room.toString());
        ext.put("micQueue", micQueue.toString());
        if (notify != 0) {
            notice = new HashMap<>();
            notice.put("type", notify);
            notice.put("roomInfo", room.toString());
            notice.put("micInfo", notify == 2 ? micQueue.get(String.valueOf(seat)).getAsString() : micQueue.toString());
        }
        NimStore.get().updateChatRoom(room.get("roomId").getAsString(), room.get("title").getAsString(),
                String.valueOf(roomUid), ext, notice);
    }

    /** A custom message (a notice the app reads by its attachment) the app server sends to the room's chat room. */
    static void tell(Store st, long roomUid, MsgAttachment attachment) {
        NimStore.get().receive(ChatRoomMessageBuilder.createChatRoomCustomMessage(st.rooms.get(roomUid).get("roomId").getAsString(), attachment));
    }

    /**
     * Seats uid and puts them in the chat room's queue under the position, as the app reads it; a
     * member the chat room doesn't know yet gets the user ID the app shows (erbanNo) in their extension.
     */
    private static void seat(Store st, long roomUid, int pos, long uid) {
        st.mics.get(roomUid).put(pos, uid);
        JsonObject user = st.user(uid), member = new JsonObject();
        member.addProperty("uid", uid);
        for (String k : new String[]{"nick", "avatar", "gender"}) member.add(k, user.get(k));
        Map<String, Object> extension = new HashMap<>();
        extension.put(String.valueOf(uid), new HashMap<>(Map.of("erbanNo", user.get("erbanNo").getAsLong())));
        NimStore.get().offerQueue(st.rooms.get(roomUid).get("roomId").getAsString(), String.valueOf(pos), member.toString(),
                String.valueOf(uid), extension);
        fmMicUpdate(st, roomUid);
    }

    /** Takes uid off their seat, if any, and out of the chat room's queue. */
    private static void unseat(Store st, long roomUid, long uid) {
        TreeMap<Integer, Long> seats = st.mics.get(roomUid);
        for (Map.Entry<Integer, Long> e : new ArrayList<>(seats.entrySet())) {
            if (e.getValue() != uid) continue;
            String pos = String.valueOf(e.getKey()); // read first: removing a seat between two others copies the next one's into e
            seats.remove(e.getKey());
            NimStore.get().pollQueue(st.rooms.get(roomUid).get("roomId").getAsString(), pos);
            fmMicUpdate(st, roomUid);
        }
    }

    private static JsonArray seats(TreeMap<Integer, Long> seats) {
        JsonArray a = new JsonArray();
        for (Map.Entry<Integer, Long> e : seats.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("position", e.getKey());
            o.addProperty("uid", e.getValue());
            a.add(o);
        }
        return a;
    }

    private static JsonElement favorite(Store st, long uid, long roomUid, boolean on) {
        if (!st.rooms.containsKey(roomUid)) return fail(1101, "房间不存在");
        Set<Long> f = st.favoriteRooms.computeIfAbsent(uid, k -> new HashSet<>());
        if (on) f.add(roomUid);
        else f.remove(roomUid);
        return ok("");
    }

    /** The FM play state (FmPlayStateAttachment, 880/883) sent to a party room: the FM room and, when it plays, its seat users' streams. */
    private static void fmPlayState(Store st, long roomUid, long fmUid, int status) {
        JsonObject data = new JsonObject(), msg = new JsonObject();
        data.addProperty("playRoomUid", fmUid);
        data.addProperty("status", status);
        if (status == 1) data.addProperty("roomMicUid", fmMicUsers(st, fmUid).toString());
        msg.addProperty("first", 880);
        msg.addProperty("second", 883);
        msg.add("data", data);
        tell(st, roomUid, NimStore.get().attachmentParser.parse(msg.toString()));
    }

    /** The FM room's seat users (FmPlayMicroUpdateAttachment, 880/884) sent to each party room whose radio plays it. */
    private static void fmMicUpdate(Store st, long fmUid) {
        JsonObject data = new JsonObject(), msg = new JsonObject();
        data.addProperty("roomMicUid", fmMicUsers(st, fmUid).toString());
        msg.addProperty("first", 880);
        msg.addProperty("second", 884);
        msg.add("data", data);
        st.fmPlaying.forEach((party, fm) -> {
            if (fm == fmUid) tell(st, party, NimStore.get().attachmentParser.parse(msg.toString()));
        });
    }

    private static JsonArray fmMicUsers(Store st, long fmUid) {
        JsonArray a = new JsonArray();
        st.mics.get(fmUid).values().forEach(a::add);
        return a;
    }

    private static JsonElement subscribe(Store st, Map<Long, Set<Long>> subscriptions, long uid, long anchorUid, boolean on) {
        if (st.user(anchorUid) == null) return fail(1003, "用户不存在");
        Set<Long> anchors = subscriptions.computeIfAbsent(uid, k -> new HashSet<>());
        if (on) anchors.add(anchorUid);
        else anchors.remove(anchorUid);
        JsonObject o = new JsonObject();
        o.addProperty("anchorUid", anchorUid);
        o.addProperty("subscribeAnchor", on);
        return ok(o);
    }

    /** The open FM rooms, each with its compere: the anchor on the host seat (mic -1), else the owner. */
    private static JsonArray fmRooms(Store st) {
        JsonArray a = new JsonArray();
        for (JsonElement e : rooms(st, 0, "")) {
            JsonObject room = e.getAsJsonObject();
            if (room.get("type").getAsInt() != 5) continue;
            long compere = st.mics.get(room.get("roomUid").getAsLong()).getOrDefault(-1, room.get("roomUid").getAsLong());
            room.addProperty("compereUid", compere);
            room.add("compereNick", st.user(compere).get("nick"));
            room.add("compereAvatar", st.user(compere).get("avatar"));
            a.add(room);
        }
        return a;
    }

    private static JsonArray rooms(Store st, long tagId, String key) {
        List<JsonObject> newest = new ArrayList<>();
        JsonObject tag = st.find("roomTags", "id", tagId);
        boolean byType = tag != null && tag.get("type").getAsInt() == 6;
        for (long ru : st.rooms.keySet()) {
            JsonObject room = st.roomView(ru);
            if (!room.get("valid").getAsBoolean()) continue;
            if (tagId != 0 && !byType && room.get("tagId").getAsLong() != tagId) continue;
            if (byType && room.get("type").getAsLong() != tag.get("switchRoomType").getAsLong()) continue;
            if (!key.isEmpty() && !room.get("title").getAsString().contains(key)
                    && !room.get("erbanNo").getAsString().equals(key)) continue;
            JsonObject copy = room.deepCopy();
            copy.addProperty("roomUid", ru);
            newest.add(0, copy);
        }
        JsonArray a = new JsonArray();
        newest.forEach(a::add);
        return a;
    }
}

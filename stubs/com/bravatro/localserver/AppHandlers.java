// Stand-in for the app server's app-level API, part of the local stand-in for the app's server: the
// start-up info (the box switch and the red packet limits from the seed, the all-server chat room), the newest version
// compared with the app's, the feedback users send (kept), random nicks from the seed's lists, the
// cartoon avatar maker (a few a day per user, as the seed says; a plain stand-in of the cartooning
// service: the uploaded photo with its colours cut to a few flat levels, an empty one for no picture), and the public chat
// hall: the seed's account that stands for it and its chat room (named in the start-up info), its
// managers (admins of that chat room) and their 禁言, and its history kept by the IM server; the
// official account (the seed's officialAccount) whose notices users get in their messages.
package com.bravatro.localserver;

import com.alibaba.fastjson.JSON;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachParser;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.netease.nimlib.impl.NimStore;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URI;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.imageio.ImageIO;

import static com.bravatro.localserver.LocalServer.fail;
import static com.bravatro.localserver.LocalServer.ok;

final class AppHandlers {

    private static final Random RANDOM = new Random();
    /** The public chat hall's chat room, as client/init names it. */
    private static final long PUBLIC_CHAT_ROOM_ID = 0;

    private AppHandlers() {
    }

    static void register(LocalServer s) {
        Store st = s.store;
        // the seed's account that stands for the public chat hall (the hall's roomUid)
        JsonObject hall = st.seed.getAsJsonObject("publicChatHall");
        long hallUid = st.phones.get(hall.get("phone").getAsString());
        s.on("client/init", r -> {
            JsonObject boxes = st.seed.getAsJsonObject("boxes"), init = new JsonObject();
            init.add("openBoxSwitch", boxes.get("openBoxSwitch"));
            init.add("openBoxSwitchLevelNo", boxes.get("openBoxSwitchLevelNo"));
            st.seed.getAsJsonObject("redPacketLimits").entrySet().forEach(e -> init.add(e.getKey(), e.getValue()));
            init.addProperty("publicChatRoomId", PUBLIC_CHAT_ROOM_ID);
            init.addProperty("publicChatRoomUid", String.valueOf(hallUid));
            init.addProperty("serverMessageRoomId", String.valueOf(st.serverMessageRoomId));
            return ok(init);
        });
        // the hall's managers are admins of its chat room on the IM server
        for (JsonElement p : hall.getAsJsonArray("managerPhones")) {
            NimStore.get().markChatRoomManager(String.valueOf(PUBLIC_CHAT_ROOM_ID), String.valueOf(st.phones.get(p.getAsString())));
        }
        // 禁言 in the hall (roomUid: the hall's account) by a manager: the IM server keeps the target from
        // saying anything in the hall's chat room for duration seconds
        s.on("room/mute/add", r -> {
            boolean manager = hall.getAsJsonArray("managerPhones").contains(new JsonPrimitive(st.user(r.uid()).get("phone").getAsString()));
            if (r.num("roomUid") != hallUid || !manager) return fail(1401, "没有禁言权限");
            if (st.user(r.num("targetUid")) == null) return fail(1003, "用户不存在");
            NimStore.get().tempMuteChatRoomMember(String.valueOf(PUBLIC_CHAT_ROOM_ID), String.valueOf(r.num("targetUid")), r.num("duration"));
            return ok(true);
        });
        // the seed's newest version when the app's (versionCode, else version) is older; no data when it is up to date
        s.on("version/get", r -> {
            JsonObject newest = st.seed.getAsJsonObject("newestVersion");
            boolean older = r.params.containsKey("versionCode")
                    ? r.num("versionCode") < newest.get("versionCode").getAsLong()
                    : compare(r.str("version"), newest.get("version").getAsString()) < 0;
            return ok(older ? newest.deepCopy() : null);
        });
        List<JsonObject> feedback = new ArrayList<>();
        s.on("feedback", r -> {
            JsonObject f = new JsonObject();
            f.addProperty("uid", r.uid());
            f.addProperty("feedbackDesc", r.str("feedbackDesc"));
            f.addProperty("contact", r.str("contact"));
            f.addProperty("createTime", System.currentTimeMillis());
            feedback.add(f);
            return ok("");
        });
        // a nick of the gender's seed list that no account has yet, else one with a number after it
        s.on("user/get/random/nick", r -> {
            JsonArray names = st.seed.getAsJsonObject("randomNicks").getAsJsonArray(r.num("gender") == 2 ? "2" : "1");
            List<String> free = new ArrayList<>();
            for (JsonElement n : names) {
                if (st.users.values().stream().noneMatch(u -> u.get("nick").getAsString().equals(n.getAsString()))) free.add(n.getAsString());
            }
            JsonObject o = new JsonObject();
            o.addProperty("randomNick", free.isEmpty()
                    ? names.get(RANDOM.nextInt(names.size())).getAsString() + (1000 + RANDOM.nextInt(9000))
                    : free.get(RANDOM.nextInt(free.size())));
            return ok(o);
        });
        // the public chat hall's history as the IM server keeps it, newest first: type 1 the @-mentions of
        // the caller (28/282 with the caller among atUids), type 2 what the caller said
        s.on("public/chatroom/getMsg", r -> {
            JsonArray a = new JsonArray();
            for (ChatRoomMessage m : NIMClient.syncRequest(NimStore.get().service(ChatRoomService.class)
                    .pullMessageHistory(String.valueOf(PUBLIC_CHAT_ROOM_ID), 0, Integer.MAX_VALUE)).data) {
                boolean custom = m.getMsgType() == MsgTypeEnum.custom;
                String attach = custom ? m.getAttachment().toJson(false) : m.getContent();
                if (r.num("type") == 2 ? !m.getFromAccount().equals(String.valueOf(r.uid())) : !custom || !mentions(attach, r.uid())) continue;
                JsonObject o = new JsonObject();
                o.addProperty("roomId", PUBLIC_CHAT_ROOM_ID);
                o.addProperty("fromAccount", Long.parseLong(m.getFromAccount()));
                o.addProperty("fromExt", LocalServer.GSON.toJson(m.getRemoteExtension()));
                o.addProperty("msgType", custom ? "CUSTOM" : "TEXT");
                o.addProperty("attach", attach);
                o.add("fromAvator", st.simpleUser(Long.parseLong(m.getFromAccount())).get("avatar"));
                a.add(o);
            }
            return ok(AuthUserHandlers.page(a, r));
        });
        // cartoon avatars: uid -> today's date and how many were made on it
        Map<Long, JsonObject> cartoons = new HashMap<>();
        s.on("user/image/selfieAnime/canUse", r -> ok(cartoonsToday(cartoons, r.uid()) < st.seed.get("cartoonsPerDay").getAsInt()));
        // the cartoon of the photo uploaded at imagePath, as the Base64 picture the app decodes
        s.on("user/image/selfieAnime", r -> {
            int made = cartoonsToday(cartoons, r.uid());
            if (made >= st.seed.get("cartoonsPerDay").getAsInt()) return fail(1901, "今日次数已用完");
            String cartoon = cartoon(st.uploads.get(URI.create(r.str("imagePath")).getPath().replaceFirst("^/", "")));
            if (cartoon == null) return ok(""); // none made of it (no picture): an empty cartoon, which the app answers with its 生成失败 dialog
            cartoons.get(r.uid()).addProperty("count", made + 1);
            return ok(cartoon);
        });
    }

    /** The photo with each colour channel cut to four flat levels, as a Base64 PNG; null if it is no picture. */
    private static String cartoon(byte[] photo) {
        try {
            BufferedImage image = photo == null ? null : ImageIO.read(new ByteArrayInputStream(photo));
            if (image == null) return null;
            for (int y = 0; y < image.getHeight(); y++) {
                for (int x = 0; x < image.getWidth(); x++) {
                    int rgb = image.getRGB(x, y), flat = 0xFF000000;
                    for (int shift = 0; shift < 24; shift += 8) flat |= ((rgb >> shift & 0xFF) / 64 * 85) << shift;
                    image.setRGB(x, y, flat);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            return Base64.getEncoder().encodeToString(png.toByteArray());
        } catch (IOException e) {
            return null;
        }
    }

    /** Whether a custom attachment's JSON is an @ of friends (28/282) naming uid. */
    private static boolean mentions(String attach, long uid) {
        JsonObject a = JsonParser.parseString(attach).getAsJsonObject();
        return a.get("first").getAsInt() == 28 && a.get("second").getAsInt() == 282
                && a.getAsJsonObject("data").getAsJsonArray("atUids").contains(new JsonPrimitive(String.valueOf(uid)));
    }

    private static int cartoonsToday(Map<Long, JsonObject> cartoons, long uid) {
        JsonObject c = cartoons.computeIfAbsent(uid, k -> new JsonObject());
        if (!LocalDate.now().toString().equals(c.has("day") ? c.get("day").getAsString() : "")) {
            c.addProperty("day", LocalDate.now().toString());
            c.addProperty("count", 0);
        }
        return c.get("count").getAsInt();
    }

    /** Compares dotted versions part by part as numbers ("2.1.0" < "2.10.0"). */
    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(part(x, i), part(y, i));
            if (d != 0) return d;
        }
        return 0;
    }

    /** A notice (a custom message of first/second with its data) the app server sends a user from its official account. */
    static void notice(Store st, long uid, int first, int second, JsonObject data) {
        NimStore.get().sendCustomMessage(String.valueOf(uid), sender(st, "officialAccount"), NimStore.get().attachmentParser.parse(CustomAttachParser.packData(first, second, JSON.parseObject(data.toString()))));
    }

    /** The uid of the seed's account the server sends from (officialAccount, systemAccount), its card on the IM server set: its name shows on its conversation. */
    static String sender(Store st, String account) {
        JsonObject a = st.seed.getAsJsonObject(account);
        NimStore.get().updateUserCard(a.get("uid").getAsString(), a.get("nick").getAsString(), "");
        return a.get("uid").getAsString();
    }

    /** The seed's account the server sends from with that uid (its uid and nick, as user/get answers them), else null. */
    static JsonObject senderCard(Store st, long uid) {
        for (String a : List.of("officialAccount", "systemAccount")) {
            if (st.seed.getAsJsonObject(a).get("uid").getAsLong() == uid) return st.seed.getAsJsonObject(a);
        }
        return null;
    }

    private static int part(String[] parts, int i) {
        try {
            return i < parts.length ? Integer.parseInt(parts[i].trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

// Stand-in for the app server's storage: everything the local server knows, in memory, starting
// from the lists in seed.json beside this file.
package com.bravatro.localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

final class Store {

    /** Read from -Dlocalserver.seed, else this path under the working directory (the repo root), else the class path. */
    static final String SEED_PATH = "stubs/com/bravatro/localserver/seed.json";

    final JsonObject seed;
    long nextId = 100000;
    /** The all-server chat room on the IM server (client/init's serverMessageRoomId), numbered as the rooms' chat rooms are. */
    final long serverMessageRoomId = ++nextId;

    // accounts
    final Map<Long, JsonObject> users = new LinkedHashMap<>();
    final Map<String, Long> phones = new HashMap<>();
    final Map<Long, String> passwords = new HashMap<>();
    final Map<Long, String> payPasswords = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, Long> accessTokens = new HashMap<>();
    final Map<String, Long> tickets = new HashMap<>();
    final Map<Long, Set<Long>> subAccounts = new HashMap<>();
    /** Banned accounts (a seed user's ban): uid -> reason and when the ban ends, as the login answers them. */
    final Map<Long, JsonObject> bans = new HashMap<>();
    // relations
    final Map<Long, Set<Long>> follows = new HashMap<>();
    final Map<Long, Set<Long>> favoriteRooms = new HashMap<>();
    /** Profile visits, newest last: uid (who looked), targetUid, visitedTime. */
    final List<JsonObject> visits = new ArrayList<>();
    // wallet
    final Map<Long, Double> gold = new HashMap<>();
    final Map<Long, Double> diamonds = new HashMap<>();
    final Map<Long, List<JsonObject>> bills = new HashMap<>();
    final Map<String, JsonObject> orders = new HashMap<>();
    final Map<Long, List<JsonObject>> bankCards = new HashMap<>();
    /** Who invited each user who signed up with an invite: invitee -> inviter (the invite red packets). */
    final Map<Long, Long> inviters = new HashMap<>();
    /** The gold tree's water drops (the diamond box's keys) each user holds: bought, or got by sending exclusive gifts in a room. */
    final Map<Long, Integer> waterDrops = new HashMap<>();
    /** The gifts each user holds in the backpack (won in box draws, sent with giftSource 2): uid -> giftId -> count. */
    final Map<Long, Map<Long, Integer>> backpack = new HashMap<>();
    // rooms
    final Map<Long, JsonObject> rooms = new LinkedHashMap<>();
    final Map<Long, Set<Long>> roomMembers = new HashMap<>();
    final Map<Long, TreeMap<Integer, Long>> mics = new HashMap<>();
    /** The FM room each party room's radio plays (party roomUid -> FM roomUid), told when the FM room's seats change. */
    final Map<Long, Long> fmPlaying = new HashMap<>();
    /** Who sings in each singing room (roomUid -> the singer's uid), named to those who come in; forgotten when the singer leaves. */
    final Map<Long, Long> singers = new HashMap<>();
    /** Whom each guest chose in a room's blind-date round (roomUid -> uid -> the chosen uid), shown on the seats. */
    final Map<Long, Map<Long, Long>> lovers = new HashMap<>();
    /** Each seat's lock and mute as the owner or a manager set them ("roomUid:position" -> micLock, micMute), shown on the seats. */
    final Map<String, JsonObject> micStates = new HashMap<>();
    /** Gifts sent in rooms (roomUid, uid, targetUid, coins, time), for the in-room rankings. */
    final List<JsonObject> roomGifts = new ArrayList<>();
    /** PKs won in rooms (roomUid, uid of a winning team's member, coins 1, time), for the fire rank. */
    final List<JsonObject> pkWins = new ArrayList<>();
    /** FM guards bought in rooms (roomUid, uid, coins paid, time, goldGuard), for the guard ranks. */
    final List<JsonObject> guardBuys = new ArrayList<>();
    /** Headlines published with magic wands, newest first. */
    final List<JsonObject> headlines = new ArrayList<>();
    /** Rooms' gift value: since when it counts in each room, and since when for a user after a clear ("roomUid:uid"). */
    final Map<Long, Long> giftValueSince = new HashMap<>();
    final Map<String, Long> giftValueClearedAt = new HashMap<>();
    // moments
    final Map<String, JsonObject> moments = new LinkedHashMap<>();
    final Map<String, Set<Long>> momentLikes = new HashMap<>();
    final Map<String, List<JsonObject>> comments = new HashMap<>();
    /** When each like was left ("momentId:uid"), and when each user last fetched a list of what others did ("uid:1" likes, "uid:3" comments, "uid:visitors"). */
    final Map<String, Long> likedAt = new HashMap<>(), readAt = new HashMap<>();
    /** Files uploaded through the Qiniu stand-in, by the key answered. */
    final Map<String, byte[]> uploads = new HashMap<>();
    // families
    final Map<String, JsonObject> families = new LinkedHashMap<>();
    final Map<String, List<Long>> familyMembers = new HashMap<>();
    final Map<String, JsonObject> groups = new LinkedHashMap<>();
    final Map<String, List<Long>> groupMembers = new HashMap<>();
    /** When each member joined each group: tid -> uid -> time. */
    final Map<String, Map<Long, Long>> groupJoins = new HashMap<>();
    /** Lucky money sent in family groups, by id (with the shares left and the claims made). */
    final Map<String, JsonObject> redPackets = new LinkedHashMap<>();
    // decorations owned (kind -> uid -> id -> when it expires) and in use (kind -> uid -> id)
    final Map<String, Map<Long, Map<Integer, Long>>> owned = new HashMap<>();
    final Map<String, Map<Long, Integer>> inUse = new HashMap<>();
    /** Decorations every user holds from the seed (kind -> uid -> that user's copy, with its in-use flags and texts). */
    final Map<String, Map<Long, JsonArray>> held = new HashMap<>();

    Store(JsonObject seed) throws IOException {
        this.seed = seed;
        // the medals' pictures are files beside seed.json, served at their names as uploads are
        for (JsonElement e : seed.getAsJsonArray("medals")) {
            for (String k : new String[]{"picUrl", "smallIcon"}) {
                String name = e.getAsJsonObject().get(k).getAsString();
                uploads.put(name, seedFile(name));
            }
        }
        // and so are the faces' pictures, a dice's result pictures among them
        for (JsonElement g : seed.getAsJsonArray("emoticons")) {
            for (JsonElement e : g.getAsJsonObject().getAsJsonArray("childEmoticonsVos")) {
                JsonObject face = e.getAsJsonObject();
                JsonArray names = face.has("picUrlList") ? face.getAsJsonArray("picUrlList").deepCopy() : new JsonArray();
                names.add(face.get("picUrl"));
                for (JsonElement name : names) uploads.put(name.getAsString(), seedFile(name.getAsString()));
            }
        }
        // and the decorations' pictures, at the paths their pic gives (answered as whole addresses)
        for (String kind : new String[]{"headwear", "cars", "backgrounds", "personalBackgrounds", "namePlates", "chatBubbles"}) {
            for (JsonElement e : seed.getAsJsonArray(kind)) {
                String pic = e.getAsJsonObject().get("pic").getAsString().substring(1);
                uploads.put(pic, seedFile(pic));
            }
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            JsonObject user = newUser(u.get("phone").getAsString());
            for (String k : u.keySet()) {
                if (!k.equals("room") && !k.equals("password") && !k.equals("gold") && !k.equals("ban")) user.add(k, u.get(k));
            }
            if (u.has("avatar")) uploads.put(u.get("avatar").getAsString(), seedFile(u.get("avatar").getAsString())); // a file beside seed.json, as the medals'
            if (u.has("password")) passwords.put(uid(user), u.get("password").getAsString());
            if (u.has("gold")) gold.put(uid(user), u.get("gold").getAsDouble());
            if (u.has("ban")) bans.put(uid(user), u.getAsJsonObject("ban"));
            if (u.has("room")) {
                RoomHandlers.tag(this, openRoom(uid(user), u.getAsJsonObject("room")));
                roomMembers.get(uid(user)).add(uid(user));
            }
        }
        for (JsonElement e : seed.getAsJsonArray("families")) {
            JsonObject f = e.getAsJsonObject().deepCopy();
            long owner = phones.get(f.remove("ownerPhone").getAsString());
            String id = String.valueOf(++nextId);
            f.addProperty("familyId", id);
            families.put(id, f);
            familyMembers.put(id, new ArrayList<>(List.of(owner)));
            users.get(owner).addProperty("familyId", id);
        }
        for (JsonElement e : seed.getAsJsonArray("moments")) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            long author = phones.get(m.remove("authorPhone").getAsString());
            publishMoment(author, m);
        }
    }

    static JsonObject loadSeed() throws IOException {
        return JsonParser.parseString(new String(seedFile(null), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** The seed (name null) or a file beside it: at the seed's path, else on the class path. */
    static byte[] seedFile(String name) throws IOException {
        Path seed = Paths.get(System.getProperty("localserver.seed", SEED_PATH));
        Path p = name == null ? seed : seed.toAbsolutePath().resolveSibling(name);
        if (Files.exists(p)) return Files.readAllBytes(p);
        try (InputStream in = Store.class.getResourceAsStream(name == null ? "seed.json" : name)) {
            if (in == null) throw new IOException(p.toAbsolutePath() + " not found, nor on the class path");
            return in.readAllBytes();
        }
    }

    static long uid(JsonObject user) {
        return user.get("uid").getAsLong();
    }

    JsonArray list(String seedKey) {
        return seed.getAsJsonArray(seedKey).deepCopy();
    }

    JsonObject find(String seedKey, String idField, long id) {
        for (JsonElement e : seed.getAsJsonArray(seedKey)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(idField) && o.get(idField).getAsLong() == id) return o.deepCopy();
        }
        return null;
    }

    String token() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    JsonObject newUser(String phone) {
        long uid = ++nextId;
        JsonObject u = new JsonObject();
        u.addProperty("uid", uid);
        u.addProperty("erbanNo", uid);
        u.addProperty("phone", phone);
        u.addProperty("nick", "");
        u.addProperty("avatar", "");
        u.addProperty("gender", 1);
        u.addProperty("birth", "2000-01-01");
        u.addProperty("signture", "");
        u.addProperty("userDesc", "");
        u.addProperty("region", "");
        u.addProperty("followNum", 0);
        u.addProperty("fansNum", 0);
        u.addProperty("isBindPhone", phone != null && !phone.isEmpty());
        u.addProperty("isBindPasswd", false);
        u.addProperty("isBindPaymentPwd", false);
        u.addProperty("createTime", System.currentTimeMillis());
        u.add("privatePhoto", new JsonArray());
        users.put(uid, u);
        if (phone != null && !phone.isEmpty()) phones.put(phone, uid);
        gold.put(uid, seed.get("newUserGold").getAsDouble());
        diamonds.put(uid, 0d);
        return u;
    }

    JsonObject user(long uid) {
        return users.get(uid);
    }

    /** A user with its counts filled from the relations kept here. */
    JsonObject userView(long uid, long viewer) {
        JsonObject u = users.get(uid);
        if (u == null) return null;
        u.addProperty("followNum", follows.getOrDefault(uid, Set.of()).size());
        u.addProperty("fansNum", fansOf(uid).size());
        u.addProperty("isBindPasswd", passwords.containsKey(uid));
        u.addProperty("isBindPaymentPwd", payPasswords.containsKey(uid));
        u.addProperty("roomUid", rooms.containsKey(uid) ? uid : 0);
        // the room the user is in, only while they let others follow them in (the Me tab's switch): its
        // owner, its id and 1 for a guild room, 2 for a personal one (as the room lists ask for them)
        Long in = roomOf(uid);
        if (in == null || !u.has("isFollowInRoom") || u.get("isFollowInRoom").getAsInt() != 1) {
            u.remove("userInRoom");
        } else {
            JsonObject room = rooms.get(in), inRoom = new JsonObject();
            inRoom.addProperty("uid", in);
            inRoom.addProperty("roomId", room.get("roomId").getAsLong());
            inRoom.addProperty("isPermitRoom", room.has("isPermitRoom") && room.get("isPermitRoom").getAsInt() == 1 ? 1 : 2);
            u.add("userInRoom", inRoom);
        }
        if (!u.has("userLevelVo")) {
            // no experience is earned here: every account stays at charm and wealth level 1
            JsonObject level = new JsonObject();
            level.addProperty("charmLevelSeq", 1);
            level.addProperty("wealthLevelSeq", 1);
            u.add("userLevelVo", level);
        }
        JsonObject v = u.deepCopy(); // the viewer's relation goes on the answered copy, never on the stored user
        if (viewer != 0) v.addProperty("isLike", follows.getOrDefault(viewer, Set.of()).contains(uid) ? 1 : 0);
        return v;
    }

    List<Long> fansOf(long uid) {
        List<Long> fans = new ArrayList<>();
        for (Map.Entry<Long, Set<Long>> e : follows.entrySet()) {
            if (e.getValue().contains(uid)) fans.add(e.getKey());
        }
        return fans;
    }

    JsonArray users(Iterable<Long> uids, long viewer) {
        JsonArray a = new JsonArray();
        for (long id : uids) {
            JsonObject u = userView(id, viewer);
            if (u != null) a.add(u);
        }
        return a;
    }

    JsonObject simpleUser(long uid) {
        JsonObject u = users.get(uid), s = new JsonObject();
        s.addProperty("uid", uid);
        s.addProperty("nick", u == null ? "" : u.get("nick").getAsString());
        s.addProperty("avatar", u == null ? "" : u.get("avatar").getAsString());
        s.addProperty("gender", u == null ? 1 : u.get("gender").getAsInt());
        return s;
    }

    // ---- SMS codes: one per phone, the last one issued is the valid one

    void issueCode(String phone) {
        smsCodes.put(phone, String.format("%06d", ThreadLocalRandom.current().nextInt(1000000)));
    }

    boolean codeOk(String phone, String code) {
        return !code.isEmpty() && code.equals(smsCodes.get(phone));
    }

    // ---- rooms

    JsonObject openRoom(long owner, JsonObject fields) {
        JsonObject room = rooms.get(owner);
        if (room == null) {
            room = new JsonObject();
            room.addProperty("uid", owner);
            room.addProperty("roomId", ++nextId);
            room.addProperty("erbanNo", users.get(owner).get("erbanNo").getAsLong());
            room.addProperty("type", 3);
            room.addProperty("roomPwd", "");
            room.addProperty("title", users.get(owner).get("nick").getAsString());
            room.addProperty("tagId", 0);
            rooms.put(owner, room);
            roomMembers.put(owner, new HashSet<>());
            mics.put(owner, new TreeMap<>());
        }
        for (String k : fields.keySet()) room.add(k, fields.get(k));
        room.addProperty("valid", true);
        return room;
    }

    /** The open room (its owner's uid) the user entered and has not left; null when in none. */
    Long roomOf(long uid) {
        for (Map.Entry<Long, Set<Long>> e : roomMembers.entrySet()) {
            if (e.getValue().contains(uid)) return e.getKey();
        }
        return null;
    }

    JsonObject roomView(long roomUid) {
        JsonObject room = rooms.get(roomUid);
        if (room == null) return null;
        JsonObject owner = users.get(roomUid);
        room.addProperty("nick", owner.get("nick").getAsString());
        room.addProperty("avatar", room.has("avatar") && !room.get("avatar").getAsString().isEmpty()
                ? room.get("avatar").getAsString() : owner.get("avatar").getAsString());
        room.addProperty("gender", owner.get("gender").getAsInt());
        room.addProperty("onlineNum", roomMembers.get(roomUid).size());
        return room;
    }

    // ---- wallet and bills

    double gold(long uid) {
        return gold.getOrDefault(uid, 0d);
    }

    /** Bill types as the bill screens ask for them: 1 gift sent, 2 gift received, 3 charge, 4 withdraw, 6 bought, 7 black beans exchanged for gold. */
    void bill(long uid, int type, JsonObject item) {
        item.addProperty("type", type);
        item.addProperty("recordTime", System.currentTimeMillis());
        item.addProperty("createTime", System.currentTimeMillis());
        // the bill screens key each day by its start in milliseconds
        item.addProperty("date", String.valueOf(LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()));
        bills.computeIfAbsent(uid, k -> new ArrayList<>()).add(0, item);
    }

    /** Debits gold and records a bill; false when the balance is short. */
    boolean pay(long uid, double price, int billType, JsonObject item) {
        if (price > gold(uid)) return false;
        gold.put(uid, gold(uid) - price);
        item.addProperty("goldNum", -price); // spent: the gold bills show it as -N
        bill(uid, billType, item);
        return true;
    }

    /** Splits total into count random shares (red packets): each at least 1, at most twice the mean of what is left. */
    JsonArray split(long total, int count) {
        JsonArray shares = new JsonArray();
        long left = total;
        for (int i = count; i > 1; i--) {
            long share = 1 + ThreadLocalRandom.current().nextLong(Math.max(1, 2 * (left / i) - 1));
            shares.add(share);
            left -= share;
        }
        shares.add(left);
        return shares;
    }

    // ---- moments

    JsonObject publishMoment(long author, JsonObject fields) {
        String id = String.valueOf(++nextId);
        JsonObject m = new JsonObject();
        m.addProperty("id", id);
        m.addProperty("uid", author);
        m.addProperty("createAt", System.currentTimeMillis());
        m.addProperty("status", 1);
        m.addProperty("privacy", 0);
        m.addProperty("legality", 2); // no reviewer here: every moment passes review
        m.addProperty("text", "");
        m.add("attachmentsUrl", new JsonArray());
        for (String k : fields.keySet()) m.add(k, fields.get(k));
        moments.put(id, m);
        momentLikes.put(id, new HashSet<>());
        comments.put(id, new ArrayList<>());
        return m;
    }

    JsonObject momentView(String id, long viewer) {
        if (!moments.containsKey(id)) return null;
        JsonObject m = moments.get(id).deepCopy(); // the viewer's view: the stored moment keeps no viewer's marks
        Set<Long> likes = momentLikes.get(id);
        m.add("me", userView(m.get("uid").getAsLong(), viewer));
        m.getAsJsonObject("me").addProperty("online", tickets.containsValue(m.get("uid").getAsLong()) ? 1 : 0); // online: logged in
        m.addProperty("thumbsup", likes.size());
        m.addProperty("isThumbsup", likes.contains(viewer) ? 1 : 0);
        JsonArray likers = new JsonArray();
        for (long u : likes) likers.add(simpleUser(u));
        m.add("thumbupUsers", likers);
        m.addProperty("commentCount", comments.get(id).size());
        return m;
    }

    // ---- decorations

    Map<Integer, Long> owned(String kind, long uid) {
        return owned.computeIfAbsent(kind, k -> new HashMap<>()).computeIfAbsent(uid, k -> new HashMap<>());
    }

    Integer inUse(String kind, long uid) {
        return inUse.computeIfAbsent(kind, k -> new HashMap<>()).get(uid);
    }

    JsonArray held(String kind, long uid) {
        return held.computeIfAbsent(kind, k -> new HashMap<>()).computeIfAbsent(uid, k -> {
            JsonArray copy = list(kind);
            for (JsonElement e : copy) e.getAsJsonObject().addProperty("pic", LocalServer.baseUrl() + e.getAsJsonObject().get("pic").getAsString());
            return copy;
        });
    }
}

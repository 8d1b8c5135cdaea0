// Stand-in for the app server's moments (circle) API: moments published, listed (each to those its
// privacy lets see it), liked, commented, hidden and deleted, all in memory, and the likes, @ mentions
// and comments others left for a user (each like and comment pushed to the author as the red dots'
// counts, 39/392), and the authors to follow; the topic categories and topics of the seed
// (topicCategories) a moment can carry, the voice moments the music box plays and the order tags of the
// seed (orderTags); also the profile video/voice attachments and the files uploaded for them.
package com.bravatro.localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.netease.nimlib.impl.NimStore;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.bravatro.localserver.LocalServer.fail;
import static com.bravatro.localserver.LocalServer.ok;

final class MomentHandlers {

    private MomentHandlers() {
    }

    static void register(LocalServer s) {
        Store st = s.store;
        // publish: text, attachments (comma separated URLs), sound, soundDuration, video, videoCover, location, privacy, topicId, and
        // the 接单 form's orderTag, priceType, price, orderDuration and validDuration (minutes): a moment with an order tag has
        // its order until orderEndTime, the publish time plus validDuration
        s.on("moments/publish", r -> {
            if (st.user(r.uid()) == null) return fail(1003, "用户不存在");
            if (r.str("text").isEmpty() && r.str("attachments").isEmpty() && r.str("sound").isEmpty() && r.str("video").isEmpty()) {
                return fail(1401, "内容不能为空");
            }
            JsonObject f = new JsonObject();
            for (String k : new String[]{"text", "sound", "video", "videoCover", "location", "orderTag", "priceType", "price", "orderDuration", "validDuration"}) f.addProperty(k, r.str(k));
            f.addProperty("soundDuration", r.num("soundDuration"));
            f.addProperty("privacy", r.num("privacy"));
            JsonArray urls = new JsonArray();
            for (String u : r.str("attachments").split(",")) if (!u.isEmpty()) urls.add(u);
            f.add("attachmentsUrl", urls);
            JsonObject topic = topics(st).get(r.str("topicId"));
            if (topic != null) {
                JsonArray vos = new JsonArray();
                vos.add(topic.deepCopy());
                f.add("topicShowVos", vos);
            }
            JsonObject m = st.publishMoment(r.uid(), f);
            if (!r.str("orderTag").isEmpty()) m.addProperty("orderEndTime", m.get("createAt").getAsLong() + r.num("validDuration") * 60_000);
            // no reviewer here: its author is told at once that it passed review (MomentAuditPassAttachment, 39/393)
            AppHandlers.notice(st, r.uid(), 39, 393, notice(m, "你的动态「" + r.str("text") + "」已通过审核"));
            return ok(st.momentView(m.get("id").getAsString(), r.uid()));
        });
        // tagType 1 (关注) lists the moments of the authors the caller follows, 13 (视频) the moments with a video
        s.on("moments/list", r -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : list(st, r.uid(), r.num("targetUid"), r.str("topicText"))) {
                JsonObject m = e.getAsJsonObject();
                if (r.num("tagType") == 1 && !AuthUserHandlers.follows(st, r.uid(), m.get("uid").getAsLong())) continue;
                if (r.num("tagType") == 13 && (!m.has("video") || m.get("video").getAsString().isEmpty())) continue;
                a.add(m);
            }
            return ok(AuthUserHandlers.page(a, r));
        });
        s.on("moments/list/pool", r -> ok(AuthUserHandlers.page(list(st, r.uid(), 0, ""), r)));
        // the moments tab's music box: the voice moments the caller sees, newest first, one a call,
        // each call the one after the caller's last (from the newest again past the oldest)
        Map<Long, String> lastSound = new HashMap<>();
        s.on("moments/sound/pool/get", r -> {
            List<JsonObject> voices = new ArrayList<>();
            for (JsonElement e : list(st, r.uid(), 0, "")) {
                JsonObject m = e.getAsJsonObject();
                if (m.has("sound") && !m.get("sound").getAsString().isEmpty()) voices.add(m);
            }
            if (voices.isEmpty()) return fail(1406, "暂时没有可播放的语音");
            int at = 0;
            for (int i = 0; i < voices.size(); i++) if (voices.get(i).get("id").getAsString().equals(lastSound.get(r.uid()))) at = (i + 1) % voices.size();
            lastSound.put(r.uid(), voices.get(at).get("id").getAsString());
            return ok(voices.get(at));
        });
        // the 接单 screen's tags (OrderTagBean): the seed's names
        s.on("moments/order/tags", r -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : st.seed.getAsJsonArray("orderTags")) {
                JsonObject t = new JsonObject();
                t.add("name", e);
                a.add(t);
            }
            return ok(a);
        });
        s.on("home/personal/news/list", r -> ok(AuthUserHandlers.page(news(st, r.uid()), r)));
        // authors to follow (the interest page lists them below its moments): the others
        // whose moments the caller sees and who the caller doesn't follow, newest first, with the
        // pictures of their moments
        s.on("moments/author/recommend", r -> {
            Map<Long, JsonObject> authors = new LinkedHashMap<>();
            for (JsonElement e : list(st, r.uid(), 0, "")) {
                JsonObject m = e.getAsJsonObject();
                long uid = m.get("uid").getAsLong();
                if (uid == r.uid() || st.follows.getOrDefault(r.uid(), Set.of()).contains(uid)) continue;
                JsonObject a = authors.computeIfAbsent(uid, u -> {
                    JsonObject o = st.userView(u, r.uid());
                    o.addProperty("birth", AuthUserHandlers.birthMillis(o));
                    o.add("resourceVos", new JsonArray());
                    return o;
                });
                for (JsonElement url : m.getAsJsonArray("attachmentsUrl")) {
                    JsonObject v = new JsonObject();
                    v.add("momentId", m.get("id"));
                    v.addProperty("uid", uid);
                    v.add("text", m.get("text"));
                    v.add("attachUrl", url);
                    v.addProperty("attachType", 1);
                    a.getAsJsonArray("resourceVos").add(v);
                }
            }
            JsonArray a = new JsonArray();
            authors.values().forEach(a::add);
            return ok(AuthUserHandlers.page(a, r));
        });
        // ---- topics: the categories of the publish screen's topic panel, a category's topics, topics
        // found by name, and the hot ones (the topics most moments carry first)
        s.on("moments/topic/category", r -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : st.seed.getAsJsonArray("topicCategories")) {
                JsonObject c = new JsonObject();
                c.add("id", e.getAsJsonObject().get("id"));
                c.add("name", e.getAsJsonObject().get("name"));
                a.add(c);
            }
            return ok(a);
        });
        s.on("moments/topic/list", r -> {
            for (JsonElement e : st.seed.getAsJsonArray("topicCategories")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("id").getAsString().equals(r.str("categoryId"))) return ok(AuthUserHandlers.page(c.getAsJsonArray("topics"), r));
            }
            return fail(1405, "话题分类不存在");
        });
        s.on("moments/topic/search", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject t : topics(st).values()) if (t.get("text").getAsString().contains(r.str("keyword"))) a.add(t);
            return ok(AuthUserHandlers.page(a, r));
        });
        s.on("moments/topic/hot", r -> {
            Map<String, Integer> uses = new HashMap<>();
            for (JsonObject m : st.moments.values()) uses.merge(topicOf(m, "id"), 1, Integer::sum);
            List<JsonObject> hot = new ArrayList<>(topics(st).values());
            hot.sort(Comparator.comparing(t -> -uses.getOrDefault(t.get("id").getAsString(), 0)));
            JsonArray a = new JsonArray();
            hot.forEach(a::add);
            return ok(a);
        });
        // likes (type 1), @ mentions (2) and comments (3) others left for the caller, newest first
        s.on("works/msg/list", r -> {
            st.readAt.put(r.uid() + ":" + r.num("type"), System.currentTimeMillis()); // read: moments/redpoint counts only newer ones
            return ok(AuthUserHandlers.page(msgs(st, r.uid(), (int) r.num("type")), r));
        });
        s.on("moments/list/id", r -> shown(st, r.str("id"), r.uid()));
        s.on("moments/share", r -> shown(st, r.str("id"), r.uid()));
        s.on("moments/myMoments", r -> {
            long target = r.num("targetUid") != 0 ? r.num("targetUid") : r.uid();
            JsonArray mine = list(st, r.uid(), target, ""), urls = new JsonArray();
            for (JsonElement m : mine) urls.addAll(m.getAsJsonObject().getAsJsonArray("attachmentsUrl"));
            JsonObject o = new JsonObject();
            o.add("momentUrls", urls);
            o.addProperty("momentsCount", String.valueOf(mine.size()));
            return ok(o);
        });
        s.on("moments/crazy/thumbsup", r -> {
            Set<Long> likes = st.momentLikes.get(r.str("parent"));
            if (likes == null) return fail(1402, "动态不存在");
            if (!likes.remove(r.uid())) likes.add(r.uid());
            st.likedAt.put(r.str("parent") + ":" + r.uid(), System.currentTimeMillis());
            pushRedPoint(st, st.moments.get(r.str("parent")).get("uid").getAsLong(), r.uid());
            return ok(st.simpleUser(r.uid()));
        });
        // red dots of the circle tab: likes, comments and visits others left since the caller last fetched that list
        s.on("moments/redpoint", r -> ok(redPoint(st, r.uid())));
        s.on("moments/del", r -> {
            JsonObject m = st.moments.get(r.str("id"));
            if (m == null || m.get("uid").getAsLong() != r.uid()) return fail(1403, "无权删除");
            st.moments.remove(r.str("id"));
            return ok("");
        });
        s.on("moments/privacy", r -> {
            JsonObject m = st.moments.get(r.str("id"));
            if (m == null || m.get("uid").getAsLong() != r.uid()) return fail(1403, "无权操作");
            m.addProperty("privacy", r.num("privacy"));
            return ok("");
        });
        s.on("moments/shield/author", r -> {
            st.user(r.uid()).addProperty("shield_" + r.num("authorUid"), true);
            return ok("");
        });

        // ---- file uploads (FileModel through the Qiniu stand-in): the answer is Qiniu's own {"key": ...}, not an envelope;
        // the file is kept under its key, which the app appends to the image host (the setting app.image.base.url)
        s.on("qiniu/upload", r -> {
            if (r.num("_bytes") == 0) return fail(400, "no file");
            JsonObject o = new JsonObject();
            o.addProperty("key", "upload/" + (++st.nextId));
            st.uploads.put(o.get("key").getAsString(), r.part("file"));
            return o;
        });

        // ---- profile attachments (PersonAttachVm): type 1 the profile video, type 2 the voice; new ones await review (legality 0)
        s.on("user/attach/save", r -> {
            JsonObject u = st.user(r.uid());
            if (u == null) return fail(1003, "用户不存在");
            if (r.str("attachmentUrl").isEmpty()) return fail(1401, "内容不能为空");
            JsonObject a = new JsonObject();
            a.addProperty("id", ++st.nextId);
            a.addProperty("uid", r.uid());
            a.addProperty("type", r.num("type"));
            a.addProperty("soundDuration", r.num("soundDuration"));
            a.addProperty("createTime", System.currentTimeMillis());
            a.addProperty("legality", 0);
            a.addProperty("attachmentUrl", r.str("attachmentUrl"));
            a.addProperty("videoCover", r.str("videoCover"));
            u.add(r.num("type") == 1 ? "privateVideo" : "privateSound", a);
            return ok(a);
        });
        s.on("user/attach/del", r -> {
            JsonObject u = st.user(r.uid());
            String key = r.num("type") == 1 ? "privateVideo" : "privateSound";
            if (u == null || !u.has(key) || u.get(key).isJsonNull() || u.getAsJsonObject(key).get("id").getAsLong() != r.num("id")) {
                return fail(1404, "资料不存在");
            }
            u.remove(key);
            return ok("");
        });

        // ---- comments: a root comment belongs to a moment, a reply to its root comment; the app sends
        // belongTo = the moment and id = what is answered (the moment, or a comment for a reply)
        s.on("moments/v2/comment", r -> {
            List<JsonObject> list = st.comments.get(r.str("belongTo"));
            if (list == null) return fail(1402, "动态不存在");
            if (r.str("text").isEmpty()) return fail(1401, "内容不能为空");
            JsonObject parent = list.stream().filter(x -> x.get("id").getAsString().equals(r.str("id"))).findFirst().orElse(null);
            if (parent == null && !r.str("id").equals(r.str("belongTo"))) return fail(1404, "评论不存在");
            JsonObject root = parent == null ? null : root(st, parent), top = root == null ? parent : root;
            JsonObject c = new JsonObject();
            c.addProperty("id", String.valueOf(++st.nextId));
            c.addProperty("momentId", r.str("belongTo"));
            c.addProperty("belongTo", top == null ? "" : top.get("id").getAsString());
            c.addProperty("text", r.str("text"));
            c.addProperty("createAt", System.currentTimeMillis());
            c.addProperty("status", 1);
            c.add("me", st.userView(r.uid(), 0));
            if (r.num("targetUid") != 0 && st.user(r.num("targetUid")) != null) c.add("target", st.userView(r.num("targetUid"), 0));
            c.add("likes", new JsonArray());
            c.add("atUsers", AuthUserHandlers.ids(r.str("atUsers")).stream().collect(JsonArray::new, JsonArray::add, JsonArray::addAll));
            list.add(c);
            // the moment's author is told of another's comment (MomentCommentAttachment, 39/396)
            JsonObject m = st.moments.get(r.str("belongTo"));
            if (m != null && m.get("uid").getAsLong() != r.uid()) AppHandlers.notice(st, m.get("uid").getAsLong(), 39, 396,
                    notice(m, st.user(r.uid()).get("nick").getAsString() + " 评论了你的动态：" + r.str("text")));
            if (m != null) pushRedPoint(st, m.get("uid").getAsLong(), r.uid());
            return ok(comment(st, c, r.uid()));
        });
        s.on("comment/list", r -> {
            JsonArray a = new JsonArray();
            boolean root = r.num("isRoot") == 1;
            for (List<JsonObject> list : st.comments.values()) {
                for (JsonObject c : list) {
                    boolean match = root ? c.get("momentId").getAsString().equals(r.str("id")) && c.get("belongTo").getAsString().isEmpty()
                            : c.get("belongTo").getAsString().equals(r.str("id"));
                    if (match) a.add(comment(st, c, r.uid()));
                }
            }
            return ok(AuthUserHandlers.page(a, r));
        });
        s.on("moments/comment/count", r -> {
            List<JsonObject> list = st.comments.get(r.str("id"));
            return ok(String.valueOf(list == null ? 0 : list.size()));
        });
        // the comment's writer or the moment's author deletes a comment, with its replies
        s.on("comment/del", r -> {
            for (List<JsonObject> list : st.comments.values()) {
                for (JsonObject c : new ArrayList<>(list)) {
                    if (c.get("id").getAsString().equals(r.str("commentId"))) {
                        JsonObject m = st.moments.get(c.get("momentId").getAsString());
                        if (c.getAsJsonObject("me").get("uid").getAsLong() != r.uid() && (m == null || m.get("uid").getAsLong() != r.uid())) return fail(1403, "无权删除");
                        list.removeIf(x -> x == c || x.get("belongTo").getAsString().equals(r.str("commentId")));
                        return ok(st.momentView(c.get("momentId").getAsString(), r.uid()));
                    }
                }
            }
            return fail(1404, "评论不存在");
        });
        s.on("comment/crazy/thumbsup", r -> {
            for (List<JsonObject> list : st.comments.values()) {
                for (JsonObject c : list) {
                    if (!c.get("id").getAsString().equals(r.str("parent"))) continue;
                    JsonArray likes = c.getAsJsonArray("likes");
                    boolean had = false;
                    for (int i = likes.size() - 1; i >= 0; i--) {
                        if (likes.get(i).getAsLong() == r.uid()) {
                            likes.remove(i);
                            had = true;
                        }
                    }
                    if (!had) likes.add(r.uid());
                    return ok("");
                }
            }
            return fail(1404, "评论不存在");
        });
    }

    private static JsonArray list(Store st, long viewer, long author, String topic) {
        List<JsonObject> newest = new ArrayList<>();
        Set<Long> shielded = new HashSet<>();
        JsonObject me = st.user(viewer);
        for (JsonObject m : st.moments.values()) {
            long uid = m.get("uid").getAsLong();
            if (author != 0 && uid != author) continue;
            if (me != null && me.has("shield_" + uid)) shielded.add(uid);
            if (shielded.contains(uid)) continue;
            if (!visible(st, m, viewer)) continue;
            if (!topic.isEmpty() && !m.get("text").getAsString().contains(topic) && !topic.equals(topicOf(m, "text"))) continue;
            newest.add(0, st.momentView(m.get("id").getAsString(), viewer));
        }
        JsonArray a = new JsonArray();
        newest.forEach(a::add);
        return a;
    }

    /**
     * Whether viewer may see the moment, by its privacy as the publish screen's 谁可以看 sets it: 0 only
     * the author, 1 the author's friends (mutual follows), 2 the author's fans, 3 everyone.
     */
    private static boolean visible(Store st, JsonObject m, long viewer) {
        long author = m.get("uid").getAsLong();
        long privacy = m.get("privacy").getAsLong();
        boolean fan = AuthUserHandlers.follows(st, viewer, author);
        return author == viewer || privacy == 3 || privacy == 2 && fan || privacy == 1 && fan && AuthUserHandlers.follows(st, author, viewer);
    }

    /** One moment as its detail shows it, if viewer may see it. */
    private static JsonObject shown(Store st, String id, long viewer) {
        JsonObject m = st.moments.get(id);
        return m == null || !visible(st, m, viewer) ? fail(1402, "动态不存在") : ok(st.momentView(id, viewer));
    }

    /** The seed's topics by id (a topic may stand in several categories). */
    private static Map<String, JsonObject> topics(Store st) {
        Map<String, JsonObject> all = new LinkedHashMap<>();
        for (JsonElement c : st.seed.getAsJsonArray("topicCategories")) {
            for (JsonElement t : c.getAsJsonObject().getAsJsonArray("topics")) all.putIfAbsent(t.getAsJsonObject().get("id").getAsString(), t.getAsJsonObject());
        }
        return all;
    }

    /** A field (id, text) of the topic a moment carries, or "" for none. */
    private static String topicOf(JsonObject moment, String field) {
        return moment.has("topicShowVos") ? moment.getAsJsonArray("topicShowVos").get(0).getAsJsonObject().get(field).getAsString() : "";
    }

    /** The latest moments as the home square lists them (PersonActyModel). */
    static JsonArray news(Store st, long viewer) {
        JsonArray a = new JsonArray();
        for (JsonElement e : list(st, viewer, 0, "")) {
            JsonObject m = e.getAsJsonObject(), n = new JsonObject();
            n.add("momentId", m.get("id"));
            for (String k : new String[]{"text", "thumbsup", "isThumbsup"}) n.add(k, m.get(k));
            n.add("userGeneralVo", m.get("me"));
            a.add(n);
        }
        return a;
    }

    /** What others did to uid's moments and comments, as the message lists read it (MsgListInfo), newest first. */
    private static JsonArray msgs(Store st, long uid, int type) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject m : st.moments.values()) {
            String id = m.get("id").getAsString();
            boolean mine = m.get("uid").getAsLong() == uid;
            if (type == 1 && mine) {
                for (long liker : st.momentLikes.get(id)) if (liker != uid) found.add(msg(st, liker, 1, m, m, st.likedAt.get(id + ":" + liker)));
            }
            for (JsonObject c : st.comments.get(id)) {
                long author = c.getAsJsonObject("me").get("uid").getAsLong(), time = c.get("createAt").getAsLong();
                if (type == 1 && author == uid) {
                    for (JsonElement liker : c.getAsJsonArray("likes")) if (liker.getAsLong() != uid) found.add(msg(st, liker.getAsLong(), 2, m, c, time));
                }
                if (author == uid) continue;
                JsonObject root = root(st, c);
                if (type == 2 && c.getAsJsonArray("atUsers").contains(new JsonPrimitive(uid))) found.add(msg(st, author, 2, m, c, time));
                if (type == 3 && (root == null ? mine : root.getAsJsonObject("me").get("uid").getAsLong() == uid)) {
                    found.add(msg(st, author, root == null ? 1 : 2, m, c, time));
                }
            }
        }
        found.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
        JsonArray a = new JsonArray();
        found.forEach(a::add);
        return a;
    }

    /** The root comment a reply belongs to, or null for a root comment. */
    private static JsonObject root(Store st, JsonObject c) {
        String belongTo = c.get("belongTo").getAsString();
        if (belongTo.isEmpty()) return null;
        for (JsonObject x : st.comments.get(c.get("momentId").getAsString())) if (x.get("id").getAsString().equals(belongTo)) return x;
        return null;
    }

    /** One message: who (source) did it, to a moment (refType 1) or comment (2), with that item's text. */
    private static JsonObject msg(Store st, long source, int refType, JsonObject moment, JsonObject ref, long time) {
        JsonObject who = st.simpleUser(source), o = new JsonObject();
        o.addProperty("id", ref.get("id").getAsString() + "_" + source);
        o.addProperty("uid", moment.get("uid").getAsLong());
        o.addProperty("worksId", moment.get("id").getAsString());
        o.addProperty("refId", ref.get("id").getAsString());
        o.addProperty("refType", refType);
        o.addProperty("refIsDeleted", false);
        o.addProperty("sourceUid", source);
        o.addProperty("sourceNick", who.get("nick").getAsString());
        o.addProperty("sourceAvatar", who.get("avatar").getAsString());
        o.addProperty("content", ref.get("text").getAsString());
        o.addProperty("createTime", time);
        return o;
    }

    private static JsonObject comment(Store st, JsonObject c, long viewer) {
        JsonObject v = c.deepCopy();
        JsonArray likes = v.remove("likes").getAsJsonArray();
        v.remove("atUsers");
        for (String k : new String[]{"me", "target"}) { // the writer and the one answered as they are now, for the viewer
            JsonObject now = c.has(k) ? st.userView(c.getAsJsonObject(k).get("uid").getAsLong(), viewer) : null;
            if (now != null) v.add(k, now);
        }
        v.addProperty("thumbsup", likes.size());
        v.addProperty("isThumbsup", likes.contains(new JsonPrimitive(viewer)) ? 1 : 0);
        long children = 0;
        JsonArray first = new JsonArray(); // a comment's first replies, oldest first, as its row shows them
        for (JsonObject x : st.comments.get(c.get("momentId").getAsString())) {
            if (x.get("belongTo").getAsString().equals(c.get("id").getAsString()) && ++children <= 3) first.add(comment(st, x, viewer));
        }
        v.addProperty("childrenCount", children);
        v.add("childrenVo", first);
        v.addProperty("childLoadMore", children > first.size() ? 1 : 0);
        return v;
    }

    /** The red dots' counts of uid (moments/redpoint): likes, comments and visits others left since uid last read that list. */
    private static JsonObject redPoint(Store st, long uid) {
        int likes = 0, comments = 0;
        long likesRead = st.readAt.getOrDefault(uid + ":1", -1L), commentsRead = st.readAt.getOrDefault(uid + ":3", -1L);
        for (JsonObject m : st.moments.values()) {
            if (m.get("uid").getAsLong() != uid) continue;
            String id = m.get("id").getAsString();
            for (long u : st.momentLikes.get(id)) if (u != uid && st.likedAt.getOrDefault(id + ":" + u, 0L) > likesRead) likes++;
            for (JsonObject c : st.comments.get(id)) if (c.getAsJsonObject("me").get("uid").getAsLong() != uid && c.get("createAt").getAsLong() > commentsRead) comments++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("thumbsCount", likes);
        o.addProperty("commentATCount", comments);
        o.addProperty("readFollow", false);
        long visitsRead = st.readAt.getOrDefault(uid + ":visitors", -1L);
        o.addProperty("visitorCounter", st.visits.stream().filter(v -> v.get("targetUid").getAsLong() == uid && v.get("visitedTime").getAsLong() > visitsRead).count());
        o.addProperty("beFriendUnReadCount", 0);
        return o;
    }

    /** Another's like, comment or visit: the push of uid's new red-dot counts (39/392, the keys PayModel reads), from the one who left it. */
    static void pushRedPoint(Store st, long uid, long from) {
        if (uid == from) return;
        JsonObject data = redPoint(st, uid), push = new JsonObject();
        data.add("isReadFollow", data.remove("readFollow"));
        push.addProperty("first", 39);
        push.addProperty("second", 392);
        push.add("data", data);
        NimStore.get().sendCustomNotification(String.valueOf(uid), String.valueOf(from), push.toString());
    }

    /** What a moment notice (39/393, 395, 396) carries: the moment, its author and the line shown. */
    static JsonObject notice(JsonObject moment, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("momentId", moment.get("id").getAsString());
        o.addProperty("uid", moment.get("uid").getAsLong());
        o.addProperty("msg", msg);
        return o;
    }
}

/*
 * Holds the payload of a square page: banners, fast tags, hot rooms, public chat hall messages, a
 * top list and recent posts as PersonActyModel items. Every list starts null and is filled only by
 * setters or deserialization, so readers need null checks. Two nested Serializable beans describe
 * the tag and top-list entries. Java serialization of the whole object succeeds only if all nested
 * data is Serializable too.
 */
package com.bravatro.xchat_android_core.home;

import com.google.gson.annotations.SerializedName;
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo;
import com.bravatro.xchat_android_core.public_chat_hall.bean.PublicChatHallMessage;

import java.io.Serializable;
import java.util.List;

public class SquareViewBean implements Serializable {

    @SerializedName("banner")
    private List<BannerBean> banner;

    private List<FastTagBean> fastTag;

    private List<FunRoomInfo> hot;
    /**
     * Public and without accessors, unlike the other lists, so it is read and written directly.
     */
    public List<PublicChatHallMessage> chatMsg;
    private List<TopBean> top;
    /**
     * Posts reuse PersonActyModel, so each one carries its author's UserInfo.
     */
    private List<PersonActyModel> news;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public List<FastTagBean> getFastTag() {
        return fastTag;
    }

    public List<FunRoomInfo> getHot() {
        return hot;
    }

    public List<PersonActyModel> getNews() {
        return news;
    }

    public List<TopBean> getTop() {
        return top;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public void setFastTag(List<FastTagBean> fastTag) {
        this.fastTag = fastTag;
    }

    public void setHot(List<FunRoomInfo> hot) {
        this.hot = hot;
    }

    public void setNews(List<PersonActyModel> news) {
        this.news = news;
    }

    public void setTop(List<TopBean> top) {
        this.top = top;
    }


    /**
     * One fast tag: id, name, picture, seq, and skipRoomUid, a list of room uid strings. This
     * class never sorts by seq, so any ordering is left to the reader.
     */
    public static class FastTagBean implements Serializable {

        private int id;
        private String name;
        private String pict;
        private int seq;
        /**
         * Room uids are kept as strings, so comparing them with the long uids used elsewhere needs
         * a conversion.
         */
        private List<String> skipRoomUid;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPict() {
            return pict;
        }

        public int getSeq() {
            return seq;
        }

        public List<String> getSkipRoomUid() {
            return skipRoomUid;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPict(String pict) {
            this.pict = pict;
        }

        public void setSeq(int seq) {
            this.seq = seq;
        }

        public void setSkipRoomUid(List<String> skipRoomUid) {
            this.skipRoomUid = skipRoomUid;
        }
    }

    /**
     * One top-list entry. It combines room fields (id, title, tag, password string, online count,
     * isPermitRoom) with owner fields (uid, nick, avatars, level) and the int values score and
     * weight.
     */
    public static class TopBean implements Serializable {

        private String avatar;
        private int isPermitRoom;
        private int level;
        private String nick;
        /**
         * A String here, while NewUserJumpInfo and PersonKaiheiModel keep it as int, so numeric
         * use needs parsing.
         */
        private String onlineNum;
        private String roomId;
        private String roomPwd;
        private String roomTag;
        private int score;
        private int servDura;
        private int tagId;
        private String tagPict;
        private String title;
        private int type;
        private String uid;
        private String userAvatar;
        /**
         * A boolean, so its getter is named isValid, the form Java bean tools expect for booleans.
         */
        private boolean valid;
        private int weight;

        /**
         * avatar and userAvatar are separate fields with their own getters; neither falls back to
         * the other.
         */
        public String getAvatar() {
            return avatar;
        }

        public int getIsPermitRoom() {
            return isPermitRoom;
        }

        public int getLevel() {
            return level;
        }

        public String getNick() {
            return nick;
        }

        public String getOnlineNum() {
            return onlineNum;
        }

        public String getRoomId() {
            return roomId;
        }

        public String getRoomPwd() {
            return roomPwd;
        }

        public String getRoomTag() {
            return roomTag;
        }

        public int getScore() {
            return score;
        }

        public int getServDura() {
            return servDura;
        }

        public int getTagId() {
            return tagId;
        }

        public String getTagPict() {
            return tagPict;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getUid() {
            return uid;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public int getWeight() {
            return weight;
        }

        public boolean isValid() {
            return valid;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setIsPermitRoom(int isPermitRoom) {
            this.isPermitRoom = isPermitRoom;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public void setOnlineNum(String onlineNum) {
            this.onlineNum = onlineNum;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public void setRoomPwd(String roomPwd) {
            this.roomPwd = roomPwd;
        }

        public void setRoomTag(String roomTag) {
            this.roomTag = roomTag;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public void setServDura(int servDura) {
            this.servDura = servDura;
        }

        public void setTagId(int tagId) {
            this.tagId = tagId;
        }

        public void setTagPict(String tagPict) {
            this.tagPict = tagPict;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }

        public void setValid(boolean valid) {
            this.valid = valid;
        }

        /**
         * Setters assign values as given with no range or null checks, so score, weight and level
         * can hold any int.
         */
        public void setWeight(int weight) {
            this.weight = weight;
        }
    }
}

/*
 * Carries one work's data: its id and author, media links and duration, text, counters, and viewer
 * flags such as follow, like and playing. Instances cross component or process boundaries through
 * Android's Parcel. writeToParcel flattens every field in a fixed order, and CREATOR rebuilds an
 * object by handing the Parcel to the protected constructor, which reads the same order back. The
 * class also implements Serializable, so Java serialization can copy it without either path. Every
 * field is mutable through plain setters.
 */
package com.bravatro.xchat_android_core.friendscircle;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class WorksInfo implements Parcelable, Serializable {

    private String id;
    private long uid;
    private String cover;//封面
    private int duration; //时长
    private String url;
    private String topic;
    private String content; // 内容
    private String address; // 地址
    private String avatar; //用户头像
    private String nick; //用户昵称
    private long likeCount; // 点赞数量
    private long commentCount; // 评论总数
    private long shareCount; // 分享数量
    private boolean isFollow;//是否关注
    private long userInRoomUid;// 所在房间
    private String createTime;
    private boolean isLike; // 是否点赞
    private boolean isPlaying; // 是否正在播放
    private long playTime; //播放时间
    private int status; //作品状态


    /**
     * Reads fields in exactly the order writeToParcel writes them. Parcel has no field names, so
     * adding, removing or reordering a field on one side only shifts every later read, e.g. a
     * String read where a long was written. This is the only constructor, so no no-arg constructor
     * exists.
     */
    protected WorksInfo(Parcel in) {
        id = in.readString();
        uid = in.readLong();
        cover = in.readString();
        duration = in.readInt();
        url = in.readString();
        topic = in.readString();
        content = in.readString();
        address = in.readString();
        avatar = in.readString();
        nick = in.readString();
        likeCount = in.readLong();
        commentCount = in.readLong();
        shareCount = in.readLong();
        // Each boolean travels as one byte; any nonzero byte reads as true, so the 1/0 written by
        // writeToParcel round-trips.
        isFollow = in.readByte() != 0;
        userInRoomUid = in.readLong();
        createTime = in.readString();
        isLike = in.readByte() != 0;
        isPlaying = in.readByte() != 0;
        playTime = in.readLong();
        status = in.readInt();
    }

    /**
     * The Parcelable mechanism finds this public static field by the name CREATOR; renaming it or
     * making it non-static breaks unparceling.
     */
    public static final Creator<WorksInfo> CREATOR = new Creator<WorksInfo>() {
        @Override
        public WorksInfo createFromParcel(Parcel in) {
            return new WorksInfo(in);
        }

        @Override
        public WorksInfo[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new WorksInfo[size];
        }
    };

    public String getAddress() {
        return address;
    }

    public String getAvatar() {
        return avatar;
    }

    public long getCommentCount() {
        return commentCount;
    }

    public String getContent() {
        return content;
    }

    public String getCover() {
        return cover;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDuration() {
        return duration;
    }

    public String getId() {
        return id;
    }

    public long getLikeCount() {
        return likeCount;
    }

    public String getNick() {
        return nick;
    }

    public long getPlayTime() {
        return playTime;
    }

    public long getShareCount() {
        return shareCount;
    }

    public int getStatus() {
        return status;
    }

    public String getTopic() {
        return topic;
    }

    public long getUid() {
        return uid;
    }

    public String getUrl() {
        return url;
    }

    public long getUserInRoomUid() {
        return userInRoomUid;
    }

    /**
     * Getters for the three boolean flags use the is prefix and their setters drop it (setFollow,
     * setLike, setPlaying), so the property names seen by JavaBeans tools are follow, like and
     * playing.
     */
    public boolean isFollow() {
        return isFollow;
    }

    public boolean isLike() {
        return isLike;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCommentCount(long commentCount) {
        this.commentCount = commentCount;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    public void setLikeCount(long likeCount) {
        this.likeCount = likeCount;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setPlayTime(long playTime) {
        this.playTime = playTime;
    }


    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public void setShareCount(long shareCount) {
        this.shareCount = shareCount;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserInRoomUid(long userInRoomUid) {
        this.userInRoomUid = userInRoomUid;
    }

    @Override
    public String toString() {
        return "WorksInfo{" +
                "id='" + id + '\'' +
                ", uid=" + uid +
                ", cover='" + cover + '\'' +
                ", duration=" + duration +
                ", url='" + url + '\'' +
                ", topic='" + topic + '\'' +
                ", content='" + content + '\'' +
                ", address='" + address + '\'' +
                ", avatar='" + avatar + '\'' +
                ", nick='" + nick + '\'' +
                ", likeCount=" + likeCount +
                ", commentCount=" + commentCount +
                ", shareCount=" + shareCount +
                ", isFollow=" + isFollow +
                ", userInRoomUid=" + userInRoomUid +
                ", createTime='" + createTime + '\'' +
                ", isLike=" + isLike +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors; every field is a String or a
        // primitive.
        return 0;
    }

    /**
     * The flags argument is ignored. Each line here must match a read in the constructor, at the
     * same position and with the same Parcel method.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeLong(uid);
        dest.writeString(cover);
        dest.writeInt(duration);
        dest.writeString(url);
        dest.writeString(topic);
        dest.writeString(content);
        dest.writeString(address);
        dest.writeString(avatar);
        dest.writeString(nick);
        dest.writeLong(likeCount);
        dest.writeLong(commentCount);
        dest.writeLong(shareCount);
        dest.writeByte((byte) (isFollow ? 1 : 0));
        dest.writeLong(userInRoomUid);
        // createTime is kept as a String in this class, so it is written as text rather than as a
        // number.
        dest.writeString(createTime);
        dest.writeByte((byte) (isLike ? 1 : 0));
        dest.writeByte((byte) (isPlaying ? 1 : 0));
        // playTime and status come last, after isPlaying; a field appended here must also be read
        // last in the constructor.
        dest.writeLong(playTime);
        dest.writeInt(status);
    }
}

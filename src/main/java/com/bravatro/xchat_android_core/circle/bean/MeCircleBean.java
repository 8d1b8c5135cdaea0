/*
 * Serializable circle post record that also serves as a multi-type list item, holding its author,
 * media, location, topics, counters, a short comment preview and a short liker preview. addComment
 * and addThumbupUsers keep those previews capped and newest first. Identity is by id: equals and
 * hashCode use only that field, and a post with an empty id equals nothing.
 * clearNotSerializableObject walks the author and the preview comments before Java serialization,
 * then returns this for chaining.
 */
package com.bravatro.xchat_android_core.circle.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bravatro.xchat_android_core.user.bean.SimpleUserInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.utils.ListUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MeCircleBean implements Serializable, MultiItemEntity {
    /**
     * The constant item type that getItemType returns for every post, which MultiItemEntity
     * adapters use to tell item kinds apart.
     */
    public static final int CIRCLE_ITEM_TYPE = 1000;

    /**
     * A public mutable flag with no accessor. Java serialization still writes it because it is not
     * transient.
     */
    public boolean isTextExpend = false;

    /**
     * The only field that equals and hashCode look at.
     */
    public String id;
    public long createAt;
    public int status;//圈子状态   1101待审核  1102动态审核中  1103动态审核通过  1104 动态审核未通过
    /**
     * Public, and also reachable through getMe and setMe. clearNotSerializableObject clears it
     * when it is non-null.
     */
    public UserInfo me;
    private String orderTag;
    private String cutTime;
    private long orderEndTime;
    public int privacy;
    public int isThumbsup;
    /**
     * Comment preview that addComment keeps to at most two entries, newest at index 0.
     * setCommentUsers bypasses that cap.
     */
    private List<CommentsBean> commentUsers;
    /**
     * addThumbupUsers keeps these unique by uid, newest first, and at most three. setThumbupUsers
     * bypasses both rules.
     */
    private List<SimpleUserInfo> thumbupUsers;//点赞头像列表最后3个

    public long thumbsup;
    public long commentCount;
    public String text;
    private String receOrder;// 礼物订单
    public long uid;
    public long visits;

    public String cover;
    public ArrayList<String> attachmentsUrl;

    private MomentLocationInfo momentLocationInfo;
    private VideoArgs momentVideoArgsVo;

    public ArrayList<Integer> momentTypes;// "视频动态作品类型：1视频 "

    public int resourceWidth;// 图片宽
    public int resourceHeight;// 高度
    private int soundDuration;// 音频时长
    private String location;
    private String sound;
    private String video;
    private String videoCover;

    private List<TopicArgs> topicShowVos;

    /**
     * 消息中动态审核相关
     */
    public String legalityResult;//动态审核失败原因
    public int legality;// 1审核不合规的动态，2审核合规的动态，3求聊eventMessage动态审核

    /**
     * Inserts at the front and trims the tail past two entries. Example: [B, A] plus C gives [C,
     * B, A], then size 3 exceeds 2, so A is dropped, leaving [C, B]. Null input is ignored, and no
     * duplicate check is made.
     */
    public void addComment(CommentsBean childCommentsBean) {
        if (childCommentsBean == null) return;
        if (commentUsers == null) commentUsers = new ArrayList<>();
        commentUsers.add(0, childCommentsBean);
        if (commentUsers.size() > 2) commentUsers.remove(commentUsers.size() - 1);
    }

    /**
     * Moves or inserts the user at the front, unique by uid and capped at three. Example: [u2, u1,
     * u3] plus u1 removes the old u1 and gives [u1, u2, u3]. Adding u4 then makes four entries, so
     * the last one, u3, is dropped.
     */
    public void addThumbupUsers(SimpleUserInfo simpleUserInfo) {
        if (simpleUserInfo == null) return;
        if (thumbupUsers == null) thumbupUsers = new ArrayList<>();
        for (SimpleUserInfo simpleUserInfo1 : thumbupUsers) {
            if (simpleUserInfo1.getUid() == simpleUserInfo.getUid()) {
                // The break comes right after the remove inside the for-each, so the loop never
                // advances over the modified list.
                thumbupUsers.remove(simpleUserInfo1);
                break;
            }
        }
        thumbupUsers.add(0, simpleUserInfo);
        if (thumbupUsers.size() > 3) thumbupUsers.remove(thumbupUsers.size() - 1);
    }

    public int getLegality() {
        return legality;
    }

    public void setLegality(int legality) {
        this.legality = legality;
    }

    public String getLegalityResult() {
        return legalityResult;
    }

    public void setLegalityResult(String legalityResult) {
        this.legalityResult = legalityResult;
    }

    public String getReceOrder() {
        return receOrder;
    }

    public void setReceOrder(String receOrder) {
        this.receOrder = receOrder;
    }

    public ArrayList<Integer> getMomentTypes() {
        return momentTypes;
    }

    public void setMomentTypes(ArrayList<Integer> momentTypes) {
        this.momentTypes = momentTypes;
    }

    public VideoArgs getMomentVideoArgsVo() {
        return momentVideoArgsVo;
    }

    public void setMomentVideoArgsVo(VideoArgs momentVideoArgsVo) {
        this.momentVideoArgsVo = momentVideoArgsVo;
    }

    public ArrayList<String> getAttachmentsUrl() {
        return attachmentsUrl;
    }

    public void setAttachmentsUrl(ArrayList<String> attachmentsUrl) {
        this.attachmentsUrl = attachmentsUrl;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Null comment entries are skipped. Users in thumbupUsers are not visited. Returns this so a
     * caller can clear the bean and pass it on in one expression.
     */
    public MeCircleBean clearNotSerializableObject() {
        if(me != null){
            me.clearNotSerializableObject();
        }

        if(commentUsers != null){
            for(CommentsBean commentsBean:commentUsers){
                if (null == commentsBean) {
                    continue;
                }
                commentsBean.clearNotSerializableObject();
            }
        }

        return this;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getCreateAt() {
        return createAt;
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public UserInfo getMe() {
        return me;
    }

    public void setMe(UserInfo me) {
        this.me = me;
    }

    public String getOrderTag() {
        return orderTag;
    }

    public void setOrderTag(String orderTag) {
        this.orderTag = orderTag;
    }

    public String getCutTime() {
        return cutTime;
    }

    public void setCutTime(String cutTime) {
        this.cutTime = cutTime;
    }

    public long getOrderEndTime() {
        return orderEndTime;
    }

    public void setOrderEndTime(long orderEndTime) {
        this.orderEndTime = orderEndTime;
    }

    public int getPrivacy() {
        return privacy;
    }

    public void setPrivacy(int privacy) {
        this.privacy = privacy;
    }

    public int getIsThumbsup() {
        return isThumbsup;
    }

    public void setIsThumbsup(int isThumbsup) {
        this.isThumbsup = isThumbsup;
    }

    public List<CommentsBean> getCommentUsers() {
        return commentUsers;
    }

    public void setCommentUsers(List<CommentsBean> commentUsers) {
        this.commentUsers = commentUsers;
    }

    public List<SimpleUserInfo> getThumbupUsers() {
        return thumbupUsers;
    }

    public void setThumbupUsers(List<SimpleUserInfo> thumbupUsers) {
        this.thumbupUsers = thumbupUsers;
    }

    public long getThumbsup() {
        return thumbsup;
    }

    public void setThumbsup(long thumbsup) {
        this.thumbsup = thumbsup;
    }

    public long getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(long commentCount) {
        this.commentCount = commentCount;
    }

    /**
     * Widens the int shareCount field to long, while the setter takes an int.
     */
    public long getShareCount() {
        return shareCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public long getVisits() {
        return visits;
    }

    public void setVisits(long visits) {
        this.visits = visits;
    }

    public List<TopicArgs> getTopicShowVos() {
        return topicShowVos;
    }

    public void setTopicShowVos(List<TopicArgs> topicShowVos) {
        this.topicShowVos = topicShowVos;
    }

    public MomentLocationInfo getMomentLocationInfo() {
        return momentLocationInfo;
    }

    public void setMomentLocationInfo(MomentLocationInfo momentLocationInfo) {
        this.momentLocationInfo = momentLocationInfo;
    }

    public long getGiftVal() {
        return giftVal;
    }

    public void setGiftVal(long giftVal) {
        this.giftVal = giftVal;
    }

    public String getSound() {
        return sound;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public int getSoundDuration() {
        return soundDuration;
    }

    public void setSoundDuration(int soundDuration) {
        this.soundDuration = soundDuration;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    /**
     * Declared after the accessors but backs getShareCount and setShareCount. It is public, so it
     * can also be set directly.
     */
    public int shareCount;
    private long giftVal;

    /**
     * Returns null for a null or empty topic list. Otherwise it returns the text of the first
     * TopicArgs.
     */
    public String getFirstTopic(){
        if (ListUtils.isListEmpty(topicShowVos)){
            return null;
        }
        return topicShowVos.get(0).getText();
    }

    @Override
    public boolean equals(Object obj) {
        // A null or empty id makes this post unequal to everything, even itself, so contains or
        // indexOf never find an id-less post.
        if (TextUtils.isEmpty(id)) return false;
        if (!(obj instanceof MeCircleBean)) return false;
        MeCircleBean bean = (MeCircleBean) obj;
        return Objects.equals(this.id, bean.getId());
    }

    @Override
    public int hashCode() {
        // Hashes only id, consistent with equals.
        return Objects.hash(id);
    }

    @Override
    public int getItemType() {
        return CIRCLE_ITEM_TYPE;
    }
}

/*
 * Public-field model of a group chat and its member list, plus a text describing the join date and
 * the hours spent in the group since then.
 */
package com.bravatro.xchat_android_core.user.bean;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class GroupInfo {
    public String guildId;
    public String tid;
    public String chatId;
    public String name;
    public int groupChatMemberCount;
    public List<MemberInfo> groupChatMemberList;
    public String icon;
    public long joinTime;
    public long uid;

    public String getJoinDesc() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        // Whole hours since joinTime, truncated by integer division, with joinTime taken as epoch
        // milliseconds. For example, joining 90 minutes ago gives 5,400,000 / 3,600,000 = 1 hour.
        long hours = (System.currentTimeMillis() - joinTime) / (1000 * 60 * 60);
        String desc = String.format(Locale.getDefault(), "%s加入本群，和群内小伙伴们一起战斗了%d个小时", format.format(joinTime), hours);
        return desc;
    }

    /**
     * One entry of groupChatMemberList.
     */
    public static class MemberInfo {
        public String avatar;
        public int online;
        public String nick;
        public long uid;
        public String erbanNo;
    }
}

/*
 * Serializable data holder for one room PK match and its teams. Lombok @Data generates getters,
 * setters, equals, hashCode and toString for every field here, and for the nested team bean as
 * well. Apart from the bare int constants, the only logic of its own is isVote, which reads
 * pkModel.
 */
package com.bravatro.xchat_android_core.room;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class RoomPkInfo implements Serializable {
    /**
     * These are plain int constants; nothing in this class compares them with pkStatus, so any
     * such check happens in the caller.
     */
    public static final int PKING = 12;
    public static final int END = 13;

    /**
     * The values 1 and 2 are not tied to PkTeamsBean.teamType by any code here, so matching a team
     * to a side is left to callers.
     */
    public static final int LEFT_TEAM = 1;
    public static final int RIGHT_TEAM = 2;

    private com.bravatro.xchat_android_core.user.bean.SimpleUserInfo operUser;

    private String pkId;

    private int pkType;

    private String operUid;

    private String pkTopic;

    private int duration;

    private int pkStatus;

    private String winner;
    private int pkModel;
    private String roomUid;
    /**
     * pkTeams and teams are separate lists of the same bean type, and each one is set and read on
     * its own.
     */
    private List<com.bravatro.xchat_android_core.room.RoomPkInfo.PkTeamsBean> pkTeams;

    private List<PkTeamsBean> teams;
    private long pkRemainTime;

    private int remainVoteCount;

    private int voteCount;


    @Data
    public static class PkTeamsBean implements Serializable {
        private String teamId;
        private int teamType;
        private String pkId;
        private int pkType;
        private int score;
        private String operUid;
        private List<com.bravatro.xchat_android_core.user.bean.SimpleUserInfo> teamMembers;


    }

    /**
     * 是否为投票模式（pkModel 为 2）
     */
    public boolean isVote(){
        // Only pkModel equal to 2 counts as vote mode. For example, pkModel 1 gives false, and so
        // does 0, the int default when the field is never set.
        return this.pkModel == 2;
    }
}

/*
 * Models a turn-count ranking: the caller's own entry plus a list of ranked rows. After loading,
 * setExValue must be run over the list to fill in each row's display extras, which are the rank
 * text color and the gap to the row above. getRankForamt then shows that gap. Until setExValue
 * runs, every row keeps the default color and a gap of 0.
 */
package com.bravatro.xchat_android_core.wheelsurf.bean;

import android.graphics.Color;

import com.bravatro.xchat_android_core.room.bean.PrizeInfo;

import java.util.List;

public class WheelSurfMagicRankBean {

    /**
     * The caller's own standing, kept separate from the ranked list.
     */
    private WheelSurfMeInfo me;
    private List<TurnRankVoList> turnRankVoList;

    /**
     * Walks the list in order and assumes it is sorted by rank. Indexes 0, 1 and 2 each get their
     * own color, and every later row keeps the default. Each row after the first gets the previous
     * row's turnNum minus its own, so turnNums 50, 30, 30 give gaps of 0, 20, 0. Rows are changed
     * in place, an empty list does nothing, and a null list throws.
     */
    public static void setExValue(List<TurnRankVoList> data) {
        for (int i = 0; i < data.size(); i++) {
            TurnRankVoList item = data.get(i);
            if (i == 0) {
                item.setTextRankColor(Color.parseColor("#FFDF68"));
            }
            if (i == 1) {
                item.setTextRankColor(Color.parseColor("#EDEDED"));
            }
            if (i == 2) {
                item.setTextRankColor(Color.parseColor("#E79F65"));
            }
            if (i > 0) {
                // The first row has no row above it, so its gap stays 0. An unsorted list can give
                // negative gaps.
                item.lastTurnNumDiff = data.get(i - 1).turnNum - item.turnNum;
            }
        }
    }

    public WheelSurfMeInfo getMe() {
        return me;
    }

    public List<TurnRankVoList> getTurnRankVoList() {
        return turnRankVoList;
    }

    public void setMe(WheelSurfMeInfo me) {
        this.me = me;
    }

    public void setTurnRankVoList(List<TurnRankVoList> turnRankVoList) {
        this.turnRankVoList = turnRankVoList;
    }

    public static class TurnRankVoList {
        private int uid;
        private int seqNo;
        private String nick;
        private int gender;
        private String avatar;
        // 经验图片
        private String experUrl;
        // 魅力图片
        private String charmUrl;
        /**
         * setExValue compares this value across neighbouring rows to derive the gap.
         */
        private int turnNum;
        private int totalPrizeValue;
        private int erbanNo;
        private List<PrizeInfo> prizeRankVos;
        // 排名文本颜色
        private int textRankColor = Color.parseColor("#C17FFF");
        // 跟上一名的轮次差
        private int lastTurnNumDiff = 0;
        private int prevTurnNum;

        public String getAvatar() {
            return avatar;
        }

        public String getCharmUrl() {
            return charmUrl;
        }

        public int getErbanNo() {
            return erbanNo;
        }

        public String getExperUrl() {
            return experUrl;
        }

        public int getGender() {
            return gender;
        }

        public String getNick() {
            return nick;
        }

        public List<PrizeInfo> getPrizeRankVos() {
            return prizeRankVos;
        }

        /**
         * Puts a fixed label and a line break before the gap, so a gap of 20 renders as the label
         * on one line and 20 on the next.
         */
        public String getRankForamt() {
            return "距离上一名\n" + lastTurnNumDiff;
        }

        public int getSeqNo() {
            return seqNo;
        }

        public int getTextRankColor() {
            return textRankColor;
        }

        public int getTotalPrizeValue() {
            return totalPrizeValue;
        }

        public int getTurnNum() {
            return turnNum;
        }

        public int getUid() {
            return uid;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCharmUrl(String charmUrl) {
            this.charmUrl = charmUrl;
        }

        public void setErbanNo(int erbanNo) {
            this.erbanNo = erbanNo;
        }

        public void setExperUrl(String experUrl) {
            this.experUrl = experUrl;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public void setPrizeRankVos(List<PrizeInfo> prizeRankVos) {
            this.prizeRankVos = prizeRankVos;
        }

        public void setSeqNo(int seqNo) {
            this.seqNo = seqNo;
        }

        public void setTextRankColor(int textRankColor) {
            this.textRankColor = textRankColor;
        }

        public void setTotalPrizeValue(int totalPrizeValue) {
            this.totalPrizeValue = totalPrizeValue;
        }

        public void setTurnNum(int turnNum) {
            this.turnNum = turnNum;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }
    }
}

/*
 * Holds one wheel-turn record with its prize items and formats the times and counts for display.
 */
package com.bravatro.xchat_android_core.wheelsurf.bean;

import java.text.SimpleDateFormat;
import java.util.List;

public class WheelSurfRecordBean {
    public int turnNum;
    public long turnTableTime;
    public List<TurnTablePrizeVoBean> turnTablePrizeVo;

    public String getTime() {
        // Formats turnTableTime as epoch milliseconds in the default time zone, so 0 gives
        // 1970-01-01 00:00 under UTC.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(turnTableTime);
    }

    public String getTurnNumFormat() {
        return "魔力转盘" + turnNum + "次";
    }

    public static class TurnTablePrizeVoBean {
        public long turnTableTime;
        public String prizeImgUrl;
        public int prizeId;
        public int prizeNum;
        public int prizeType;
        public String prizePoolType;// 奖励类型
        public String prizeName;
        public int prizeLevel;
        public int platformValue;

        public String getPrizeNumFormat() {
            // A prizeNum of 3 gives X3.
            return "X" + prizeNum;
        }

        public String getTime() {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(turnTableTime);
        }
    }
}

/*
 * Holds the state of several box-opening activities and two available counts in one object, each
 * activity in its own nested class or in a type imported from the room bean package. None of these
 * classes computes anything: setters replace a field, and getters return that same reference or
 * value. A field that was never set reads as null for objects and 0 for numbers, so readers must
 * handle an absent activity.
 */
package com.bravatro.xchat_android_core.room.box.bean;

import com.bravatro.xchat_android_core.room.bean.CritRoomAct;
import com.bravatro.xchat_android_core.room.bean.TurnTableAct;

import java.util.List;

public class BoxActInfo {

    /**
     * 梯次活动信息
     */
    private OpenBoxPeriodActBean openBoxPeriodAct;
    /**
     * 暴击活动信息
     */
    private OpenBoxCritActBean openBoxCritAct;
    /**
     * These two activity types are imported from the room bean package rather than nested here, so
     * their fields are defined elsewhere.
     */
    private TurnTableAct turnTableAct;
    private CritRoomAct critRoomAct;

    private OpenBoxEnergyActBean openBoxEnergyAct;

    /**
     * Two independent int counters; nothing here keeps them non-negative or ties them to any
     * activity field.
     */
    private int openDiamondAvailableNum;
    private int openNormalAvailableNum;

    public CritRoomAct getCritRoomAct() {
        return critRoomAct;
    }

    public OpenBoxCritActBean getOpenBoxCritAct() {
        return openBoxCritAct;
    }

    public OpenBoxEnergyActBean getOpenBoxEnergyAct() {
        return openBoxEnergyAct;
    }

    public OpenBoxPeriodActBean getOpenBoxPeriodAct() {
        return openBoxPeriodAct;
    }

    public int getOpenDiamondAvailableNum() {
        return openDiamondAvailableNum;
    }

    public int getOpenNormalAvailableNum() {
        return openNormalAvailableNum;
    }

    public TurnTableAct getTurnTableAct() {
        return turnTableAct;
    }

    public void setCritRoomAct(CritRoomAct critRoomAct) {
        this.critRoomAct = critRoomAct;
    }

    public void setOpenBoxCritAct(OpenBoxCritActBean openBoxCritAct) {
        this.openBoxCritAct = openBoxCritAct;
    }

    public void setOpenBoxEnergyAct(OpenBoxEnergyActBean openBoxEnergyAct) {
        this.openBoxEnergyAct = openBoxEnergyAct;
    }

    public void setOpenBoxPeriodAct(OpenBoxPeriodActBean openBoxPeriodAct) {
        this.openBoxPeriodAct = openBoxPeriodAct;
    }

    public void setOpenDiamondAvailableNum(int openDiamondAvailableNum) {
        this.openDiamondAvailableNum = openDiamondAvailableNum;
    }

    public void setOpenNormalAvailableNum(int openNormalAvailableNum) {
        this.openNormalAvailableNum = openNormalAvailableNum;
    }

    public void setTurnTableAct(TurnTableAct turnTableAct) {
        this.turnTableAct = turnTableAct;
    }

    /**
     * Has the same four fields with the same types as BoxCritActInfo, but it is a distinct type,
     * so a value of one can't stand in for the other without copying each field.
     */
    public static class OpenBoxCritActBean {
        /**
         * status : 0
         * timePoint : 00:00
         * totalTime : 0
         * alreadyStartedTime : 0
         */

        private int status;
        /**
         * Kept as text rather than a number, so a caller doing time math on it must parse it
         * first.
         */
        private String timePoint;
        private int totalTime;
        private int alreadyStartedTime;

        public int getAlreadyStartedTime() {
            return alreadyStartedTime;
        }

        public int getStatus() {
            return status;
        }

        public String getTimePoint() {
            return timePoint;
        }

        public int getTotalTime() {
            return totalTime;
        }

        public void setAlreadyStartedTime(int alreadyStartedTime) {
            this.alreadyStartedTime = alreadyStartedTime;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTimePoint(String timePoint) {
            this.timePoint = timePoint;
        }

        public void setTotalTime(int totalTime) {
            this.totalTime = totalTime;
        }
    }

    /**
     * Describes one tiered activity prize and its remaining stock; overTime and useGoldNum are
     * long, so their range goes well past that of the int fields beside them.
     */
    public static class OpenBoxPeriodActBean {

        private int actStock;
        private int prizeId;
        /**
         * The field is named prizeImgUrl but its accessors are getPrizeImg and setPrizeImg, so
         * anything that maps by field name sees prizeImgUrl while anything that maps by accessor
         * sees prizeImg; renaming either side changes which key matches.
         */
        private String prizeImgUrl;
        private String prizeName;
        private long overTime;
        private long useGoldNum;

        public int getActStock() {
            return actStock;
        }

        public long getOverTime() {
            return overTime;
        }

        public int getPrizeId() {
            return prizeId;
        }

        public String getPrizeImg() {
            return prizeImgUrl;
        }

        public String getPrizeName() {
            return prizeName;
        }

        public long getUseGoldNum() {
            return useGoldNum;
        }

        public void setActStock(int actStock) {
            this.actStock = actStock;
        }

        public void setOverTime(long overTime) {
            this.overTime = overTime;
        }

        public void setPrizeId(int prizeId) {
            this.prizeId = prizeId;
        }

        public void setPrizeImg(String prizeImg) {
            this.prizeImgUrl = prizeImg;
        }

        public void setPrizeName(String prizeName) {
            this.prizeName = prizeName;
        }

        public void setUseGoldNum(long useGoldNum) {
            this.useGoldNum = useGoldNum;
        }
    }

    public static class OpenBoxEnergyActBean {
        /**
         * energyRanges : []
         * userEnergy : {"curEnergy":0,"expireDays":0}
         */


        private UserEnergyBean userEnergy;
        /**
         * Declared with a wildcard, so elements read back only as Object and must be cast by the
         * caller, and nothing but null can be added through this reference.
         */
        private List<?> energyRanges;

        public List<?> getEnergyRanges() {
            return energyRanges;
        }

        public UserEnergyBean getUserEnergy() {
            return userEnergy;
        }

        public void setEnergyRanges(List<?> energyRanges) {
            this.energyRanges = energyRanges;
        }

        public void setUserEnergy(UserEnergyBean userEnergy) {
            this.userEnergy = userEnergy;
        }

        /**
         * Holds two int values for the user's energy; nothing here ties expireDays to a date or
         * counts it down.
         */
        public static class UserEnergyBean {
            /**
             * curEnergy : 0
             * expireDays : 0
             */

            private int curEnergy;
            private int expireDays;

            public int getCurEnergy() {
                return curEnergy;
            }

            public int getExpireDays() {
                return expireDays;
            }

            public void setCurEnergy(int curEnergy) {
                this.curEnergy = curEnergy;
            }

            public void setExpireDays(int expireDays) {
                this.expireDays = expireDays;
            }
        }
    }
}

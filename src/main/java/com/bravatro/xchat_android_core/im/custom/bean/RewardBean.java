/*
 * Serializable holder for a reward id, a reward amount kept as text, a service duration and a user
 * id. It has plain getters and setters and no logic.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import java.io.Serializable;

public class RewardBean implements Serializable {

        private String rewardId;
        /**
         * Stored as a String, so this class does no numeric parsing or rounding of the amount.
         */
        private String rewardMoney;
        private int servDura;
        private long uid;

        public String getRewardId() {
            return rewardId;
        }

        public String getRewardMoney() {
            return rewardMoney;
        }

        public int getServDura() {
            return servDura;
        }

        public long getUid() {
            return uid;
        }

        public void setRewardId(String rewardId) {
            this.rewardId = rewardId;
        }

        public void setRewardMoney(String rewardMoney) {
            this.rewardMoney = rewardMoney;
        }

        public void setServDura(int servDura) {
            this.servDura = servDura;
        }

        public void setUid(long uid) {
            this.uid = uid;
        }
    }

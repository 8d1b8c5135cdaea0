/*
 * Result of a monster hit: the server time, the uid and a list of prize entries, each held in a
 * nested serializable bean.
 */
package com.bravatro.xchat_android_core.home;

import java.io.Serializable;
import java.util.List;

public class HitMonsterResultInfo implements Serializable  {

    private long serverTime;
    private long uid;
    /**
     * Null until set; the whole object serializes only if the list implementation is Serializable
     * too, as ArrayList is.
     */
    private List<PrizeInfoListBean> prizeInfoList;

    public List<PrizeInfoListBean> getPrizeInfoList() {
        return prizeInfoList;
    }

    public void setPrizeInfoList(List<PrizeInfoListBean> prizeInfoList) {
        this.prizeInfoList = prizeInfoList;
    }

    public long getServerTime() {
        return serverTime;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    /**
     * Static nested class, so it can be built and serialized without an outer instance; it must
     * implement Serializable itself for the outer list to serialize.
     */
    public static class PrizeInfoListBean implements Serializable {

        private String prizeId;
        private String prizeImgUrl;
        private String prizeName;
        /**
         * Count kept as a String, so callers must parse it before doing arithmetic, e.g. "3" to 3.
         */
        private String prizeNum;
        public String getPrizeId() {
            return prizeId;
        }

        public void setPrizeId(String prizeId) {
            this.prizeId = prizeId;
        }

        public String getPrizeImgUrl() {
            return prizeImgUrl;
        }

        public void setPrizeImgUrl(String prizeImgUrl) {
            this.prizeImgUrl = prizeImgUrl;
        }

        public String getPrizeName() {
            return prizeName;
        }

        public void setPrizeName(String prizeName) {
            this.prizeName = prizeName;
        }

        public String getPrizeNum() {
            return prizeNum;
        }

        public void setPrizeNum(String prizeNum) {
            this.prizeNum = prizeNum;
        }
    }
}

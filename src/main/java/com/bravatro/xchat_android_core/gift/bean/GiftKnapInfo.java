/*
 * Plain Lombok data holder: a user id, a gift id and a count, plus a nested object with that
 * gift's details. @Data generates getters, setters, equals, hashCode and toString.
 */
package com.bravatro.xchat_android_core.gift.bean;

import lombok.Data;

@Data
public class GiftKnapInfo {
    private int uid;
    private int giftId;
    private int count;
    /**
     * Nothing here keeps the nested giftId equal to the outer giftId.
     */
    private GiftVoBean giftVo;

    @Data
    public static class GiftVoBean {
        private int giftId;
        private String giftName;
        private int goldPrice;
        private String giftUrl;
        private int nobleId;
        private String nobleName;
        /**
         * Lombok names accessors for boolean fields that start with "is" without repeating the
         * prefix, so this yields isNobleGift() and setNobleGift().
         */
        private boolean isNobleGift;
        private int seqNo;
        private int giftType;
        private boolean hasVggPic;
        private String vggUrl;
        private boolean hasLatest;
        private boolean hasTimeLimit;
        private boolean hasEffect;
        private boolean isWholeServer;
        private boolean isSkipRoom;
        private boolean isSendMsg;
    }
}

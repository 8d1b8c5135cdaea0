/*
 * Plain holder that pairs a gift pack with a user medal, each as a nested static class with
 * private fields, getters and setters; the gift pack in turn holds a list of prize entries.
 * Nothing here persists or parcels the data, and no method reads more than one field, so values
 * are only as complete as whatever fills them through the setters.
 */
package com.bravatro.xchat_android_core.user.bean;

import java.util.List;

public class MedalDesInfo {

    /**
     * Either part is null if never set; callers reach nested data through these getters, for
     * example getGiftPackVO().getPrizes().
     */
    private GiftPackVOBean giftPackVO;
    private UserMedalVoBean userMedalVo;

    public GiftPackVOBean getGiftPackVO() {
        return giftPackVO;
    }

    public UserMedalVoBean getUserMedalVo() {
        return userMedalVo;
    }

    public void setGiftPackVO(GiftPackVOBean giftPackVO) {
        this.giftPackVO = giftPackVO;
    }

    public void setUserMedalVo(UserMedalVoBean userMedalVo) {
        this.userMedalVo = userMedalVo;
    }

    /**
     * Static, so instances can be created on their own without an enclosing MedalDesInfo.
     */
    public static class GiftPackVOBean {

        private int id;
        private String name;
        private String pic;
        /**
         * price is a double, so amounts such as 0.1 are stored in binary floating point and may
         * not add up exactly.
         */
        private double price;
        /**
         * The getter returns the stored list itself, so a caller's changes to it change this bean;
         * the list is null until set.
         */
        private List<PrizesBean> prizes;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }

        public double getPrice() {
            return price;
        }

        public List<PrizesBean> getPrizes() {
            return prizes;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setPrizes(List<PrizesBean> prizes) {
            this.prizes = prizes;
        }

        /**
         * One prize within a pack: an id, a count, an image, a name and an int type whose values
         * are not defined here.
         */
        public static class PrizesBean {

            private int id;
            private int num;
            private String prizeImgUrl;
            private String prizeName;
            private int prizeType;

            public int getId() {
                return id;
            }

            public int getNum() {
                return num;
            }

            public String getPrizeImgUrl() {
                return prizeImgUrl;
            }

            public String getPrizeName() {
                return prizeName;
            }

            public int getPrizeType() {
                return prizeType;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public void setPrizeImgUrl(String prizeImgUrl) {
                this.prizeImgUrl = prizeImgUrl;
            }

            public void setPrizeName(String prizeName) {
                this.prizeName = prizeName;
            }

            public void setPrizeType(int prizeType) {
                this.prizeType = prizeType;
            }
        }
    }

    public static class UserMedalVoBean {

        private int amount;
        /**
         * The field name already starts with is, so its accessors are isIsLightUp and
         * setIsLightUp; under JavaBeans naming the property reads as isLightUp.
         */
        private boolean isLightUp;
        private String medalDesc;
        private int medalId;
        private String medalName;
        private String picUrl;
        private int seq;
        private int type;
        /**
         * uid is an int here, while LeaderInfo keeps uid as a long.
         */
        private int uid;

        public int getAmount() {
            return amount;
        }

        public String getMedalDesc() {
            return medalDesc;
        }

        public int getMedalId() {
            return medalId;
        }

        public String getMedalName() {
            return medalName;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public int getSeq() {
            return seq;
        }

        public int getType() {
            return type;
        }

        public int getUid() {
            return uid;
        }

        /**
         * Returns false when never set, the boolean default.
         */
        public boolean isIsLightUp() {
            return isLightUp;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setIsLightUp(boolean isLightUp) {
            this.isLightUp = isLightUp;
        }

        public void setMedalDesc(String medalDesc) {
            this.medalDesc = medalDesc;
        }

        public void setMedalId(int medalId) {
            this.medalId = medalId;
        }

        public void setMedalName(String medalName) {
            this.medalName = medalName;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setSeq(int seq) {
            this.seq = seq;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }
    }
}

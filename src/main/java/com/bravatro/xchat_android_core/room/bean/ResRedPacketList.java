package com.bravatro.xchat_android_core.room.bean;

public class ResRedPacketList {

    /**
     * One red packet package the sender can pick: how much it holds and in how many packets.
     * check marks the package picked in the send dialog; it is set on the client only.
     */
    public static class DataBean {
        private String amount;
        private String count;
        private boolean check;

        public String getAmount() {
            return amount;
        }

        public String getCount() {
            return count;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}

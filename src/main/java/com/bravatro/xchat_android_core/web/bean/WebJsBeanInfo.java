/*
 * Carries a command from web page script to the app: the int type picks the action and the nested
 * DataBean holds its arguments. Which DataBean fields matter depends on the type, following the
 * constants and the field groups below. The bean only stores values and checks none of them.
 */
package com.bravatro.xchat_android_core.web.bean;

public class WebJsBeanInfo {
    /**
     * 文本
     */
    public static final int TEXT = 1;
    /**
     * 分享
     */
    public static final int SHARE = 2;
    /**
     * 跳转界面
     */
    public static final int JUMP_APP_PAGE = 3;

    /**
     * Not validated. When unset it stays 0, which matches none of the constants, and any value
     * outside 1 to 3 is stored as given.
     */
    private int type;
    /**
     * Null until set, in which case toString prints data=null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public int getType() {
        return type;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "WebJsBeanInfo{" +
                "type=" + type +
                ", data=" + data +
                '}';
    }

    /**
     * One flat holder for the arguments of every action. Fields that belong to another action stay
     * unset, so strings remain null and numbers remain 0.
     */
    public static class DataBean {
        // web分享字段
        private String msg;
        private String title;
        private String link;
        private String imgUrl;
        private String desc;

        // 跳转界面字段
        private String showUrl;
        /**
         * Together with routerVal this describes the page to open, and neither field is
         * interpreted here.
         */
        private int routerType;
        private String routerVal;
        /**
         * Held as a long, so ids beyond the int range fit; it is 0 when absent.
         */
        private long targetUid;

        public String getDesc() {
            return desc;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getLink() {
            return link;
        }

        public String getMsg() {
            return msg;
        }

        public int getRouterType() {
            return routerType;
        }

        public String getRouterVal() {
            return routerVal;
        }

        public String getShowUrl() {
            return showUrl;
        }

        public long getTargetUid() {
            return targetUid;
        }

        public String getTitle() {
            return title;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setRouterType(int routerType) {
            this.routerType = routerType;
        }

        public void setRouterVal(String routerVal) {
            this.routerVal = routerVal;
        }

        public void setShowUrl(String showUrl) {
            this.showUrl = showUrl;
        }

        public void setTargetUid(long targetUid) {
            this.targetUid = targetUid;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Prints every field, with unset ones shown as null or 0.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "msg='" + msg + '\'' +
                    ", title='" + title + '\'' +
                    ", link='" + link + '\'' +
                    ", imgUrl='" + imgUrl + '\'' +
                    ", desc='" + desc + '\'' +
                    ", showUrl='" + showUrl + '\'' +
                    ", routerType=" + routerType +
                    ", routerVal=" + routerVal +
                    ", targetUid=" + targetUid +
                    '}';
        }
    }
}

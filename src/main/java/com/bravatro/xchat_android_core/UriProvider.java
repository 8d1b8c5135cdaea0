/*
 * Builds the absolute URLs of the app's web pages by joining a fixed path to one of two static
 * base strings. initUri sets both bases to the same value, so it must run before the getters if
 * the defaults are not wanted. Each getter reads its base when it is called, so a URL built
 * earlier keeps the old base. Paths begin with '/' and are joined with no slash handling, so the
 * base should not end in '/'. Most paths put the page route after '#', in the URL fragment.
 */
package com.bravatro.xchat_android_core;

public class UriProvider {

    /**
     * Base for every page getter except getLotteryActivityPage. It is a mutable static and is
     * replaced by initUri.
     */
    public static String JAVA_WEB_URL = "http://www.app.example";

    /**
     * Only getLotteryActivityPage reads this. Before initUri it differs from JAVA_WEB_URL in
     * scheme, http against https; afterwards the two are equal.
     */
    public static String IM_SERVER_URL = "https://www.app.example";

    /**
     * Passing null leaves both bases null, so every getter would then throw a NullPointerException
     * from concat.
     */
    public static void initUri(String appUriStr) {
        initUrl(appUriStr);
    }

    private static void initUrl(String appUri) {
        UriProvider.JAVA_WEB_URL = appUri;
        UriProvider.IM_SERVER_URL = appUri;
    }

    public static String getRules() {
        return JAVA_WEB_URL.concat("/h5/modules/project/index.html#/rules/faq");
    }

    public static String getHelp() {
        return JAVA_WEB_URL.concat("/h5/modules/project/index.html#/rules/help");
    }

    public static String getAbout() {
        return JAVA_WEB_URL.concat("/bibi/modules/about/index.html");
    }

    public static String getActivity() {
        return JAVA_WEB_URL.concat("/h5/activity/project/index.html#/popular_activity");
    }

    public static String getRoomSerial() {
        return JAVA_WEB_URL.concat("/h5/modules/project/index.html#/roomSerial");
    }

    public static String getRoomPunch() {
        return JAVA_WEB_URL.concat("/h5/activity/project/index.html#/wishingElves");
    }

    /**
     * 充值协议
     */
    public static String getCharge() {
        return JAVA_WEB_URL.concat("/h5/modules/project/index.html#/rules/topupAgreement");
    }

    public static String getPrivacy() {
        return JAVA_WEB_URL.concat("/h5/modules/project/index.html#/rules/privacyPolicy");
    }


    /**
     * 公聊大厅的帮助页面
     */
    public static String getPublicChatHallHelpUrl() {
        return JAVA_WEB_URL.concat("/bibi/modules/inform/help.html");
    }

    public static String getMengshengRealNamePage() {
        return JAVA_WEB_URL.concat("/h5/modules/project/index.html#/identityNew");
    }

    public static String getTaskUrl() {
        return JAVA_WEB_URL.concat("/h5/modules/project/index.html#/award");
    }

    /**
     * 玩法说明
     */
    public static String getFamilyInstructionUrl() {
        return JAVA_WEB_URL.concat("/bibi/modules/family/handbook.html");
    }

    /**
     * 获取嘟币多少的 h5页面
     */
    public static String getFamilyCurrencyHelpUrl() {
        return JAVA_WEB_URL.concat("/bibi/modules/family/faq.html");
    }

    /**
     * 获取他人身份的的页面
     */
    public static String getGuestDesc() {
        return JAVA_WEB_URL.concat("/h5/modules/project/index.html#/guestCard");
    }

    /**
     * 获取推荐在哪获取的帮助页面
     */

    public static String getRecommendHelpUrl() {
        return JAVA_WEB_URL.concat("/h5/modules/project/index.html#/rules/user");
    }

    /**
     * 魅力等级页面
     */
    public static String getCharmLevelUrl() {
        // The result ends in '?', so any text appended by a caller becomes the query string of
        // myGrade/index.html.
        return JAVA_WEB_URL.concat("/bibi/modules/myGrade/index.html?");
    }

    /**
     * 用户等级页面
     */
    public static String getLevelUrl() {
        // Here the '?' sits after '#', so text a caller appends becomes part of the fragment, not
        // a query string sent to the server.
        return JAVA_WEB_URL.concat("/h5/modules/project/index.html#/grade?");
    }

    /**
     * 举报
     */
    public static String getReportWallUrl() {
        return JAVA_WEB_URL.concat("/bibi/modules/inform/inform-list.html");
    }

    public static String getCreateFamilyUrl() {
        return JAVA_WEB_URL.concat("/bibi/modules/family/create.html");
    }


    /**
     * 打怪兽结果页面
     */
    public static String hitMonsterResule() {
        return JAVA_WEB_URL.concat("/h5/game/project/index.html#/hitmonster/success");
    }


    /**
     * 忘记密码
     */
    public static String getTeenagerForgotPassword() {
        return JAVA_WEB_URL.concat("/h5/modules/project/index.html#/forgotPassword");
    }

    //任务
    public static String getMissionUrl() {
        return JAVA_WEB_URL.concat("/h5/modules/project/index.html#/task");
    }

    //活动
    public static String getLotteryActivityPage() {
        // This reads IM_SERVER_URL, so before initUri the page is built on the https default
        // rather than the http one.
        return IM_SERVER_URL.concat("/bibi/modules/userDraw/index.html");
    }

    //充值
    public static String getAddAccount() {
        return JAVA_WEB_URL.concat("/h5/modules/project/index.html#/account");
    }

    //VIP
    public static String getVip() {
        return JAVA_WEB_URL.concat("/h5/modules/project/index.html#/vip");
    }

    //验证
    public static String getCaptcha() {
        return JAVA_WEB_URL.concat("/h5/modules/project/index.html#/rules/captcha");
    }

    //魅力榜
    public static String getFameRank() {
        return JAVA_WEB_URL.concat("/h5/modules/project/index.html#/fameRank");
    }

    //土豪榜
    public static String getFunRank() {
        return JAVA_WEB_URL.concat("/h5/modules/project/index.html#/rank");
    }

    //萌神榜
    public static String getPureRank() {
        return JAVA_WEB_URL.concat("/h5/modules/project/index.html#/pureRank");
    }
}

package com.mellador.siyu.circle;

/**
 * Names of the circle list tabs by tag type, as reported with statistics and shown on the plaza
 * tabs.
 */
public class CircleTabHelper {

    private static final CircleTabHelper INSTANCE = new CircleTabHelper();

    public static CircleTabHelper getInstance() {
        return INSTANCE;
    }

    public String getTabName(int tagType) {
        switch (tagType) {
            case 1:
                return "关注";
            case 2:
                return "推荐";
            case 4:
                return "最新";
            case 13:
                return "视频";
            case 15:
                return "附近";
            default:
                return "";
        }
    }
}

/*
 * Holds one movie's values in public fields and derives two things from them: a share caption
 * built from providerName and source, and whether playback is part-way through.
 */
package com.bravatro.xchat_android_core.room.bean;

import android.text.TextUtils;

public class MovieInfo {

    public long playedTime, duration;
    public String title, url, cover, providerName, source, desc;
    public int tid, vid;
    public String[] categoryNames;

    public String getShareText() {
        boolean isProviderNameEmpty = TextUtils.isEmpty(providerName);
        boolean isSourceEmpty = TextUtils.isEmpty(source);

        if (isProviderNameEmpty && isSourceEmpty) {
            return "";
        } else {
            // Truncation changes the field itself, so later calls see the short name; e.g.
            // "ABCDEFGH" becomes "ABCDEF…".
            if (!isProviderNameEmpty && providerName.length() > 6) {
                // 截短名字，保留省略号
                providerName = providerName.substring(0, 6) + "…";
            }
            if (!isProviderNameEmpty && isSourceEmpty) {
                return providerName + " 分享";
            } else if (isProviderNameEmpty) {
                return "分享自 " + source;
            } else {
                return providerName + " 分享自 " + source;
            }
        }
    }

    public boolean isPlaying() {
        // With a duration of 0, this is always false.
        return playedTime > 0L && playedTime < duration;
    }
}

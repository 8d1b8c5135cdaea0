/*
 * Base for PK team-list adapters. It holds display settings that the owner sets before binding
 * (label, progress maximum, selectability, leader marker) and a score formatter.
 */
package com.bravatro.hanhan.avroom.pk;

import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.xchat_android_core.room.RoomPkInfo;

import java.util.Locale;

public class BasePkAdapter extends BaseAdapter<RoomPkInfo.PkTeamsBean> {

    protected String label;
    protected int maxProgress;
    boolean selectable;
    boolean showLeaderMark;

    public BasePkAdapter(int layoutResId, int type) {
        super(layoutResId, type);
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Scores above 10000 are shown in units of ten thousand with one decimal and "w". For example,
     * 25300 gives "2.5w", while 10000 itself stays "10000". The decimal separator follows the
     * default locale.
     */
    protected String formatScore(int score) {
        final int valueW = 10 * 1000;
        if (score > valueW) {
            return String.format(Locale.getDefault(), "%.1f", (double)score / valueW) + "w";
        }
        return score + "";
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public void setShowLeaderMark(boolean showLeaderMark) {
        this.showLeaderMark = showLeaderMark;
    }
}

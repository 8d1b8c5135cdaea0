/*
 * Callback with no arguments; RoomRankWeekStarSubFragment calls it before opening a user's home
 * page.
 */
package com.bravatro.hanhan.avroom.fragment;

public interface DismissListener {
    void onDismiss();
}

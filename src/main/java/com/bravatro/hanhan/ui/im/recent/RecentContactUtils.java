/*
 * Tells whether a uid is one of five fixed ids that count as system contacts.
 */
package com.bravatro.hanhan.ui.im.recent;

public class RecentContactUtils {
    public static boolean isSysContacts(long uid) {
        return uid == 92307551 ||
                uid == 92307552 ||
                uid == 92316065 ||
                uid == 900010055 ||
                uid == 93230542;

    }
}

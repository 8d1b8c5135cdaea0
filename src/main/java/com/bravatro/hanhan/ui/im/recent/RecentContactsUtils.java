package com.bravatro.hanhan.ui.im.recent;

import com.netease.nimlib.sdk.msg.model.RecentContact;

public class RecentContactsUtils {

    /**
     * Recent Contact 是否包含指定的tags
     * @param recentContact 会话
     * @param mask 指定的标签掩码
     */
    public static boolean hasTags(RecentContact recentContact, long mask) {
        if (recentContact == null) {
            return false;
        }
        // Every bit in mask must be set in tags. Tags 0b101 with mask 0b100 gives true, and with
        // mask 0b110 gives false. A mask of 0 is true for any non-null contact.
        long tags = recentContact.getTag();
        return (tags & mask) == mask;
    }
}

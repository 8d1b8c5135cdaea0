// Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit), which no registry serves: marks team sessions holding messages that @ the user.
package com.netease.nim.uikit.business.recent;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TeamMemberAitHelper {
    /** Extension key of a recent contact: uuids of the unread messages that @ the user. */
    public static final String KEY_AIT_MESSAGES = "aitMessages";

    /** A team message carries a member push option when it @s members. */
    public static boolean isAitMessage(IMMessage message) {
        return message != null && message.getSessionType() == SessionTypeEnum.Team
                && message.getMemberPushOption() != null;
    }

    public static void setRecentContactAited(RecentContact recentContact, Set<IMMessage> aitMessages) {
        if (recentContact == null || aitMessages == null || aitMessages.isEmpty()) {
            return;
        }
        Map<String, Object> ext = recentContact.getExtension() == null
                ? new HashMap<>() : new HashMap<>(recentContact.getExtension());
        List<String> uuids = new ArrayList<>();
        for (IMMessage m : aitMessages) {
            uuids.add(m.getUuid());
        }
        ext.put(KEY_AIT_MESSAGES, uuids);
        recentContact.setExtension(ext);
    }
}

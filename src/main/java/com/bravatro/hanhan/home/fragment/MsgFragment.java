package com.bravatro.hanhan.home.fragment;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.bravatro.hanhan.ui.im.recent.RecentContactsFragment;

/**
 * The message tab of MsgRootFragment: the recent-contacts list, with a clear-all of unread counts.
 */
public class MsgFragment extends RecentContactsFragment {

    public void clearAllUnreadMsg() {
        NIMClient.getService(MsgService.class).clearAllUnreadCount();
        requestMessages(false);
    }
}

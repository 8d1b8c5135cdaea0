/*
 * Shows the current user's friend list by placing a FriendListFragment in the container under a
 * title bar, and logs a page-view event.
 */
package com.bravatro.hanhan.ui.im.avtivity;

import android.os.Bundle;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.ui.im.friend.FriendListFragment;
import com.bravatro.hanhan.ui.relation.FansListFragment;
import com.bravatro.xchat_android_core.statistic.StatisticManager;

public class FriendListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fans);
        initTitleBar("我的好友");
        // After recreation the fragment manager restores the fragment itself, so adding it only on
        // a fresh start avoids a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container,
                    FriendListFragment.newInstance(false, 0),
                    FansListFragment.class.getSimpleName())
                    .commitAllowingStateLoss();
        }
        StatisticManager.Instance().onEvent("Page_Message_Friends", "消息-我的好友");
    }
}

/*
 * Hosts the subscription message list by putting a SubscriptionFragment built with false into the
 * container, then sets the title bar.
 */
package com.bravatro.hanhan.ui.im.avtivity;

import android.os.Bundle;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.ui.im.recent.SubscriptionFragment;

public class SubscriptionActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription);

        // Runs only on a fresh start, because after recreation the fragment manager restores the
        // earlier fragment itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, SubscriptionFragment.newInstance(false))
                    .commitNow();
        }
        initTitleBar("订阅消息");
    }

}

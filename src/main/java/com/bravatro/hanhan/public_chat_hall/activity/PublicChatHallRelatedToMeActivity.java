/*
 * Shows the "related to me" screen of the public chat hall: a title bar and a single
 * PublicChatHallMyMessageFragment in fl_container.
 */
package com.bravatro.hanhan.public_chat_hall.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.public_chat_hall.fragment.PublicChatHallMyMessageFragment;

/**
 * 公聊大厅-与我相关
 */
public class PublicChatHallRelatedToMeActivity extends BaseActivity {

    public static void start(Context context) {
        // No flags are set, so each call starts a new instance.
        context.startActivity(new Intent(context, PublicChatHallRelatedToMeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_chat_hall_related_to_me);
        init();
    }

    protected void init() {
        initTitleBar("与我相关");
        // The tag lookup skips adding the fragment when the system has already restored one after
        // re-creation, so a second copy is never stacked.
        if (getSupportFragmentManager().findFragmentByTag(PublicChatHallMyMessageFragment.class.getSimpleName()) == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fl_container, PublicChatHallMyMessageFragment.newInstance(), PublicChatHallMyMessageFragment.class.getSimpleName())
                    .commitAllowingStateLoss();
        }
    }
}

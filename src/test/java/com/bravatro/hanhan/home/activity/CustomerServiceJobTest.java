package com.bravatro.hanhan.home.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.bravatro.hanhan.AppRun;
import com.bravatro.hanhan.LocalServerApplication;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.ui.setting.FeedbackActivity;
import com.bravatro.xchat_android_core.LocalApp;
import com.qiyukf.unicorn.ui.fragment.ServiceMessageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 52: from the feedback screen, contact customer service and get the service chat. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class CustomerServiceJobTest {

    @Test
    public void contactCustomerServiceOpensTheServiceChat() {
        XChatApplication.getInstance().onPrivacyAgreed();
        LocalApp.login(LocalApp.newPhone(), "Asker");
        FeedbackActivity feedback = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class));
        feedback.findViewById(R.id.tv_link_cs).performClick();

        CustomerServiceActivity service = AppRun.openNext();
        assertTrue(service.getSupportFragmentManager().findFragmentById(R.id.ll_fragment_container) instanceof ServiceMessageFragment);
        assertTrue(!service.isFinishing());
    }
}

package com.bravatro.hanhan.home;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.bravatro.hanhan.AppRun;
import com.bravatro.hanhan.LocalServerApplication;
import com.bravatro.hanhan.MainActivity;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.home.fragment.IndexFragment;
import com.bravatro.xchat_android_core.LocalApp;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 7: the home tab's hot list shows open rooms. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class HomeTabJobTest {

    @Test
    public void hotListShowsAnOpenRoom() {
        XChatApplication.getInstance().onPrivacyAgreed();
        long owner = LocalApp.login(LocalApp.newPhone(), "Hostess");
        LocalApp.await(AvRoomModel.get().openRoom(owner, 3, "Sunny Lounge", "", "", "", ""));
        LocalApp.login(LocalApp.newPhone(), "Visitor");

        MainActivity main = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // From whichever tab shows first: the party tab, then back to home.
        AppRun.clickText(main.getWindow().getDecorView(), "派对");
        AppRun.idle();
        if (!AppRun.clickText(main.getWindow().getDecorView(), "首页")) AppRun.clickText(main.getWindow().getDecorView(), "Home");
        AppRun.idle();
        AppRun.show(main);

        View home = main.getSupportFragmentManager().findFragmentByTag(IndexFragment.FRAGMENT_TAG).requireView();
        assertTrue(AppRun.texts(home).contains("Sunny Lounge"));
    }

}

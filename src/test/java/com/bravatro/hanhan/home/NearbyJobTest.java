/*
 * Checks that a user's reported position reaches the server and that the nearby page then lists
 * that user to someone close by. reportPosition hands a latitude and longitude to
 * PushLocationService through two system properties and waits until LocationManager holds that
 * position; the @After method clears both properties. The test reports Nina's position along with
 * her self-description, then the looking user's, opens the nearby page as him, and checks her
 * row's text and its greeting button.
 */
package com.bravatro.hanhan.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.bravatro.hanhan.AppRun;
import com.bravatro.hanhan.LocalServerApplication;
import com.bravatro.hanhan.MainActivity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.home.fragment.NearbyFragment;
import com.bravatro.hanhan.home.fragment.IndexFragment;
import com.bravatro.hanhan.service.PushLocationService;
import com.bravatro.hanhan.ui.im.PrivateChatJobTest;
import com.bravatro.hanhan.ui.im.avtivity.NimP2PMessageActivity;
import com.bravatro.hanhan.utils.LocationManager;
import com.bravatro.xchat_android_core.LocalApp;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

/** Job 14: the location service reports where each user is, and the nearby page lists the people around. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class NearbyJobTest {

    @After
    public void forgetPosition() {
        // System properties last for the whole JVM, so without clearing them a later test would
        // still run with the last position set here.
        System.clearProperty("app.location.lat");
        System.clearProperty("app.location.lon");
    }

    @Test
    public void neighbourReportedByTheLocationServiceShowsOnTheNearbyPage() {
        XChatApplication.getInstance().onPrivacyAgreed();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        UserInfo nina = new UserInfo();
        nina.setUid(LocalApp.login(LocalApp.newPhone(), "Near Nina"));
        nina.setUserDesc("周末一起唱歌");
        // Only the uid and description are set on this UserInfo; await waits for the server's
        // answer before her position is reported.
        LocalApp.await(UserModel.get().requestUpdateUserInfo(nina));
        reportPosition("39.9100", "116.4000");
        LocalApp.login(LocalApp.newPhone(), "Looking Leo");
        // Reported while the looking user is logged in, a short distance from her position, so she
        // falls within his nearby list.
        reportPosition("39.9087", "116.3975");

        MainActivity main = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // From whichever tab shows first: the party tab, back to home, then its nearby page.
        AppRun.clickText(main.getWindow().getDecorView(), "派对");
        AppRun.idle();
        if (!AppRun.clickText(main.getWindow().getDecorView(), "首页")) AppRun.clickText(main.getWindow().getDecorView(), "Home");
        AppRun.idle();
        AppRun.clickText(main.getWindow().getDecorView(), "附近");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the page turn
        AppRun.show(main);

        Fragment index = main.getSupportFragmentManager().findFragmentByTag(IndexFragment.FRAGMENT_TAG);
        View nearby = null;
        for (Fragment page : index.getChildFragmentManager().getFragments()) {
            // If no page is a NearbyFragment, nearby stays null.
            if (page instanceof NearbyFragment) nearby = page.requireView();
        }
        assertTrue(AppRun.texts(nearby).contains("Near Nina"));
        // her self-description shows in the row's text under her voice, not in the location's place
        TextView desc = AppRun.row(PrivateChatJobTest.find(nearby, RecyclerView.class), 0).findViewById(R.id.tv_content);
        assertEquals("周末一起唱歌", desc.getText().toString());
        assertTrue(desc.isShown() && desc.getWidth() > 0);

        // saying hi opens the chat with her
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        AppRun.row(PrivateChatJobTest.find(nearby, RecyclerView.class), 0).findViewById(R.id.tv_greeting).performClick();
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below still
        // reads the same one.
        LocalApp.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(NimP2PMessageActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** Runs the location service at the position given, as the phone's location would. */
    private static void reportPosition(String lat, String lon) {
        System.setProperty("app.location.lat", lat);
        System.setProperty("app.location.lon", lon);
        // startCommand passes flags 0 and start id 1, as the first start of the service would
        // receive.
        Robolectric.buildService(PushLocationService.class).create().startCommand(0, 1);
        // the service reports once the IM login is through, then caches what the server took
        LocalApp.waitFor(() -> {
            AMapLocation saved = LocationManager.getInstance().getLocation().getValue();
            // Both sides come from parsing the same string, so exact double equality holds once
            // the cached location is the one just reported.
            return saved != null && saved.getLatitude() == Double.parseDouble(lat);
        });
    }

}

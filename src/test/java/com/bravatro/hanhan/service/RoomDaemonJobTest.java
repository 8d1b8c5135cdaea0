/*
 * Checks that entering one's own room starts DaemonService. Run through create and one start
 * command, the service must show a foreground notification with the current room's title and a
 * fixed prompt to return.
 */
package com.bravatro.hanhan.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;

import com.bravatro.hanhan.AppRun;
import com.bravatro.hanhan.LocalServerApplication;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.xchat_android_core.LocalApp;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 55: being in a room starts the daemon service, which keeps a "back to the room" notification with the room's title. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class RoomDaemonJobTest {

    @Test
    public void enteringARoomStartsTheRoomDaemon() {
        XChatApplication.getInstance().onPrivacyAgreed();
        AppRun.openOwnRoom(LocalApp.login(LocalApp.newPhone(), "Keeper"));

        // Other services may be started around the daemon, so the recorded starts are read in
        // order until one names DaemonService. A null means the list ran out without it.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        while (started != null && !DaemonService.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        assertNotNull("daemon started", started);
        // Robolectric only records the start request, so the service is built from the captured
        // intent and run through create and one start command to post its notification.
        DaemonService daemon = Robolectric.buildService(DaemonService.class, started).create().startCommand(0, 1).get();
        Notification shown = shadowOf(daemon).getLastForegroundNotification();
        // The room data manager's current room is filled in by entering the room, so its title is
        // the one the notification must carry.
        assertEquals(AvRoomDataManager.get().mCurrentRoomInfo.getTitle(),
                shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("点击返回房间", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }
}

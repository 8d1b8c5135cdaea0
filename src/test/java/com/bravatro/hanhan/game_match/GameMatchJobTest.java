package com.bravatro.hanhan.game_match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bravatro.hanhan.AppRun;
import com.bravatro.hanhan.LocalServerApplication;
import com.bravatro.hanhan.MainActivity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.activity.AVRoomActivity;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.game_match.activity.WaitGameMatchActivity;
import com.bravatro.hanhan.game_match.view.RadarView;
import com.bravatro.xchat_android_core.LocalApp;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;

import java.io.IOException;
import java.time.Duration;
import java.util.stream.IntStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** Job 13: a game banner on the home tab starts a match; with no room waiting, the waiting screen shows until a room owner matches for that game. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class GameMatchJobTest {

    @Test
    public void homeGameBannerStartsMatchAndWaits() throws IOException {
        XChatApplication.getInstance().onPrivacyAgreed();
        // the phone's animations off: idling through the radar's endless ones would run the clock past the match's two minutes
        ReflectionHelpers.callStaticMethod(ValueAnimator.class, "setDurationScale", ReflectionHelpers.ClassParameter.from(float.class, 0f));
        long owner = LocalApp.login(LocalApp.newPhone(), "Host");
        LocalApp.await(AvRoomModel.get().openRoom(owner, 3, "游戏房", "", "", "", "")); // the owner's own app
        AppRun.setAvatar(LocalApp.login(LocalApp.newPhone(), "Gamer")); // a full profile, which entering a room needs

        MainActivity main = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        AppRun.clickText(main.getWindow().getDecorView(), "派对");
        AppRun.idle();
        if (!AppRun.clickText(main.getWindow().getDecorView(), "首页")) AppRun.clickText(main.getWindow().getDecorView(), "Home");
        AppRun.idle();

        Activity wait = startMatch(main);
        assertTrue(wait instanceof WaitGameMatchActivity);
        assertTrue(GameMatchManager.getInstance().isMatching());
        RadarView radar = wait.findViewById(R.id.radar_view); // the radar shows recent people's faces around one's own
        LocalApp.waitFor(() -> IntStream.range(0, radar.getChildCount()).anyMatch(i -> radar.getChildAt(i) instanceof RadarView.RadarDot
                && ((RadarView.RadarDot) radar.getChildAt(i)).xFraction > 0));
        LocalApp.waitFor(() -> IntStream.range(0, radar.getChildCount()).anyMatch(i -> radar.getChildAt(i) instanceof RadarView.RadarDot // one's own face wears the game's badge
                && ((ViewGroup) radar.getChildAt(i)).getChildCount() > 1 && AppRun.shows((ImageView) ((ViewGroup) radar.getChildAt(i)).getChildAt(1), Color.rgb(230, 81, 0))));

        AppRun.show(wait);

        // the match's float ball (over the screen on top) opens the waiting screen; 收起 puts that away
        ViewGroup content = wait.findViewById(android.R.id.content);
        View ball = ((ViewGroup) content.getChildAt(content.getChildCount() - 1)).getChildAt(0);
        assertTrue(ball.getWidth() > 0 && ball.getHeight() > 0 && ((ImageView) ball).getDrawable() != null);
        ball.performClick();
        Activity again = AppRun.openNext();
        assertTrue(again instanceof WaitGameMatchActivity);
        again.findViewById(R.id.close_wait).performClick();
        assertTrue(again.isFinishing());

        // with the phone's animations on for a while, each dot changing its face every five seconds shows one face
        ReflectionHelpers.callStaticMethod(ValueAnimator.class, "setDurationScale", ReflectionHelpers.ClassParameter.from(float.class, 1f));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        ReflectionHelpers.callStaticMethod(ValueAnimator.class, "setDurationScale", ReflectionHelpers.ClassParameter.from(float.class, 0f));
        assertTrue(IntStream.range(0, radar.getChildCount()).allMatch(i -> !(radar.getChildAt(i) instanceof RadarView.RadarDot)
                || ((RadarView.RadarDot) radar.getChildAt(i)).xFraction == 0 || ((ViewGroup) radar.getChildAt(i)).getChildCount() == 1));

        // the waiting screen's stop ends the match
        wait.findViewById(R.id.stop_match).performClick();
        LocalApp.waitFor(() -> !GameMatchManager.getInstance().isMatching());

        // waiting again, the user is matched when a room owner's app starts matching for the game (80/801), and enters that room
        wait = startMatch(main);
        LocalApp.post("/game/match/room/change/match", "uid=" + owner + "&tagId=" + GameMatchManager.getInstance().matchInfo.getValue().getGameInfo().getId() + "&flag=1");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the manager enters a second after the message
        AVRoomActivity room = AppRun.openStarted();
        assertEquals(owner, AvRoomDataManager.get().mCurrentRoomInfo.getUid());
        assertTrue(wait.isFinishing() && !GameMatchManager.getInstance().isMatching());
        AppRun.show(room);
        LocalApp.<String>call(AvRoomModel.get()::exitRoom);
    }

    /** The home tab's first game banner, its match dialog committed: the waiting screen (no room waits for that game). */
    private static Activity startMatch(MainActivity main) {
        main.getWindow().getDecorView().findViewById(R.id.iv_home_first_pic).performClick();
        Dialog match = AppRun.dialogWith(R.id.ll_commit); // among the main screen's own timed dialogs
        AppRun.idle(); // its area and player-count lists fill from the server
        AppRun.show(match);
        match.findViewById(R.id.ll_commit).performClick();
        AppRun.idle();
        return AppRun.openNext();
    }
}

package com.bravatro.hanhan.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.bravatro.hanhan.AppRun;
import com.bravatro.hanhan.LocalServerApplication;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.xchat_android_core.LocalApp;
import com.bravatro.xchat_android_library.event.RxBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Job 48: the level-up pop-up MainActivity opens for a queued level (type 1 = wealth level); a tap closes it and asks for the next one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class LevelUpJobTest {

    @Test
    public void wealthLevelUpShowsTheLevelAndTapAsksForTheNext() {
        XChatApplication.getInstance().onPrivacyAgreed();
        LocalApp.login(LocalApp.newPhone(), "Climber");
        List<String> bus = new ArrayList<>();
        RxBus.getDefault().toObservable(String.class).subscribe(bus::add);

        LevelUpDialog.start(RuntimeEnvironment.getApplication(), "Lv.12", 1, "");
        LevelUpDialog levelUp = AppRun.openNext();
        assertEquals("恭喜你，财富等级提升为", ((TextView) levelUp.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Lv.12", ((TextView) levelUp.findViewById(R.id.tv_name)).getText().toString());

        levelUp.findViewById(R.id.btn_close).performClick();
        AppRun.idle();
        assertTrue(levelUp.isFinishing());
        assertTrue(bus.contains("level_small_next"));
    }
}

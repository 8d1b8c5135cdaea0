/*
 * Runs two pop-ups under Robolectric against the local server, after each test agrees to privacy
 * and logs in a fresh phone through LocalApp. The first starts the level-up screen and takes it
 * with AppRun.openNext. It records every String posted on RxBus, so it can check that the close
 * tap asks for the next level. The second opens MainActivity and feeds a custom IM message into
 * NimStore. It finds the resulting dialog through medalDialog, checks its texts and that each key
 * view lies inside the window, then closes it.
 */
package com.bravatro.hanhan.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bravatro.hanhan.AppRun;
import com.bravatro.hanhan.LocalServerApplication;
import com.bravatro.hanhan.MainActivity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.xchat_android_core.LocalApp;
import com.bravatro.xchat_android_core.bean.GiftPrizeBean;
import com.bravatro.xchat_android_core.im.custom.bean.GiftPackageAttachment;
import com.bravatro.xchat_android_library.event.RxBus;
import com.netease.nimlib.impl.NimStore;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Job 48: the level-up pop-up MainActivity opens for a queued level (type 1 = wealth level), a tap closes it and asks for the next one; and the gift package pop-up. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class LevelUpJobTest {

    @Test
    public void wealthLevelUpShowsTheLevelAndTapAsksForTheNext() {
        // Privacy is agreed first in each test, ahead of LocalApp.login.
        XChatApplication.getInstance().onPrivacyAgreed();
        LocalApp.login(LocalApp.newPhone(), "Climber");
        List<String> bus = new ArrayList<>();
        // Subscribing before anything opens means every String posted afterwards lands in bus,
        // including the one the close tap sends.
        RxBus.getDefault().toObservable(String.class).subscribe(bus::add);

        LevelUpDialog.start(RuntimeEnvironment.getApplication(), "Lv.12", 1, "");
        // The level-up screen is an activity, since isFinishing is asserted on it below; openNext
        // returns the one start launched.
        LevelUpDialog levelUp = AppRun.openNext();
        assertEquals("恭喜你，财富等级提升为", ((TextView) levelUp.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Lv.12", ((TextView) levelUp.findViewById(R.id.tv_name)).getText().toString());

        levelUp.findViewById(R.id.btn_close).performClick();
        // Running the main looper lets the click's finish and its bus post complete before the
        // asserts read them.
        AppRun.idle();
        assertTrue(levelUp.isFinishing());
        assertTrue(bus.contains("level_small_next"));
    }

    /** A gift package the server sends (55/554) pops up over the main screen: its name, picture, every prize, the share and save buttons and the close. */
    @Test
    public void giftPackagePopsUpWithEveryPrize() {
        XChatApplication.getInstance().onPrivacyAgreed();
        long me = LocalApp.login(LocalApp.newPhone(), "Collector");
        // MainActivity must be open so the notice has a screen to pop up over.
        AppRun.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));

        GiftPackageAttachment pack = new GiftPackageAttachment(55, 554);
        pack.name = "新人礼包";
        pack.pic = "";
        // Each of the three prize names must appear among the dialog's texts at the check further
        // down.
        pack.prizes = new ArrayList<>(List.of(new GiftPrizeBean(1, "玫瑰", "", 1), new GiftPrizeBean(2, "座驾", "", 1),
                new GiftPrizeBean(3, "头饰", "", 1)));
        IMMessage notice = MessageBuilder.createCustomMessage(String.valueOf(me), SessionTypeEnum.P2P, pack);
        notice.setFromAccount("90000000");
        NimStore.get().receive(notice); // the server's notice reaches the phone
        // Polls with the main looper idled between tries, failing after 15 s if no GetMedalDialog
        // is showing.
        LocalApp.waitFor(() -> medalDialog() != null);
        Dialog medal = medalDialog();
        AppRun.idle();
        // AppRun.show comes before the layout check below, which needs measured heights and
        // positions.
        AppRun.show(medal);

        List<String> shown = AppRun.texts(medal.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("新人礼包", "玫瑰", "座驾", "头饰", "微信", "QQ", "保存图片")));
        View screen = medal.getWindow().getDecorView();
        // Each view needs a non-zero height and must sit fully inside the window vertically. For
        // example, a view at y 1800 with height 100 in a 1850-high window fails, because 1900 >
        // 1850. The failure message is the id's resource entry name.
        for (int id : new int[]{R.id.iv_close, R.id.iv_medal, R.id.tv_medal_name, R.id.iv_we_chat, R.id.iv_QQ, R.id.iv_save}) {
            View v = medal.findViewById(id);
            int[] at = new int[2];
            v.getLocationInWindow(at);
            assertTrue(medal.getContext().getResources().getResourceEntryName(id),
                    v.getHeight() > 0 && at[1] >= 0 && at[1] + v.getHeight() <= screen.getHeight());
        }
        // After the close tap the dialog must no longer be showing; no looper idle is run before
        // that check.
        medal.findViewById(R.id.iv_close).performClick();
        assertFalse(medal.isShowing());
    }

    /**
     * Returns the first GetMedalDialog Robolectric has shown that is still showing, or null, so
     * waitFor can poll it.
     */
    private static Dialog medalDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof GetMedalDialog && d.isShowing()) return d;
        return null;
    }
}

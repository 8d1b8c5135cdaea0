package com.bravatro.hanhan.avroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bravatro.hanhan.AppRun;
import com.bravatro.hanhan.LocalServerApplication;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.avroom.activity.AVRoomActivity;
import com.bravatro.hanhan.avroom.fragment.RoomRankFragment;
import com.bravatro.hanhan.avroom.fragment.RoomRankRoomInsideDataFragment;
import com.bravatro.xchat_android_core.LocalApp;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.xchat_android_core.room.pk.PkModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

/** Job 11, in-room ranking: after a fan sends the host three Hearts in the host's room, the room's rank panel, opened from its contribution entry, shows who gave and who got; a PK won in the room shows on its fire rank. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class RoomRankJobTest {

    @Test
    public void aGiftInTheRoomPutsSenderAndReceiverOnTodaysRanks() throws Exception {
        XChatApplication.getInstance().onPrivacyAgreed();
        String hostPhone = LocalApp.newPhone();
        long host = LocalApp.login(hostPhone, "Host");
        long fan = LocalApp.login(LocalApp.newPhone(), "Fan");
        assertTrue(LocalApp.await(GiftModel.get().sendRoomGift(2, 2, host, host, 3, 10, false, "", 1)).isSuccess());
        LocalApp.login(hostPhone, "Host");
        AVRoomActivity room = AppRun.openOwnRoom(host);
        assertEquals(1, ((ViewGroup) room.findViewById(R.id.box_contributelist)).getChildCount()); // the Fan's avatar beside the entry

        room.findViewById(R.id.contribute_entry).performClick();
        AppRun.idle();
        Dialog panel = ((RoomRankFragment) room.getSupportFragmentManager().findFragmentByTag("roomRank")).getDialog();
        assertTrue(AppRun.clickText(panel.getWindow().getDecorView(), "财富榜"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the page turn
        AppRun.show(panel);
        List<String> wealthToday = AppRun.texts(page(room.getSupportFragmentManager(), 1, 0).getView());
        assertTrue(wealthToday.toString(), wealthToday.containsAll(List.of("Fan", "30 财富值", "未上榜")));
        List<String> charmToday = AppRun.texts(page(room.getSupportFragmentManager(), 0, 0).getView());
        assertTrue(charmToday.toString(), charmToday.containsAll(List.of("Host", "30 魅力值", "1")));
        assertFalse(charmToday.contains("Fan"));

        // the Fan (seat 0) wins a PK against the host (seat 1) on a gift: the fire rank counts the win
        LocalApp.post("/room/mic/upmicV2", "uid=" + fan + "&roomUid=" + host + "&position=0"); // the Fan's own app
        LocalApp.post("/room/mic/upmicV2", "uid=" + host + "&roomUid=" + host + "&position=1");
        LocalApp.await(PkModel.get().startPk(fan + "," + host, 180000, "Sing", false, 0));
        assertTrue(LocalApp.await(GiftModel.get().sendRoomGift(2, 1, fan, host, 1, 1, false, "", 1)).isSuccess());
        LocalApp.await(PkModel.get().closePk());
        assertTrue(AppRun.clickText(panel.getWindow().getDecorView(), "火力榜"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        LocalApp.waitFor(() -> AppRun.texts(page(room.getSupportFragmentManager(), 2, 2).getView()).containsAll(List.of("Fan", "PK胜场： 1")));
        AppRun.show(panel);
    }

    /** The rank page of a type (1 wealth, 0 charm) and period (0 today) anywhere under the panel. */
    static RoomRankRoomInsideDataFragment page(FragmentManager fm, int type, int subType) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof RoomRankRoomInsideDataFragment && f.getArguments().getInt("type") == type
                    && f.getArguments().getInt("subType") == subType) return (RoomRankRoomInsideDataFragment) f;
            if (f.isAdded()) {
                RoomRankRoomInsideDataFragment found = page(f.getChildFragmentManager(), type, subType);
                if (found != null) return found;
            }
        }
        return null;
    }
}

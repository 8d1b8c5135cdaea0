package com.bravatro.hanhan.avroom.goldbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravatro.hanhan.AppRun;
import com.bravatro.hanhan.LocalServerApplication;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.avroom.activity.AVRoomActivity;
import com.bravatro.hanhan.avroom.gift.GiftDialogV2;
import com.bravatro.hanhan.avroom.widget.MessageView;
import com.bravatro.hanhan.moments.MomentJobTest;
import com.bravatro.hanhan.ui.im.PrivateChatJobTest;
import com.bravatro.xchat_android_core.LocalApp;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.room.box.BoxModel;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Job 26: in one's room, the box (the room's box icon, GoldBoxActivity) shows the magic wands one
 * has; its "get wands" publishes a headline for ten, and each balloon spends one. The watch-together
 * room's gold tree (the diamond box) spends water drops the same way.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class GoldBoxJobTest {

    @Test
    public void pumpingThreeBalloonsSpendsThreeWands() {
        XChatApplication.getInstance().onPrivacyAgreed();
        long me = LocalApp.login(LocalApp.newPhone(), "Pumper");
        AVRoomActivity room = AppRun.openOwnRoom(me);
        GoldBoxActivity box = openTheRoomsBox(room);
        assertEquals("0", ((TextView) box.findViewById(R.id.tv_key_num)).getText().toString());
        AppRun.touch(box.findViewById(R.id.iv_report)); // the jackpot: a cell for each prize, its name, worth and chance (one draw among four)
        BoxJackpotDialog jackpot = AppRun.shown(BoxJackpotDialog.class);
        RecyclerView prizes = jackpot.findViewById(R.id.recycler_view);
        LocalApp.waitFor(() -> prizes.getChildCount() == 4);
        AppRun.show(jackpot);
        assertEquals(List.of("Castle", "(5200金豆)", "25%"), AppRun.texts(prizes.getChildAt(3)));
        AppRun.touch(jackpot.findViewById(R.id.close_button));
        assertFalse(jackpot.isShowing());
        AppRun.touch(box.findViewById(R.id.iv_des)); // the help, closed by its close button too
        BoxHelpDialog help = AppRun.shown(BoxHelpDialog.class);
        AppRun.show(help);
        AppRun.touch(help.findViewById(R.id.close_button));
        assertFalse(help.isShowing());

        box.findViewById(R.id.iv_getStaff).performClick(); // ten wands for a headline
        PubTopLineDialog pub = AppRun.shown(PubTopLineDialog.class);
        ((EditText) pub.findViewById(R.id.et_content)).setText("Balloons tonight");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // typing takes a moment: not a double tap
        pub.findViewById(R.id.tv_publish).performClick();
        LocalApp.waitFor(() -> !pub.isShowing());

        box = openTheRoomsBox(room);
        TextView left = box.findViewById(R.id.tv_key_num);
        assertEquals("10", left.getText().toString());
        ((EditText) box.findViewById(R.id.et_num)).setText("3");
        assertTrue(box.findViewById(R.id.tv_open_box).isEnabled());
        box.findViewById(R.id.tv_open_box).performClick();
        LocalApp.waitFor(() -> "7".equals(left.getText().toString()));
        assertEquals(7, LocalApp.await(BoxModel.get().getKeyInfo(BoxModel.BOX_TYPE_GOLD)).getKeyNum());
        MessageView messages = room.findViewById(R.id.message_view); // the room's chat: a prize line for each balloon
        LocalApp.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return AppRun.texts(messages).stream().filter(t -> t.startsWith("厉害了!  Pumper  获得了  ")).count() == 3;
        });
        AppRun.show(room);

        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        box.findViewById(R.id.iv_rank).performClick(); // the box's rank: today's tab lists the pumper with the three draws
        BoxRankActivity rank = AppRun.openNext();
        RecyclerView today = PrivateChatJobTest.find(rank.getWindow().getDecorView(), RecyclerView.class);
        LocalApp.waitFor(() -> today.getAdapter().getItemCount() == 1);
        AppRun.show(rank);
        assertEquals(List.of("Pumper", "3"), AppRun.texts(AppRun.row(today, 0)));
        LocalApp.<String>call(AvRoomModel.get()::exitRoom); // out of the room again
    }

    /**
     * The watch-together room's gold tree (the diamond box), in another's room: its get-water opens
     * the room's gift panel, an exclusive gift sent from it to the room's owner brings a water drop,
     * the tree waters with it and its record lists the prize; the prize waits in the gift panel's 背包
     * and a send from there costs no gold.
     */
    @Test
    public void wateringTheMovieRoomsGoldTreeDrawsPrizes() {
        XChatApplication.getInstance().onPrivacyAgreed();
        long owner = LocalApp.login(LocalApp.newPhone(), "Projectionist"); // the owner's own app opens the room
        LocalApp.await(AvRoomModel.get().openRoom(owner, 7, "Movie night", "", "", "", "7"));
        long gardener = AppRun.setAvatar(LocalApp.login(LocalApp.newPhone(), "Gardener"));
        AVRoomActivity room = AppRun.visitRoom("Movie night");

        room.findViewById(R.id.iv_gold_tree).performClick();
        GoldTreeDialog tree = AppRun.shown(GoldTreeDialog.class);
        AppRun.idle();
        AppRun.show(tree);
        AppRun.touch(tree.findViewById(R.id.iv_report)); // the tree's jackpot lists its prizes the same way
        BoxJackpotDialog pool = AppRun.shown(BoxJackpotDialog.class);
        LocalApp.waitFor(() -> ((RecyclerView) pool.findViewById(R.id.recycler_view)).getChildCount() == 4);
        AppRun.touch(pool.findViewById(R.id.close_button));
        tree.findViewById(R.id.iv_getWater).performClick(); // drops come from exclusive gifts
        GiftDialogV2 panel = AppRun.shown(GiftDialogV2.class);
        AppRun.idle();
        AppRun.show(panel);
        View gifts = panel.getWindow().getDecorView();
        assertTrue(AppRun.clickText(gifts, "专属"));
        AppRun.idle();
        assertTrue(AppRun.clickText(gifts, "Dewdrop"));
        ImageView dewdrop = ((View) MomentJobTest.find(gifts, "Dewdrop").getParent()).findViewById(R.id.iv_gift); // its cell shows its own picture
        LocalApp.waitFor(() -> AppRun.shows(dewdrop, Color.rgb(0x4D, 0xD0, 0xE1)));
        panel.findViewById(R.id.tv_click_send).performClick(); // to the room's owner
        AppRun.idle();
        panel.findViewById(R.id.root).performClick(); // a tap beside the panel closes it

        room.findViewById(R.id.iv_gold_tree).performClick();
        GoldTreeDialog watering = AppRun.shown(GoldTreeDialog.class);
        TextView water = watering.findViewById(R.id.tv_water_num);
        LocalApp.waitFor(() -> "1".equals(water.getText().toString()));
        ((EditText) watering.findViewById(R.id.et_num)).setText("1");
        watering.findViewById(R.id.tv_open_box).performClick();
        LocalApp.waitFor(() -> "0".equals(water.getText().toString()));

        watering.findViewById(R.id.iv_more).performClick(); // the tree's more sheet: its record
        BoxMoreDialog more = AppRun.shown(BoxMoreDialog.class);
        AppRun.idle();
        AppRun.show(more);
        more.findViewById(R.id.tv_record).performClick();
        FragmentManager fm = room.getTopFragment().getChildFragmentManager();
        LocalApp.waitFor(() -> fm.findFragmentByTag("BoxRecordDialog") != null);
        Dialog records = ((BoxRecordDialog) fm.findFragmentByTag("BoxRecordDialog")).getDialog();
        LocalApp.waitFor(() -> PrivateChatJobTest.find(records.getWindow().getDecorView(), RecyclerView.class) != null);
        RecyclerView byTime = PrivateChatJobTest.find(records.getWindow().getDecorView(), RecyclerView.class);
        LocalApp.waitFor(() -> byTime.getAdapter().getItemCount() == 1); // the prize of the one watering
        AppRun.show(records);
        assertEquals("礼物", AppRun.texts(AppRun.row(byTime, 0)).get(0));

        // the prize waits in the gift panel's 背包 with its count; sent from there to the owner, it costs no gold
        double gold = LocalApp.await(PayModel.get().getWalletInfo(gardener)).getGoldNum();
        double owners = LocalApp.await(PayModel.get().getWalletInfo(owner)).getDiamondNum();
        room.findViewById(R.id.icon_room_send_gift).performClick();
        AppRun.idle();
        GiftDialogV2 backpack = AppRun.shown(GiftDialogV2.class);
        View sheet = backpack.getWindow().getDecorView();
        assertTrue(AppRun.clickText(sheet, "背包"));
        AppRun.idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the page turn
        AppRun.show(backpack);
        assertEquals(1, backpackCount(sheet));
        backpack.findViewById(R.id.tv_click_send).performClick();
        AppRun.idle();
        assertEquals(0, backpackCount(sheet));
        assertEquals(gold, LocalApp.await(PayModel.get().getWalletInfo(gardener)).getGoldNum(), 0);
        assertTrue(LocalApp.await(PayModel.get().getWalletInfo(owner)).getDiamondNum() > owners);
    }

    /** The gifts the panel's 背包 rows show, summed from their "N金币 xC" lines. */
    private static int backpackCount(View panel) {
        return AppRun.texts(panel).stream().filter(t -> t.matches(".*金币 x\\d+"))
                .mapToInt(t -> Integer.parseInt(t.substring(t.indexOf(" x") + 2))).sum();
    }

    /** The room's box icon, tapped: the box with the wands the server counts. */
    static GoldBoxActivity openTheRoomsBox(AVRoomActivity room) {
        room.findViewById(R.id.iv_treasurebox).performClick();
        GoldBoxActivity box = AppRun.shown(GoldBoxActivity.class);
        AppRun.show(box);
        return box;
    }
}

package com.bravatro.hanhan.redpacket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.AppRun;
import com.bravatro.hanhan.LocalServerApplication;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.avroom.RoomTypesJobTest;
import com.bravatro.hanhan.avroom.activity.AVRoomActivity;
import com.bravatro.hanhan.avroom.goldbox.HeadlineJobTest;
import com.bravatro.hanhan.common.PermissionHelper;
import com.bravatro.hanhan.ui.im.MessageListJobTest;
import com.bravatro.localserver.LocalServer;
import com.bravatro.xchat_android_core.LocalApp;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.redPacket.bean.RedPacketInfoV3;
import com.bravatro.xchat_android_core.redPacket.bean.SendRecordListBean;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.mellador.bibi.redpachet.activity.AllRedPacketDialog;
import com.mellador.bibi.redpachet.activity.RedPacketDialog;
import com.mellador.bibi.redpachet.activity.RedRecordActivity;
import com.mellador.bibi.redpachet.dialog.SendRedPacketDialog;
import com.mellador.bibi.redpachet.viewmodel.RedSendRecordVm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

/** Job 29: a room red packet is sent for gold, split, grabbed once by a guest, and shows in the records. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class RedPacketJobTest {

    @Test
    public void sendGrabOnceAndSeeTheRecord() {
        XChatApplication.getInstance().onPrivacyAgreed();
        String bossPhone = LocalApp.newPhone();
        long boss = LocalApp.login(bossPhone, "Boss");
        // the app starts from its launcher, which asks the server's start-up info (the red packet limits among it)
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(PermissionHelper.START_PERMISSIONS); // granted at an earlier start
        AppRun.open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        LocalApp.waitFor(() -> InitialModel.get().getCacheInitInfo().getRedPacketRoomCountMost() > 0);
        AVRoomActivity main = AppRun.openOwnRoom(boss);
        double gold = LocalApp.await(PayModel.get().getWalletInfo(boss)).getGoldNum();

        // the room's more menu: 人气红包, the room packet with the server's limits
        assertTrue(RoomTypesJobTest.tapRoomTool(main, "人气红包"));
        SendRedPacketDialog send = AppRun.shown(SendRedPacketDialog.class);
        assertTrue(AppRun.texts(send.getWindow().getDecorView()).containsAll(List.of("红包总金额不低于100金豆，且是100的倍数", "红包个数最多50个")));
        // the room packet's own fields: the amount typed, not the server's package grid
        assertTrue(send.findViewById(R.id.amount_edit).getGlobalVisibleRect(new Rect()) && !send.findViewById(R.id.rv_red_packet).isShown());
        ((EditText) send.findViewById(R.id.amount_edit)).setText("300");
        ((EditText) send.findViewById(R.id.count_edit)).setText("80"); // more shares than the room's 50: refused, nothing sent
        ((EditText) send.findViewById(R.id.message_edit)).setText("Lucky money");
        assertTrue(AppRun.clickText(send.getWindow().getDecorView(), "塞钱进红包"));
        AppRun.idle();
        assertEquals("红包个数不能多于50", ShadowToast.getTextOfLatestToast());
        assertTrue(send.isShowing());
        assertEquals(gold, LocalApp.await(PayModel.get().getWalletInfo(boss)).getGoldNum(), 0.001);
        ((EditText) send.findViewById(R.id.count_edit)).setText("3");
        AppRun.show(send);
        assertTrue(AppRun.clickText(send.getWindow().getDecorView(), "塞钱进红包"));
        AppRun.idle();
        assertFalse(send.isShowing());
        assertEquals(gold - 300, LocalApp.await(PayModel.get().getWalletInfo(boss)).getGoldNum(), 0.001);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities(); // the packet's offer to the room, the sender among them
        SendRecordListBean sent = LocalApp.await(new RedSendRecordVm().getSingle()).getData().get(0);
        assertEquals(3, sent.getCount());

        // a guest gets the packet (the room's push) and grabs a share
        LocalApp.login(LocalApp.newPhone(), "Guest");
        RedPacketInfoV3 packet = new RedPacketInfoV3(LocalApp.await(com.bravatro.xchat_android_core.user.UserModel.get().getUserInfo(boss)), sent.getId());
        packet.setType(6);
        packet.setText("Lucky money");
        packet.setRoomUid(boss);
        RedPacketDialog opened = grab(main, packet);
        assertEquals("1/3", ((TextView) opened.findViewById(R.id.tv_count)).getText().toString());
        long share = Long.parseLong(((TextView) opened.findViewById(R.id.tv_gold)).getText().toString());
        assertTrue(share > 0);
        assertEquals(share, LocalApp.await(PayModel.get().getWalletInfo(AuthModel.get().getCurrentUid())).getDiamondNum(), 0.001);

        grab(main, packet);
        assertEquals("你已经抢过这个红包了", ShadowToast.getTextOfLatestToast());

        RedRecordActivity records = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), RedRecordActivity.class));
        AppRun.idle();
        assertEquals("1", ((TextView) records.findViewById(R.id.tv_receive_count)).getText().toString());

        // the sender's records: the sent tab's row, one of three shares taken
        LocalApp.login(bossPhone, "Boss");
        RedRecordActivity mine = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), RedRecordActivity.class));
        assertTrue(AppRun.clickText(mine.getWindow().getDecorView(), "发出的红包"));
        LocalApp.waitFor(() -> {
            AppRun.idle();
            return AppRun.texts(mine.getWindow().getDecorView()).containsAll(List.of("300金豆", mine.getString(R.string.have_receive) + "1/3"));
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the page turn
        AppRun.show(mine);
    }

    /**
     * In a licensed room the server-wide packet sends the first of the server's packages with its first greeting; a member
     * away from the room gets its notice, grabs a share on the packet screen, goes into the room, and closes the screen.
     */
    @Test
    public void aServerWidePacketSendsTheFirstPackageWithTheFirstGreeting() throws Exception {
        XChatApplication.getInstance().onPrivacyAgreed();
        long me = LocalApp.login("13800000002", "Host B"); // the seed's licensed room's owner on their phone
        RedRecordActivity main = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), RedRecordActivity.class)); // a screen of the app to host the room dialogs
        AvRoomDataManager.get().mCurrentRoomInfo = LocalApp.call(cb -> AvRoomModel.get().requestRoomInfoFromService(String.valueOf(me), cb));

        SendRedPacketDialog send = new SendRedPacketDialog(main);
        send.show();
        AppRun.idle();
        AppRun.touch(send.findViewById(R.id.rb_all));
        TextView greeting = send.findViewById(R.id.tv_selected_text);
        LocalApp.waitFor(() -> "恭喜发财，大吉大利".equals(greeting.getText().toString()));
        // the server packet's own fields: the package grid and the greeting, no amount typed
        assertTrue(send.findViewById(R.id.rv_red_packet).getGlobalVisibleRect(new Rect()) && !send.findViewById(R.id.amount_edit).isShown());
        AppRun.show(send);
        send.findViewById(R.id.tv_send).performClick();
        AppRun.idle();
        assertEquals(1000 - 500, LocalApp.await(PayModel.get().getWalletInfo(me)).getGoldNum(), 0.001);
        HeadlineJobTest.seeOnTheHotPageAndItsRecord(5, "Host B", "发了全服红包：恭喜发财，大吉大利"); // the packet's headline

        // a member away from the room, when Host B sends another from his own app, gets the server's notice of it: the packet
        // screen, where she grabs a share and goes into the room
        AvRoomDataManager.get().mCurrentRoomInfo = null; // the host screen's room, set above, dropped
        long member = AppRun.setAvatar(LocalApp.login(LocalApp.newPhone(), "Member")); // on the main screen the headline's check opened
        AppRun.idle(); // the app's own read of the new account, which may find it unnamed and ask for the profile page LocalApp.login filled in
        LocalApp.await(UserModel.get().updateCurrentUserInfo()); // as that page's save reads the account again
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        LocalApp.post("/redpacket/send", "uid=" + me + "&roomUid=" + me + "&type=7&amount=500&count=5&text=" + URLEncoder.encode("恭喜发财，大吉大利", StandardCharsets.UTF_8));
        LocalApp.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        AllRedPacketDialog packetScreen = AppRun.openNext();
        assertTrue(AppRun.texts(packetScreen.getWindow().getDecorView()).containsAll(List.of("全服红包", "Host B", "恭喜发财，大吉大利", "红包记录")));
        AppRun.touch(packetScreen.findViewById(R.id.tv_record));
        assertEquals(RedRecordActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // she grabs a share there and goes into the room
        AppRun.touch(packetScreen.findViewById(R.id.img_open));
        LocalApp.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(me, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getLongExtra("room_uid", 0));
        double share = LocalApp.await(PayModel.get().getWalletInfo(member)).getDiamondNum();
        assertTrue(share > 0);
        // the same packet in the official account's chat, opened there: the packet is hers already, her share among the shares taken
        View bubble = MessageListJobTest.openOfficialChat().findViewById(R.id.layout_container);
        View row = bubble;
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent(); // the chat's row holding the packet
        RecyclerView chat = (RecyclerView) row.getParent();
        int at = chat.getChildAdapterPosition(row);
        AppRun.touch(bubble);
        AllRedPacketDialog fromChat = AppRun.openNext();
        AppRun.touch(fromChat.findViewById(R.id.img_open));
        LocalApp.waitFor(() -> fromChat.findViewById(R.id.check_red_packet).isShown());
        AppRun.show(fromChat);
        assertTrue(AppRun.texts(fromChat.getWindow().getDecorView()).containsAll(List.of("该红包已领取", "进入房间")));
        RecyclerView shares = fromChat.findViewById(R.id.recycler_view); // her row under the packet's head
        assertTrue(shares.getChildCount() == 2 && AppRun.texts(shares.getChildAt(1)).containsAll(List.of("Member", (long) share + "银豆")));
        // the packet message reads taken with her share, not missed, and so again in the chat opened again
        LocalApp.waitFor(() -> AppRun.texts(AppRun.row(chat, at)).contains("红包已领取"));
        List<String> taken = List.of("红包已领取", "恭喜您抢到" + (long) share + "银豆");
        assertTrue(AppRun.texts(AppRun.row(chat, at)).containsAll(taken));
        assertTrue(AppRun.texts(MessageListJobTest.openOfficialChat()).containsAll(taken));
        AppRun.touch(fromChat.findViewById(R.id.tv_enter_room));
        LocalApp.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(me, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getLongExtra("room_uid", 0));
        AppRun.touch(fromChat.findViewById(R.id.img_close_list));
        assertTrue(fromChat.isFinishing());
        LocalApp.<String>call(AvRoomModel.get()::exitRoom);
    }

    /**
     * A guest's packet sent in the room reaches the room's owner through the room's chat room and
     * opens the packet screen, where the owner grabs a share; the guest's record still reads open.
     */
    @Test
    public void aPacketSentInTheRoomOpensForTheOwnerWhoGrabsAShare() throws Exception {
        XChatApplication.getInstance().onPrivacyAgreed();
        String guestPhone = LocalApp.newPhone();
        long guest = LocalApp.login(guestPhone, "Guest");
        long me = LocalApp.login(LocalApp.newPhone(), "Owner");
        AppRun.openOwnRoom(me);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        HttpURLConnection send = (HttpURLConnection) new URL(LocalServer.baseUrl() + "/redpacket/send").openConnection();
        send.setDoOutput(true); // the guest's own app sends 200 gold in two shares to the room
        send.getOutputStream().write(("uid=" + guest + "&roomUid=" + me + "&type=6&amount=200&count=2&text=Lucky").getBytes(StandardCharsets.UTF_8));
        assertEquals(200, send.getResponseCode());
        LocalApp.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        RedPacketDialog dialog = AppRun.openNext();
        dialog.findViewById(R.id.img_open).performClick();
        AppRun.idle();
        long share = Long.parseLong(((TextView) dialog.findViewById(R.id.tv_gold)).getText().toString());
        assertEquals(share, LocalApp.await(PayModel.get().getWalletInfo(me)).getDiamondNum(), 0.001);

        LocalApp.login(guestPhone, "Guest");
        SendRecordListBean sent = LocalApp.await(new RedSendRecordVm().getSingle()).getData().get(0);
        assertEquals("1/2", sent.getReceiveCount() + "/" + sent.getCount());
        assertEquals("领取中", sent.getStatus());
    }

    private static RedPacketDialog grab(Activity host, RedPacketInfoV3 packet) {
        RedPacketDialog.startWithPacket(host, packet);
        RedPacketDialog dialog = AppRun.openNext();
        dialog.findViewById(R.id.img_open).performClick();
        AppRun.idle();
        AppRun.idle();
        RecyclerView list = dialog.findViewById(R.id.recycler_view);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        return dialog;
    }
}

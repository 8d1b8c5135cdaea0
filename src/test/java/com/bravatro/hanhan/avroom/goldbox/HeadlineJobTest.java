package com.bravatro.hanhan.avroom.goldbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bravatro.hanhan.AppRun;
import com.bravatro.hanhan.LocalServerApplication;
import com.bravatro.hanhan.MainActivity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.avroom.activity.AVRoomActivity;
import com.bravatro.hanhan.home.activity.HeadLinesRecordActivity;
import com.bravatro.hanhan.home.fragment.HeadLinesFragment;
import com.bravatro.hanhan.ui.im.PrivateChatJobTest;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.xchat_android_core.LocalApp;
import com.bravatro.xchat_android_core.room.bean.KeyInfo;
import com.bravatro.xchat_android_core.room.box.BoxModel;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Job 27: publish a headline (PubTopLineDialog, the "get wands" of the room's box) for gold at the
 * server's wand price, get the wands, and see it in the headline record; with too little gold the
 * room asks for a recharge.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class HeadlineJobTest {

    private AVRoomActivity room;
    private long herald, fan;

    @Before
    public void openOwnRoom() {
        XChatApplication.getInstance().onPrivacyAgreed();
        fan = AppRun.setAvatar(LocalApp.login(LocalApp.newPhone(), "Fan"));
        room = AppRun.openOwnRoom(herald = LocalApp.login(LocalApp.newPhone(), "Herald"));
    }

    /** The room's box, then its "get wands": the headline dialog. */
    private PubTopLineDialog openTheHeadlineDialog() {
        GoldBoxJobTest.openTheRoomsBox(room).findViewById(R.id.iv_getStaff).performClick();
        AppRun.idle();
        PubTopLineDialog pub = AppRun.shown(PubTopLineDialog.class);
        AppRun.show(pub);
        return pub;
    }

    private static void publish(PubTopLineDialog pub, int kind, String text) {
        pub.findViewById(kind).performClick();
        ((EditText) pub.findViewById(R.id.et_content)).setText(text);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // typing takes a moment: not a double tap
        pub.findViewById(R.id.tv_publish).performClick();
        AppRun.idle();
    }

    @Test
    public void publishedHeadlineCostsGoldAndShowsInTheRecord() {
        KeyInfo keys = LocalApp.await(BoxModel.get().getKeyInfo(BoxModel.BOX_TYPE_GOLD));
        PubTopLineDialog pub = openTheHeadlineDialog();
        assertEquals(String.valueOf(keys.getKeyPrice() * 10), ((TextView) pub.findViewById(R.id.tv_price)).getText().toString());
        publish(pub, R.id.rb_normal, "Party at eight tonight");

        KeyInfo after = LocalApp.await(BoxModel.get().getKeyInfo(BoxModel.BOX_TYPE_GOLD));
        assertEquals(10, after.getKeyNum());
        assertEquals(keys.getGoldNum() - keys.getKeyPrice() * 10, after.getGoldNum(), 0.001);

        // the publish is followed by what it got and what one has, apart: 继续发布 buys ten more for it
        Dialog done = AppRun.dialogWith(R.id.tv_use);
        AppRun.show(done);
        assertEquals(List.of("继续发布", "使用魔法棒", "发布成功", "魔法棒 x 10", "当前已有魔法棒 10 个"), AppRun.texts(done.getWindow().getDecorView()));
        AppRun.touch(done.findViewById(R.id.tv_post));
        LocalApp.waitFor(() -> AppRun.texts(done.getWindow().getDecorView()).contains("当前已有魔法棒 20 个"));
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        AppRun.touch(done.findViewById(R.id.v_head_line)); // its headline picture: the record
        HeadLinesRecordActivity record = AppRun.openNext();
        AppRun.idle();
        assertTrue(AppRun.texts(record.getWindow().getDecorView()).contains("Party at eight tonight"));
        AppRun.touch(done.findViewById(R.id.tv_use)); // 使用魔法棒: the box with the twenty wands
        assertEquals("20", ((TextView) AppRun.shown(GoldBoxActivity.class).findViewById(R.id.tv_key_num)).getText().toString());

        seeOnTheHotPageAndItsRecord(6, "Herald", "Party at eight tonight");
    }

    /**
     * The party tab's hot page runs the headline in its headline strip, whose 更多 opens the record
     * on the headline's page (PK 4, 红包 5, 头条 6), where its row shows the user and the headline.
     */
    public static void seeOnTheHotPageAndItsRecord(int type, String nick, String content) {
        MainActivity main = AppRun.openMainOn("派对");
        View party = main.getSupportFragmentManager().findFragmentByTag("EntertainFragment").requireView();
        assertTrue(AppRun.clickText(party, "Hot"));
        LocalApp.waitFor(() -> {
            AppRun.idle();
            return AppRun.texts(party).contains(content);
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the page turn
        AppRun.show(main);
        assertTrue(AppRun.clickText(party, "更多"));
        HeadLinesRecordActivity hot = AppRun.openNext();
        View page = page(hot, type);
        LocalApp.waitFor(() -> {
            AppRun.idle();
            return AppRun.texts(page).containsAll(List.of(nick, content));
        });
        AppRun.show(hot);
    }

    /** The record's page of that headline type. */
    private static View page(HeadLinesRecordActivity record, int type) {
        return record.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HeadLinesFragment && f.getArguments().getInt("type") == type).findFirst().get().requireView();
    }

    /**
     * The record's 公告 page, where no notice was ever published, says it has none; once Herald gives
     * his fan a Crown in his room, its row shows who gave whom what, each face opens that one's page
     * and 去围观 the room.
     */
    @Test
    public void anEmptyNoticePageSaysSoUntilABigGiftIsGiven() {
        openTheHeadlineDialog().findViewById(R.id.v_head_line).performClick();
        HeadLinesRecordActivity record = AppRun.openNext();
        assertTrue(AppRun.clickText(record.getWindow().getDecorView(), "公告"));
        View notices = page(record, 1);
        LocalApp.waitFor(() -> {
            AppRun.idle();
            return AppRun.texts(notices).contains("暂无数据哦~");
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the page turn
        AppRun.show(record);
        AppRun.touch(record.findViewById(R.id.iv_notic_help)); // the 公告 page's help: its rule, closed by 我知道了
        Dialog help = AppRun.dialogWith("公告说明");
        assertTrue(AppRun.texts(help.getWindow().getDecorView()).contains("头条规则：你的消息将在一段时间内向所有人展示"));
        AppRun.touch(help.findViewById(R.id.btn_ok));
        assertFalse(help.isShowing());
        AppRun.touch(record.findViewById(R.id.iv_back)); // the back arrow closes the record
        assertTrue(record.isFinishing());

        // Herald gives his fan a Crown in his room: a row of who gave whom what, whose faces open their pages
        assertTrue(LocalApp.await(GiftModel.get().sendRoomGift(2, 3, fan, herald, 1, 520, false, "", 1)).isSuccess());
        HeadLinesRecordActivity again = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), HeadLinesRecordActivity.class));
        RecyclerView list = PrivateChatJobTest.find(page(again, 1), RecyclerView.class);
        LocalApp.waitFor(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        AppRun.show(again);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        assertEquals(List.of("Herald", "Fan", "Crown x1", "送给", "去围观"), AppRun.texts(row));
        for (int face : new int[]{R.id.iv_avatar, R.id.iv_recieve_avatar}) {
            AppRun.touch(row.findViewById(face));
            Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(face == R.id.iv_avatar ? herald : fan, page.getLongExtra("userId", 0));
        }
        for (int go : new int[]{R.id.iv_live, R.id.tv_goto}) { // the live sign and 去围观: into the room
            AppRun.touch(row.findViewById(go));
            assertEquals(herald, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getLongExtra("room_uid", 0));
        }
    }

    /** After one ten-wand headline the new account's gold no longer pays a hundred wands: the room offers a recharge. */
    @Test
    public void aHeadlineWithTooLittleGoldAsksForARecharge() {
        publish(openTheHeadlineDialog(), R.id.rb_normal, "First");
        Dialog done = AppRun.dialogWith(R.id.tv_use);
        AppRun.touch(done.findViewById(R.id.iv_close)); // what the publish got, closed
        assertFalse(done.isShowing());
        publish(openTheHeadlineDialog(), R.id.rb_exalted, "Second");
        AppRun.dialogWith("余额不足，请充值");
        assertEquals(10, LocalApp.await(BoxModel.get().getKeyInfo(BoxModel.BOX_TYPE_GOLD)).getKeyNum());
    }
}

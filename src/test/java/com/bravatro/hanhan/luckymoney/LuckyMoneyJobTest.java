package com.bravatro.hanhan.luckymoney;

import static com.bravatro.xchat_android_core.LocalApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bravatro.hanhan.AppRun;
import com.bravatro.hanhan.LocalServerApplication;
import com.bravatro.hanhan.MainActivity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.luckymoney.view.LuckyMoneyCreationActivity;
import com.bravatro.hanhan.luckymoney.view.LuckyMoneyDetailActivity;
import com.bravatro.hanhan.team.view.NimTeamMessageActivity;
import com.bravatro.hanhan.ui.im.PrivateChatJobTest;
import com.bravatro.xchat_android_core.LocalApp;
import com.bravatro.xchat_android_core.family.bean.FamilyInfo;
import com.bravatro.xchat_android_core.family.model.FamilyModel;
import com.bravatro.xchat_android_core.team.model.TeamModel;
import com.netease.nim.uikit.impl.NimUIKitImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

/** Job 35: the family leader sends a lucky money of two shares in a family group; each of two members opens it from the chat and gets a share (together the coins less the 5% fee). */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class LuckyMoneyJobTest {

    @Test
    public void theLeaderSendsALuckyMoneyAndTwoMembersOpenIt() {
        XChatApplication.getInstance().onPrivacyAgreed();
        String firstPhone = LocalApp.newPhone(), secondPhone = LocalApp.newPhone();
        long first = LocalApp.login(firstPhone, "Lucky member");
        FamilyInfo owls = await(FamilyModel.Instance().searchFamilyInfos("Night", 1)).getFamilys().get(0);
        await(FamilyModel.Instance().applyJoinFamily(owls.getFamilyId(), "hi"));
        long second = LocalApp.login(secondPhone, "Second member");
        await(FamilyModel.Instance().applyJoinFamily(owls.getFamilyId(), "hi"));
        long leader = LocalApp.login("13800000001", "Host A"); // the seed family's leader
        AppRun.open(new Intent(XChatApplication.getInstance(), MainActivity.class)); // sets up the group sessions' messages
        await(FamilyModel.Instance().loadFamilyHomeInfo(owls.getFamilyId())); // opening the family caches it
        await(TeamModel.get().createTeam(owls.getFamilyId(), String.valueOf(leader), "", "红包群", false,
                new String[]{String.valueOf(first), String.valueOf(second)}));
        String tid = await(TeamModel.get().queryJoin()).stream().filter(t -> "红包群".equals(t.getName())).findFirst().get().getTid();
        double before = await(FamilyModel.Instance().loadFamilyBillSummary()).getTotalAmount();

        NimTeamMessageActivity chat = AppRun.open(teamChat(tid)); // sets the current group
        // the input bar holds the session's actions (image, share room, lucky money) before the text field
        EditText input = PrivateChatJobTest.find(chat.getWindow().getDecorView(), EditText.class);
        ViewGroup bar = (ViewGroup) input.getParent();
        bar.getChildAt(bar.indexOfChild(input) - 1).performClick();
        LuckyMoneyCreationActivity create = AppRun.openNext();
        ((EditText) create.findViewById(R.id.et_money)).setText("2");
        ((EditText) create.findViewById(R.id.et_count)).setText("300"); // 1.9 coins after the fee, under 0.01 a share
        AppRun.touch(create.findViewById(R.id.btn_ready_to_send));
        assertEquals("扣除服务费后每份至少为0.01Owl coin", ShadowToast.getTextOfLatestToast());
        ((EditText) create.findViewById(R.id.et_money)).setText("20");
        ((EditText) create.findViewById(R.id.et_count)).setText("2");
        ((EditText) create.findViewById(R.id.et_greetings)).setText("家族赛辛苦了");
        create.findViewById(R.id.btn_ready_to_send).performClick();
        AppRun.dialogWith(R.id.btn_ready_to_pay).findViewById(R.id.btn_ready_to_pay).performClick();
        AppRun.idle();
        assertTrue(create.isFinishing());
        assertEquals(before - 20, await(FamilyModel.Instance().loadFamilyBillSummary()).getTotalAmount(), 0.001);

        double firstShare = openAsMember(firstPhone, "Lucky member", owls, tid, 19);
        double secondShare = openAsMember(secondPhone, "Second member", owls, tid, 19 - firstShare); // the first one's claim leaves the second one's packet unopened
        assertTrue(firstShare > 0 && secondShare > 0);
        assertEquals(19, firstShare + secondShare, 0.001);
    }

    /** The member's phone opens the packet in the group chat (left in it before), then its details show what is left after her share; returns the member's family coins after. */
    private static double openAsMember(String phone, String nick, FamilyInfo family, String tid, double left) {
        LocalApp.login(phone, nick);
        await(FamilyModel.Instance().loadFamilyHomeInfo(family.getFamilyId()));
        NimTeamMessageActivity memberChat = AppRun.open(teamChat(tid));
        assertTrue(AppRun.texts(memberChat.getWindow().getDecorView()).contains("家族赛辛苦了"));
        memberChat.findViewById(R.id.rl_lucky_money_msg_view_holder).performClick();
        AppRun.idle();
        AppRun.dialogWith(R.id.iv_open).findViewById(R.id.iv_open).performClick();
        AppRun.idle();
        double share = await(FamilyModel.Instance().loadFamilyBillSummary()).getTotalAmount();
        AppRun.touch(AppRun.dialogWith("查看领取详情").findViewById(R.id.tv_other_operation));
        LuckyMoneyDetailActivity detail = AppRun.openNext();
        TextView subTitle = detail.findViewById(R.id.tv_sub_title);
        LocalApp.waitFor(() -> subTitle.getText().toString().contains("剩余"));
        String shown = subTitle.getText().toString();
        assertEquals(String.format(Locale.US, "剩余%.2fOwl coin", Math.round((left - share) * 100) / 100.0), shown.substring(shown.indexOf("剩余"))); // in cents: the last share may leave -0.00000001
        return share;
    }

    /** The intent NimTeamMessageActivity.start builds. */
    private static Intent teamChat(String tid) {
        return new Intent(XChatApplication.getInstance(), NimTeamMessageActivity.class)
                .putExtra("account", tid)
                .putExtra("customization", NimUIKitImpl.commonTeamSessionCustomization);
    }
}

package com.bravatro.hanhan.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.bravatro.hanhan.ui.im.PrivateChatJobTest.at;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.AppRun;
import com.bravatro.hanhan.LocalServerApplication;
import com.bravatro.hanhan.MainActivity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.family.view.activity.FamilyHomeActivity;
import com.bravatro.hanhan.family.view.dialog.FamilyJoinDialog;
import com.bravatro.hanhan.moments.MomentJobTest;
import com.bravatro.hanhan.team.adapter.AddTeamMemberAdapter;
import com.bravatro.hanhan.team.view.AddMemberActivity;
import com.bravatro.hanhan.team.view.AddMemberSearchActivity;
import com.bravatro.hanhan.team.view.CreateTeamMessageActivity;
import com.bravatro.hanhan.team.view.NimTeamMessageActivity;
import com.bravatro.hanhan.team.view.TeamMemberListActivity;
import com.bravatro.hanhan.team.view.TeamMemberSearchListActivity;
import com.bravatro.hanhan.team.view.TeamWeeklyBillActivity;
import com.bravatro.hanhan.team.view.TeamWeeklyBillSearchActivity;
import com.bravatro.hanhan.ui.im.MessageListJobTest;
import com.bravatro.hanhan.ui.im.PrivateChatJobTest;
import com.bravatro.hanhan.ui.im.avtivity.GroupInfoActivity;
import com.bravatro.xchat_android_core.LocalApp;
import com.bravatro.xchat_android_core.family.bean.FamilyInfo;
import com.bravatro.xchat_android_core.family.model.FamilyModel;
import com.bravatro.xchat_android_core.team.bean.TeamInfo;
import com.bravatro.xchat_android_core.team.model.TeamModel;
import com.netease.nim.uikit.impl.NimUIKitImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Job 34: a family member makes a group chat with another member, and what is said (or a picture sent) there reaches the other. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class FamilyGroupChatJobTest {
    private static final int HOST_A_AVATAR = Color.rgb(74, 144, 217); // the seed's avatar.png

    @Test
    public void createGroupWithAMemberAndChatInIt() throws IOException {
        XChatApplication.getInstance().onPrivacyAgreed();
        String memberPhone = LocalApp.newPhone();
        LocalApp.login(memberPhone, "Member");
        joinFamily();
        LocalApp.login("13800000001", "Host A"); // the seed family's leader: the family page offers them a new group
        FamilyHomeActivity home = AppRun.open(new Intent(XChatApplication.getInstance(), FamilyHomeActivity.class)
                .putExtra("KEY_EXTRA_1", LocalApp.await(FamilyModel.Instance().searchFamilyInfos("Night", 1)).getFamilys().get(0).getFamilyId()));
        shadowOf(XChatApplication.getInstance()).clearNextStartedActivities(); // the one-time family guide
        home.findViewById(R.id.tv_create_group).performClick();
        CreateTeamMessageActivity create = AppRun.openNext();
        ((EditText) create.findViewById(R.id.et_team_name)).setText("夜猫子小分队");
        create.findViewById(R.id.rl_select_member).performClick();
        Intent pick = shadowOf(create).peekNextStartedActivity();
        AddMemberActivity picker = AppRun.openNext();
        assertTrue(AppRun.clickText(picker.findViewById(R.id.rv_member_list), "Member"));
        picker.findViewById(R.id.btn_confirm).performClick();
        assertTrue(picker.isFinishing());
        shadowOf(create).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent()); // the picker's answer reaches the creator
        create.findViewById(R.id.btn_create_team).performClick();
        AppRun.idle();
        assertTrue(create.isFinishing());

        List<TeamInfo> mine = LocalApp.await(TeamModel.get().queryJoin());
        assertEquals("夜猫子小分队", mine.get(0).getName());
        String tid = mine.get(0).getTid();
        // 群统计 (NimTeamManagementActivity's entry) and its search action: 搜索, the clear mark and the back arrow by touch
        TeamWeeklyBillActivity bill = AppRun.open(new Intent(XChatApplication.getInstance(), TeamWeeklyBillActivity.class).putExtra("EXTRA_ID", mine.get(0).getId()));
        AppRun.touch(searchAction(bill));
        TeamWeeklyBillSearchActivity search = AppRun.openNext();
        AppRun.touch(search.findViewById(R.id.search_button));
        assertEquals("请输入搜索内容!", ShadowToast.getTextOfLatestToast());
        EditText key = search.findViewById(R.id.search_edit);
        key.setText("Member");
        AppRun.show(search);
        AppRun.touch(search.findViewById(R.id.clear_icon));
        assertEquals("", key.getText().toString());
        AppRun.touch(search.findViewById(R.id.back_icon));
        assertTrue(search.isFinishing());
        NimTeamMessageActivity chat = AppRun.open(teamChat(tid));
        PrivateChatJobTest.find(chat.getWindow().getDecorView(), EditText.class).setText("周末家族赛集合");
        PrivateChatJobTest.find(chat.getWindow().getDecorView(), Button.class).performClick();
        AppRun.idle();
        // my own row: my avatar at its right, the bubble (the words' nearest ancestor with a background) as wide as the words
        AppRun.show(chat);
        View sent = MessageListJobTest.rowWith(PrivateChatJobTest.find(chat.getWindow().getDecorView(), RecyclerView.class), "周末家族赛集合");
        ImageView myAvatar = PrivateChatJobTest.find(sent, ImageView.class);
        LocalApp.waitFor(() -> AppRun.shows(myAvatar, HOST_A_AVATAR));
        View bubble = MomentJobTest.find(sent, "周末家族赛集合");
        assertTrue(at(myAvatar).left >= at(bubble).right);
        while (bubble.getBackground() == null) bubble = (View) bubble.getParent();
        assertTrue(bubble.getWidth() < sent.getWidth() / 2);
        PrivateChatJobTest.sendShortText(chat);
        // an @ typed in the input opens the group's member list; a touch on Member puts the mention in the input
        EditText input = PrivateChatJobTest.find(chat.getWindow().getDecorView(), EditText.class);
        input.append("@");
        AppRun.idle();
        Intent at = shadowOf(XChatApplication.getInstance()).peekNextStartedActivity();
        TeamMemberListActivity atList = AppRun.openNext();
        LocalApp.waitFor(() -> atList.mBinding.memberList.getAdapter().getItemCount() > 1);
        AppRun.show(atList);
        for (int i = 0; i < atList.mBinding.memberList.getChildCount(); i++) {
            if (AppRun.texts(atList.mBinding.memberList.getChildAt(i)).contains("Member")) AppRun.touch(atList.mBinding.memberList.getChildAt(i));
        }
        assertTrue(atList.isFinishing());
        shadowOf(chat).receiveResult(at, Activity.RESULT_OK, shadowOf(atList).getResultIntent());
        AppRun.show(chat);
        assertEquals("@Member ", input.getText().toString());
        // 群成员 as NimTeamManagementActivity's rl_team_member_count starts it (no screen starts that one; the chat cached the team) lists the members; its search action: 取消 leaves; 搜索 finds Member, the clear mark empties the field, the back arrow leaves
        TeamMemberListActivity members = AppRun.open(new Intent(XChatApplication.getInstance(), TeamMemberListActivity.class)
                .putExtra("KEY_OPERATION_TYPE", 1).putExtra("EXTRA_ID", mine.get(0).getId()).putExtra("EXTRA_TEAM_ID", tid));
        LocalApp.waitFor(() -> members.mBinding.memberList.getAdapter().getItemCount() > 0);
        AppRun.show(members);
        assertTrue(AppRun.texts(members.mBinding.memberList).containsAll(List.of("Host A", "Member"))); // the group's members, one row each
        AppRun.touch(searchAction(members));
        TeamMemberSearchListActivity left = AppRun.openNext();
        AppRun.touch(left.mBinding.cancelText);
        assertTrue(left.isFinishing());
        AppRun.touch(searchAction(members));
        TeamMemberSearchListActivity find = AppRun.openNext();
        find.mBinding.searchInput.setText("Member");
        AppRun.touch(find.mBinding.searchButton);
        LocalApp.waitFor(() -> find.mBinding.recyclerView.getAdapter().getItemCount() > 1); // its header and the rows found
        AppRun.show(find);
        assertTrue(AppRun.texts(find.mBinding.recyclerView).contains("Member"));
        find.mBinding.searchInput.setText("无此人"); // a second search that finds no one leaves no rows of the first
        AppRun.touch(find.mBinding.searchButton);
        LocalApp.waitFor(() -> find.mBinding.recyclerView.getAdapter().getItemCount() == 1); // the header alone
        AppRun.touch(find.mBinding.clearIcon);
        assertEquals("", find.mBinding.searchInput.getText().toString());
        AppRun.touch(find.mBinding.backIcon);
        assertTrue(find.isFinishing());

        LocalApp.login(memberPhone, "Member");
        NimTeamMessageActivity memberChat = AppRun.open(teamChat(tid));
        List<String> shown = AppRun.texts(memberChat.getWindow().getDecorView());
        assertTrue(shown.contains("夜猫子小分队(2人)"));
        assertTrue(shown.contains("周末家族赛集合"));
        assertEquals(View.GONE, memberChat.findViewById(R.id.invalid_team_tip).getVisibility());
        // Host A's row: their avatar at its left, their name over the bubble
        View theirs = MessageListJobTest.rowWith(PrivateChatJobTest.find(memberChat.getWindow().getDecorView(), RecyclerView.class), "周末家族赛集合");
        ImageView hostAvatar = PrivateChatJobTest.find(theirs, ImageView.class);
        LocalApp.waitFor(() -> AppRun.shows(hostAvatar, HOST_A_AVATAR));
        AppRun.show(memberChat);
        Rect words = at(MomentJobTest.find(theirs, "周末家族赛集合"));
        assertTrue(at(hostAvatar).right <= words.left && at(MomentJobTest.find(theirs, "Host A")).bottom <= words.top);

        memberChat.findViewById(R.id.iv_team_member_list).performClick(); // the group's info page
        GroupInfoActivity info = AppRun.openNext();
        AppRun.idle();
        AppRun.show(info);
        assertFalse(info.isFinishing());
        assertTrue(AppRun.texts(info.getWindow().getDecorView()).containsAll(List.of("夜猫子小分队", "群成员(2)")));

        // a family member not in the group sees it on the family page, and asks to join by its 加入
        LocalApp.login(LocalApp.newPhone(), "Onlooker");
        joinFamily();
        FamilyHomeActivity family = AppRun.open(new Intent(XChatApplication.getInstance(), FamilyHomeActivity.class).putExtra("KEY_EXTRA_1", mine.get(0).getFamilyId()));
        View row = ((RecyclerView) family.findViewById(R.id.rv_family_group_list)).getChildAt(0);
        assertTrue(AppRun.texts(row).containsAll(List.of("夜猫子小分队", "2 名成员", "加入")));
        AppRun.touch(row.findViewById(R.id.tv_join_group));
        AppRun.shown(FamilyJoinDialog.class); // the group asks for an application (入群需要验证)

        // Member takes a picture with the camera by the group chat's picture button (the main screen sets the chats' actions): both Member's and Host A's chats draw it
        LocalApp.login(memberPhone, "Member");
        AppRun.open(new Intent(XChatApplication.getInstance(), MainActivity.class));
        NimTeamMessageActivity pictureChat = AppRun.open(teamChat(tid));
        PrivateChatJobTest.sendPicture(pictureChat, "拍照");
        PrivateChatJobTest.waitForThePicture(pictureChat);
        LocalApp.login("13800000001", "Host A");
        PrivateChatJobTest.waitForThePicture(AppRun.open(teamChat(tid)));
    }

    /** Making a group, the member picker lists the other family members not in it yet. */
    @Test
    public void theMemberPickerListsTheOtherFamilyMembers() {
        XChatApplication.getInstance().onPrivacyAgreed();
        LocalApp.login(LocalApp.newPhone(), "Cousin");
        joinFamily();
        LocalApp.login(LocalApp.newPhone(), "Maker");
        joinFamily();

        CreateTeamMessageActivity create = AppRun.open(new Intent(XChatApplication.getInstance(), CreateTeamMessageActivity.class));
        create.findViewById(R.id.rl_select_member).performClick();
        AddMemberActivity picker = AppRun.openNext();
        assertTrue(AppRun.texts(picker.getWindow().getDecorView()).contains(picker.getString(R.string.family_member_label2, "3")));
        List<String> listed = new ArrayList<>();
        ((AddTeamMemberAdapter) ((RecyclerView) picker.findViewById(R.id.rv_member_list)).getAdapter()).getData().forEach(m -> listed.add(m.getName()));
        assertEquals(List.of("Host A", "Cousin"), listed); // the picker leaves out the one making the group

        // its 搜索家族成员: the back arrow closes it; its 搜索 finds Cousin, the clear mark empties the field, 确定 hands the rows back
        picker.findViewById(R.id.ll_search).performClick();
        AddMemberSearchActivity left = AppRun.openNext();
        AppRun.touch(left.findViewById(R.id.iv_back));
        assertTrue(left.isFinishing());
        picker.findViewById(R.id.ll_search).performClick();
        AddMemberSearchActivity search = AppRun.openNext();
        EditText key = search.findViewById(R.id.search_input);
        key.setText("Cousin");
        AppRun.touch(search.findViewById(R.id.tv_search));
        AppRun.show(search);
        assertTrue(AppRun.texts(search.findViewById(R.id.result_list)).contains("Cousin"));
        AppRun.touch(search.findViewById(R.id.iv_clear_text));
        assertEquals("", key.getText().toString());
        AppRun.touch(search.findViewById(R.id.btn_confirm));
        assertTrue(search.isFinishing() && shadowOf(search).getResultIntent().hasExtra("EXTRA_SEARCH_MEMBER"));
    }

    /** The screen's search action (its title bar's magnifier). */
    private static View searchAction(Activity screen) {
        for (View v : screen.findViewById(R.id.title_bar).getTouchables()) {
            if (v.getTag() instanceof TitleBar.Action && ((TitleBar.Action) v.getTag()).getDrawable() == R.drawable.ic_family_list_search) return v;
        }
        throw new AssertionError("no search action");
    }

    private static void joinFamily() {
        FamilyInfo found = LocalApp.await(FamilyModel.Instance().searchFamilyInfos("Night", 1)).getFamilys().get(0);
        LocalApp.await(FamilyModel.Instance().applyJoinFamily(found.getFamilyId(), "hi"));
        LocalApp.await(FamilyModel.Instance().loadFamilyHomeInfo(found.getFamilyId()));
    }

    /** The intent NimTeamMessageActivity.start builds. */
    private static Intent teamChat(String tid) {
        return new Intent(XChatApplication.getInstance(), NimTeamMessageActivity.class)
                .putExtra("account", tid)
                .putExtra("customization", NimUIKitImpl.commonTeamSessionCustomization);
    }
}

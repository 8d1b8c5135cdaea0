/*
 * Blocks one account from a private chat's settings and then unblocks it on the blacklist screen,
 * which is opened from the settings on the Me tab. Logging in as each account in turn switches the
 * current user. The blocker blocks, the blocked account sends a text, and the blocker's local
 * history with that peer is checked to be empty. The history helper wraps the messaging SDK's
 * callback query in LocalApp.call, so the test reads its result as a plain return value.
 */
package com.bravatro.hanhan.ui.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.AppRun;
import com.bravatro.hanhan.LocalServerApplication;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.ui.im.avtivity.BlackListManageActivity;
import com.bravatro.hanhan.ui.im.avtivity.IMChatSettingActivity;
import com.bravatro.hanhan.ui.im.avtivity.NimFriendModel;
import com.bravatro.hanhan.ui.im.avtivity.NimP2PMessageActivity;
import com.bravatro.hanhan.ui.setting.SettingActivity;
import com.bravatro.xchat_android_core.LocalApp;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** Job 33: block an account from the chat settings, then unblock it on the blacklist screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class BlacklistJobTest {

    @Test
    public void blockFromChatSettingsThenUnblockInTheBlacklist() {
        XChatApplication.getInstance().onPrivacyAgreed();
        String pestPhone = LocalApp.newPhone(), myPhone = LocalApp.newPhone();
        long pest = LocalApp.login(pestPhone, "Pest");
        long me = LocalApp.login(myPhone, "Me");

        NimP2PMessageActivity chat = AppRun.open(PrivateChatJobTest.chatWith(pest));
        chat.findViewById(R.id.iv_add_black_list).performClick();
        IMChatSettingActivity settings = AppRun.openNext();
        settings.findViewById(R.id.black_list_text).performClick();
        // The label tap opens a confirm dialog and its OK starts the block; the label then turning
        // to 移除黑名单 shows the block has gone through.
        settings.getDialogManager().getDialog().findViewById(R.id.btn_ok).performClick();
        TextView label = settings.findViewById(R.id.black_list_text);
        LocalApp.waitFor(() -> "移除黑名单".equals(label.getText().toString()));
        AppRun.show(settings);
        assertTrue(NimFriendModel.get().isInMyBlackList(String.valueOf(pest)));

        // the blocked account's messages no longer reach me
        LocalApp.login(pestPhone, "Pest");
        NIMClient.getService(MsgService.class).sendMessage(
                MessageBuilder.createTextMessage(String.valueOf(me), SessionTypeEnum.P2P, "在吗"), false);
        LocalApp.login(myPhone, "Me");
        assertTrue(history(pest).isEmpty());

        AppRun.<SettingActivity>openFromMeTab(R.id.me_item_setting).findViewById(R.id.tv_black_manager).performClick();
        BlackListManageActivity blacklist = AppRun.openNext();
        RecyclerView list = blacklist.findViewById(R.id.recycler_view);
        // Only Pest is blocked, so the list has one row; its remove button empties the list and
        // lifts the block.
        assertEquals(1, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_remove).performClick();
        AppRun.idle();
        assertEquals(0, list.getAdapter().getItemCount());
        assertFalse(NimFriendModel.get().isInMyBlackList(String.valueOf(pest)));
    }

    private static List<IMMessage> history(long peer) {
        // Asks for up to 20 P2P messages with the peer, going toward older ones from an empty
        // anchor message; onResult hands the list to cb.onSuccess whatever code comes back.
        return LocalApp.call(cb -> NIMClient.getService(MsgService.class)
                .queryMessageListEx(MessageBuilder.createEmptyMessage(String.valueOf(peer), SessionTypeEnum.P2P, 0),
                        com.netease.nimlib.sdk.msg.model.QueryDirectionEnum.QUERY_OLD, 20, true)
                .setCallback(new com.netease.nimlib.sdk.RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        cb.onSuccess(result);
                    }
                }));
    }
}

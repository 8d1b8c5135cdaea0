/*
 * Routes a tap on a notification to the right screen and then closes itself. onCreate sends
 * teenager-mode users to the home tab and hands NIM notification content to handleNotification. It
 * forwards intents marked fromNotification or INTENT_ACTION_AVCHAT to MainActivity, and opens
 * MainActivity with no intent for anything else.
 */
package com.bravatro.hanhan;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.enterroom.EnterRoomHelper;
import com.bravatro.hanhan.team.view.NimTeamMessageActivity;
import com.bravatro.hanhan.ui.im.avtivity.NimP2PMessageActivity;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.OpenRoomNotiAttachment;
import com.bravatro.xchat_android_core.user.UserModel;

import java.util.ArrayList;

/**
 * 点击通知栏跳转
 * 解析跳转内容（群聊或者私聊）
 */
public class NimMiddleActivity extends BaseActivity {

    /**
     * Extra key whose presence alone, checked with hasExtra, makes onCreate forward the whole
     * intent to MainActivity.
     */
    public static String fromNotification = "from_notification";


    /**
     * 打开首页并关闭当前页面
     */
    private void openMain(Intent intent) {
        MainActivity.startWithIntent(this, intent);
        this.finish();
    }

    private void handleNotification(Intent intent) {
        // The extra is cast unchecked to a list of IMMessage; a missing extra yields null and
        // falls back to MainActivity.
        ArrayList<IMMessage> messages = (ArrayList<IMMessage>) intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
        if (messages != null && messages.size() > 0) {
            // Only the last message in the list decides the route.
            IMMessage message = messages.get(messages.size() - 1);
            if(message.getMsgType()== MsgTypeEnum.custom){
                CustomAttachment customAttachment = (CustomAttachment) message.getAttachment();

                // When the custom attachment's first value is 6, it is cast to
                // OpenRoomNotiAttachment and a positive uid enters that room; MainActivity is
                // opened afterward in every custom-message case.
                if (customAttachment.getFirst() == 6) {
                    OpenRoomNotiAttachment attachment = (OpenRoomNotiAttachment) customAttachment;
                    long uid = attachment.getUid();
                    if(uid>0){
                        EnterRoomHelper.getInstance().enterRoomWithType(NimMiddleActivity.this, uid,0,20,-1);
                    }
                }
                openMain(null);
            }else if (message.getSessionType() == SessionTypeEnum.P2P) {
                // Non-custom messages open the P2P or team chat for the session id; other session
                // types and empty lists fall back to MainActivity.
                NimP2PMessageActivity.start(this, message.getSessionId());
                finish();
            } else if (message.getSessionType() == SessionTypeEnum.Team) {
                NimTeamMessageActivity.start(this, message.getSessionId());
                finish();
            } else {
                openMain(null);
            }
        } else {
            openMain(null);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Log.d("hanhan1_8", "onCreate: NimMiddleActivity" );
        if (intent != null) {
            // Teenager mode takes precedence over any notification content: the intent goes to
            // MainActivity with switchIndex 0.
            if(UserModel.get().getCacheLoginUserInfo() != null && UserModel.get().getCacheLoginUserInfo().isTeenagerModeOpen()) {
                intent.putExtra("switchIndex", 0);//切换首页
                openMain(intent);
                return;
            }

            if (intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
                // 来自于通知栏
                handleNotification(intent);
            } else if (intent.hasExtra(fromNotification) || intent.hasExtra("INTENT_ACTION_AVCHAT")) {
                // 来自于通知栏
                openMain(intent);
            }else{
                openMain(null);
            }

        }
    }
}

/*
 * Handles a push notification tap without showing a screen of its own. onCreate checks the
 * intent's extras in a fixed order and acts on the first that applies: teenager mode first, then
 * room_uid, h5_url, circle_detail and topic. Whichever branch runs, it passes the point extra to
 * AuthModel.pushCallBack and the statistics helper, then finishes.
 */
package com.bravatro.hanhan;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.bravatro.hanhan.enterroom.EnterRoomHelper;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.circle.bean.TopicSearchBean;
import com.bravatro.xchat_android_core.user.UserModel;
import com.mellador.siyu.circle.activity.CircleDetailActivity;
import com.mellador.siyu.circle.activity.TopicDetailActivity;

public class PushMiddleActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();

        if(UserModel.get().getCacheLoginUserInfo() != null && UserModel.get().getCacheLoginUserInfo().isTeenagerModeOpen()){
            intent.putExtra("switchIndex", 0);//切换首页
            MainActivity.startWithIntent(this,intent);
        }else if (intent.hasExtra("room_uid")) {
            long roomUid = intent.getLongExtra("room_uid", 0);
            // A room_uid of 0, which is also the default, skips room entry, and the later branches
            // are still not tried.
            if (roomUid != 0) {
                EnterRoomHelper.getInstance().enterRoomWithType(PushMiddleActivity.this, roomUid, 0, 20, -1);
            }
        } else if (intent.hasExtra("h5_url")) {
            String url = intent.getStringExtra("h5_url");
            if (!TextUtils.isEmpty(url)) {
                Intent intent1 = new Intent(this, CommonWebViewActivity.class);
                intent1.putExtra("url", url);
                intent1.putExtra("position", -1);
                startActivity(intent1);
            }

        }else if (intent.hasExtra("circle_detail")) {
            String dynamicId= intent.getStringExtra("circle_detail");
            if(!TextUtils.isEmpty(dynamicId)){
                CircleDetailActivity.startDetail(this,dynamicId, AuthModel.get().getCurrentUid());

            }
        }else if (intent.hasExtra("topic")) {
            String id= intent.getStringExtra("topic");
            if(!TextUtils.isEmpty(id)){
                // The topic extra becomes the search text of a fresh TopicSearchBean.
                TopicSearchBean topicSearchBean = new TopicSearchBean();
                topicSearchBean.setText(id);
                TopicDetailActivity.start(PushMiddleActivity.this,topicSearchBean);
            }
        }

        // Runs after every branch, including when nothing matched; point defaults to 0, and the
        // pushCallBack observable is subscribed with no handlers.
        long point= intent.getLongExtra("point",0);
        AuthModel.get().pushCallBack(point).subscribe();
        StatisticPointUtils.reportEventType("notification_bar", "push_notification", String.valueOf(point), 1);

        finish();

    }


}

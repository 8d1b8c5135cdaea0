/*
 * Shows a team's details. It reads the team id from the launching intent, subscribes to the view
 * model's group info stream, binds the result to the layout and draws up to five member avatars.
 * Clicks close the screen, open a web page that lists the members, or open a popup whose action
 * clears the local team chat history and posts a TeamEvent on RxBus. The subscription is kept in a
 * field so that onDestroy can dispose it.
 */
package com.bravatro.hanhan.ui.im.avtivity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.hanhan.databinding.ActivityGroupInfoBinding;
import com.bravatro.hanhan.ui.im.adapter.GroupInfoVm;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.xchat_android_library.widget.ButtonItem;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.team.bean.TeamEvent;
import com.bravatro.xchat_android_core.user.bean.GroupInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.event.RxBus;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

@LayoutId(R.layout.activity_group_info)
public class GroupInfoActivity extends BaseVmActivity<ActivityGroupInfoBinding, GroupInfoVm> {
    /**
     * Team id from the "tid" extra; showClearHistoryDialog uses it to pick which team history to
     * clear.
     */
    private String tid;
    private Disposable groupInfoDisposable;

    /**
     * Stores the id under the same "tid" key that init reads back.
     */
    public static void start(Activity activity, String tid) {
        Intent intent = new Intent(activity, GroupInfoActivity.class);
        intent.putExtra("tid", tid);
        activity.startActivity(intent);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void init() {
        tid = getIntent().getStringExtra("tid");
        // An error from the stream closes the screen, so no half-filled page is shown.
        groupInfoDisposable = getViewModel().getGroupInfo(tid).subscribe(groupInfo -> {
            mBinding.setGroupInfo(groupInfo);
            setUpMembers(groupInfo.groupChatMemberList);
        }, (throwable) -> {
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        // The field is still null if init never subscribed, so the check avoids a null
        // dereference.
        if (groupInfoDisposable != null) {
            groupInfoDisposable.dispose();
        }
        super.onDestroy();
    }


    private void setUpMembers(List<GroupInfo.MemberInfo> memberInfoList) {
        // A null member list leaves the container as it is.
        if (memberInfoList == null) {
            return;
        }
        int maxMemberShow = 5;
        int size = Math.min(maxMemberShow, memberInfoList.size());
        // One params object is shared by every avatar: a 28dp square with a 6dp end margin.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ScreenUtil.dip2px(28), ScreenUtil.dip2px(28));
        lp.setMarginEnd(ScreenUtil.dip2px(6));
        // Walking backward and inserting each avatar at index 0 keeps list order. With eight
        // members, size is 5 and i runs from 4 down to 0, so member 0 ends up first, ahead of any
        // views already in the container, and members 5 to 7 are not shown.
        for (int i = size - 1; i >= 0; i--) {
            GroupInfo.MemberInfo memberInfo = memberInfoList.get(i);
            CircleImageView avatar = new CircleImageView(this);
            mBinding.membersContainer.addView(avatar, 0, lp);
            ImageLoadUtils.loadImage(avatar, memberInfo.avatar);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.tv_clear_chat_history:
                showClearHistoryDialog();
                break;
            case R.id.box_members:
                // The member list is a web page; the URL carries the current user's uid, not the
                // team id.
                String url = UriProvider.JAVA_WEB_URL + "/h5/modules/project/index.html#/guildLoading?from=native&fullScreen=1&redirect=guildMemberList&uid=" + AuthModel.get().getCurrentUid();
                CommonWebViewActivity.start(this, url);
                break;

            default:
                break;
        }

    }

    private void showClearHistoryDialog() {
        ButtonItem clear = new ButtonItem("清空聊天记录", () -> {
            NIMSDK.getMsgService().clearChattingHistory(tid, SessionTypeEnum.Team);
            // Posted after the local clear so that TeamEvent subscribers hear of it; they are the
            // ones that read operation code 4.
            RxBus.getDefault().post(new TeamEvent().setOperation(4));
            toast("清除成功");
        });
        clear.textColor = Color.parseColor("#FF0F3A");
        List<ButtonItem> buttonItems = new ArrayList<>();
        buttonItems.add(clear);
        getDialogManager().showPopupDialog(buttonItems, "取消");
    }

    @Override
    protected GroupInfoVm creatModel() {
        return new GroupInfoVm();
    }
}

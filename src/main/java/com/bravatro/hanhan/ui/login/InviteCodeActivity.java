/*
 * Runs the invite-code step that finishes signing up. start passes a serializable UserInfo, which
 * init binds to the layout along with a gender icon. The agree and cancel buttons both show a
 * progress dialog and send the profile, link data from LinkedModel and the trimmed invite code to
 * requestCompleteUserInfo. The result comes back as EventBus events. A UserInfo opens the
 * recommended-users page and closes this one; a CurrentUserInfoCompleteFailEvent dismisses the
 * dialog and shows its message.
 */
package com.bravatro.hanhan.ui.login;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.common.LoadingView;
import com.bravatro.hanhan.databinding.ActivityInviteCodeBinding;
import com.bravatro.xchat_android_core.linked.LinkedModel;
import com.bravatro.xchat_android_core.linked.bean.LinkedInfo;
import com.bravatro.xchat_android_core.statistic.StatisticManager;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.event.CurrentUserInfoCompleteFailEvent;
import com.bravatro.xchat_android_library.annotation.LayoutId;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@LayoutId(value = R.layout.activity_invite_code)
public class InviteCodeActivity extends BaseVmActivity<ActivityInviteCodeBinding, BaseViewModel> implements LoadingView {
    public static final String USER_INFO = "userInfo";
    private UserInfo userInfo;

    public static void start(Context context, UserInfo userInfo) {
        Intent intent = new Intent(context, InviteCodeActivity.class);
        intent.putExtra(USER_INFO, userInfo);
        context.startActivity(intent);
    }


    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        initTitleBar("填写邀请码");
        EventBus.getDefault().register(this);
        // Read from the extra that start sets; the gender switch below uses it right away.
        userInfo = (UserInfo) getIntent().getSerializableExtra(USER_INFO);
        mBinding.setUserInfo(userInfo);
        // Gender 1 gets the male icon and 2 the female icon; any other value keeps the layout's
        // default image.
        switch (userInfo.getGender()){
            case 1:
                mBinding.genderIcon.setImageResource(R.drawable.ic_male);
                break;
            case 2:
                mBinding.genderIcon.setImageResource(R.drawable.ic_female);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_agree:
            // Both buttons run the same path, so cancel also submits, even with an empty invite
            // code.
            case R.id.tv_cancel:
                getDialogManager().showProgressDialogWithText(InviteCodeActivity.this, "请稍后...");
                LinkedInfo linkedInfo = LinkedModel.get().getLinkedInfo();
                // Channel, room and opener IDs stay empty strings when LinkedModel has no link
                // info.
                String channel = "";
                String linkedRoomId = "";
                String linkerOpenId = "";
                if (linkedInfo != null) {
                    channel = linkedInfo.getChannel();
                    linkedRoomId = linkedInfo.getRoomUid();
                    linkerOpenId = linkedInfo.getUid();
                }
                // The outcome is not returned here; it arrives through the two @Subscribe methods
                // below.
                UserModel.get().requestCompleteUserInfo(userInfo,channel, linkerOpenId,
                        linkedRoomId,mBinding.inviteCodeInput.getText().toString().trim());
                StatisticManager.Instance().onEvent("Btn_DataStart",
                        "填写资料-进入憨憨星球");
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCurrentUserInfoComplete(UserInfo userInfo) {
        getDialogManager().dismissDialog();
        // Passes the invite text untrimmed, while the request above used the trimmed value.
        RecommendUsersActivity.start(this, mBinding.inviteCodeInput.getText().toString(),null);
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCurrentUserInfoCompleteFaith(CurrentUserInfoCompleteFailEvent event) {
        getDialogManager().dismissDialog();
        toast(event.errorMsg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in init, so this page gets no more completion events.
        EventBus.getDefault().unregister(this);
    }
}

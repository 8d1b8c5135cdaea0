/*
 * Settings screen for a one-to-one chat with the account passed in the "account" extra. It opens
 * that account's home page, reports it through a web page, clears the chat history both locally
 * and on the server, and adds the account to the NIM blacklist or removes it after a confirm
 * dialog. Blacklist state comes from the NimFriendModel singleton, which is also this screen's
 * view model. onResume refreshes the button label and reloads the avatar and nickname from cached
 * user info. Blacklist requests are Singles whose disposables are collected in
 * mCompositeDisposable.
 */
package com.bravatro.hanhan.ui.im.avtivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.UiHelper;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.databinding.ActivityImChatSettingBinding;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.im.event.CleanChatHistoryEvent;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.utils.CollectionUtils;
import com.bravatro.xchat_android_library.utils.MaskUtils;
import com.bravatro.xchat_android_library.utils.ParseUtils;
import com.bravatro.xchat_android_library.utils.ToastUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

@LayoutId(R.layout.activity_im_chat_setting)
public class IMChatSettingActivity extends BaseVmActivity<ActivityImChatSettingBinding, NimFriendModel> {

    /**
     * Peer account id as a string; init replaces a missing or empty extra with "0".
     */
    private String mAccount;

    @Override
    protected void init() {
        initTitleBar("聊天设置");
        if (getIntent() != null) {
            mAccount = getIntent().getStringExtra("account");
        }
        if (TextUtils.isEmpty(mAccount))
            mAccount = "0";

        mBinding.userInfoLayout.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(mAccount)) {
                UiHelper.openPersonalHomePage((Context) this, ParseUtils.parseLong(mAccount));
                StatisticPointUtils.reportEventWithDuration("chat_m", "more", "home_page_more", 1, "0");
            }


        });

        mBinding.blackListText.setOnClickListener(v -> {
            List<String> accounts = NimFriendModel.get().getMyBlackListAccount();

            // Membership is read from the SDK at click time, so the dialog shown follows the
            // current blacklist rather than the button label. A null or empty list counts as not
            // blacklisted.
            boolean isInBlackList = !CollectionUtils.isEmpty(accounts) && accounts.contains(mAccount);
            if (!isInBlackList) {
                ensureAddToBlackList();
            } else {
                ensureRemoveFromBlackList();
            }
            StatisticPointUtils.reportEventWithDuration("chat_m", "more", "add_to_blacklist", 1, "0");

        });

        mBinding.reportButton.setOnClickListener(v -> {
            String url = UriProvider.JAVA_WEB_URL + "/h5/modules/project/index.html#/inform?reportUid=" + mAccount;
            CommonWebViewActivity.start(context, url);
        });

        mBinding.clearHistoryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The span from 8 to 12 (end exclusive) colours the four characters at indices 8
                // to 11 red; if the message text changes, these indices must move with it.
                SpannableString spannableString = new SpannableString("删除该聊天记录将不可恢复，请谨慎使用！");
                ForegroundColorSpan foregroundColorSpanRed = new ForegroundColorSpan(Color.parseColor("#E02020"));
                spannableString.setSpan(foregroundColorSpanRed, 8, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                getDialogManager().showOkCancelMessageDialog(spannableString, "删除", "取消", false, new DialogManager.OkCancelDialogListener() {
                    @Override
                    public void onOk() {
                        //删除聊天记录
                        NIMClient.getService(MsgService.class).clearChattingHistory(mAccount, SessionTypeEnum.P2P);
                        // The server copy is also cleared so the history is not brought back from
                        // the server; afterwards EventBus subscribers are told about the clear.
                        NIMClient.getService(MsgService.class).clearServerHistory(mAccount, SessionTypeEnum.P2P);
                        EventBus.getDefault().post(new CleanChatHistoryEvent());
                    }
                });
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume so the label reflects changes made on other screens; a null list
        // leaves the label unchanged.
        List<String> accounts = getViewModel().getMyBlackListAccount();
        if (accounts != null)
            resetText(accounts.contains(mAccount));
        initTarget();
    }

    private void initTarget() {
        // Uses only cached user info. If the cache has no entry, the avatar and nickname stay as
        // they are and nothing is fetched.
        UserInfo userInfo = UserModel.get().getCacheUserInfoByUid(ParseUtils.parseLong(mAccount));
        if (userInfo == null) {
            return;
        }
        ImageLoadUtils.loadAvatar(this, userInfo.getAvatar(), mBinding.avatarView, true);
        mBinding.nickName.setText(MaskUtils.maskSpecialChars(userInfo.getNick()));
    }

    @Override
    protected NimFriendModel creatModel() {
        // Returns the shared singleton rather than a new object, so this screen and every other
        // caller of NimFriendModel.get() use the same instance.
        return NimFriendModel.get();
    }

    private void ensureAddToBlackList() {
        getDialogManager().showConfirmDialog("加入黑名单,你将不再收到对方的信息?", true, new DialogManager.OkCancelDialogListener() {
            @Override
            public void onOk() {
                // One fixed account id is refused with a toast before any request is sent.
                if ("90000058".equals(mAccount)) {
                    ToastUtils.showCenteredToast(IMChatSettingActivity.this, "不能拉黑小秘书哦!");
                    return;
                }
                // The Single does the request on the io scheduler and delivers on the main thread;
                // success switches the label to the remove form, and failure switches it to the
                // add form.
                Disposable disposable = getViewModel().addToBlackList(mAccount).subscribe((aBoolean, throwable) -> {
                    resetText(throwable == null);
                    ToastUtils.showCenteredToast(IMChatSettingActivity.this, throwable == null ? "已经成功将对方加入黑名单" : "加入黑名单失败");
                });
                // Kept in mCompositeDisposable alongside the activity's other subscriptions.
                mCompositeDisposable.add(disposable);
            }
        });

    }

    private void ensureRemoveFromBlackList() {
        getDialogManager().showConfirmDialog("移除黑名单,你将正常收到对方的信息?", true, new DialogManager.OkCancelDialogListener() {
            @Override
            public void onOk() {
                // Follows the same flow as ensureAddToBlackList, but calls removeFromBlackList and
                // has no account check.
                Disposable disposable = getViewModel().removeFromBlackList(mAccount).subscribe((aBoolean, throwable) -> {
                    resetText(throwable != null);
                    ToastUtils.showCenteredToast(IMChatSettingActivity.this, throwable == null ? "已经成功将对方移除黑名单" : "移除黑名单失败");
                });
                mCompositeDisposable.add(disposable);
            }
        });
    }

    private void resetText(boolean checked) {
        // Posted to the view's queue so the text change runs on the UI thread; true shows the
        // remove label and false shows the add label.
        mBinding.blackListText.post(() -> mBinding.blackListText.setText(checked ? "移除黑名单" : "加入黑名单"));
    }

    public static void start(@NonNull Context context, @NonNull String account) {
        Intent intent = new Intent();
        intent.putExtra("account", account);
        intent.setClass(context, IMChatSettingActivity.class);
        // If an instance is already in the task, CLEAR_TOP removes the activities above it, and
        // SINGLE_TOP hands it the new intent instead of creating another instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }
}

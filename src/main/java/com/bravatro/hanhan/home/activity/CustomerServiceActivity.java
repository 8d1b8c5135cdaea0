/*
 * Hosts an in-app customer-service chat that only appears after the current user's profile has
 * been pushed to the service SDK. init sets up the title bar, applies CustomerServiceUtil's UI
 * settings and then fetches the user. A successful sync reaches CustomerServiceCallback, which
 * calls initServiceFragment to insert the chat fragment and register an event factory on the
 * application-wide SDK options. The factory's events show a progress dialog while a human agent is
 * requested and dismiss it on the connection result. Title-bar actions end the session or open an
 * evaluation, and onDestroy detaches the factory from the shared options.
 */
package com.bravatro.hanhan.home.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.qiyukf.nimlib.sdk.RequestCallbackWrapper;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.event.EventCallback;
import com.qiyukf.unicorn.api.event.EventService;
import com.qiyukf.unicorn.api.event.SDKEvents;
import com.qiyukf.unicorn.api.event.UnicornEventBase;
import com.qiyukf.unicorn.api.event.entry.ConnectionStaffResultEntry;
import com.qiyukf.unicorn.api.event.entry.RequestStaffEntry;
import com.qiyukf.unicorn.api.msg.UnicornMessageBuilder;
import com.qiyukf.unicorn.ui.fragment.ServiceMessageFragment;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.common.widget.dialog.DialogListenerDefaults;
import com.bravatro.hanhan.databinding.ActivityCustomerserviceBinding;
import com.bravatro.hanhan.utils.CustomerServiceUtil;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.utils.ToastUtil;

@LayoutId(R.layout.activity_customerservice)
public class CustomerServiceActivity extends BaseVmActivity<ActivityCustomerserviceBinding, BaseViewModel> {

    /**
     * The fetch runs on the schedulers set by RxHelper. A null user is ignored, a false sync
     * result means the profile could not be sent, and a fetch error only shows a toast, so in none
     * of these cases is the chat fragment added.
     */
    @SuppressLint("CheckResult")
    private void checkUserInfo() {
        UserModel.get().getUserInfo(AuthModel.get().getCurrentUid())
                .compose(RxHelper.<UserInfo>handleSchedulers())
                .subscribe(userInfo -> {
                    if (userInfo != null) {
                        boolean result = CustomerServiceUtil.syncUserInfo(this, userInfo, new CustomerServiceCallback(this));
                        if (!result) {
                            toast("用户资料格式不对，请重新登录后再试。");
                        }
                    }
                }, throwable -> toast("获取用户信息失败，请稍后再试。"));
    }

    /**
     * The dialog is styled after it is shown because getDialog returns the instance just created
     * by showMessageDialog. Its layout must contain the title and message views, or these lookups
     * return null.
     */
    private void showCloseSessionDialog() {
        getDialogManager().showMessageDialog("确定结束会话？",
                "感谢您的支持！很高兴为您服务！", "结束会话", "取消", new DialogManager.OkCancelDialogListener() {

            @Override
            public void onCancel() {
                DialogListenerDefaults.apply(this);
            }

            @Override
            public void onOk() {
                // Closes the SDK session for the current session id before finishing, so
                // confirming both ends the conversation and leaves the screen.
                EventService.closeSession(UnicornMessageBuilder.getSessionId(), "结束会话成功");
                finish();
            }
        });

        Dialog dialog = getDialogManager().getDialog();
        TextView textViewTitle = dialog.findViewById(R.id.title);
        textViewTitle.setTextSize(16);
        textViewTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        TextView textView = dialog.findViewById(R.id.message);
        textView.setTextSize(15);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, CustomerServiceActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        initView();
        CustomerServiceUtil.configureUi();
        checkUserInfo();
    }

    private void initView() {
        initTitleBar();
    }

    /**
     * The factory creates this handler for event type 0. It shows a cancelable progress dialog,
     * then reports success so the SDK carries on with the agent request.
     */
    public class RequestStaffEvent implements UnicornEventBase<RequestStaffEntry> {

        @Override
        public void onEvent(
                final RequestStaffEntry entry,
                Context context,
                EventCallback<RequestStaffEntry> eventCallback) {
            getDialogManager().showProgressDialogCancelable(CustomerServiceActivity.this, "连接客服中", true);

            eventCallback.onProcessEventSuccess(entry);
        }
    }

    /**
     * The factory creates this handler for event type 1. Every outcome dismisses the progress
     * dialog opened by RequestStaffEvent, and code 200 means an agent joined.
     */
    public class ConnectionResultEvent implements UnicornEventBase<ConnectionStaffResultEntry> {
        @Override
        public void onEvent(final ConnectionStaffResultEntry entry, Context context,
                            EventCallback<ConnectionStaffResultEntry> eventCallback) {
            // 客服接入结果处理

            if (entry.getCode() == 200) {
                getDialogManager().dismissDialog();
                // 客服接入成功
                entry.getStaffType();
            } else {
                // 客服接入失败
                getDialogManager().dismissDialog();
            }
        }
    }

    /**
     * Replaces the base title bar with a transparent one that has a back arrow to finish the
     * activity. It then adds two icon-only actions (getText returns null), the close action first
     * and the evaluation action second.
     */
    @Override
    public void initTitleBar() {
        mTitleBar = findViewById(R.id.title_bar);
        mTitleBar.setCommonBackgroundColor(Color.TRANSPARENT);
        mTitleBar.setDividerColor(Color.TRANSPARENT);
        mTitleBar.setTitle("在线客服");
        mTitleBar.setTitleColor(Color.parseColor("#262626"));
        mTitleBar.setLeftImageResource(R.drawable.arrow_left);
        mTitleBar.setLeftClickListener(view -> finish());
        TitleBar.Action closeAction = new TitleBar.Action() {
            @Override
            public void performAction(View view) {
                showCloseSessionDialog();
            }

            @Override
            public int getDrawable() {
                return R.drawable.icon_close_session_gray;
            }

            @Override
            public String getText() {
                return null;
            }
        };

        TitleBar.Action evaluationAction = new TitleBar.Action() {
            @Override
            public void performAction(View view) {
                EventService.openEvaluation(CustomerServiceActivity.this, UnicornMessageBuilder.getSessionId(),
                        new RequestCallbackWrapper() {
                            @Override
                            public void onResult(int i, Object o, Throwable throwable) {
                                // This toast is shown only when the evaluation reports success (200).
                                if (i == 200 && throwable == null) {
                                    ToastUtil.showToastWithDuration(CustomerServiceActivity.this
                                            , "评价成功", Toast.LENGTH_SHORT);
                                }
                            }
                        });
            }

            @Override
            public int getDrawable() {
                return R.drawable.icon_evaluation_gray;
            }

            @Override
            public String getText() {
                return null;
            }
        };
        mTitleBar.addAction(closeAction);
        mTitleBar.addAction(evaluationAction);
    }

    /**
     * Package-private so that CustomerServiceCallback can call it once the profile sync succeeds.
     * Each call replaces both the container's fragment and the SDKEvents object.
     */
    final void initServiceFragment() {

        ConsultSource source = new ConsultSource("", "", "");
        source.robotFirst = true;

        // -1 marks a missing SETGROUP extra. For example, an extra of 12 sends the consultation to
        // group 12, while a missing extra leaves groupId at the ConsultSource default.
        long setGroup = getIntent().getLongExtra("SETGROUP", -1);
        if (setGroup != -1) {
            source.groupId = setGroup;
        }

        ServiceMessageFragment serviceMessageFragment = Unicorn.newServiceFragment("在线客服", source);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // commitAllowingStateLoss lets the replacement go through even if the activity's state was
        // already saved by the time the sync callback arrives.
        fragmentTransaction.replace(R.id.ll_fragment_container, serviceMessageFragment);
        try {
            fragmentTransaction.commitAllowingStateLoss();
        } catch (Exception e) {
            //
        }

        // 事件类型 0：请求客服，1：客服接入结果
        XChatApplication.ysfOptions.sdkEvents = new SDKEvents();
        // Maps SDK event types to handlers, and any type other than 0 or 1 gets null. Both
        // handlers are inner classes, so the factory keeps a reference to this activity.
        XChatApplication.ysfOptions.sdkEvents.eventProcessFactory = eventType -> {
            switch (eventType) {
                case 0:
                    return new RequestStaffEvent();
                case 1:
                    return new ConnectionResultEvent();
            }
            return null;
        };
    }

    @Override
    @SuppressLint("MissingSuperCall")
    protected void onSaveInstanceState(Bundle savedInstanceState) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The options live on the application object, so clearing the factory here stops the SDK
        // from reaching this destroyed activity through its inner event classes.
        SDKEvents sdkEvents = XChatApplication.ysfOptions.sdkEvents;
        if (sdkEvents != null) {
            sdkEvents.eventProcessFactory = null;
        }
    }
}

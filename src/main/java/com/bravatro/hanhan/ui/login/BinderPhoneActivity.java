/*
 * Binds a phone number to the current account. The user types a phone number and asks for an SMS
 * code, which starts a 60-second countdown on the code button. The user then enters the code and
 * submits, which calls bindPhone, refreshes the current user info and closes the screen. The
 * launch type comes from the intent, and only type 1 sends the third-party-login statistics
 * events. initView must run before setListener, because the listeners and the text watcher use the
 * view fields it fills. The countdown is kept in a field so onDestroy can cancel it.
 */
package com.bravatro.hanhan.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.trello.rxlifecycle3.android.ActivityEvent;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.code.CodeModel;
import com.bravatro.xchat_android_core.statistic.StatisticManager;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.utils.config.BasicConfig;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.text.NumberFormat;

/**
 * 绑定手机号
 */

public class BinderPhoneActivity extends BaseActivity {

    /**
     * Intent extra key for the launch type. onCreate reads it with a default of 0, so a launch
     * without the extra acts as a non-1 type.
     */
    private static final String TYPE = "type";
    private int type;

    /**
     * Passes the type through the intent. Type 1 turns on the third-party-login page and button
     * statistics events.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, BinderPhoneActivity.class);
        intent.putExtra(TYPE, type);
        context.startActivity(intent);
    }


    private EditText etPhone;
    private EditText etSmsCode;
    private TextView btnGetCode;
    private Button btnBinder;
    /**
     * Set to a new timer on each accepted code request, so onDestroy cancels only the latest one.
     */
    private CodeDownTimer timer;

    /**
     * Must run before setListener, which calls methods on all four of these views.
     */
    private void initView() {

        etPhone = findViewById(R.id.et_phone);
        etSmsCode = findViewById(R.id.et_sms_code);
        btnGetCode = findViewById(R.id.btn_get_code);
        btnBinder = findViewById(R.id.btn_binder_request);
    }

    /**
     * Counts code-button clicks, including clicks later rejected by the phone check.
     */
    private int count = 0;
    private void setListener() {
        //获取验证码
        btnGetCode.setOnClickListener(v->{
            // Trace for type 1: the first click (count 1) logs only GetCode. The second click
            // (count 2) logs both GetCode and ReGetCode, because the first event is not limited to
            // the first click.
            count++;
            if(type == 1){
                StatisticManager.Instance().onEvent(
                        "Btn_ThirdLogin_GetCode",
                        "第三方登录-绑定手机号--获取验证码"
                );
            }
            if(count > 1 && type == 1) {
                StatisticManager.Instance().onEvent(
                        "Btn_ThirdLogin_ReGetCode",
                        "第三方登录-绑定手机号--重新获取"
                );
            }

            final String phone = etPhone.getText().toString().trim();
            // Stays null when parse throws on input that does not start with a number, such as an
            // empty field.
            Number number = null;
            try {
                number = NumberFormat.getIntegerInstance().parse(phone);
            } catch (Exception e) {
                Log.e("bind phone", e.getMessage(), e);
            }

            // Rejects unparsable input, a parsed value whose int conversion is 0, or any length
            // other than 11 characters. A valid example is "13800000000": length 11 and nonzero.
            if (number == null || number.intValue() == 0 || phone.length() != 11) {
                Toast.makeText(BasicConfig.INSTANCE.getAppContext(), "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                return;
            }
            // 60000 ms total with a tick every 1000 ms. It starts before the request is sent, so
            // the button stays locked even if sending fails.
            timer = new CodeDownTimer(btnGetCode, 1000 * 60, 1000);
            timer.start();

            // The success toast shows the string the request returns. bindToLifecycle ties the
            // subscription to the activity lifecycle.
            CodeModel.get().sendCode(phone, 4)
                    .compose(bindToLifecycle())
                    .subscribe(new SingleObserver<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onSuccess(String t) {
                            Toast.makeText(BinderPhoneActivity.this, t, Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onError(Throwable e) {
                            Toast.makeText(BinderPhoneActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    });

            // Logged for every accepted request of any type, right after subscribing, not after
            // the request completes.
            StatisticManager.Instance().onEvent(
                    "Btn_Mine_Option_GetCode",
                    "我的-设置-手机绑定-获取验证码"
            );
        });

        // Only checks that both fields are non-empty. The 11-digit phone check applies only to the
        // code request.
        btnBinder.setOnClickListener(v -> {
            final String phone = etPhone.getText().toString().trim();
            final String smsCode = etSmsCode.getText().toString().trim();

            if (TextUtils.isEmpty(phone)) {
                Toast.makeText(BinderPhoneActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
                return;
            }

            if (TextUtils.isEmpty(smsCode)) {
                Toast.makeText(BinderPhoneActivity.this, "请输入验证码", Toast.LENGTH_SHORT).show();
                return;
            }

            // Shown before the chain starts. Each success and error path below dismisses it.
            getDialogManager().showProgressDialogWithText(BinderPhoneActivity.this, "正在绑定请稍后...");
            //绑定
            if(type == 1) {
                StatisticManager.Instance().onEvent(
                        "Btn_ThirdLogin_ConfirmBind",
                        "第三方登录-绑定手机号--确认绑定"
                );
            }
            // bindPhone is followed by updateCurrentUserInfo, and the chain is disposed on
            // DESTROY. A bindPhone error hits doOnError (dismiss and log) and then onError
            // (dismiss again and toast). An updateCurrentUserInfo error is downstream of doOnError
            // and reaches only onError.
            AuthModel.get()
            .bindPhone(phone, smsCode)
            .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
            .doOnError(throwable -> {
                if (throwable == null) {
                    return;
                }
                getDialogManager().dismissDialog();
                Log.e("bind phone", String.valueOf(throwable.getMessage()), throwable);
            })
            .flatMap(s -> UserModel.get().updateCurrentUserInfo())
            .subscribe(new SingleObserver<UserInfo>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onSuccess(UserInfo userInfo) {
                    // Closes only after the refreshed user info arrives, not right after bindPhone
                    // succeeds.
                    getDialogManager().dismissDialog();
                    Toast.makeText(BinderPhoneActivity.this, "绑定成功", Toast.LENGTH_SHORT).show();
                    finish();
                }

                @Override
                public void onError(Throwable e) {
                    getDialogManager().dismissDialog();
                    Toast.makeText(BinderPhoneActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        });

        // One watcher is shared by both fields. It only ever enables the button, so clearing a
        // field later leaves the button enabled; the empty checks in the click handler then show
        // the message.
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (etPhone.getText() != null && etPhone.getText().length() > 0
                        && etSmsCode.getText() != null && etSmsCode.getText().length() > 0) {
                    btnBinder.setEnabled(true);
                }
            }
        };
        etPhone.addTextChangedListener(textWatcher);
        etSmsCode.addTextChangedListener(textWatcher);
    }

    private TextWatcher textWatcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binder_phone);
        // Read before the listeners exist, so every click handler sees the final type.
        type = getIntent().getIntExtra(TYPE,0);
        initTitleBar("绑定手机号码");
        initView();
        setListener();

        // The page-view event is logged only for type 1.
        if(type == 1){
            StatisticManager.Instance().onEvent(
                    "Page_ThirdLogin_Bind",
                    "第三方登录-绑定手机号页面"
            );
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Null if no code was ever requested.
        if (timer != null) {
            timer.cancel();
        }
    }
}

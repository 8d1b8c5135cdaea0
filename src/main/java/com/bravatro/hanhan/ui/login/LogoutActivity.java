/*
 * Shows the account deletion screen. Tapping tv_off either deletes an account without a bound
 * phone after a confirmation, or sends an account with a bound phone to LogoutCodeActivity for SMS
 * verification.
 */
package com.bravatro.hanhan.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

public class LogoutActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logout);
        initTitleBar("帐号注销");

        findView(R.id.tv_off).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
                // With no cached login user, the tap does nothing.
                if (userInfo == null)
                    return;
                if (!userInfo.isBindPhone()) {
                    // After confirmation, UserModel.logout is called with an empty code. On
                    // success AuthModel.logout runs and the screen closes; errors are dropped.
                    getDialogManager().showConfirmDialog("该账号一经注销无法恢复，请确认是否注销该账号", true, new DialogManager.OkCancelDialogListener() {
                        @Override
                        public void onOk() {
                            UserModel.get().logout("").subscribe(s -> {
                                AuthModel.get().logout().subscribe();
                                finish();
                            }, throwable -> {
                            });
                        }

                        @Override
                        public void onCancel() {
                            DialogManager.OkCancelDialogListener.super.onCancel();
                        }
                    });
                    return;
                }
                // Accounts with a bound phone must verify by code; this screen closes once the
                // code screen is started.
                startActivity(new Intent(LogoutActivity.this, LogoutCodeActivity.class));
                finish();
            }
        });
    }
}

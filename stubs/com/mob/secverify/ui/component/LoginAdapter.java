// Stand-in for Mob SecVerify one-key login (com.mob.secverify), which no registry serves: the base of the app's custom authorization page; the page hands it its views. The page never opens here, so its hooks are not called.
package com.mob.secverify.ui.component;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

public abstract class LoginAdapter {
    private Activity activity;
    private ViewGroup containerView;
    private View bodyView;
    private View titleLayout;
    private TextView securityPhoneText;
    private CheckBox agreementCheckbox;
    private Button loginBtn;

    public void onCreate() {
    }

    public void onResume() {
    }

    public Activity getActivity() {
        return activity;
    }

    public ViewGroup getContainerView() {
        return containerView;
    }

    public View getBodyView() {
        return bodyView;
    }

    public View getTitlelayout() {
        return titleLayout;
    }

    public TextView getSecurityPhoneText() {
        return securityPhoneText;
    }

    public CheckBox getAgreementCheckbox() {
        return agreementCheckbox;
    }

    public Button getLoginBtn() {
        return loginBtn;
    }
}

/*
 * Collects feedback text and a contact and sends both through HomeModel. onCreate sets the layout,
 * finds the views, then adds a submit action to the title bar. Submit needs both fields non-empty;
 * otherwise it hides the keyboard and shows a hint. A successful send toasts, then closes the
 * page, and a failure toasts the error message.
 */
package com.bravatro.hanhan.ui.setting;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.material.snackbar.Snackbar;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.home.activity.CustomerServiceActivity;
import com.bravatro.hanhan.utils.KeyboardUtils;
import com.bravatro.xchat_android_core.home.HomeModel;

/**
 * 意见反馈页
 */
public class FeedbackActivity extends BaseActivity {

    /**
     * View references set in initView; they stay null until it runs.
     */
    private EditText edtContent;
    private EditText edtContact;
    private TitleBar titleBar;
    private LinearLayout layout;

    private void SetListener() {
        titleBar.setActionTextColor(getResources().getColor(R.color.text_1A1A1A));
        titleBar.addAction(new TitleBar.TextAction("提交") {
            @SuppressLint("CheckResult")
            @Override
            public void performAction(View view) {
                // Length is checked without trimming, so a field of only spaces counts as filled.
                if (edtContent.getText().toString().length() != 0 && edtContact.getText().toString().length() != 0) {
                    // bindToLifecycle ties the request to this activity's lifecycle. The
                    // two-argument subscriber sends an error's message to onCommitFeedbackFail and
                    // anything else to onCommitFeedback.
                    HomeModel.get()
                            .commitFeedback(edtContent.getText().toString(), edtContact.getText().toString())
                            .compose(bindToLifecycle())
                            .subscribe((s, throwable) -> {
                                if (throwable != null) {
                                    onCommitFeedbackFail(throwable.getMessage());
                                } else {
                                    onCommitFeedback();
                                }
                            });
                } else {
                    // Both fields lose the keyboard so the Snackbar is not hidden behind it;
                    // duration -1 is Snackbar.LENGTH_SHORT.
                    KeyboardUtils.hideKeyboard(FeedbackActivity.this, edtContent);
                    KeyboardUtils.hideKeyboard(FeedbackActivity.this, edtContact);
                    Snackbar.make(layout, R.string.text_feed_back_tips, -1).show();
                }
            }
        });
    }

    private void initView() {

        edtContent = findViewById(R.id.edt_content);
        edtContact = findViewById(R.id.edt_contact);
        titleBar = findViewById(R.id.title_bar);
        layout = findViewById(R.id.feedback_layout);
        // Opens the customer service page as an alternative to the form.
        findViewById(R.id.tv_link_cs).setOnClickListener(v -> {
            CustomerServiceActivity.start(FeedbackActivity.this);
        });
    }

    private void initData() {

    }

    public void onCommitFeedback() {
        getDialogManager().showProgressDialogWithText(FeedbackActivity.this, "正在上传请稍后...");
        toast("提交成功");
        finish();
    }

    public void onCommitFeedbackFail(String error) {
        toast(error);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        initTitleBar("我要反馈");
        initView();
        initData();
        // Must run after initView, because it uses titleBar and the two EditText fields that
        // initView assigns.
        SetListener();
    }
}

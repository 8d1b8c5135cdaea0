/*
 * Shared base for chat screens built on NIM UIKit. onCreate fixes the order: subclasses supply the
 * layout and set up the toolbar, then the intent's account and optional SessionCustomization are
 * read. Only after that is the subclass's NimMessageFragment swapped into its container. The
 * toolbar field is shared by the custom option buttons and the subtitle setter. The fragment gets
 * the first chance at back presses, and both the fragment and the customization receive forwarded
 * activity results.
 */
package com.bravatro.hanhan.ui.im.avtivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.common.activity.ToolBarOptions;
import com.netease.nim.uikit.common.fragment.TFragment;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.ui.im.NimMessageFragment;

import java.util.List;

/**
 * 基类Activity
 */
public abstract class BaseMessageActivity extends BaseActivity {

    private SessionCustomization customization;

    protected String sessionId; // 联系人accid

    protected NimMessageFragment messageFragment;

    public static final long NOTIFY_UID = 900010055;
    public static final long GUILD_UID = 900010056;
    public static final long SECRETARY_UID = 900010048;
    public static final long MSG_UID = 900010049;
    public static final long SYSTEM_UID = 900010053;


    protected abstract int getContentViewId();

    protected abstract void initToolBar();

    protected abstract NimMessageFragment fragment();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewId());
        // Must run before parseIntent, because addRightCustomViewOnActionBar returns early while
        // getToolBar is still null, which happens if initToolBar never calls setToolBar.
        initToolBar();
        parseIntent();
        // Created after parseIntent, so sessionId is already set when the subclass builds its
        // fragment.
        messageFragment = (NimMessageFragment) switchContent(fragment());
    }

    private void parseIntent() {
        sessionId = getIntent().getStringExtra("account");
        SessionCustomization customization = (SessionCustomization) getIntent().getSerializableExtra("customization");
        // The customization is kept only when present; onActivityResult checks it for null.
        if (customization != null) {
            addRightCustomViewOnActionBar(this, customization.buttons);
            this.customization = customization;
        }
    }

    /**
     * 操作栏
     *
     * @param ui      上下文
     * @param buttons 扩展按钮
     */
    private void addRightCustomViewOnActionBar(android.content.Context ui, List<SessionCustomization.OptionsButton> buttons) {
        if (buttons == null || buttons.size() == 0) {
            return;
        }

        ViewGroup rightButtons = getToolBar();
        if (rightButtons == null) {
            return;
        }

        LinearLayout rightLayout = (LinearLayout) LayoutInflater.from(ui).inflate(R.layout.nim_action_bar_custom_view, null);
        LinearLayout.LayoutParams rightLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        // Adds one ImageView per button, in list order, each with 10 dp padding on the left and
        // right. A click passes this activity, the view and the current sessionId to the button.
        for (SessionCustomization.OptionsButton b : buttons) {
            ImageView buttonView = new ImageView(ui);
            buttonView.setImageResource(b.iconId);
            buttonView.setBackgroundResource(R.drawable.nim_nim_action_bar_button_selector);
            int padding = ScreenUtil.dip2px(10);
            buttonView.setPadding(padding, 0, padding, 0);
            buttonView.setOnClickListener(v -> b.onClick(BaseMessageActivity.this, v, sessionId));
            rightLayout.addView(buttonView, rightLayoutParams);
        }

        // The whole row is attached to the toolbar aligned right and vertically centred.
        Toolbar.LayoutParams layoutParams = new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT,
                Toolbar.LayoutParams.MATCH_PARENT, Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        rightButtons.addView(rightLayout, layoutParams);
    }

    private Toolbar toolbar;

    // What UIKit's UI offered the chat screens: the toolbar, and the fragment put in its container.
    public void setToolBar(int toolBarId, ToolBarOptions options) {
        // Title text wins over the resource id, and an id of 0 means no title. A missing toolbar
        // view leaves toolbar null for the other methods, which then do nothing.
        toolbar = findViewById(toolBarId);
        if (toolbar != null && options.titleString != null) {
            toolbar.setTitle(options.titleString);
        } else if (toolbar != null && options.titleId != 0) {
            toolbar.setTitle(options.titleId);
        }
    }

    public Toolbar getToolBar() {
        return toolbar;
    }

    public void setSubTitle(String subTitle) {
        if (toolbar != null) {
            toolbar.setSubtitle(subTitle);
        }
    }

    public TFragment switchContent(TFragment fragment) {
        // Replaces whatever is in the fragment's own container. commitAllowingStateLoss lets the
        // swap happen even after state is saved, but then the change is not kept in that saved
        // state.
        getSupportFragmentManager().beginTransaction().replace(fragment.getContainerId(), fragment).commitAllowingStateLoss();
        return fragment;
    }

    @Override
    public void onBackPressed() {
        // The fragment may consume back first; the activity only closes when there is no fragment
        // or the fragment returns false.
        if (messageFragment == null || !messageFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to both the fragment and the customization, each only if present.
        if (messageFragment != null) {
            messageFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (customization != null) {
            customization.onActivityResult(this, requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}

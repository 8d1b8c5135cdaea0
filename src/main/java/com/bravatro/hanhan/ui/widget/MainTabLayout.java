/*
 * Builds a horizontal bar of five equal-width tabs in code and keeps one of them checked. A tab
 * click and an outside call both go through select, which updates each tab's checked state and
 * icon and then notifies the listener. A tab's position is its index in the tabs array, and
 * setMsgNum writes the unread badge of the tab at MSG_TAB. MainTab stacks an icon over a text
 * label inside a FrameLayout, with the badge layered on top.
 */
package com.bravatro.hanhan.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravatro.hanhan.R;

/**
 * 首页底部的 5 个 tab：0 首页、1 派对、2 动态、3 消息、4 我的。点击或 {@link #select(int)} 时选中该 tab
 * 并通知 {@link OnTabClickListener}；消息 tab 上显示未读数
 */
public class MainTabLayout extends LinearLayout {
    /**
     * Index into tabs of the message tab; it must match that tab's place in the array built in the
     * constructor.
     */
    private static final int MSG_TAB = 3;

    public final MainTab mHomeTab;
    public final MainTab mPartyTab;
    public final MainTab mCircleTab;
    public final MainTab mMsgTab;
    public final MainTab mMeTab;
    private final MainTab[] tabs;
    private OnTabClickListener onTabClickListener;

    public MainTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        mHomeTab = new MainTab(context);
        mHomeTab.setText(context.getString(R.string.main_home));
        mHomeTab.setIcon(R.mipmap.ic_main_tab_home, R.mipmap.ic_main_tab_home_pressed);
        mPartyTab = new MainTab(context);
        mPartyTab.setText("派对");
        mPartyTab.setIcon(R.mipmap.ic_main_tab_party, R.mipmap.ic_main_tab_party_pressed);
        mCircleTab = new MainTab(context);
        mCircleTab.setText(context.getString(R.string.main_circle));
        mCircleTab.setIcon(R.mipmap.ic_main_tab_attention, R.mipmap.ic_main_tab_attention_pressed);
        mMsgTab = new MainTab(context);
        mMsgTab.setText("消息");
        mMsgTab.setIcon(R.mipmap.ic_main_tab_msg, R.mipmap.ic_main_tab_msg_pressed);
        mMeTab = new MainTab(context);
        mMeTab.setText("我的");
        mMeTab.setIcon(R.mipmap.ic_main_tab_me, R.mipmap.ic_main_tab_me_pressed);
        // This order defines the positions passed to select and to the listener.
        tabs = new MainTab[]{mHomeTab, mPartyTab, mCircleTab, mMsgTab, mMeTab};
        for (int i = 0; i < tabs.length; i++) {
            final int position = i;
            // A final copy of the index is captured so the lambda selects this tab.
            tabs[i].setOnClickListener(v -> select(position));
            // Width 0 with weight 1 splits the bar equally among the five tabs. No tab is checked
            // after construction until select is called.
            addView(tabs[i], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setOnTabClickListener(OnTabClickListener onTabClickListener) {
        this.onTabClickListener = onTabClickListener;
    }

    /**
     * 选中第 position 个 tab 并通知监听者；越界的位置不处理
     */
    public void select(int position) {
        if (position < 0 || position >= tabs.length) {
            return;
        }
        // Clicking the tab that is already checked still runs this loop and notifies the listener
        // again.
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setChecked(i == position);
        }
        if (onTabClickListener != null) {
            onTabClickListener.onTabClick(position);
        }
    }

    /**
     * @param msgNum        未读消息数，大于 0 时显示数字（超过 99 显示 99+）
     * @param muteMsgCount  免打扰会话的未读数，没有其它未读时以小红点提示
     */
    public void setMsgNum(int msgNum, int muteMsgCount) {
        MainTab tab = tabs[MSG_TAB];
        // Examples: 150 shows 99+ and 7 shows 7. With 0 unread and 2 muted, the badge shows empty
        // text and shrinks to its 8 dp minimum as a dot.
        if (msgNum > 0) {
            tab.badge.setText(msgNum > 99 ? "99+" : String.valueOf(msgNum));
            tab.badge.setVisibility(VISIBLE);
        } else if (muteMsgCount > 0) {
            tab.badge.setText("");
            tab.badge.setVisibility(VISIBLE);
        } else {
            tab.badge.setVisibility(GONE);
        }
    }

    public interface OnTabClickListener {
        void onTabClick(int position);
    }

    /**
     * 一个 tab：图标、文字和右上角的未读角标
     */
    public static class MainTab extends FrameLayout {
        private final ImageView icon;
        private final TextView text;
        private final TextView badge;
        private int normalIcon;
        private int checkedIcon;
        private boolean checked;

        public MainTab(Context context) {
            super(context);
            LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            content.setGravity(Gravity.CENTER_HORIZONTAL);
            icon = new ImageView(context);
            content.addView(icon, new LinearLayout.LayoutParams(dp(28), dp(28)));
            text = new TextView(context);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            text.setGravity(Gravity.CENTER);
            content.addView(text);
            // The icon-and-label column fills the tab's width and is centred vertically.
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            badge = new TextView(context);
            badge.setTextColor(Color.WHITE);
            badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
            badge.setGravity(Gravity.CENTER);
            // The minimum size together with the 8 dp corner radius makes an empty badge a small
            // round dot; with text it widens into a pill.
            badge.setMinWidth(dp(8));
            badge.setMinHeight(dp(8));
            GradientDrawable background = new GradientDrawable();
            background.setColor(0xFFFF4362);
            background.setCornerRadius(dp(8));
            badge.setBackground(background);
            badge.setVisibility(View.GONE);
            LayoutParams badgeLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            // With top-centre gravity, the left margin pushes the badge 16 dp right of the tab's
            // centre, beside the 28 dp icon.
            badgeLp.leftMargin = dp(16);
            addView(badge, badgeLp);
        }

        private int dp(float value) {
            // Rounds half up: 28 dp at density 2.75 is 77.0, plus 0.5, truncated to 77 px.
            return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
        }

        public void setIcon(int normalIcon, int checkedIcon) {
            this.normalIcon = normalIcon;
            this.checkedIcon = checkedIcon;
            updateIcon();
        }

        public void setText(String text) {
            this.text.setText(text);
        }

        void setChecked(boolean checked) {
            this.checked = checked;
            // Also marks the view as selected, so any selected-state drawables on it follow the
            // checked state.
            setSelected(checked);
            updateIcon();
        }

        private void updateIcon() {
            int res = checked ? checkedIcon : normalIcon;
            // A resource id of 0 means no icon was set, so the image is cleared instead.
            if (res != 0) {
                icon.setImageResource(res);
            } else {
                icon.setImageDrawable(null);
            }
        }
    }
}

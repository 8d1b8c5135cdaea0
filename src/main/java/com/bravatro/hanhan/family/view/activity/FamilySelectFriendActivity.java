/*
 * Lets the user pick a friend, a followed account or a fan from three tabbed lists, and confirm
 * the pick in a dialog. start stores the caller's UserPickListener in a static field before
 * launching, and onUserSelected opens the confirm dialog. Accepting in the dialog reports the
 * chosen uid to that listener and closes the screen. The static listener is cleared only when the
 * activity is destroyed while finishing, so it survives a recreation of the activity.
 */
package com.bravatro.hanhan.family.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseMvpActivity;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.common.ViewPagerAdapter;
import com.bravatro.hanhan.decoration.view.widgets.CarTabAdapter;
import com.bravatro.hanhan.family.presenter.FamilySelectFriendPresenter;
import com.bravatro.hanhan.family.view.fragment.FamilyAttentionFragment;
import com.bravatro.hanhan.family.view.fragment.FamilyFansListFragment;
import com.bravatro.hanhan.family.view.fragment.FamilyFriendListFragment;
import com.bravatro.hanhan.module.mvp.view.IFamilySelectFriendView;
import com.bravatro.hanhan.family.view.dialog.FamilyInviteConfirmDialog;
import com.bravatro.hanhan.ui.widget.magicindicator.MagicIndicator;
import com.bravatro.hanhan.ui.widget.magicindicator.ViewPagerHelper;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.bravatro.xchat_android_core.home.bean.TabInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.base.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 从好友中选择
 *
 */
@RequiresPresenter(FamilySelectFriendPresenter.class)
public class FamilySelectFriendActivity extends BaseMvpActivity<IFamilySelectFriendView, FamilySelectFriendPresenter>
        implements IFamilySelectFriendView, CarTabAdapter.OnTabClickListener {

    private MagicIndicator indicator;
    private ViewPager viewPager;
    /**
     * An offscreen limit of 3 covers all three pages, so the pager keeps every fragment when
     * switching tabs.
     */
    private int pageLimit = 3;

    /**
     * Page titles, in the same order as the fragments from createFragments and the tabs built in
     * init.
     */
    private String[] titles = new String[]{
            "好友",
            "关注",
            "粉丝"
    };
    /**
     * A static field is used because the launch intent carries no listener. start sets it and
     * onDestroy clears it.
     */
    private static UserPickListener userPickListener;

    public static void start(Context context, UserPickListener listener) {
        userPickListener = listener;
        Intent intent = new Intent(context, FamilySelectFriendActivity.class);
        context.startActivity(intent);
    }

    private void init() {
        TitleBar mTitleBar = findViewById(R.id.title_bar);
        initTitleBar(getString(R.string.title_select_friend));

        indicator = findViewById(R.id.view_indicator);
        viewPager = findViewById(R.id.viewpager);
        viewPager.setOffscreenPageLimit(pageLimit);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // 添加 fragment
        List<Fragment> fragments = createFragments();
        ViewPagerAdapter adapter = new ViewPagerAdapter(fragmentManager,
                fragments, titles);
        viewPager.setAdapter(adapter);

        // 创建tab数据
        List<TabInfo> tabs = new ArrayList<TabInfo>(2);
        // Tab ids 1 to 3 follow the page order; onTabClick moves the pager to the clicked index.
        tabs.add(new TabInfo(1, getString(R.string.tab_title_friends)));
        tabs.add(new TabInfo(2, getString(R.string.tab_title_attentions)));
        tabs.add(new TabInfo(3, getString(R.string.tab_title_fans)));

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);

        CarTabAdapter commonAdaper = new CarTabAdapter(this, tabs, 0);
        commonAdaper.setTabClickListener(this);
        commonNavigator.setAdapter(commonAdaper);

        indicator.setNavigator(commonNavigator);
        // The binding keeps the indicator in step when the pager is swiped, while tab clicks reach
        // the pager through onTabClick.
        ViewPagerHelper.bind(indicator, viewPager);
    }

    private List<Fragment> createFragments() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(FamilyFriendListFragment.newInstance());
        fragments.add(FamilyAttentionFragment.newInstance());
        fragments.add(FamilyFansListFragment.newInstance());
        return fragments;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_select_friend);
        init();
    }

    @Override
    protected void onDestroy() {
        // isFinishing tells a real exit apart from a recreation for a configuration change; only a
        // real exit drops the listener.
        if (isFinishing()) {
            userPickListener = null;
        }
        super.onDestroy();
    }

    /**
     * Entry point for a chosen user; it opens the confirmation dialog instead of picking the user
     * at once.
     */
    public void onUserSelected(UserInfo userInfo) {
        showUserDialog(userInfo);
    }

    @Override
    public void onTabClick(int index) {
        viewPager.setCurrentItem(index);
    }


    private void showUserDialog(UserInfo userInfo) {
        FamilyInviteConfirmDialog inviteDialog = new FamilyInviteConfirmDialog(this);
        inviteDialog.setAvatarUrl(userInfo.getAvatar());
        inviteDialog.setMessage(userInfo.getNick());
        inviteDialog.setListener(new FamilyInviteConfirmDialog.FamilyInviteListener() {
            @Override
            public void onAccept(DialogInterface dialog) {
                dialog.dismiss();
                // Accept dismisses the dialog, reports the uid if a listener is still set, and
                // then finishes. Cancel only dismisses the dialog and keeps the screen open.
                if (userPickListener != null) {
                    userPickListener.onUserPicked(FamilySelectFriendActivity.this, userInfo.getUid());
                }
                finish();
            }

            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
        inviteDialog.show();
    }

    /**
     * Receives the picking activity and the chosen user's uid.
     */
    public interface UserPickListener {
        void onUserPicked(Activity activity, long uid);
    }
}

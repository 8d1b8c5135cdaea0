/*
 * Hosts the room screen's toolbar buttons and a ViewPager of child pages tied to a tab indicator.
 * onFindViews wires two clicks by id and builds the tabs, then onSetListener adds the other click
 * targets and a page listener. Tab taps and page swipes both go through onTabItemSelect, which
 * moves the pager. Clicks land in onClick, which opens search or web pages, or runs the
 * certification check before entering the user's own room.
 */
package com.bravatro.hanhan.room.view;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseMvpFragment;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.enterroom.EnterRoomHelper;
import com.bravatro.hanhan.home.fragment.PersonFragment;
import com.bravatro.hanhan.room.adapter.RoomFragmentPageAdapter;
import com.bravatro.hanhan.room.adapter.RoomTabAdapter;
import com.bravatro.hanhan.room.presenter.RoomPresenter;
import com.bravatro.hanhan.ui.search.HomeSearchActivity;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.ui.widget.magicindicator.MagicIndicator;
import com.bravatro.hanhan.ui.widget.magicindicator.ViewPagerHelper;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.certification.CertificationModel;
import com.bravatro.xchat_android_core.home.bean.TabInfo;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.base.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(RoomPresenter.class)
public class RoomFragment extends BaseMvpFragment<RoomNewUserBaseView, RoomPresenter>
        implements RoomNewUserBaseView, RoomTabAdapter.OnTabSelectListener, View.OnClickListener {

    @BindView(R.id.vp_room)
    ViewPager mViewPager;
    @BindView(R.id.mi_room_indicator)
    MagicIndicator mIndicator;
    @BindView(R.id.tv_search)
    TextView searchIcon;
    @BindView(R.id.iv_toolbar_room_pager_activity)
    ImageView activityIcon;
    /**
     * Indicator adapter built in initTabs from the tab names; this fragment is its selection
     * listener.
     */
    private RoomTabAdapter tabAdapter;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onFindViews() {
        // These two views are found by id rather than bound as fields, and are wired before
        // initTabs runs.
        mView.findViewById(R.id.iv_mine_room).setOnClickListener(this);
        mView.findViewById(R.id.iv_rank).setOnClickListener(this);
        initTabs();
    }

    @Override
    public void onSetListener() {
        searchIcon.setOnClickListener(this);
        activityIcon.setOnClickListener(this);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Swipes go through the same method as tab taps; setting the current item to the
                // page already shown leaves the pager where it is.
                onTabItemSelect(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void initiate() {

    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_room;
    }

    /**
     * An uncertified user with a cached login sees a dialog for certification type 1 or 2; any
     * other type, a certified user or no cached user goes straight to enterRoom.
     */
    private void checkCertificationAndEnter() {
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        if (userInfo != null && !userInfo.isCertified()) {
            switch (CertificationModel.get().getCertificationType()) {
                case 2:
                    // For type 2, OK opens the real-name web page and cancel still enters the
                    // room.
                    getDialogManager().showMessageConfirmDialog(buildCertificationTip(),
                            getString(R.string.go_to_certification), new DialogManager.OkCancelDialogListener() {

                                @Override
                                public void onOk() {
                                    CommonWebViewActivity.start(getContext(), UriProvider.getMengshengRealNamePage());
                                }

                                @Override
                                public void onCancel() {
                                    enterRoom();
                                }
                            });
                    break;
                case 1:
                    // For type 1 the listener only handles OK, so the room is not entered from
                    // this dialog.
                    getDialogManager().showMessageConfirmDialog(buildCertificationTip(),
                            getString(R.string.go_to_certification), new DialogManager.OkCancelDialogListener() {
                                @Override
                                public void onOk() {
                                    CommonWebViewActivity.start(getContext(), UriProvider.getMengshengRealNamePage());
                                }
                            });
                    break;
                default:
                    enterRoom();
                    break;
            }

        } else {
            enterRoom();
        }
    }

    private void enterRoom() {
        // Enters the current user's own room by uid, passing the fixed arguments 0 and 20.
        EnterRoomHelper.getInstance().enterRoomWithMatchCheck(getActivity(),
                AuthModel.get().getCurrentUid(), 0, 20);
    }

    @NonNull
    private SpannableStringBuilder buildCertificationTip() {
        String content = getString(R.string.tips_need_to_certification);
        SpannableStringBuilder tips = new SpannableStringBuilder(content);
        // Colors the last four characters of the tip, so the string must have at least four
        // characters; a 20-character tip gets the color on characters 16 to 19.
        tips.setSpan(new ForegroundColorSpan(ContextCompat.getColor(
                mContext, R.color.appColor)), content.length() - 4, content.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return tips;
    }

    private void initTabs() {
        // A single tab is defined; its name must match the case below for a PersonFragment to be
        // created.
        List<TabInfo> tabs = new ArrayList<>();
        tabs.add(new TabInfo(-1, "广场"));
        List<Fragment> fragmentList = new ArrayList<Fragment>();
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        // If the child fragment manager already holds fragments, those are reused as pages instead
        // of adding new ones.
        if (getChildFragmentManager().getFragments().size() != 0) {
            fragmentList = getChildFragmentManager().getFragments();
        } else {
            for (TabInfo tab : tabs) {
                switch (tab.getName()) {
                    case "广场":
                        fragmentList.add(new PersonFragment());
                        break;
                }
            }
        }
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Indicator titles come from the same tabs list, so tab index i matches pager page i.
        tabAdapter = new RoomTabAdapter(extractTabNames(tabs));
        tabAdapter.setOnTabSelectListener(this);
        commonNavigator.setSkimOver(true);
        commonNavigator.setTitleAlignBottom(true);
        commonNavigator.setLeftPadding(ScreenUtil.dip2px(10.0F));
        commonNavigator.setRightPadding(ScreenUtil.dip2px(10.0F));
        commonNavigator.setAdapter(tabAdapter);
        mIndicator.setNavigator(commonNavigator);
        mViewPager.setAdapter(new RoomFragmentPageAdapter(getChildFragmentManager(), fragmentList));
        // Keeps every page alive offscreen; with the one tab the limit is 1.
        mViewPager.setOffscreenPageLimit(fragmentList.size());
        mViewPager.setCurrentItem(0);
        // Links indicator scrolling and selection to the pager.
        ViewPagerHelper.bind(mIndicator, mViewPager);
    }

    private List<String> extractTabNames(List<TabInfo> tabs) {
        List<String> tabNames = new ArrayList<>();
        for (TabInfo tabInfo : tabs) {
            tabNames.add(tabInfo.getName());
        }
        return tabNames;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Dispatches by view id; views with any other id are ignored.
        if (id == R.id.tv_search) {
            HomeSearchActivity.start(mContext);
        } else if (id == R.id.iv_toolbar_room_pager_activity) {
            CommonWebViewActivity.start(mContext, UriProvider.getActivity());
        } else if (id == R.id.iv_mine_room) {
            checkCertificationAndEnter();
        } else if (id == R.id.iv_rank) {
            CommonWebViewActivity.start(getActivity(), UriProvider.getPureRank());
        }
    }


    @Override
    public void onTabItemSelect(int i) {
        mViewPager.setCurrentItem(i);
    }
}

/*
 * Shows a room's ranking screen as a dialog with a tab strip over a view pager of four child
 * pages. onCreate reads the room type from the arguments. onCreateView then binds the layout and
 * builds the pager, picking page titles and page fragments by that type; the two lists are built
 * in the same order so each title sits over its page. Tab selections report a statistics event,
 * and clicks either close the dialog or open a web page. The immersion bar is set up in
 * onActivityCreated and reset in onStop, and onStart and onStop set the window animations.
 */
package com.bravatro.hanhan.avroom.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.ViewPagerAdapter;
import com.bravatro.hanhan.databinding.FragmentRoomRankBinding;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.statistic.StatisticManager;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>  房间排行榜 </p>
 *
 */
public class RoomRankFragment extends DialogFragment implements View.OnClickListener {


    /**
     * Read from the "room_type" argument in onCreate; it stays 0 when no arguments were set, and 0
     * takes the non-5 branch everywhere.
     */
    private int roomType;
    private FragmentRoomRankBinding binding;
    /**
     * Cached on the first onStart so the dialog setup runs once per instance; window is kept so
     * onStop can change its animation.
     */
    private Dialog dialog;
    private ViewPagerAdapter pagerAdapter;
    private Window window;

    /**
     * 获取 title 列表
     *
     * @return 标题数组
     */
    private String[] getTitles() {
        // The order must match createFragments index for index. Room type 5 gets online users,
        // charm, guardian and firepower; every other type gets online users, wealth, charm and
        // firepower. The tab listener's positions 0 to 3 follow the non-5 order.
        List<String> titles = new ArrayList<>();
        if (roomType == 5) {
            titles.add("在线用户");
            titles.add("魅力榜");
            titles.add("守护榜");
            titles.add("火力榜");
        } else {
            titles.add("在线用户");
            titles.add("财富榜");
            titles.add("魅力榜");
            titles.add("火力榜");
        }


        // Copied into a sized array because both the pager adapter and the tab layout take a
        // String[].
        String[] titleArr = new String[titles.size()];
        titles.toArray(titleArr);
        return titleArr;
    }

    /**
     * 创建 fragments
     *
     * @return fragment 列表
     */
    private ArrayList<Fragment> createFragments() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Parallel to getTitles. RoomRankListFragment with argument 0 sits under the charm title
        // and with 1 under the wealth title. For type 5, only the charm list is built, and
        // position 2 holds the guardian page instead.
        if (roomType == 5) {
            fragments.add(OnlineUserFragment.newInstance(roomType));
            fragments.add(RoomRankListFragment.newInstance(0));
            fragments.add(new RoomGuardianRankFragment());
            fragments.add(RoomRankRoomInsideDataFragment.newInstance(2, 2));
        } else {
            fragments.add(OnlineUserFragment.newInstance(roomType));
            fragments.add(RoomRankListFragment.newInstance(1));
            fragments.add(RoomRankListFragment.newInstance(0));
            fragments.add(RoomRankRoomInsideDataFragment.newInstance(2, 2));
        }

        return fragments;
    }

    /**
     * 创建实例
     *
     * @param roomType 房间类型
     * @return {@link RoomRankFragment}
     */
    public static RoomRankFragment newInstance(int roomType) {
        // The type is stored under "room_type", the same key onCreate reads back. Fragment
        // arguments survive the system recreating the fragment, which a constructor parameter
        // would not.
        Bundle args = new Bundle();
        args.putInt("room_type", roomType);
        RoomRankFragment fragment = new RoomRankFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initViewPager() {
        // The child fragment manager ties the pages to this dialog's lifetime. binding must
        // already be set, so this runs only from onCreateView.
        pagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), createFragments(), getTitles());
        binding.viewPager.setAdapter(pagerAdapter);
        // The limit equals the page count, which is four in both branches, so every page stays
        // alive while the user switches tabs.
        binding.viewPager.setOffscreenPageLimit(createFragments().size());

        // The tab layout takes the titles again to label its tabs, kept in sync with the pager's
        // pages.
        binding.tabLayout.setViewPager(binding.viewPager, getTitles());

        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

                // Only rooms whose type is not 5 report. The position maps to an event name in the
                // non-5 title order: for example, tapping the second tab (position 1) sends
                // "wealth_list". Reselecting a tab does nothing.
                if (roomType != 5) {
                    if (position == 0) {
                        StatisticPointUtils.reportEventWithDuration("g_room", "view_list", "online_user", 1, "0");
                    } else if (position == 1) {
                        StatisticPointUtils.reportEventWithDuration("g_room", "view_list", "wealth_list", 1, "0");
                    } else if (position == 2) {
                        StatisticPointUtils.reportEventWithDuration("g_room", "view_list", "charm_list", 1, "0");
                    } else if (position == 3) {
                        StatisticPointUtils.reportEventWithDuration("g_room", "view_list", "firepower_list", 1, "0");
                    }
                }

            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Applied once the host activity exists; onStop undoes it with reset().
        ImmersionBar.with(this)
                .init();
    }

    @Override
    public void onClick(View v) {

        // Clicks arrive through binding.setClickListener, which is wired in onCreateView. The
        // guest description click logs a statistics event before opening the web page.
        switch (v.getId()) {
            case R.id.iv_back:
                dismiss();
                break;
            case R.id.tv_guest_desc:
                StatisticManager.Instance().
                        onEvent("Page_Room_RankVip", "直播间-房内排行榜-贵宾卡");
                CommonWebViewActivity.start(getActivity(), UriProvider.getGuestDesc());
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DialogFragment takes its style from setStyle only if it is called before the dialog is
        // created, which is why it goes here.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MyDialog);

        Bundle bundle = getArguments();
        if (bundle != null) {
            roomType = bundle.getInt("room_type");
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_room_rank, container);
        // The binding has to exist before the click listener is set and before initViewPager runs,
        // since both go through it.
        binding = DataBindingUtil.bind(view);
        binding.setClickListener(this);
        initViewPager();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // pagerAdapter is still null if no view was ever built, hence the check before releasing
        // the pages.
        if (pagerAdapter != null) {
            pagerAdapter.release();
        }
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on the first start only. Touching outside the dialog closes it, and window
        // animations start as RightAnimation.
        if (dialog == null) {
            dialog = getDialog();
            dialog.setCanceledOnTouchOutside(true);
            window = dialog.getWindow();
            window.setWindowAnimations(R.style.RightAnimation);
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        ImmersionBar.with(this)
                .reset();
        // window stays null until the first onStart. After a stop, the window uses alphaAnimation
        // instead of RightAnimation for its later transitions.
        if (window != null) {
            window.setWindowAnimations(R.style.alphaAnimation);
        }


    }

    /**
     * show dialog，已存在同 tag 的 fragment 时不重复添加
     */
    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        // The fragment is added only when no fragment with this tag is already in the manager, so
        // repeated calls with one tag show one dialog. commitAllowingStateLoss lets the add go
        // through even after the host has saved its state, but then the add may not be restored.
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment == null) {
            fragmentManager.beginTransaction()
                    .add(this, tag)
                    .commitAllowingStateLoss();
        }
    }
}

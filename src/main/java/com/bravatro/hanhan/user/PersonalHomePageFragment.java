package com.bravatro.hanhan.user;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.viewmodel.UserDetailVm;
import com.bravatro.hanhan.base.BaseVmFragment;
import com.bravatro.hanhan.databinding.FragmentPersonalHomePageBinding;
import com.bravatro.hanhan.enterroom.EnterRoomHelper;
import com.bravatro.hanhan.ui.im.avtivity.NimP2PMessageActivity;
import com.bravatro.hanhan.user.adapter.PersonalPhotoBannerAdapter;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.user.bean.UserDetail;
import com.bravatro.xchat_android_core.user.bean.UserInRoomInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import app.common.core.model.listener.OnBackToFirstPageListener;

/**
 * A user's personal page: the photo banner, the header (avatar, nick), the toolbar with back and
 * tabs for info, gifts and moments over the page content, and the bottom bar (follow, chat) on
 * another user's page; a mark on the avatar follows the user into the room they are in. A tab
 * scrolls the content to its section; scrolling the content selects the tab of the section in
 * view. Opening another user's page records the visit.
 */
@LayoutId(R.layout.fragment_personal_home_page)
public class PersonalHomePageFragment extends BaseVmFragment<FragmentPersonalHomePageBinding, UserDetailVm> {

    /** Tab index to section of the content (0 info, 1 gifts, 2 moments). */
    private static final Map<Integer, Integer> TAB_SECTIONS;

    static {
        Map<Integer, Integer> map = new LinkedHashMap<>();
        map.put(0, 0);
        map.put(1, 1);
        map.put(2, 2);
        TAB_SECTIONS = Collections.unmodifiableMap(map);
    }

    private static final String[] TAB_TITLES = {"资料", "礼物", "动态"};

    private TabLayout tabLayout;
    private PersonalHomepageUserInfoFragment contentFragment;
    /** Set while the content selects a tab, so that selection does not scroll the content back. */
    private boolean selectingFromContent;
    @Nullable
    private OnBackToFirstPageListener backToFirstPageListener;

    public static PersonalHomePageFragment newInstance(long userId, int jumpIndex) {
        Bundle bundle = new Bundle();
        bundle.putLong("userId", userId);
        bundle.putInt("jump_index", jumpIndex);
        PersonalHomePageFragment fragment = new PersonalHomePageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * For a page hosted second in a pager (the moment detail): the listener takes the pager back
     * to the first page.
     */
    public static PersonalHomePageFragment newInstance(long userId, int jumpIndex, OnBackToFirstPageListener listener) {
        PersonalHomePageFragment fragment = newInstance(userId, jumpIndex);
        fragment.backToFirstPageListener = listener;
        return fragment;
    }

    public static Map<Integer, Integer> getTabPositionMap() {
        return TAB_SECTIONS;
    }

    public static Map<Integer, Integer> getTabTypes() {
        return TAB_SECTIONS;
    }

    @Override
    protected UserDetailVm creatModel() {
        return new UserDetailVm();
    }

    @Override
    public void onFindViews() {
        long userId = requireArguments().getLong("userId");
        int jumpIndex = requireArguments().getInt("jump_index");
        tabLayout = mBinding.toolbarBinding.tabLayout;
        for (String title : TAB_TITLES) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }
        mBinding.toolbarBinding.ivBack.setOnClickListener(v -> {
            if (backToFirstPageListener != null) {
                backToFirstPageListener.backToFirstPage();
            } else {
                requireActivity().finish();
            }
        });
        mBinding.bannerViewPager.setAdapter(new PersonalPhotoBannerAdapter());
        // Follow and chat are for another user's page.
        mBinding.bottomBinding.getRoot().setVisibility(userId == AuthModel.get().getCurrentUid() ? View.GONE : View.VISIBLE);
        mBinding.bottomBinding.tvFollow.setOnClickListener(v -> getViewModel().setFollow(userId, !getViewModel().getLiked().get()));
        mBinding.bottomBinding.tvChat.setOnClickListener(v -> NimP2PMessageActivity.start(getActivity(), String.valueOf(userId)));
        getViewModel().getPraiseLiveData().observe(getViewLifecycleOwner(), followed ->
                mBinding.bottomBinding.tvFollow.setText(followed ? R.string.label_had_attention : R.string.label_attention));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (!selectingFromContent && contentFragment != null) {
                    Integer section = TAB_SECTIONS.get(tab.getPosition());
                    contentFragment.jumpToPosition(section == null ? 0 : section, false);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                onTabSelected(tab);
            }
        });
        getViewModel().getUserDetail2().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                UserDetail userDetail = getViewModel().getUserDetail2().get();
                if (userDetail == null) {
                    return;
                }
                ImageLoadUtils.loadAvatar(mBinding.headerBinding.ivAvatar, getViewModel().getAvatar());
                mBinding.headerBinding.tvNick.setText(userDetail.getNick());
                mBinding.bannerViewPager.create(userDetail.getPrivatePhoto());
                contentFragment = PersonalHomepageUserInfoFragment.newInstance(userId, userDetail);
                getChildFragmentManager().beginTransaction()
                        .replace(R.id.fl_personal_homepage, contentFragment)
                        .commitAllowingStateLoss();
                Integer section = TAB_SECTIONS.get(jumpIndex);
                if (section != null && section != 0) {
                    // Applied once the content has loaded its list.
                    contentFragment.jumpToPosition(section, true);
                    selectTab(jumpIndex);
                }
            }
        });
        getViewModel().loadUserDetail(userId);
        getViewModel().checkPraised(userId);
        getViewModel().recordVisit(userId);
    }

    @Override
    public void initiate() {
    }

    @Override
    public void registerListener(boolean register) {
        if (register) {
            EventBus.getDefault().register(this);
        } else {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * The room the user is in, as the content posts it (room id 0: none). While the user is in one
     * and lets others follow, the mark on the header's avatar shows, and a tap enters that room
     * following them. A page covered by another user's page ignores that page's post.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInRoom(UserInRoomInfo inRoom) {
        UserDetail userDetail = getViewModel().getUserDetail2().get();
        if (!isResumed() || userDetail == null) {
            return;
        }
        boolean follow = inRoom.getRoomId() != 0 && userDetail.getIsFollowInRoom() == 1;
        mBinding.anchorImage.setVisibility(follow ? View.VISIBLE : View.GONE);
        mBinding.anchorImage.setOnClickListener(v -> EnterRoomHelper.getInstance().enterRoomWithFollower(getActivity(),
                inRoom.getUid(), 20, String.valueOf(userDetail.getUid()), userDetail.getNick()));
    }

    /**
     * Highlights the tab at index, as the content reports the section it shows.
     */
    public void selectTab(int index) {
        if (tabLayout == null || index < 0 || index >= tabLayout.getTabCount()) {
            return;
        }
        TabLayout.Tab tab = tabLayout.getTabAt(index);
        if (tab != null && !tab.isSelected()) {
            selectingFromContent = true;
            tab.select();
            selectingFromContent = false;
        }
    }
}

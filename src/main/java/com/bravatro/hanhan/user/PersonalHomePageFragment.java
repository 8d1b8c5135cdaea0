package com.bravatro.hanhan.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.google.android.material.tabs.TabLayout;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import app.common.core.model.listener.OnBackToFirstPageListener;
import io.reactivex.disposables.Disposable;

/**
 * A user's personal page: tabs for info, gifts and moments over the page content. A tab scrolls
 * the content to its section; scrolling the content selects the tab of the section in view.
 */
public class PersonalHomePageFragment extends Fragment {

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
    private FrameLayout contentLayout;
    private PersonalHomepageUserInfoFragment contentFragment;
    private Disposable disposable;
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

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        tabLayout = new TabLayout(inflater.getContext());
        for (String title : TAB_TITLES) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }
        root.addView(tabLayout);
        contentLayout = new FrameLayout(inflater.getContext());
        contentLayout.setId(View.generateViewId());
        root.addView(contentLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        long userId = requireArguments().getLong("userId");
        int jumpIndex = requireArguments().getInt("jump_index");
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
        disposable = UserModel.get()
                .getUserDetail(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), userId)
                .subscribe(userDetail -> {
                    contentFragment = PersonalHomepageUserInfoFragment.newInstance(userId, userDetail);
                    getChildFragmentManager().beginTransaction()
                            .replace(contentLayout.getId(), contentFragment)
                            .commitAllowingStateLoss();
                    Integer section = TAB_SECTIONS.get(jumpIndex);
                    if (section != null && section != 0) {
                        // Applied once the content has loaded its list.
                        contentFragment.jumpToPosition(section, true);
                        selectTab(jumpIndex);
                    }
                }, Throwable::printStackTrace);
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

    @Override
    public void onDestroyView() {
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroyView();
    }
}

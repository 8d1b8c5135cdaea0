/*
 * Hosts a search screen with two result pages, rooms and users, switched by a tab indicator, plus
 * a per-user search history panel shown in their place. init builds the pager once, then shows the
 * history panel if the current uid has saved entries, or the result pages if not. A search from a
 * history tap, the keyboard or the search button runs through startSearch, which strips single
 * quotes, records new keys in the history and hands the key to both fragments. A "search_show"
 * string on RxBus also switches the view from history to results.
 */
package com.bravatro.hanhan.ui.search;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;

import com.bravatro.hanhan.MainActivity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.common.ViewPagerAdapter;
import com.bravatro.hanhan.databinding.ActivityHomeSearchBinding;
import com.bravatro.hanhan.ui.search.fragment.SearchRoomFragment;
import com.bravatro.hanhan.ui.search.fragment.SearchUserFragment;
import com.bravatro.hanhan.utils.StatisticTracker;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.event.RxBus;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 页面功能：首页搜索
 */
@LayoutId(R.layout.activity_home_search)
public class HomeSearchActivity extends BaseVmActivity<ActivityHomeSearchBinding, BaseViewModel> {

    /**
     * Both are created once in initViewPager, and startSearch dereferences them, so init must run
     * before any search.
     */
    private SearchRoomFragment searchRoomFragment;
    private SearchUserFragment searchUserFragment;

    /**
     * Tab titles, in the same order as mFragments: index 0 is rooms, index 1 is users.
     */
    private final String[] mTitles = {"房间", "用户"};

    //Fragment 数组
    private List<Fragment> mFragments = new ArrayList<>();

    /**
     * Counts keyboard and button searches but not history taps. startSearch uses it to call setKey
     * on the first such search and loadData after that. It is never reset, so it keeps growing
     * while the activity lives.
     */
    private int mSearchCount;

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        // 初始化 vp+指示器
        initViewPager();

        // The history panel is keyed by the current uid as a string, and the key is set before
        // isHas is queried so the check reads that user's entries.
        mBinding.labelLayout.setSearchName(String.valueOf(AuthModel.get().getCurrentUid()));
        if (mBinding.labelLayout.isHas()) {
            mBinding.contentLayout.setVisibility(View.GONE);
            mBinding.labelLayout.setVisibility(View.VISIBLE);
            mBinding.labelLayout.refreshHistory(String.valueOf(AuthModel.get().getCurrentUid()));
        } else {
            mBinding.labelLayout.setVisibility(View.GONE);
            mBinding.contentLayout.setVisibility(View.VISIBLE);
        }

        // Tapping a history entry fills the box and moves the cursor to the end. It then searches
        // with switchPage true, so both fragments get setKey whatever mSearchCount holds.
        mBinding.labelLayout.setOnTabClickListener(value -> {
            mBinding.searchEdit.setText(value);
            mBinding.searchEdit.requestFocus();
            mBinding.searchEdit.setSelection(mBinding.searchEdit.getText().length());

            startSearch(value, true);
        });
        //点击软键盘搜索键触发事件
        mBinding.searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            // Only the IME search action runs a search, and input that is blank after trim is
            // ignored. Returning true marks every action as handled.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String searchKey = mBinding.searchEdit.getText().toString().trim();
                if (!TextUtils.isEmpty(searchKey)) {
                    mSearchCount += 1;
                    startSearch(searchKey, false);
                }
            }

            return true;
        });

        // Bound to the lifecycle so the subscription ends with the activity; any other String on
        // the bus is ignored.
        RxBus.getDefault().toObservable(String.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    if ("search_show".equals(data)) {
                        mBinding.labelLayout.setVisibility(View.GONE);
                        mBinding.contentLayout.setVisibility(View.VISIBLE);
                    }
                });
    }

    private void initViewPager() {
        // Stops a repeated call from adding the fragments to mFragments again or replacing the
        // adapter.
        if (searchRoomFragment != null && searchUserFragment != null) {
            return;
        }
        searchRoomFragment = new SearchRoomFragment();
        searchUserFragment = new SearchUserFragment();

        mFragments.add(searchRoomFragment);
        mFragments.add(searchUserFragment);

        mBinding.viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), mFragments, mTitles));
        mBinding.tabIndicator.setViewPager(mBinding.viewPager, mTitles);
    }

    /**
     * When switchPage is true, both fragments get setKey. When it is false, the choice depends on
     * mSearchCount: a count of 1 gives setKey, while the second keyboard search (count 2) calls
     * loadData instead.
     */
    private void startSearch(String searchKey, boolean switchPage) {
        if (TextUtils.isEmpty(searchKey)) return;

        // 去掉搜索key中的单引号
        if (searchKey.contains("'")) {
            searchKey = searchKey.replace("'", "");
        }

        // The key is added to the current user's history only when it isn't there yet, so
        // duplicates are not stored.
        if (!mBinding.labelLayout.hasData(String.valueOf(AuthModel.get().getCurrentUid()), searchKey)) {
            mBinding.labelLayout.insertData(searchKey);
        }

        // Any search hides the history panel and shows the result pages.
        mBinding.labelLayout.setVisibility(View.GONE);
        mBinding.contentLayout.setVisibility(View.VISIBLE);
        if (switchPage) {
            searchRoomFragment.setKey(searchKey);
            searchUserFragment.setKey(searchKey);
        } else {
            if (mSearchCount == 1) {
                searchRoomFragment.setKey(searchKey);
                searchUserFragment.setKey(searchKey);
            } else {
                searchRoomFragment.loadData(searchKey);
                searchUserFragment.loadData(searchKey);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.iv_back:
                this.finish();
                break;

            case R.id.tv_search:    //统计：搜索
                String searchKey = mBinding.searchEdit.getText().toString().trim();
                if (TextUtils.isEmpty(searchKey)) {
                    return;
                }
                mSearchCount += 1;
                startSearch(searchKey, false);


                // Click tracking depends on the main screen's current tab: tab 0 reports to
                // StatisticTracker, tab 1 to StatisticPointUtils, and any other tab records
                // nothing.
                if (MainActivity.getCurrentTab() == 0) {
                    StatisticTracker.getInstance().trackClick("search_bar", "search");
                } else if (MainActivity.getCurrentTab() == 1) {
                    StatisticPointUtils.reportEvent("party_b", "search_bar_1", "search_1");
                }
                break;
        }
    }

    /**
     * 启动当前Activity
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, HomeSearchActivity.class);
        context.startActivity(intent);
    }
}

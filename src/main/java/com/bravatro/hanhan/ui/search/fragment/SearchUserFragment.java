/*
 * Lists user search results and opens a user's personal home page when a result is tapped. setKey
 * searches right away once initiate has built the adapter; before that, the key waits in mKey and
 * initiate searches it. SearchUserVm fetches by key, and this fragment only shows the no-data
 * status or hides it.
 */
package com.bravatro.hanhan.ui.search.fragment;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravatro.hanhan.MainActivity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.UiHelper;
import com.bravatro.hanhan.base.BaseVmFragment;
import com.bravatro.hanhan.databinding.FragmentSearchUserBinding;
import com.bravatro.hanhan.ui.search.adapter.SearchUserAdapter;
import com.bravatro.hanhan.ui.search.viewmodel.SearchUserVm;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.hanhan.utils.StatisticTracker;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.utils.ListUtils;

@LayoutId(R.layout.fragment_search_user)
public class SearchUserFragment extends BaseVmFragment<FragmentSearchUserBinding, SearchUserVm> {
    /**
     * Holds a key given before initiate ran; loadData empties it once it is used.
     */
    private String mKey = "";
    private SearchUserAdapter mAdapter;

    @Override
    public void initiate() {
        mAdapter = new SearchUserAdapter(R.layout.item_search_user, 72);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            UserInfo item = (UserInfo) adapter.getItem(position);
            // A null item stops the tap before navigation or statistics.
            if (item == null) return;
            UiHelper.openPersonalHomePage(getActivity(), item.getUid());

            //添加眼睛统计代码
            if (MainActivity.getCurrentTab() == 0) {
                // Only tabs 0 and 1 record a statistic, each through a different tracker; other
                // tabs just open the page.
                StatisticTracker.getInstance().trackClick("search", "hb_homepage");
            } else if (MainActivity.getCurrentTab() == 1) {
                StatisticPointUtils.reportEvent("party_b", "search_1", "enter_room_1");
            }
        });
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().recyclerView.setAdapter(mAdapter);
        if (!TextUtils.isEmpty(mKey)) {
            loadData(mKey);
        }
    }

    public void loadData(String key) {
        // Emptying mKey here stops initiate from repeating a search that has already run.
        mKey = "";
        getViewModel().setKey(key);
        getViewModel().loadData(false).subscribe(list -> {
            // An empty list shows the no-data text; otherwise the status overlay is hidden.
            if (ListUtils.isListEmpty(list)) {
                showNoData(getString(R.string.search_no_data));
            } else {
                hideStatus();
            }
        });
    }

    public void setKey(String key) {
        mKey = key;
        // Once shown, initiate has already run, so the key is searched now.
        if (mAdapter != null) loadData(key);
    }

    @Override
    protected SearchUserVm creatModel() {
        return new SearchUserVm();
    }
}

/*
 * Lists room search results and enters a room when a result is tapped. setKey either searches at
 * once, if initiate has already built the adapter, or keeps the key in mKey until initiate
 * searches it. loadData hands the key to SearchRoomVm for fetching, and this fragment only
 * switches between the no-data status and the list.
 */
package com.bravatro.hanhan.ui.search.fragment;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravatro.hanhan.MainActivity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseVmFragment;
import com.bravatro.hanhan.databinding.FragmentSearchRoomBinding;
import com.bravatro.hanhan.enterroom.EnterRoomHelper;
import com.bravatro.hanhan.ui.search.adapter.SearchRoomAdapter;
import com.bravatro.hanhan.ui.search.viewmodel.SearchRoomVm;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.hanhan.utils.StatisticTracker;
import com.bravatro.xchat_android_core.room.bean.SearchRoomInfo;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.utils.ListUtils;

@LayoutId(R.layout.fragment_search_room)
public class SearchRoomFragment extends BaseVmFragment<FragmentSearchRoomBinding, SearchRoomVm> {

    /**
     * Pending search key; it is non-empty only between a setKey made before initiate and the
     * loadData that consumes it.
     */
    private String mKey = "";
    private SearchRoomAdapter mAdapter;

    @Override
    public void initiate() {
        mAdapter = new SearchRoomAdapter(R.layout.item_search_room, 71);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            SearchRoomInfo item = (SearchRoomInfo) adapter.getItem(position);
            // A null item ends the tap with no room entered and no statistic sent.
            if (item == null) return;
            EnterRoomHelper.getInstance().enterRoomWithType(getActivity(), item.getUid(), 0, 3, -1);

            //添加咱们统计代码
            if (MainActivity.getCurrentTab() == 0) {
                // Tab 0 reports through StatisticTracker and tab 1 through StatisticPointUtils; on
                // any other tab the room is entered but nothing is recorded.
                StatisticTracker.getInstance().trackClick("search", "enter_room");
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
        // Clearing mKey first marks the pending key as used, so initiate will not search it again.
        mKey = "";
        getViewModel().setKey(key);
        getViewModel().loadData(false).subscribe(list -> {
            // An empty result replaces the list with the no-data text; any other result hides the
            // status view.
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
    protected SearchRoomVm creatModel() {
        return new SearchRoomVm();
    }
}

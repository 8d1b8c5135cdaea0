/*
 * Shows the hot-rooms tab as a two-column grid built from a single home-info response. refreshData
 * fetches it, rebuilds the shared items list in a fixed order (headlines, exposed block, rank,
 * remaining rooms) and hands it to the adapter. The adapter's empty view is a status view that
 * switches between loading, error and empty states. The request runs from initiate,
 * pull-to-refresh and reload, and again on login or when the tab turns visible while nothing is
 * listed. The tab id, name and display mode read in onInitArguments configure the adapter and span
 * sizes in initiate, so they must be set first.
 */
package com.bravatro.hanhan.home.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseVmFragment;
import com.bravatro.hanhan.common.widget.StatusView;
import com.bravatro.hanhan.databinding.FragmentRoomRecommendBinding;
import com.bravatro.hanhan.home.adapter.HomeAdapter;
import com.bravatro.hanhan.home.viewmodel.RoomRecommendVm;
import com.bravatro.xchat_android_core.auth.event.LoginEvent;
import com.bravatro.xchat_android_core.home.HomeModel;
import com.bravatro.xchat_android_core.home.bean.FunHeadlinesInfo;
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo;
import com.bravatro.xchat_android_core.home.bean.FunRoomRank;
import com.bravatro.xchat_android_core.home.bean.HomeItem;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@LayoutId(R.layout.fragment_room_recommend)
public class RoomHotFragment extends BaseVmFragment<FragmentRoomRecommendBinding, RoomRecommendVm> {

    private HomeAdapter adapter;
    /**
     * This is the same list instance the adapter is built with; refreshData clears and refills it
     * in place.
     */
    private List<HomeItem> items = new ArrayList<>();
    /**
     * Holds the cards shown right after the headlines: the exposed room if there is one, then the
     * first hot rooms.
     */
    private List<HomeItem> exposeItems = new ArrayList<>();
    /**
     * Holds the hot rooms beyond the exposed block, appended after the rank item.
     */
    private List<HomeItem> otherItems = new ArrayList<>();
    private StatusView statusView;
    private int tabId;
    private int displayMode;
    private GridLayoutManager layoutManager;
    private String tabName;

    // item type of a room card: 2 for the grid display modes, 4 otherwise
    private int getRoomItemType() {
        return displayMode == 2 || displayMode == 3 ? 2 : 4;
    }

    public static RoomHotFragment newInstance(int tabId, int displayMode, String tabName) {
        Bundle args = new Bundle();
        args.putInt("tab_id", tabId);
        args.putInt("displayMode", displayMode);
        args.putString("tab_name", tabName);
        RoomHotFragment fragment = new RoomHotFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @SuppressLint("CheckResult")
    private void refreshData() {
        // A pull-to-refresh already shows the spinner, so only other callers turn it on here. The
        // step is skipped when the binding is not set.
        if (mBinding != null && !mBinding.refreshLayout.isRefreshing()) {
            mBinding.refreshLayout.setRefreshing(true);
        }
        HomeModel.get().getRoomHomeInfo()
                .compose(bindToLifecycle())
                .doOnError((Consumer<Throwable>) throwable -> {
                    mBinding.refreshLayout.setRefreshing(false);
                })
                .subscribe((funRoomRecommendInfo, throwable) -> {
                    mBinding.refreshLayout.setRefreshing(false);
                    items.clear();
                    exposeItems.clear();
                    otherItems.clear();
                    if (funRoomRecommendInfo != null) {
                        List<FunHeadlinesInfo> headlinesInfos = funRoomRecommendInfo.getHeadlines();
                        if (headlinesInfos != null) {
                            HomeItem headlinesItem = new HomeItem(1);
                            headlinesItem.setHeadlines(headlinesInfos);
                            // The headlines item, type 1, always goes first.
                            items.add(0,headlinesItem);
                        }
                        FunRoomInfo exposeInfo = funRoomRecommendInfo.getExpose();
                        // The exposed room heads exposeItems, and addRoomItems checks for it to
                        // decide how many hot rooms join the block.
                        if (exposeInfo != null) {
                            exposeInfo.setAttention(true);
                            HomeItem exposeItem = new HomeItem(getRoomItemType());
                            exposeItem.setExpose(exposeInfo);
                            exposeItems.add(exposeItem);
                        }
                        List<FunRoomInfo> roomHotList = funRoomRecommendInfo.getHot();
                        // exposeItems reach items only through addRoomItems, so they are added
                        // only when the hot list is present.
                        if (roomHotList != null) {
                            addRoomItems(roomHotList);
                        }
                        FunRoomRank roomRank = funRoomRecommendInfo.getRank();
                        if (roomRank != null) {
                            HomeItem rankItem = new HomeItem(3);
                            rankItem.setRank(roomRank);
                            items.add(rankItem);
                        }

                        // Overflow rooms come after the rank. For example: headlines, six exposed
                        // cards, rank, then the rest.
                        items.addAll(otherItems);
                    }
                    adapter.setNewData(items);

                    // These texts appear through the status view set as the adapter's empty view.
                    // An error takes precedence over the empty placeholder.
                    if (throwable != null) {
                        statusView.showImageAndText(R.drawable.ic_placeholder_error, "获取数据超时，不妨刷新一下哦～");
                    } else if (ListUtils.isEmpty(items)) {
                        statusView.showImageAndText(R.drawable.ic_placeholder_empty_party, "");
                    }
                });
    }

    // The first rooms fill the exposed block (six in total, counting an exposed room), the rest follow the rank
    private void addRoomItems(List<FunRoomInfo> roomHotList) {
        // Take eight hot rooms plus an exposed room: exposeItems gets 1 + 5 = 6 cards and
        // otherItems 3. Without the exposed room it is 6 and 2. Fewer rooms than the limit all
        // land in the block.
        if (ListUtils.isEmpty(exposeItems)) {
            for (int i = 0; i < roomHotList.size(); i++) {
                if (i < 6) {
                    HomeItem item = new HomeItem(getRoomItemType());
                    item.setExpose(roomHotList.get(i));
                    exposeItems.add(item);
                } else {
                    HomeItem item = new HomeItem(getRoomItemType());
                    item.setExpose(roomHotList.get(i));
                    otherItems.add(item);
                }

            }
        } else {
            for (int i = 0; i < roomHotList.size(); i++) {
                if (i < 5) {
                    HomeItem item = new HomeItem(getRoomItemType());
                    item.setExpose(roomHotList.get(i));
                    exposeItems.add(item);
                } else {
                    HomeItem item = new HomeItem(getRoomItemType());
                    item.setExpose(roomHotList.get(i));
                    otherItems.add(item);
                }

            }
        }

        // Appends the whole block after any headlines item and before the rank.
        items.addAll(exposeItems);
    }

    @Override
    public void initiate() {
        // Paired with the unregister in onDestroyView. Registering again while still registered
        // would make EventBus throw.
        EventBus.getDefault().register(RoomHotFragment.this);
        layoutManager = new GridLayoutManager(getActivity(), 2);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        adapter = new HomeAdapter(getActivity(), items);
        adapter.tabName = tabName;
        adapter.setPageType(1);
        adapter.setSource(tabId);
        statusView = new StatusView(mContext);
        // The loading state stays until the first reply replaces it.
        statusView.showImageAndText(R.drawable.img_tip_loading, "正在努力加载中…");
        adapter.setEmptyView(statusView);
        //处理1/2的问题
        adapter.setSpanSizeLookup((gridLayoutManager, position) -> {
            HomeItem item = adapter.getItem(position);
            if (item != null) {
                if (item.getItemType() == 2) {
                    return displayMode == 2 ? 1 : gridLayoutManager.getSpanCount();
                } else {
                    return gridLayoutManager.getSpanCount();
                }
            }
            return gridLayoutManager.getSpanCount();
        });
        mBinding.recyclerView.setAdapter(adapter);
        // Pull-to-refresh reuses refreshData, which then finds the spinner already running.
        mBinding.refreshLayout.setOnRefreshListener(this::refreshData);
        refreshData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected RoomRecommendVm creatModel() {
        return new RoomRecommendVm();
    }

    @Override
    protected void onInitArguments(Bundle bundle) {
        super.onInitArguments(bundle);
        if (bundle != null) {
            tabId = bundle.getInt("tab_id");
            displayMode = bundle.getInt("displayMode");
            // A missing key reads as 0, so an absent or non-positive mode falls back to 2, the
            // two-per-row grid.
            if (displayMode <= 0) {
                displayMode = 2;
            }
            tabName = bundle.getString("tab_name");
        } else {
            // -1 marks a missing bundle; it is later passed to the adapter as its source.
            tabId = -1;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        // Refetches only after initiate has built the adapter, and only while nothing is listed,
        // such as after a failed load.
        if (adapter != null && ListUtils.isEmpty(items)) {
            refreshData();
        }
    }

    @Override
    public void onReloadData() {
        super.onReloadData();
        // Unlike the login and visibility hooks, a reload refetches even when rooms are listed.
        refreshData();
    }

    @Override
    protected void onVisibleChange(final boolean hint, final boolean visible) {
        super.onVisibleChange(hint, visible);
        // Uses the same guard as onLoginEvent: turning visible reloads only an empty tab.
        if (visible && adapter != null && ListUtils.isEmpty(items)) {
            refreshData();
        }
    }
}

/*
 * Shows recommended rooms as one flat grid from a single list request. refreshData fetches the
 * list, refills the items list the adapter shares and leaves messages to a status view set as the
 * adapter's empty view. It runs from initiate, pull-to-refresh and reload, and on login or
 * visibility while the list is empty. The display mode from the arguments picks the card type and
 * whether cards share a row.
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
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo;
import com.bravatro.xchat_android_core.home.bean.HomeItem;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@LayoutId(R.layout.fragment_room_recommend)
public class RoomRecommendFragment extends BaseVmFragment<FragmentRoomRecommendBinding, RoomRecommendVm> {

    private HomeAdapter adapter;
    /**
     * This is the same instance handed to the adapter; only a successful reply clears and refills
     * it.
     */
    private List<HomeItem> items = new ArrayList<>();
    private StatusView statusView;
    private int tabId;
    private int displayMode;
    private GridLayoutManager layoutManager;
    private String tabName;

    // item type of a room card: 2 for the grid display modes, 4 otherwise
    private int getRoomItemType() {
        return displayMode == 2 || displayMode == 3 ? 2 : 4;
    }

    public static RoomRecommendFragment newInstance(int tabId, int displayMode, String tabName) {
        Bundle args = new Bundle();
        args.putInt("tab_id", tabId);
        args.putInt("displayMode", displayMode);
        args.putString("tab_name", tabName);
        RoomRecommendFragment fragment = new RoomRecommendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressLint("CheckResult")
    private void refreshData() {
        // A pull-to-refresh has already started the spinner, so it is turned on here only for
        // other callers, and only once the binding is set.
        if (mBinding != null && !mBinding.refreshLayout.isRefreshing()) {
            mBinding.refreshLayout.setRefreshing(true);
        }
        HomeModel.get().getRecommeHomeInfo()
                .compose(bindToLifecycle())
                .subscribe(new SingleObserver<List<FunRoomInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onSuccess(List<FunRoomInfo> funRoomInfos) {
                        mBinding.refreshLayout.setRefreshing(false);
                        // The list is cleared only on success, so an error keeps the rooms already
                        // shown.
                        items.clear();
                        if (funRoomInfos != null) {
                            addRoomItems(funRoomInfos);
                        }
                        adapter.setNewData(items);
                        // A null or empty list leaves items empty, and the empty state is set.
                        if (ListUtils.isEmpty(items)) {
                            statusView.showEmpty();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mBinding.refreshLayout.setRefreshing(false);
                        // The error state is set on the status view that serves as the adapter's
                        // empty view; any rooms listed stay as they were.
                        statusView.showError();
                    }
                });
    }

    private void addRoomItems(List<FunRoomInfo> rooms) {
        // Every room becomes one card of the type set by the display mode, in response order. For
        // example, three rooms in mode 2 give three type-2 cards laid out as two and then one.
        List<HomeItem> roomItems = new ArrayList<>();
        for (int i = 0; i < rooms.size(); i++) {
            HomeItem item = new HomeItem(getRoomItemType());
            item.setExpose(rooms.get(i));
            roomItems.add(item);
        }
        items.addAll(roomItems);
    }

    @Override
    public void initiate() {
        // Paired with the unregister in onDestroyView, because EventBus throws on a second
        // registration of the same object.
        EventBus.getDefault().register(RoomRecommendFragment.this);
        layoutManager = new GridLayoutManager(getActivity(), 2);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        adapter = new HomeAdapter(getActivity(), items);
        adapter.setPageType(1);
        adapter.setSource(tabId);
        adapter.tabName = tabName;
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
        statusView = new StatusView(mContext);
        // The loading state stays until the first reply replaces it.
        statusView.showImageAndText(R.drawable.img_tip_loading, "正在努力加载中…");
        adapter.setEmptyView(statusView);
        mBinding.recyclerView.setAdapter(adapter);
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
            // A missing key reads as 0, so an absent or non-positive mode becomes 2, giving type-2
            // cards two per row.
            if (displayMode <= 0) {
                displayMode = 2;
            }
            tabName = bundle.getString("tab_name");
        } else {
            // -1 marks a missing bundle and is passed on as the adapter's source.
            tabId = -1;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        // Refetches only once initiate has built the adapter and nothing is listed.
        if (adapter != null && ListUtils.isEmpty(items)) {
            refreshData();
        }
    }

    @Override
    public void onReloadData() {
        super.onReloadData();
        // A reload always refetches, even when rooms are shown.
        refreshData();
    }

    @Override
    protected void onVisibleChange(final boolean hint, final boolean visible) {
        super.onVisibleChange(hint, visible);
        if (visible && adapter != null && ListUtils.isEmpty(items)) {
            // Turning visible refetches only an empty tab.
            refreshData();
        }
    }
}

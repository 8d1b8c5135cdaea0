/*
 * Shows a paged list of recommended party rooms from RoomRecommendVm; tapping a room enters it and
 * sends an "enter" log with its uid. loadRooms(false) replaces the list, and loadRooms(true),
 * which the adapter's load-more listener calls, appends the next page. A short page ends paging,
 * and an empty view model list shows an empty view. While scrolling, the fragment enables a
 * PersonFragment's pull-to-refresh only when the list's first item is fully visible, as long as
 * one is set.
 */
package com.bravatro.hanhan.home.fragment;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mm.opensdk.utils.Log;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseVmFragment;
import com.bravatro.hanhan.databinding.FragmentHotpartyBinding;
import com.bravatro.hanhan.enterroom.EnterRoomHelper;
import com.bravatro.hanhan.home.adapter.HotPartyAdapter;
import com.bravatro.hanhan.home.viewmodel.RoomRecommendVm;
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo;
import com.bravatro.xchat_android_core.statistic.LogWrapper;
import com.bravatro.xchat_android_core.statistic.StatisticManager;
import com.bravatro.xchat_android_library.annotation.LayoutId;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

@LayoutId(R.layout.fragment_hotparty)
public class HotPartyFragment extends BaseVmFragment<FragmentHotpartyBinding, RoomRecommendVm> {

    private HotPartyAdapter adapter;
    private RecyclerView recyclerView;
    private PersonFragment personFragment;

    @SuppressLint("CheckResult")
    @Override
    public void initiate() {
        StatisticManager.Instance().onEvent("Btn_Home_Person_Black",
                "首页-个人-开黑");
        mCompositeDisposable = new CompositeDisposable();
        recyclerView = getBinding().recyclerView;
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new HotPartyAdapter(R.layout.item_party_normal, 23);
        // With header and empty enabled, the empty view can show together with any header instead
        // of replacing it.
        adapter.setHeaderAndEmpty(true);
        adapter.setEmptyView(getEmptyView(recyclerView, "暂无内容"));
        adapter.setOnItemClickListener((adapter1, view, position) -> {

            FunRoomInfo funRoomInfo = (FunRoomInfo) adapter1.getItem(position);
            if (funRoomInfo != null) {
                // The room is entered with the room's avatar passed along; a null item is ignored,
                // so no entry and no log happen.
                EnterRoomHelper.getInstance().enterRoomWithTypeAndData(getActivity(), funRoomInfo.getUid(), 2, 20, -1, funRoomInfo.getAvatar());

                StatisticManager.Instance().sendAliyunLog(LogWrapper.create("1", "enter")
                        .append("page_name", "hot_party")
                        .append("page_duration", "0")
                        .append("room_uid", String.valueOf(funRoomInfo.getUid())
                        ));
            }

        });
        recyclerView.setAdapter(adapter);

        // Binding to the RecyclerView is needed before the load-more listener is attached on the
        // next line, which is given the same RecyclerView.
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnLoadMoreListener(() -> loadRooms(true), recyclerView);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The parent's refresh is enabled only when position 0 is fully visible, that is,
                // when the list is at its top; in any other position the pull gesture stays with
                // the list.
                if(personFragment!=null) {
                    personFragment.setRefreshEnabled(layoutManager.findFirstCompletelyVisibleItemPosition() == 0 ? true : false);
                }
            }
        });

    }

    /**
     * A page of fewer than 20 rooms is taken as the last page: 19 calls loadMoreEnd, while exactly
     * 20 calls loadMoreComplete so another load can start. The subscription follows the fragment's
     * lifecycle through bindToLifecycle.
     */
    @SuppressLint("CheckResult")
    public void loadRooms(final boolean loadMore) {
        getViewModel().loadRecommendedRooms(loadMore)
                .compose(bindToLifecycle())
                .doFinally(() -> {
                    // This runs after both success and failure and checks the view model's own
                    // list, not the adapter, before showing the empty view.
                    if (getViewModel().loadData.size() ==0) {
                        adapter.setEmptyView(getEmptyView(recyclerView, "暂无内容"));
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures are logged and the list is left as it was.
                        Log.e("hotParty",throwable.toString());
                    }
                })
                .subscribe(funRoomInfos -> {
                    if (!loadMore) {
                        adapter.setNewData(funRoomInfos);
                    } else {
                        adapter.addData(funRoomInfos);
                    }
                    if (funRoomInfos.size() < 20) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                }, throwable -> {
                    // Only a failed load-more tells the adapter to show its retry state; a failed
                    // first load changes nothing here beyond the log and the empty-view check.
                    if (loadMore) {
                        adapter.loadMoreFail();
                    }
                });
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
}

/*
 * Screen for picking up to 10 users as a room's consortium. It reads roomUid from the intent and
 * loads the room detail to seed the already chosen users. It then loads a ranking list of
 * candidates that can be ticked. One selectedUsers list is shared by the horizontal chosen-user
 * adapter, the candidate adapter (which uses it to show ticks) and the counter text, so each
 * change updates all three. Saving joins the chosen uids into a comma string and sends it through
 * updateRoom for the room owner, or through updateRoomByAdmin otherwise.
 */
package com.bravatro.hanhan.avroom.activity;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.adapter.RoomConsortiumListAdapter;
import com.bravatro.hanhan.avroom.adapter.RoomConsortiumSelectListAdapter;
import com.bravatro.hanhan.avroom.viewmodel.ConsortiumManagerVm;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.databinding.ActivityRoomConsortiumManagerBinding;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.RoomRankingsInfo;
import com.bravatro.xchat_android_core.room.bean.RoomRankingsListInfo;
import com.bravatro.xchat_android_core.room.model.RoomContributeListModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.event.RxBus;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.ServiceToast;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理财团
 */
@LayoutId(R.layout.activity_room_consortium_manager)
public class RoomConsortiumManagerActivity extends BaseVmActivity<ActivityRoomConsortiumManagerBinding, ConsortiumManagerVm>
        implements RoomConsortiumSelectListAdapter.OnSelectListener {

    /**
     * Taken from the "roomUid" intent extra; 0 when the extra is absent.
     */
    private long roomUid;
    /**
     * Read by onRankingsLoaded and showLoadError to choose between first-page handling (replace
     * data, stop refresh) and load-more handling; the refresh listener resets it to 1.
     */
    private int page = 1;
    private RoomConsortiumListAdapter selectedAdapter;
    private RoomConsortiumSelectListAdapter candidateAdapter;
    /**
     * The same list instance is passed to both adapters, so mutating it and re-setting the data
     * keeps them in step; it is seeded from the room's existing entries.
     */
    private List<UserInfo> selectedUsers = new ArrayList<>();


    /**
     *  加载页面数据
     */
    private void loadData() {
        // The last argument, 20, is also the size that onRankingsLoaded treats as a full page.
        RoomContributeListModel.get().getRoomRanking(1, 2, 1, 20)
                .subscribe(new SingleObserver<RoomRankingsListInfo>() {
                    @Override
                    public void onSuccess(RoomRankingsListInfo roomRankingsListInfo) {
                        // A null body is handled like a network error, so the user sees the same
                        // empty state.
                        if (roomRankingsListInfo != null) {
                            onRankingsLoaded(roomRankingsListInfo.getRankings());
                        } else {
                            // 显示加载异常界面
                            showLoadError();
                        }
                        // Both outcomes close the progress dialog opened in init and post "hide"
                        // on RxBus, so the dialog never outlives the load.
                        getDialogManager().dismissDialog();
                        RxBus.get().post("hide");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        showLoadError();
                        getDialogManager().dismissDialog();
                        RxBus.get().post("hide");
                    }
                });
    }

    @Override
    protected void init() {
        // 配置标题栏
        initTitleBar("管理财团");
        mTitleBar.setActionTextColor(getResources().getColor(R.color.color_ff547c));
        mTitleBar.addAction(new TitleBar.TextAction("保存") {
            @SuppressLint("CheckResult")
            @Override
            public void performAction(View view) {
                // For chosen uids 11, 22 and 33 this yields "11,22,33"; with none chosen it yields
                // an empty string.
                String uids = joinSelectedUids();
                // The owner and everyone else go through different view-model calls; both paths
                // toast on success and show a network error tip on failure.
                if (AvRoomDataManager.get().isRoomOwner()) {
                    getViewModel().updateRoom(roomUid, uids).subscribe(roomInfo -> {
                        ServiceToast.showToast("保存成功");
                    }, throwable -> {
                        ErrorTipUtils.showNetErrorTip(throwable);
                    });
                } else {
                    getViewModel().updateRoomByAdmin(roomUid, uids).subscribe(roomInfo -> {
                        ServiceToast.showToast("保存成功");
                    }, throwable -> {
                        ErrorTipUtils.showNetErrorTip(throwable);
                    });
                }

            }
        });
        roomUid = getIntent().getLongExtra("roomUid", 0L);
        // Chosen users are shown as chips in a horizontal row, each with a delete button.
        selectedAdapter = new RoomConsortiumListAdapter(R.layout.item_room_consortium_selected_list, 83);
        // Clicks can only come after init has finished, so candidateAdapter is already assigned
        // when this listener runs.
        selectedAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            UserInfo userInfo = (UserInfo) adapter.getItem(position);
            if (userInfo == null) {
                return;
            }
            if (view.getId() == R.id.iv_delete) {
                // This removes the first entry equal to userInfo, then refreshes the chips, the
                // candidate ticks and the counter so that all three agree.
                selectedUsers.remove(userInfo);
                selectedAdapter.setNewData(selectedUsers);
                candidateAdapter.setSelectedUsers(selectedUsers);
                // A full refresh is needed because any candidate row may hold the user that was
                // just removed.
                candidateAdapter.notifyDataSetChanged();
                mBinding.selectedCountText.setText("已选择的财团（" + selectedUsers.size() + "/10）");
            }
        });
        mBinding.chosenUserList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.chosenUserList.setAdapter(selectedAdapter);
        candidateAdapter = new RoomConsortiumSelectListAdapter(R.layout.item_room_consortium_select_list, 69, this);
        mBinding.selectedList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.selectedList.setAdapter(candidateAdapter);
        // Pull-to-refresh starts again from the first page.
        mBinding.refreshLayout.setOnRefreshListener(() -> {
            page = 1;
            loadData();
        });
        // This dialog is dismissed by loadData's callbacks or by the detail error handler below.
        getDialogManager().showProgressDialogWithText(this, "请稍后...");
        // The room detail is loaded before the rankings, so the chosen users exist before
        // candidateAdapter receives them and can mark their rows.
        getViewModel().getRoomDetail(roomUid).subscribe(roomInfo -> {
            if (roomInfo != null) {
                if (roomInfo.getRichDetails() != null) {
                    selectedUsers.addAll(roomInfo.getRichDetails());
                }
                loadData();
            }
        }, throwable -> {
            getDialogManager().dismissDialog();
            ErrorTipUtils.showNetErrorTip(throwable);
        });
    }

    /**
     * Empty first page: stop refreshing, show the chosen users and a no-data view. Empty later
     * page: end load-more. Non-empty first page: replace the candidates, and disable load-more if
     * fewer than 20 arrived (15 items means no further loading). Non-empty later page: append,
     * then end or complete load-more based on the same 20 threshold.
     */
    public void onRankingsLoaded(final List<RoomRankingsInfo> roomContributeInfoList) {
        if (ListUtils.isEmpty(roomContributeInfoList)) {
            if (page == 1) {
                mBinding.refreshLayout.setRefreshing(false);
                selectedAdapter.setNewData(selectedUsers);
                showNoData("暂无数据~");
            } else {
                candidateAdapter.loadMoreEnd(true);

            }
        } else {
            candidateAdapter.setSelectedUsers(selectedUsers);
            if (page == 1) {
                mBinding.refreshLayout.setRefreshing(false);
                selectedAdapter.setNewData(selectedUsers);
                candidateAdapter.setNewData(roomContributeInfoList);
                if (roomContributeInfoList.size() < 20) {
                    candidateAdapter.setEnableLoadMore(false);
                }
            } else {
                candidateAdapter.addData(roomContributeInfoList);
                if (roomContributeInfoList.size() < 20) {
                    candidateAdapter.loadMoreEnd(true);
                } else {
                    candidateAdapter.loadMoreComplete();
                }
            }

        }
        // The counter is rewritten on every path, for example "已选择的财团（3/10）" with three users
        // chosen.
        mBinding.selectedCountText.setText("已选择的财团（" + selectedUsers.size() + "/10）");

    }

    @Override
    protected ConsortiumManagerVm creatModel() {
        return new ConsortiumManagerVm();
    }

    /**
     * A comma is added after every element except the last, so the result has no trailing
     * separator.
     */
    private String joinSelectedUids() {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < selectedUsers.size(); i++) {
            stringBuilder.append(selectedUsers.get(i).getUid());
            if (i != selectedUsers.size() - 1) {
                stringBuilder.append(",");
            }
        }
        return stringBuilder.toString();
    }

    /**
     * A first-page failure looks like an empty result; a later-page failure marks load-more as
     * failed so the adapter can offer a retry.
     */
    public void showLoadError() {
        if (page == 1) {
            mBinding.refreshLayout.setRefreshing(false);
            selectedAdapter.setNewData(selectedUsers);
            showNoData("暂无数据~");
        } else {
            candidateAdapter.loadMoreFail();
        }
    }


    /**
     * Called by the candidate adapter when a row is ticked or unticked. With 10 users already
     * chosen, an 11th tick only shows a toast and the list stays at 10.
     */
    @Override
    public void onSelectChanged(UserInfo bean, boolean selected) {
        if (selected) {
            if (selectedUsers.size() >= 10) {
                ServiceToast.showToast("最多只能选择10个用户");
            } else {
                selectedUsers.add(bean);
                selectedAdapter.setNewData(selectedUsers);
            }
        } else {
            selectedUsers.remove(bean);
            selectedAdapter.setNewData(selectedUsers);
        }
        mBinding.selectedCountText.setText("已选择的财团（" + selectedUsers.size() + "/10）");
    }

}

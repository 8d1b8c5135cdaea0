/*
 * Shows a pull-to-refresh, paged list of users and passes the tapped user to the hosting selection
 * activity. The presenter loads pages: swipe-refresh and onResume call refresh, reaching the list
 * end calls loadMore, and results return through the FamilyFansView callbacks. The adapter's data
 * is the only list state, so an empty adapter on resume starts a new load. An empty first page
 * goes straight to the adapter with no placeholder, and an empty later page switches load-more
 * off.
 */
package com.bravatro.hanhan.family.view.fragment;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseMvpFragment;
import com.bravatro.hanhan.family.presenter.FamilyFansListPresenter;
import com.bravatro.hanhan.family.view.activity.FamilySelectFriendActivity;
import com.bravatro.hanhan.family.view.adapter.FamilyFansViewAdapter;
import com.bravatro.hanhan.family.view.FamilyFansView;
import com.bravatro.xchat_android_core.user.bean.FansInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.base.factory.RequiresPresenter;
import com.bravatro.xchat_android_library.utils.CommonUtils;

import java.util.List;

/**
 * 家族 粉丝列表
 */

@RequiresPresenter(FamilyFansListPresenter.class)
public class FamilyFansListFragment extends BaseMvpFragment<FamilyFansView, FamilyFansListPresenter>
        implements FamilyFansView {

    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private FamilyFansViewAdapter listAdapter;

    public static Fragment newInstance() {
        return new FamilyFansListFragment();
    }

    /**
     * Assigned in onAttach only when the host is a FamilySelectFriendActivity; item clicks report
     * the chosen user to it.
     */
    private FamilySelectFriendActivity selectActivity;

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_family_fans_list;
    }

    @Override
    public void onFindViews() {
        refreshLayout = getView().findViewById(R.id.swipe_refresh);
        recyclerView = getView().findViewById(R.id.recycler_view);
    }

    @Override
    public void initiate() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        listAdapter = new FamilyFansViewAdapter(null);
        // Copies only uid, nick and avatar into a new UserInfo, so the activity gets those three
        // fields and not the listed object itself.
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            UserInfo item = (UserInfo) adapter.getData().get(position);
            UserInfo userInfo = new UserInfo();
            userInfo.setUid(item.getUid());
            userInfo.setNick(item.getNick());
            userInfo.setAvatar(item.getAvatar());
            selectActivity.onUserSelected(userInfo);
        });
        listAdapter.setEnableLoadMore(true);
        // Reaching the list end requests the next page; the answer comes back through appendUsers
        // or showMoreError.
        listAdapter.setOnLoadMoreListener(() -> getMvpPresenter().loadMore(), recyclerView);
        recyclerView.setAdapter(listAdapter);
    }

    @Override
    public void onSetListener() {
        // A pull-down reloads the first page; showUsers or showLoadError stops the spinner again.
        refreshLayout.setOnRefreshListener(() -> getMvpPresenter().refresh());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads only while the list is empty, keeping loaded pages when the user returns.
        // setRefreshing(true) does not fire the listener, so refresh is called here directly.
        if (CommonUtils.isListEmpty(listAdapter.getData())) {
            refreshLayout.setRefreshing(true);
            getMvpPresenter().refresh();
        }
    }

    @Override
    public void showUsers(List<UserInfo> users) {
        // The list goes to the adapter even when empty, so an empty first page replaces the old
        // rows instead of showing a placeholder.
        refreshLayout.setRefreshing(false);
        listAdapter.setNewData(users);
    }

    @Override
    public void appendUsers(List<UserInfo> liveList) {
        // Ends the pending load-more; an empty or null page turns load-more off as well as marking
        // the end, so the adapter stops asking the presenter for more.
        listAdapter.loadMoreComplete();
        if (!CommonUtils.isListEmpty(liveList)) {
            listAdapter.addData(liveList);
        } else {
            listAdapter.setEnableLoadMore(false);
            listAdapter.loadMoreEnd(true);
        }
    }

    @Override
    public void showLoadError(String msg) {
        // A failed first-page load stops the spinner, shows the network error state and toasts the
        // message.
        refreshLayout.setRefreshing(false);
        showNetworkErr();
        toast(msg);
    }

    @Override
    public void showMoreError(String msg) {
        // Puts the footer into its failure state without a toast.
        listAdapter.loadMoreComplete();
        listAdapter.loadMoreFail();
    }

    @Override
    public void onAttach(Activity activity) {
        // Keeps the host only when it is the selection activity; any other host leaves
        // selectActivity null.
        super.onAttach(activity);
        if (activity instanceof FamilySelectFriendActivity) {
            selectActivity = (FamilySelectFriendActivity) activity;
        }
    }
}

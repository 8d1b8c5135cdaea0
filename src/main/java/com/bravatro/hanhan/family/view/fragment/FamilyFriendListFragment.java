/*
 * Shows a pull-to-refresh, paged list of users and hands the tapped user to the hosting selection
 * activity. The presenter does the loading: swipe-refresh, onResume with an empty list, and
 * onReloadData all call refresh, while reaching the list end calls loadMore. Results return
 * through showUsers, appendUsers, showLoadError and showMoreError, and the adapter's data is the
 * only list state kept. The tapped user is passed on as the adapter's own object, not a copy.
 */
package com.bravatro.hanhan.family.view.fragment;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseMvpFragment;
import com.bravatro.hanhan.family.presenter.FamilyFriendListPresenter;
import com.bravatro.hanhan.family.view.activity.FamilySelectFriendActivity;
import com.bravatro.hanhan.family.view.adapter.FamilyFriendListAdapter;
import com.bravatro.hanhan.family.view.FamilyFriendView;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.base.factory.RequiresPresenter;
import com.bravatro.xchat_android_library.utils.CommonUtils;

import java.util.List;

/**
 * 家族 好友列表
 */

@RequiresPresenter(FamilyFriendListPresenter.class)
public class FamilyFriendListFragment extends BaseMvpFragment<FamilyFriendView, FamilyFriendListPresenter>
        implements FamilyFriendView {

    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private FamilyFriendListAdapter listAdapter;

    public static Fragment newInstance() {
        return new FamilyFriendListFragment();
    }

    /**
     * Package-private, and set in onAttach only when the host is a FamilySelectFriendActivity;
     * item clicks report to it.
     */
    FamilySelectFriendActivity selectActivity;

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_family_friend_list;
    }

    @Override
    public void onFindViews() {
        refreshLayout = (SwipeRefreshLayout) getView().findViewById(R.id.swipe_refresh);
        recyclerView = (RecyclerView) getView().findViewById(R.id.recycler_view);
    }

    @Override
    public void initiate() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Takes the fragment's context and starts with no rows; data arrives through setNewData
        // and addData.
        listAdapter = new FamilyFriendListAdapter(getContext(), null);
        // Passes the adapter's own UserInfo instance, so any change the activity makes to it also
        // changes the object behind that row.
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UserInfo item = (UserInfo) adapter.getData().get(position);
                selectActivity.onUserSelected(item);
            }
        });
        listAdapter.setEnableLoadMore(true);
        // Reaching the end of the list asks the presenter for the next page, answered through
        // appendUsers or showMoreError.
        listAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getMvpPresenter().loadMore();
            }
        }, recyclerView);
        recyclerView.setAdapter(listAdapter);
    }

    @Override
    public void onSetListener() {
        // A pull-down reloads the first page; the spinner is cleared again in showUsers or
        // showLoadError.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getMvpPresenter().refresh();
            }
        });
    }

    @Override
    public void onReloadData() {
        super.onReloadData();
        refreshLayout.setRefreshing(true);
        getMvpPresenter().refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads only when no rows are shown, so pages already loaded survive a return.
        // setRefreshing(true) does not fire the refresh listener, so the presenter is called
        // directly.
        if (CommonUtils.isListEmpty(listAdapter.getData())) {
            refreshLayout.setRefreshing(true);
            getMvpPresenter().refresh();
        }
    }

    @Override
    public void showUsers(List<UserInfo> liveList) {
        // Stops the spinner either way; an empty or null result shows the no-friends placeholder
        // and leaves the adapter's earlier rows untouched.
        refreshLayout.setRefreshing(false);
        if (!CommonUtils.isListEmpty(liveList)) {
            listAdapter.setNewData(liveList);
        } else {
            showNoData(getString(R.string.no_frenids_text));
        }
    }

    @Override
    public void appendUsers(List<UserInfo> liveList) {
        // Ends the pending load-more; an empty or null page disables load-more and marks the end
        // with its footer hidden, so no further pages are requested.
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
        // Clears the loading footer, shows its failure state and toasts the message.
        listAdapter.loadMoreComplete();
        listAdapter.loadMoreFail();
        toast(msg);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FamilySelectFriendActivity) {
            selectActivity = (FamilySelectFriendActivity) context;
        }
    }
}

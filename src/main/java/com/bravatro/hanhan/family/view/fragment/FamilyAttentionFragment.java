/*
 * Shows a pull-to-refresh, paged list of users and passes the tapped user to the hosting selection
 * activity. The presenter does the loading: swipe-refresh and onResume call refresh, reaching the
 * list end calls loadMore, and the presenter answers through showUsers, appendUsers, showLoadError
 * or showMoreError. The adapter's data is the only list state kept here, and an empty adapter on
 * resume starts a fresh load. A tap hands on a new UserInfo holding just uid, nick and avatar.
 */
package com.bravatro.hanhan.family.view.fragment;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseMvpFragment;
import com.bravatro.hanhan.family.presenter.FamilyAttentionPresenter;
import com.bravatro.hanhan.family.view.activity.FamilySelectFriendActivity;
import com.bravatro.hanhan.family.view.adapter.FamilyAttentionListAdapter;
import com.bravatro.hanhan.family.view.FamilyAttentionView;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.base.factory.RequiresPresenter;
import com.bravatro.xchat_android_library.utils.CommonUtils;

import java.util.List;

@RequiresPresenter(FamilyAttentionPresenter.class)
public class FamilyAttentionFragment extends BaseMvpFragment<FamilyAttentionView, FamilyAttentionPresenter> implements FamilyAttentionView {

    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    private FamilyAttentionListAdapter listAdapter;

    public static Fragment newInstance() {
        FamilyAttentionFragment fragment = new FamilyAttentionFragment();
        return fragment;
    }

    /**
     * Assigned in onAttach only when the host activity is a FamilySelectFriendActivity; item
     * clicks deliver the chosen user to it.
     */
    private FamilySelectFriendActivity selectActivity;

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_family_attention;
    }

    @Override
    public void onFindViews() {
        refreshLayout = (SwipeRefreshLayout) getView().findViewById(R.id.swipe_refresh);
        recyclerView = (RecyclerView) getView().findViewById(R.id.user_live_recyclerView);
    }

    @Override
    public void initiate() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Starts with no data; rows arrive later through setNewData or addData.
        listAdapter = new FamilyAttentionListAdapter(null);
        // Builds a fresh UserInfo with only uid, nick and avatar copied, so the activity receives
        // those three fields and not the rest of the listed user object.
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            UserInfo item = (UserInfo) adapter.getData().get(position);
            UserInfo userInfo = new UserInfo();
            userInfo.setUid(item.getUid());
            userInfo.setNick(item.getNick());
            userInfo.setAvatar(item.getAvatar());
            selectActivity.onUserSelected(userInfo);
        });
        listAdapter.setEnableLoadMore(true);
        // Scrolling to the end asks the presenter for the next page; the answer comes back through
        // appendUsers or showMoreError.
        listAdapter.setOnLoadMoreListener(() -> getMvpPresenter().loadMore(), recyclerView);
        recyclerView.setAdapter(listAdapter);
    }

    @Override
    public void onSetListener() {
        // A pull-down reloads the first page; the spinner is cleared again in showUsers or
        // showLoadError.
        refreshLayout.setOnRefreshListener(() -> getMvpPresenter().refresh());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads only when nothing is shown yet, so returning to the fragment keeps pages already
        // loaded. setRefreshing(true) only shows the spinner and does not fire the refresh
        // listener, so the presenter is called directly.
        if (CommonUtils.isListEmpty(listAdapter.getData())) {
            refreshLayout.setRefreshing(true);
            getMvpPresenter().refresh();
        }
    }

    @Override
    public void showUsers(List<UserInfo> users) {
        // Clears the spinner for both outcomes; an empty or null result shows the no-attention
        // placeholder and leaves any earlier rows in the adapter.
        refreshLayout.setRefreshing(false);
        if (!CommonUtils.isListEmpty(users)) {
            listAdapter.setNewData(users);
        } else {
            showNoData(getString(R.string.no_attention_text));
        }
    }

    @Override
    public void appendUsers(List<UserInfo> liveList) {
        // Ends the pending load-more first, then a non-empty page is appended while an empty or
        // null page marks the list end, with true hiding the end footer.
        listAdapter.loadMoreComplete();
        if (!CommonUtils.isListEmpty(liveList)) {
            listAdapter.addData(liveList);
        } else {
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
        // Clears the loading footer, switches it to the failure state and toasts the message.
        listAdapter.loadMoreComplete();
        listAdapter.loadMoreFail();
        toast(msg);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof FamilySelectFriendActivity) {
            selectActivity = (FamilySelectFriendActivity) activity;
        }
    }
}

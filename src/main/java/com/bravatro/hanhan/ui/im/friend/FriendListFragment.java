/*
 * Shows the current user's friends in a paged, pull-to-refresh list, with a search box whose text
 * is debounced before it runs a search. An empty keyword brings back paged friend loading through
 * loadFriends. A non-empty keyword replaces the rows with one search result of up to 100 users and
 * turns load-more off. The paging position lives in mPage: loadFriends reads it, and setData uses
 * it to choose between replacing and appending rows, so reload paths set it to 1 before calling
 * loadFriends. A tap on a row opens a confirm dialog on a SelectFriendActivity host or starts a
 * private chat, depending on type and send.
 */
package com.bravatro.hanhan.ui.im.friend;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.netease.nimlib.sdk.auth.LoginInfo;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseFragment;
import com.bravatro.hanhan.decoration.view.SelectFriendActivity;
import com.bravatro.hanhan.ui.im.avtivity.NimP2PMessageActivity;
import com.bravatro.hanhan.ui.im.avtivity.NimRoomP2PMessageActivity;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RelationShipEvent;
import com.bravatro.xchat_android_core.user.AttentionModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.utils.CollectionUtils;
import com.bravatro.xchat_android_library.utils.ToastUtils;
import com.bravatro.xchat_android_library.net.rxnet.utils.NetworkUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

/**
 * [好友列表]
 *
 */
public class FriendListFragment extends BaseFragment {

    /**
     * Bundle key for the mode int that initiate copies into type.
     */
    public static final String TYPE = "type";
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private FriendListAdapter adapter;
    private Disposable mDisposable;
    /**
     * 1-based page index sent to getFriendList; load-more raises it before the request, and
     * loadFriends lowers it again if that request fails.
     */
    private int mPage = 1;
    private RecyclerView recyclerView;
    /**
     * Page size to request; setData treats a page shorter than this as the last one.
     */
    private static final int PAGE_SIZE = 15;
    private boolean send;
    private EditText searchEditView;
    /**
     * Set in onAttach only when the host is a SelectFriendActivity; while it is null, both click
     * handlers skip the confirm dialog.
     */
    private SelectFriendActivity selectFriendActivity;
    /**
     * Carries each edit of the search box into the debounced pipeline built in initiate.
     */
    private PublishSubject<String> mPublishSubject;
    private int type;

    /**
     * Requests page 1 with up to 100 matches and replaces the adapter rows. It leaves mPage and
     * the load-more state alone. On an error or a null list it only stops the spinner, so the
     * previous rows stay.
     */
    @SuppressLint("CheckResult")
    private void loadSearchData(@NonNull String keyword) {
        if (!NetworkUtils.isConnected(getActivity())) {
            mSwipeRefreshLayout.setRefreshing(false);
            dismissDialog();
            ToastUtils.showCenteredToast(mContext, "网络错误，请稍后再试...");
        }

        AttentionModel.get()
                .searchFriend(keyword, 1, 100)
                .compose(bindToLifecycle())
                .subscribe((list, throwable) -> {
                    mSwipeRefreshLayout.setRefreshing(false);
                    if (throwable == null) {
                        if (list != null) {
                            adapter.setNewData(list);
                        }
                    }
                });
    }

    /**
     * initiate reads these two arguments back under the same keys, so the keys here and there must
     * match.
     */
    public static FriendListFragment newInstance(boolean send, int type) {
        FriendListFragment fragment = new FriendListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSend", send);
        bundle.putInt(FriendListFragment.TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void onGetRelationShipEvent(RelationShipEvent event) {
        // Only event code 2 reloads the list, starting from page 1; other codes are ignored.
        if (event.event == 2) {
            mPage = 1;
            loadFriends();
        }
    }

    /**
     * Switches between browse and search mode. Empty keyword: reset to page 1, register the
     * load-more listener again, and point pull-to-refresh at loadFriends. Otherwise: drop the
     * load-more listener so friend pages cannot be appended to search results, and point
     * pull-to-refresh at the same search. Example: typing "ab" and then clearing the box runs
     * search("ab"), then search(""), which reloads the first page of friends.
     */
    @SuppressLint("CheckResult")
    private void search(@NonNull String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            mPage = 1;
            // 设置加载更多
            adapter.setOnLoadMoreListener(() -> {
                mPage++;
                loadFriends();
            }, recyclerView);
            mSwipeRefreshLayout.setOnRefreshListener(() -> {
                mPage = 1;
                loadFriends();
            });
            loadFriends();
        } else {
            adapter.setOnLoadMoreListener(null, recyclerView);
            mSwipeRefreshLayout.setOnRefreshListener(() -> {
                mPage = 1;
                loadSearchData(keyword);
            });
            loadSearchData(keyword);
        }
    }

    /**
     * 设置数据
     */
    private void setData(List<UserInfo> list) {
        // Page 1 replaces the rows and later pages append. Example with PAGE_SIZE 15: pages of 15
        // and then 7 users give 22 rows, and the second page calls loadMoreEnd. An empty first
        // page clears the rows and shows the no-friends text; an empty later page only ends
        // loading.
        hideStatus();
        if (!CollectionUtils.isEmpty(list)) {
            if (mPage == 1) {
                mSwipeRefreshLayout.setRefreshing(false);
                adapter.setNewData(list);
                // A short first page means nothing more exists, so load-more is switched off.
                if (list.size() < PAGE_SIZE) {
                    adapter.setEnableLoadMore(false);
                }
            } else {
                adapter.addData(list);
                if (list.size() < PAGE_SIZE) {
                    adapter.loadMoreEnd(true);
                } else {
                    // A full page may have a successor, so the next load-more is allowed.
                    adapter.loadMoreComplete();
                }
            }

        } else {
            if (mPage == 1) {
                mSwipeRefreshLayout.setRefreshing(false);
                // Passes a new empty list rather than null to clear the rows.
                List<UserInfo> tempList = new ArrayList<>();
                adapter.setNewData(tempList);
                showNoData(getString(R.string.no_frenids_text));
            } else {
                adapter.loadMoreEnd(true);
            }
        }
    }


    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_friend_list;
    }

    /**
     * The views from onFindViews must already be set. Arguments are read before setSend and
     * setType use them. The first loadFriends runs with mPage still at its initial 1.
     */
    @SuppressLint("CheckResult")
    @Override
    public void initiate() {
        searchEditView.addTextChangedListener(textWatcher);
        mPublishSubject = PublishSubject.create();
        // Only the text that stays unchanged for 600 ms reaches search, on the main thread because
        // search touches views. Example: typing "abc" quickly produces a single search("abc").
        Disposable disposable = mPublishSubject.debounce(600, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String key) throws Exception {
                        FriendListFragment.this.search(key);
                    }
                });
        mCompositeDisposable.add(disposable);

        adapter = new FriendListAdapter(R.layout.list_item_friend, 83);

        // Without arguments, send stays false and type stays 0.
        if (getArguments() != null) {
            send = getArguments().getBoolean("isSend");
            type = getArguments().getInt(TYPE);
        }

        adapter.setSend(send);
        adapter.setType(type);
        // A child-view tap shows the confirm dialog for any type, but only when the host is a
        // SelectFriendActivity.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (selectFriendActivity != null) {
                UserInfo userInfo = (UserInfo) adapter.getData().get(position);
                selectFriendActivity.showSureDialog(String.valueOf(userInfo.getUid()), userInfo.getAvatar(), userInfo.getNick());
            }
        });
        adapter.setHeaderAndEmpty(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Bounds and null check, so a stale position does not read outside the list.
            if (FriendListFragment.this.adapter.getData() != null && FriendListFragment.this.adapter.getData().size() > position
                    && FriendListFragment.this.adapter.getData().get(position) != null) {
                UserInfo friendInfo = (UserInfo) FriendListFragment.this.adapter.getData().get(position);

                // Checked in order: type 4 with a SelectFriendActivity host shows the confirm
                // dialog. Otherwise, if send is false, the event is reported and a chat opens,
                // using the room variant for type 5. When send is true outside the type 4 case,
                // the tap does nothing.
                if (type == 4
                        && selectFriendActivity != null) {
                    selectFriendActivity.showSureDialog(String.valueOf(friendInfo.getUid()), friendInfo.getAvatar(), friendInfo.getNick());
                } else if (!send) {
                    StatisticPointUtils.reportEvent("chat_cp", "ccp_friends", "ccp_private_chat");
                    if (type == 5) {
                        NimRoomP2PMessageActivity.start(getActivity(), String.valueOf(friendInfo.getUid()));
                    } else {
                        NimP2PMessageActivity.start(getActivity(), String.valueOf(friendInfo.getUid()));
                    }
                }
            }
        });


        // 设置加载更多
        adapter.setOnLoadMoreListener(() -> {
            // The page advances before loading; loadFriends steps it back if the request fails.
            mPage++;
            loadFriends();
        }, recyclerView);

        loadFriends();

        IMNetEaseManager.get().getRelationShipEventObservable()
                .compose(bindToLifecycle())
                .subscribe(this::onGetRelationShipEvent);

        // Restarts at page 1; search later rebinds this listener for the current mode.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            mPage = 1;
            loadFriends();
        });
    }

    /**
     * 加载好友
     */
    public void loadFriends() {
        // Requests page mPage of PAGE_SIZE friends for the current uid and passes a success to
        // setData. On failure of a later page, mPage is stepped back and the adapter is told the
        // load failed, so a retry asks for the same page: page 3 fails, mPage becomes 2, and the
        // next load-more requests 3 again. A failed first page leaves the rows as they were.
        if (!NetworkUtils.isConnected(getActivity())) {
            mSwipeRefreshLayout.setRefreshing(false);
            dismissDialog();
            ToastUtils.showCenteredToast(mContext, "网络错误，请稍后再试...");
        }

        // Each call overwrites this reference; onDestroyView disposes only the latest request.
        mDisposable = AttentionModel.get()
                .getFriendList(AuthModel.get().getCurrentUid(), mPage, PAGE_SIZE)
                .subscribe((list, throwable) -> {
                    if (throwable == null) {
                        setData(list);
                    } else {
                        mSwipeRefreshLayout.setRefreshing(false);
                        if (mPage > 1) {
                            mPage--;
                            adapter.loadMoreFail();
                        }
                    }
                });
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        if (context instanceof SelectFriendActivity) {
            selectFriendActivity = (SelectFriendActivity) context;
        }
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Pushes the whole box text on every edit, including an empty string when the box is
            // cleared.
            mPublishSubject.onNext(searchEditView.getText().toString());
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCurrentUserInfoUpdate(UserInfo userInfo) {
        // Reloads from page 1 after 250 ms, posted through the RecyclerView.
        recyclerView.postDelayed(this::onReloadData, 250);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onViewCreated, so events stop arriving once the view is
        // gone.
        EventBus.getDefault().unregister(this);
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    @Override
    public void onFindViews() {
        // initiate and the load paths use these fields, so they must be set before either runs.
        this.mSwipeRefreshLayout = mView.findViewById(R.id.swipe_refresh);
        this.recyclerView = mView.findViewById(R.id.recycler_view);
        searchEditView = mView.findViewById(R.id.search_edit);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//ImLoginSuccess监听成功
    public void onImLoginSuccess(LoginInfo loginInfo) {
        onReloadData();
    }

    @Override
    public void onReloadData() {
        // Restarts from page 1; IM login and current-user updates both arrive here.
        super.onReloadData();
        mPage = 1;
        loadFriends();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration here is undone in onDestroyView.
        EventBus.getDefault().register(this);
    }
}

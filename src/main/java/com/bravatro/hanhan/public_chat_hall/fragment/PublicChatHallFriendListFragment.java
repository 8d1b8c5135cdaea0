/*
 * Shows the signed-in user's friends in a paged list of checkable rows. Search box text passes
 * through a debounced PublishSubject to search, which either reloads friend pages through
 * loadFriends or runs a single server search. Relationship and user-info events reload rows
 * through loadFriendsByUids. Every path ends in setData, which reads the shared page field to pick
 * between replacing rows, appending them or ending load-more. Subscriptions collect in
 * mCompositeDisposable, which onDestroy disposes.
 */
package com.bravatro.hanhan.public_chat_hall.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseFragment;
import com.bravatro.hanhan.public_chat_hall.adapter.PublicChatHallFriendListAdapter;
import com.bravatro.hanhan.public_chat_hall.bean.PublicChatHallFriendInfo;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.im.friend.IMFriendModel;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RelationShipEvent;
import com.bravatro.xchat_android_core.user.AttentionModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.utils.CollectionUtils;
import com.bravatro.xchat_android_library.net.rxnet.utils.NetworkUtils;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 聊天大厅选择好友（艾特）
 */

public class PublicChatHallFriendListFragment extends BaseFragment {

    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    /**
     * Created once in initiate and kept for the life of the fragment instance, so a recreated view
     * reuses the loaded rows instead of fetching them again.
     */
    private PublicChatHallFriendListAdapter adapter = null;

    /**
     * One-based friend page; loadFriends requests it and setData reads it, so it must match the
     * page whose result is being handled.
     */
    private int page = 1;

    private PublishSubject<String> searchSubject;
    private EditText searchEdit;

    public static PublicChatHallFriendListFragment newInstance() {
        return new PublicChatHallFriendListFragment();
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_fans_list;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the EventBus subscriber below fires
        // only between those two calls.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginUserInfoUpdateEvent(UserInfo userInfo) {
        // Waits 250 ms before reading the friend accounts and loading their profiles; the delay is
        // posted on recyclerView, so the view must already exist when the event arrives.
        recyclerView.postDelayed(() -> {
            List<String> accounts = IMFriendModel.get().getMyFriendsAccounts();
            loadFriendsByUids(accounts);
        }, 250);
    }


    @Override
    public void onFindViews() {
        refreshLayout = (SwipeRefreshLayout) mView.findViewById(R.id.swipe_refresh);
        recyclerView = (RecyclerView) mView.findViewById(R.id.recycler_view);
        searchEdit = mView.findViewById(R.id.search_edit);
    }

    @Override
    public void onSetListener() {
        refreshLayout.setEnabled(false);
    }

    @Override
    public void initiate() {
        searchEdit.addTextChangedListener(searchWatcher);
        searchSubject = PublishSubject.create();
        // Only the last text after 600 ms without a change is searched: typing a, ab, abc quickly
        // yields one search for abc. Results are delivered on the main thread because search
        // updates the adapter.
        Disposable subscribe = searchSubject.debounce(600L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {

                search(s);

            }
        });
        mCompositeDisposable.add(subscribe);

        // The first initiate builds the adapter and loads page 1; a later initiate that finds the
        // adapter already kept only rebinds it to the new RecyclerView.
        if (adapter == null) {
            adapter = new PublicChatHallFriendListAdapter();
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(adapter);
            loadFriends();
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(adapter);
        }
        // Tapping a row child flips that row's cb_friend checkbox.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            CheckBox checkBox = ((CheckBox) view.findViewById(R.id.cb_friend));
            checkBox.setChecked(!checkBox.isChecked());
        });

        mCompositeDisposable.add(IMNetEaseManager.get().getRelationShipEventObservable().subscribe(this::onGetRelationShipEvent));
        // Each load-more request advances page before calling loadFriends, so setData sees a page
        // above 1 and appends.
        adapter.setOnLoadMoreListener(() -> {
            page++;
            loadFriends();
        }, recyclerView);
    }

    /**************************************** 搜索好友 ****************************************/

    private TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            searchSubject.onNext(searchEdit.getText().toString());
        }
    };

    private void onGetRelationShipEvent(RelationShipEvent event) {
        // Only events whose code is 2 reload the list from the event's accounts; all other codes
        // are ignored.
        if (event.event == 2) {
            loadFriendsByUids(event.accounts);
        }
    }

    /**
     * 搜索逻辑
     */
    @SuppressLint("CheckResult")
    private void search(@NonNull String keyWord) {
        // Clearing the box restores the load-more listener that a search removed and reloads from
        // page 1, replacing the search results.
        if (TextUtils.isEmpty(keyWord)) {
            // 关键词为空时从第一页重新加载好友列表
            page = 1;
            adapter.setOnLoadMoreListener(() -> {
                page++;
                loadFriends();
            }, recyclerView);
            loadFriends();
        } else {
            // Search results come as one server page, so load-more is switched off and page is set
            // to 1, which makes setData replace the list.
            adapter.setOnLoadMoreListener(null, recyclerView);
            page = 1;
            loadSearchData(keyWord);
        }
    }

    @SuppressLint("CheckResult")
    private void loadSearchData(@NonNull String keyWord) {
        // When no network is reported, any open dialog is dismissed and the network error view is
        // shown.
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            if (getDialogManager() != null) {
                getDialogManager().dismissDialog();
            }
            showNetworkErr();
        }
        // Asks for page 1 with up to 100 matches; bindToLifecycle ties the request to the
        // fragment's lifecycle.
        AttentionModel.get().searchFriend(keyWord, 1, 100)
                .compose(bindToLifecycle())
                .subscribe((list, throwable) -> {
                    // An error, a null list or an empty list goes to setData as null, which with
                    // page 1 clears the rows and shows the no-friends hint.
                    if (throwable != null || list == null || list.size() <= 0) {
                        setData(null);
                    } else {
                        List<PublicChatHallFriendInfo> datas = new ArrayList<>();
                        for (UserInfo info : list) {
                            PublicChatHallFriendInfo friendInfo = new PublicChatHallFriendInfo();
                            friendInfo.setUserInfo(info);
                            friendInfo.setSelected(false);
                            datas.add(friendInfo);
                        }
                        setData(datas);
                    }
                });
    }

    private void loadFriends() {
        // Requests the current page of the signed-in user's friends at 20 per page; this size must
        // stay in step with the 20 that setData checks.
        Disposable disposable = AttentionModel.get().getFriendList(AuthModel.get().getCurrentUid(), page, 20)
                .subscribe((list, throwable) -> {
                    if (throwable == null && list != null && list.size() > 0) {
                        List<PublicChatHallFriendInfo> datas = new ArrayList<>();
                        for (UserInfo info : list) {
                            PublicChatHallFriendInfo friendInfo = new PublicChatHallFriendInfo();
                            friendInfo.setUserInfo(info);
                            friendInfo.setSelected(false);
                            datas.add(friendInfo);
                        }
                        setData(datas);
                    } else {
                        setData(null);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Empty with page 1 clears the rows and shows the no-friends text; empty on a later page ends
     * load-more. Non-empty page 1 replaces the rows, and a later page appends. Fewer than 20 rows
     * means there are no more pages: page 3 returning 7 rows appends them and calls loadMoreEnd,
     * while 20 rows calls loadMoreComplete.
     */
    private void setData(@Nullable List<PublicChatHallFriendInfo> result) {
        hideStatus();
        if (CollectionUtils.isEmpty(result)) {
            if (page == 1) {
                refreshLayout.setRefreshing(false);
                List<PublicChatHallFriendInfo> emptyList = new ArrayList<>();
                adapter.setNewData(emptyList);
                showNoData(getString(R.string.no_frenids_text));
            } else {
                adapter.loadMoreEnd(true);
            }
        } else {
            if (page == 1) {
                refreshLayout.setRefreshing(false);
                adapter.setNewData(result);
                if (result.size() < 20) {
                    adapter.setEnableLoadMore(false);
                }
            } else {
                adapter.addData(result);
                if (result.size() < 20) {
                    adapter.loadMoreEnd(true);
                } else {
                    adapter.loadMoreComplete();
                }
            }
        }

    }

    private void loadFriendsByUids(List<String> accounts) {
        // No accounts means no friends, so only the hint is shown and the adapter keeps its
        // current rows.
        if (CollectionUtils.isEmpty(accounts)) {
            showNoData(getString(R.string.no_frenids_text));
        } else {
            List<Long> uids = new ArrayList<>(accounts.size());
            for (String account : accounts) {
                uids.add(Long.valueOf(account));
            }

            // Profiles are fetched by the account strings, and the observer's Disposable joins the
            // composite so onDestroy cancels it. The result goes through setData with the current
            // page, so it replaces the rows only when page is 1.
            UserModel.get().loadUserInfoByUids(accounts).subscribe(new SingleObserver<List<UserInfo>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    mCompositeDisposable.add(d);
                }

                @Override
                public void onSuccess(List<UserInfo> detailInfos) {
                    List<PublicChatHallFriendInfo> list = new ArrayList<>();
                    for (UserInfo info : detailInfos) {
                        PublicChatHallFriendInfo friendInfo = new PublicChatHallFriendInfo();
                        friendInfo.setUserInfo(info);
                        friendInfo.setSelected(false);
                        list.add(friendInfo);
                    }
                    setData(list);
                }

                @Override
                public void onError(Throwable e) {
                    ErrorTipUtils.showNetErrorTip(e);
                }
            });

        }
    }
}

/*
 * Shows the current user's fans in pages of 20 with a checkbox on each row. A debounced search box
 * replaces the paged list with one search of up to 100 matches. initiate wires the text watcher
 * and searchSubject, then builds the adapter on first use. search() either restores paging and
 * reloads page 1, or turns load-more off and calls loadSearchData. Paged loads and searches both
 * end in onGetMyFansList or onGetMyFansListFail, which share the page field with the load-more
 * listener. onDestroy disposes the subscriptions collected in mCompositeDisposable.
 */
package com.bravatro.hanhan.public_chat_hall.fragment;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseFragment;
import com.bravatro.hanhan.public_chat_hall.adapter.PublicChatHallFansViewAdapter;
import com.bravatro.hanhan.public_chat_hall.bean.PublicChatHallFansInfo;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.user.AttentionModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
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

/**
 * 共享房间，邀请好友粉丝页面
 */
public class PublicChatHallFansListFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private PublicChatHallFansViewAdapter adapter;
    private EditText searchEdit;
    private int page = 1;
    /**
     * Backing list given to the adapter at creation. onGetMyFansList clears it through
     * this.fansInfos, because its local list of the same name hides the field.
     */
    private List<PublicChatHallFansInfo> fansInfos = new ArrayList<>();
    private PublishSubject<String> searchSubject;

    public static PublicChatHallFansListFragment newInstance() {
        PublicChatHallFansListFragment publicChatHallFansFragment = new PublicChatHallFansListFragment();
        return publicChatHallFansFragment;
    }


    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_fans_list;
    }

    @Override
    public void onFindViews() {
        recyclerView = mView.findViewById(R.id.recycler_view);
        swipeRefreshLayout = mView.findViewById(R.id.swipe_refresh);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        searchEdit = mView.findViewById(R.id.search_edit);
    }

    @Override
    public void initiate() {
        // search() uses the adapter, which is built further down in this same method, before any
        // debounced text can arrive.
        searchEdit.addTextChangedListener(searchTextWatcher);

        searchSubject = PublishSubject.create();
        // The 600 ms debounce turns a burst of typing into one search for the final text. Values
        // are moved to the main thread before touching views.
        Disposable disposable = searchSubject.debounce(600, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        search(s);
                    }
                });
        mCompositeDisposable.add(disposable);

        // Only the first call builds the adapter and loads page 1. Later calls reuse it and only
        // rebind the listeners.
        if (adapter == null) {
            adapter = new PublicChatHallFansViewAdapter(fansInfos);
            showLoading();
            loadFansList();
        }
        // A tap on a child view flips the CheckBox only; the row's isSelected is left as it was.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            CheckBox checkBox = (CheckBox) view.findViewById(R.id.cb_friend);
            checkBox.setChecked(!checkBox.isChecked());
        });
        adapter.setOnLoadMoreListener(() -> {
            page++;
            loadFansList();
        }, recyclerView);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onReloadData() {
        super.onReloadData();
        page = 1;
        showLoading();
        loadFansList();
    }

    @Override
    public void onSetListener() {
        // Pull-to-refresh is off, so setRefreshing(false) below only keeps the widget idle.
        swipeRefreshLayout.setEnabled(false);
    }

    private TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            searchSubject.onNext(searchEdit.getText().toString());
        }
    };

    private void search(@NonNull String key) {
        // Empty text restores page-1 paging and reloads fans. Other text disables load-more and
        // searches.
        if (TextUtils.isEmpty(key)) {
            page = 1;
            adapter.setOnLoadMoreListener(() -> {
                page++;
                loadFansList();
            }, recyclerView);
            loadFansList();
        } else {
            adapter.setOnLoadMoreListener(null, recyclerView);
            loadSearchData(key);
        }
    }

    @SuppressLint("CheckResult")
    private void loadSearchData(@NonNull String search) {
        // With no network, the dialog is closed and the error view shown, yet the search is still
        // sent.
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            if (getDialogManager() != null) {
                getDialogManager().dismissDialog();
            }
            showNetworkErr();
        }
        Disposable disposable = AttentionModel.get().searchFans(search, 1, 100)
                .compose(bindToLifecycle())
                .subscribe((list, throwable) -> {
                    // A failed search goes through the list failure path with the current page. On
                    // page 1 the network error view is shown; after scrolling to page 3, the
                    // counter drops to 2.
                    if (throwable != null) {
                        //失败
                        onGetMyFansListFail(throwable.getMessage(), page);
                    } else if (list != null) {
                        // Matches, up to 100, are shown as page 1 and replace the rows.
                        onGetMyFansList(list, 1);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    //加载我的粉丝列表
    private void loadFansList() {
        // Requests page `page` of 20. Both callbacks pass the page field as it is when the
        // response comes back.
        AttentionModel.get().getFansList(AuthModel.get().getCurrentUid(),
                page, 20)
                .subscribe(new SingleObserver<List<UserInfo>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        mCompositeDisposable.add(disposable);
                    }

                    @Override
                    public void onSuccess(List<UserInfo> list) {
                        onGetMyFansList(list, page);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        onGetMyFansListFail(throwable.getMessage(), page);
                    }
                });
    }

    //加载我的粉丝列表失败
    public void onGetMyFansListFail(String error, int page) {
        // The passed page overwrites the counter first. A later page is then stepped back so the
        // next scroll retries it; for example, a failed page 2 leaves page 1.
        this.page = page;
        if (page == 1) {
            swipeRefreshLayout.setRefreshing(false);
            showNetworkErr();
        } else {
            this.page--;
            adapter.loadMoreFail();
            toast(error);
        }
    }

    //加载我的粉丝列表成功
    public void onGetMyFansList(List<UserInfo> fansList, int page) {
        this.page = page;
        if (!CollectionUtils.isEmpty(fansList)) {
            List<PublicChatHallFansInfo> fansInfos = new ArrayList<>();
            for (UserInfo userInfo : fansList) {
                PublicChatHallFansInfo fansInfo = new PublicChatHallFansInfo();
                fansInfo.setFansInfo(userInfo);
                fansInfos.add(fansInfo);
            }
            if (this.page == 1) {
                hideStatus();
                swipeRefreshLayout.setRefreshing(false);
                this.fansInfos.clear();
                adapter.setNewData(fansInfos);
                // The check counts converted rows, one per fan. So 12 fans turn load-more off,
                // while 20 leave it as set.
                if (fansInfos.size() < 20) {
                    adapter.setEnableLoadMore(false);
                }
                // Page 1 also calls loadMoreComplete, closing any load-more footer left from
                // earlier pages.
                adapter.loadMoreComplete();
            } else {
                // Later pages close the footer and append after the current rows.
                adapter.loadMoreComplete();
                adapter.addData(fansInfos);
            }
        } else {
            // A non-null empty result on page 1 empties the adapter and shows the no-fans message;
            // later pages mark the end.
            if (fansList != null && this.page == 1) {
                adapter.setNewData(null);
            }
            if (this.page == 1) {
                swipeRefreshLayout.setRefreshing(false);
                showNoData(getString(R.string.no_fan_text));
            } else {
                // An empty later page marks the list as ended.
                adapter.loadMoreEnd(true);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing the composite cancels pending loads and searches. RxJava disposes anything
        // added to it after this at once.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
    }
}

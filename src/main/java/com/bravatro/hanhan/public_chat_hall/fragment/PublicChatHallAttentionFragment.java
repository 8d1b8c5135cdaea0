/*
 * Shows the current user's follow list in pages of 20, with a checkbox on each row that flips when
 * one of the row's child views is tapped. A search box can swap the paged list for one search of
 * up to 100 matches. Typed text goes through searchSubject, debounced, into search(). search()
 * either restores paging and reloads from page 1, or turns load-more off and runs loadSearchData.
 * Both paths end in onGetAttentionList or the failure handler, and these share the page field with
 * the load-more listener, which advances it before each request.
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
import com.bravatro.hanhan.public_chat_hall.adapter.PublicChatHallAttentionListAdapter;
import com.bravatro.hanhan.public_chat_hall.bean.PublicChatHallAttentionInfo;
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
 * 共享房间，邀请好友关注页面
 */
public class PublicChatHallAttentionFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private PublicChatHallAttentionListAdapter adapter;
    private EditText searchEdit;
    /**
     * Backing list handed to the adapter when the adapter is built. It is cleared whenever a page
     * 1 result with rows arrives.
     */
    private List<PublicChatHallAttentionInfo> attentionInfos = new ArrayList<>();
    /**
     * One-based page number. Load-more raises it before requesting, and a failed later page lowers
     * it back.
     */
    private int page = 1;
    private PublishSubject<String> searchSubject;

    public static PublicChatHallAttentionFragment newInstance() {
        PublicChatHallAttentionFragment publicChatHallAttentionFragment = new PublicChatHallAttentionFragment();
        return publicChatHallAttentionFragment;
    }


    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_public_chat_hall_attention;
    }

    @Override
    public void onFindViews() {
        recyclerView = mView.findViewById(R.id.recycler_view);
        swipeRefreshLayout = mView.findViewById(R.id.swipe_refresh);
        searchEdit = mView.findViewById(R.id.search_edit);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void initiate() {
        // Only the first call builds the adapter and starts the first load. Later calls keep the
        // existing adapter and rows and just rebind the listeners and the RecyclerView.
        if (adapter == null) {
            adapter = new PublicChatHallAttentionListAdapter(attentionInfos);
            showLoading();
            loadAttentionList();
        }
        // Tapping a child view only flips the row's CheckBox. isSelected on the row object is not
        // updated here.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            CheckBox checkBox = (CheckBox) view.findViewById(R.id.cb_friend);
            checkBox.setChecked(!checkBox.isChecked());
        });
        adapter.setOnLoadMoreListener(() -> {
            page++;
            loadAttentionList();
        }, recyclerView);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onReloadData() {
        super.onReloadData();
        page = 1;
        showLoading();
        loadAttentionList();
    }

    @Override
    public void onSetListener() {
        // Pull-to-refresh is turned off, so the setRefreshing(false) calls below only clear a
        // state this fragment never sets.
        swipeRefreshLayout.setEnabled(false);
        searchEdit.addTextChangedListener(searchTextWatcher);

        searchSubject = PublishSubject.create();
        // Only text left unchanged for 600 ms reaches search(), so typing "abc" quickly gives one
        // search for "abc". debounce emits on a background scheduler, so values are moved back to
        // the main thread before they touch views.
        Disposable disposable = searchSubject.debounce(600, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        search(s);
                    }
                });
        mCompositeDisposable.add(disposable);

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
        // Clearing the box restores paging from page 1 and reloads the follow list. Any other text
        // disables load-more and replaces the list with search results.
        if (TextUtils.isEmpty(key)) {
            page = 1;
            adapter.setOnLoadMoreListener(() -> {
                page++;
                loadAttentionList();
            }, recyclerView);
            loadAttentionList();
        } else {
            adapter.setOnLoadMoreListener(null, recyclerView);
            loadSearchData(key);
        }
    }

    @SuppressLint("CheckResult")
    private void loadSearchData(@NonNull String search) {
        // Without a network the dialog is dismissed and the error view is shown, but the search
        // request below is still made.
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            if (getDialogManager() != null) {
                getDialogManager().dismissDialog();
            }
            showNetworkErr();
        }

        // Results go through onGetAttentionList as page 1; errors show a toast and null lists leave
        // the view unchanged.
        Disposable disposable = AttentionModel.get().searchFocus(search, 1, 100)
                .compose(bindToLifecycle())
                .subscribe((list, throwable) -> {
                    if (throwable == null && list != null) {
                        onGetAttentionList(list, 1);
                    } else if (throwable != null) {
                        toast(throwable.getMessage());
                    }
                });
        mCompositeDisposable.add(disposable);
    }


    //加载我的关注列表
    private void loadAttentionList() {
        // Fetches page `page` of 20 for the logged-in user. Both callbacks read the page field
        // when the response arrives, not when the request was made.
        AttentionModel.get().getAttentionList(AuthModel.get().getCurrentUid(),
                page, 20)
                .subscribe(new SingleObserver<List<UserInfo>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        mCompositeDisposable.add(disposable);
                    }

                    @Override
                    public void onSuccess(List<UserInfo> list) {
                        onGetAttentionList(list, page);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        onGetAttentionListFail(throwable.getMessage(), page);
                    }
                });
    }

    //加载我的关注列表失败
    public void onGetAttentionListFail(String error, int page) {
        this.page = page;
        // A failed first page replaces the list with the network error view.
        if (page == 1) {
            swipeRefreshLayout.setRefreshing(false);
            showNetworkErr();
        } else {
            // A failed later page is stepped back so the next scroll retries it. For example, if
            // page 3 fails, page becomes 2 and load-more asks for 3 again.
            this.page--;
            adapter.loadMoreFail();
            toast(error);
        }
    }

    //加载我的关注列表成功
    public void onGetAttentionList(List<UserInfo> attentionList, int page) {
        // Search results also arrive as page 1, so they reset the counter and replace the rows.
        this.page = page;
        if (!CollectionUtils.isEmpty(attentionList)) {
            List<PublicChatHallAttentionInfo> nAttentionInfos = new ArrayList<>();
            for (UserInfo attentionInfo : attentionList) {
                PublicChatHallAttentionInfo tempAttentionInfo = new PublicChatHallAttentionInfo();
                tempAttentionInfo.setAttentionInfo(attentionInfo);
                tempAttentionInfo.setSelected(false);
                nAttentionInfos.add(tempAttentionInfo);
            }
            if (this.page == 1) {
                hideStatus();
                swipeRefreshLayout.setRefreshing(false);
                attentionInfos.clear();
                adapter.setNewData(nAttentionInfos);
                // Load-more is only ever switched off here. A first page of 13 follows turns it
                // off, while a full 20 leaves it as it was.
                if (attentionList.size() < 20) {
                    adapter.setEnableLoadMore(false);
                }
            } else {
                // Later pages close the load-more footer and append their rows after the existing
                // ones.
                adapter.loadMoreComplete();
                adapter.addData(nAttentionInfos);
            }
        } else {
            // A non-null empty page 1 result empties the adapter; page 1 then shows the no-follow
            // message, later pages mark the end.
            if (attentionList != null && this.page == 1) {
                adapter.setNewData(null);
            }
            if (this.page == 1) {
                swipeRefreshLayout.setRefreshing(false);
                showNoData(getString(R.string.no_attention_text));
            } else {
                // A later page with no rows tells the adapter the list has ended.
                adapter.loadMoreEnd(true);
            }
        }
    }

}

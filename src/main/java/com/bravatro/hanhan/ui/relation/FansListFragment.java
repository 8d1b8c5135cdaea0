/*
 * Shows the current user's fans in pages and lets the user search them. Arguments set whether the
 * search box is shown and a type that routes item taps. Typed text is debounced into searchKey,
 * and loadData then sends the plain fans request when searchKey is empty or the search request
 * otherwise, each for pageNum. Refresh, reload and a new search reset pageNum to 1, and load-more
 * increases it. showFansList and showLoadError read pageNum to decide whether to replace rows,
 * append them or roll back. Follow and unfollow change the row's focus status in place once the
 * server call succeeds.
 */
package com.bravatro.hanhan.ui.relation;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.UiHelper;
import com.bravatro.hanhan.base.BaseFragment;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.decoration.view.SelectFriendActivity;
import com.bravatro.hanhan.ui.im.avtivity.NimP2PMessageActivity;
import com.bravatro.hanhan.ui.im.avtivity.NimRoomP2PMessageActivity;
import com.bravatro.hanhan.ui.relation.adapter.FansViewAdapter;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.user.AttentionModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * List of the current user's fans, paged at 15 per request, with text search. The row buttons
 * follow back or unfollow; hosted in SelectFriendActivity, a tap picks the user.
 */
public class FansListFragment extends BaseFragment {
    private static final int PAGE_SIZE = 15;

    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private EditText searchEdit;
    private FansViewAdapter adapter;
    /**
     * Created in onSetListener before the watcher is attached, so afterTextChanged always has a
     * subject to push into.
     */
    private PublishSubject<String> searchSubject;
    /**
     * Set only when the host is SelectFriendActivity; in that case item taps pick a user instead
     * of opening a chat.
     */
    private SelectFriendActivity selectFriendActivity;
    /**
     * 1-based page to request next. Load-more increments it before loading, and a failed later
     * page decrements it again.
     */
    private int pageNum = 1;
    /**
     * Outside picker mode, type 5 sends item taps to the room chat screen and any other value to
     * the normal chat screen.
     */
    private int type;
    private boolean showSearch = true;
    /** Empty while the paged list shows; otherwise the active search text. */
    private String searchKey = "";

    /**
     * The showSearch flag is stored under the "isSend" key, which onInitArguments reads back with
     * a default of true.
     */
    public static FansListFragment newInstance(boolean showSearch, int type) {
        FansListFragment fragment = new FansListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSend", showSearch);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof SelectFriendActivity) {
            selectFriendActivity = (SelectFriendActivity) activity;
        }
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_fans_list;
    }

    @Override
    protected void onInitArguments(Bundle bundle) {
        super.onInitArguments(bundle);
        // Without arguments the fields keep their defaults: type 0 and search shown.
        if (bundle != null) {
            type = bundle.getInt("type");
            showSearch = bundle.getBoolean("isSend", true);
        }
    }

    @Override
    public void onFindViews() {
        refreshLayout = mView.findViewById(R.id.swipe_refresh);
        recyclerView = mView.findViewById(R.id.recycler_view);
        searchEdit = mView.findViewById(R.id.search_edit);
        searchEdit.setVisibility(showSearch ? View.VISIBLE : View.GONE);
        // The friend checkbox from the shared layout is always hidden on this screen.
        mView.findViewById(R.id.cb_friend).setVisibility(View.GONE);
    }

    @Override
    public void onSetListener() {
        searchSubject = PublishSubject.create();
        // debounce emits only after 600 ms with no new text, so typing "abc" quickly runs a single
        // search for "abc". The result is moved to the main thread because debounce emits on a
        // timer thread.
        mCompositeDisposable.add(searchSubject.debounce(600L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    searchKey = s;
                    // A new search starts again at page 1, so showFansList replaces the rows.
                    // Clearing the box makes searchKey empty and returns to the plain fans list.
                    pageNum = 1;
                    loadData();
                }));
        searchEdit.addTextChangedListener(searchWatcher);

        adapter = new FansViewAdapter(new ArrayList<>());
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            UserInfo userInfo = adapter.getItem(position);
            if (userInfo == null) {
                return;
            }
            // Picker mode is checked before type, so type is ignored inside SelectFriendActivity.
            if (selectFriendActivity != null) {
                selectFriendActivity.showSureDialog(String.valueOf(userInfo.getUid()),
                        userInfo.getAvatar(), userInfo.getNick());
            } else if (type == 5) {
                NimRoomP2PMessageActivity.start(getActivity(), String.valueOf(userInfo.getUid()));
            } else {
                NimP2PMessageActivity.start(getActivity(), String.valueOf(userInfo.getUid()));
            }
        });
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            UserInfo userInfo = adapter.getItem(position);
            if (userInfo == null) {
                return;
            }
            int id = view.getId();
            if (id == R.id.tv_attention) {
                follow(userInfo, position);
            } else if (id == R.id.iv_followed) {
                // Without a dialog manager the unfollow tap does nothing.
                if (getDialogManager() == null) {
                    return;
                }
                // The unfollow request is sent only after the user confirms, from onOk.
                getDialogManager().showOkCancelDialog("取消关注将不再是好友关系，确定取消关注？", true,
                        new DialogManager.OkCancelDialogListener() {
                            @Override
                            public void onCancel() {
                                dismissDialog();
                            }

                            @Override
                            public void onOk() {
                                dismissDialog();
                                unfollow(userInfo, position);
                            }
                        });
            } else if (id == R.id.avatar_view) {
                UiHelper.openPersonalHomePage(getActivity(), userInfo.getUid());
            }
        });
        adapter.setOnLoadMoreListener(() -> {
            // The page is advanced before loading; if the load fails, showLoadError undoes the
            // step so that a retry asks for the same page.
            pageNum++;
            loadData();
        }, recyclerView);
        refreshLayout.setOnRefreshListener(() -> {
            pageNum = 1;
            loadData();
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initiate() {
        // The first load shows the full-screen loading state, which showFansList clears through
        // hideStatus.
        showLoading();
        loadData();
    }

    @Override
    public void onReloadData() {
        super.onReloadData();
        pageNum = 1;
        loadData();
    }

    @SuppressLint("CheckResult")
    private void loadData() {
        long uid = AuthModel.get().getCurrentUid();
        Single<List<UserInfo>> request = TextUtils.isEmpty(searchKey)
                ? AttentionModel.get().getFansList(uid, pageNum, PAGE_SIZE)
                : AttentionModel.get().searchFans(searchKey, pageNum, PAGE_SIZE);
        // One callback handles both success and error, and it stops the refresh spinner first in
        // either case.
        request.compose(bindToLifecycle())
                .subscribe((list, throwable) -> {
                    refreshLayout.setRefreshing(false);
                    if (throwable != null) {
                        showLoadError(throwable.getMessage());
                    } else {
                        showFansList(list);
                    }
                });
    }

    private void showFansList(List<UserInfo> list) {
        hideStatus();
        // Page 1 replaces every row, and a null list becomes an empty one. An empty first page
        // also shows the no-data state with the fans title.
        if (pageNum == 1) {
            adapter.setNewData(list == null ? new ArrayList<>() : list);
            if (ListUtils.isListEmpty(list)) {
                showNoData(getString(R.string.tab_title_fans));
            }
        } else if (!ListUtils.isListEmpty(list)) {
            adapter.addData(list);
        }
        // A short page ends paging. With PAGE_SIZE 15, a page of 15 keeps load-more active, while
        // 14 or fewer, or a null list, calls loadMoreEnd(true).
        if (list == null || list.size() < PAGE_SIZE) {
            adapter.loadMoreEnd(true);
        } else {
            adapter.loadMoreComplete();
        }
    }

    private void showLoadError(String msg) {
        // A failed first page shows the full network error state. A failed later page moves
        // pageNum back, for example from 3 to 2, so the next load-more asks for page 3 again; it
        // also marks load-more as failed.
        if (pageNum == 1) {
            showNetworkErr();
        } else {
            pageNum--;
            adapter.loadMoreFail();
            toast(msg);
        }
    }

    /** Following a fan back makes both friends (focus status 2). */
    @SuppressLint("CheckResult")
    private void follow(@NonNull UserInfo userInfo, int position) {
        AttentionModel.get().addAttention(AuthModel.get().getCurrentUid(), userInfo.getUid())
                .compose(bindToLifecycle())
                .subscribe((s, throwable) -> {
                    if (throwable != null) {
                        toast(throwable.getMessage());
                        return;
                    }
                    // The shown item changes only after the server call succeeds; a failure just
                    // shows a toast and leaves the row unchanged.
                    userInfo.setFocusStatus(2);
                    // notifyItemChanged expects a RecyclerView position, which includes header
                    // rows, so the header count is added; for example, position 0 with one header
                    // refreshes row 1.
                    adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
                });
    }

    @SuppressLint("CheckResult")
    private void unfollow(@NonNull UserInfo userInfo, int position) {
        AttentionModel.get().removeAttention(AuthModel.get().getCurrentUid(), userInfo.getUid())
                .compose(bindToLifecycle())
                .subscribe((s, throwable) -> {
                    if (throwable != null) {
                        toast(throwable.getMessage());
                        return;
                    }
                    // Unfollowing sets status 1, and the row is redrawn the same way as after a
                    // follow.
                    userInfo.setFocusStatus(1);
                    adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
                });
    }

    private final TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Every edit is pushed, including one that empties the box, and the debounce merges
            // bursts into a single search.
            searchSubject.onNext(s.toString());
        }
    };

    @Override
    public void onDestroyView() {
        // Detaching the watcher stops the old view's EditText from feeding the subject.
        searchEdit.removeTextChangedListener(searchWatcher);
        super.onDestroyView();
    }
}

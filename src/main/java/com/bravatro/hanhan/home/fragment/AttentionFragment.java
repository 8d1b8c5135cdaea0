/*
 * Lists the users the current user follows, 15 per page, with pull-to-refresh, load-more and a
 * debounced search box. Page loads go through loadData and come back in showAttentionList or
 * showLoadError, which use pageNum to decide whether to replace the list or append to it. Text
 * typed in the search box goes into a PublishSubject, and after a 600 ms pause search switches
 * between this paging mode and a single search result of up to 100 users. Tapping a user either
 * hands the user to a SelectFriendActivity host or opens a private chat. Tapping the follow icon
 * asks for confirmation before unfollowing, and tapping the avatar opens the user's home page.
 */
package com.bravatro.hanhan.home.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseFragment;
import com.bravatro.hanhan.decoration.view.SelectFriendActivity;
import com.bravatro.hanhan.ui.im.avtivity.NimP2PMessageActivity;
import com.bravatro.hanhan.ui.im.avtivity.NimRoomP2PMessageActivity;
import com.bravatro.hanhan.ui.relation.adapter.AttentionListAdapter;
import com.bravatro.hanhan.UiHelper;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.user.AttentionModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.utils.ListUtils;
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

public class AttentionFragment extends BaseFragment {

    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private ViewGroup searchLayout;
    private AttentionListAdapter adapter;
    /**
     * Handed to the adapter at construction, so it is the adapter's first backing list.
     */
    private List<UserInfo> userList = new ArrayList<>();
    /**
     * Page number starting at 1; it is raised before a load-more request and lowered again when
     * that request fails.
     */
    private int pageNum = 1;

    private EditText searchEdit;
    /**
     * Created in onSetListener; the text watcher pushes into it, so it must exist before any text
     * change arrives.
     */
    private PublishSubject<String> searchSubject;

    /**
     * Read from the arguments; the value 5 makes a tap open the room variant of the private chat.
     */
    private int type;

    /**
     * Set on each child click and read by removeClickedItem to remove that row after an unfollow.
     */
    private int clickedPosition;
    /**
     * Non-null only when the host activity is a SelectFriendActivity, and in that case tapping a
     * row selects the user instead of opening a chat.
     */
    private SelectFriendActivity selectFriendActivity;

    private boolean showSearch = true;

    /**
     * Loads the page given by pageNum. When offline, it stops the refresh and shows a toast, and
     * for a load-more it lowers pageNum again and marks the load as failed, so the next attempt
     * asks for the same page.
     */
    private void loadData() {
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            refreshLayout.setRefreshing(false);
            dismissDialog();
            ToastUtils.showCenteredToast(mContext, "网络错误，请稍后再试...");
            if (pageNum > 1) {
                pageNum--;
                adapter.loadMoreFail();
            }
            return;
        }

        // The loading view appears only when the list is still empty, so a refresh over existing
        // rows does not cover them.
        if (adapter.getData().size() < 1) {
            showLoading();
        }

        // The page size of 15 matches the 15 that showAttentionList uses to decide whether more
        // pages exist.
        AttentionModel.get().getAttentionList(AuthModel.get().getCurrentUid(), pageNum, 15)
                .doOnError((Consumer<Throwable>) e -> {
                    showLoadError(e.getMessage());
                })
                .subscribe(list -> {
                    showAttentionList(list);
                }, e -> {
                });
    }

    @SuppressLint("CheckResult")
    private void loadSearchData(@NonNull String searchKey) {
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            refreshLayout.setRefreshing(false);
            dismissDialog();
            ToastUtils.showCenteredToast(mContext, "网络错误，请稍后再试...");
            return;
        }

        AttentionModel.get().searchFocus(searchKey, 1, 100)
                .compose(bindToLifecycle())
                .subscribe((list, throwable) -> {
                    refreshLayout.setRefreshing(false);
                    if (throwable == null) {
                        if (list != null) {
                            adapter.setNewData(list);
                        }
                    }
                });
    }

    /**
     * showSearch is stored under the key "isSend", and onInitArguments reads it back from the same
     * key.
     */
    public static AttentionFragment newInstance(boolean showSearch, int type) {
        AttentionFragment attentionFragment = new AttentionFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSend", showSearch);
        bundle.putInt("type", type);
        attentionFragment.setArguments(bundle);
        return attentionFragment;
    }

    /**
     * An empty query brings back the paged list by restoring the load-more and refresh listeners
     * and reloading page 1. A non-empty query turns off load-more and makes pull-to-refresh repeat
     * the same search.
     */
    private void search(@NonNull String s) {
        Log.d("AttentionFragment", "search: " + s);
        if (TextUtils.isEmpty(s)) {
            pageNum = 1;
            adapter.setOnLoadMoreListener(() -> {
                pageNum++;
                loadData();
            }, recyclerView);
            refreshLayout.setOnRefreshListener(() -> {
                pageNum = 1;
                loadData();
            });
            loadData();
        } else {
            adapter.setOnLoadMoreListener(null, recyclerView);
            refreshLayout.setOnRefreshListener(() -> {
                pageNum = 1;
                loadSearchData(s);
            });
            loadSearchData(s);
        }
    }

    private TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Reads the whole field text on every change, so after the debounce only the latest
            // text reaches search.
            searchSubject.onNext(searchEdit.getText().toString());
        }
    };

    /**
     * clickedPosition starts at 0 and is only changed by child clicks, so the check only excludes
     * negative values. The whole list is redrawn after the removal.
     */
    final void removeClickedItem() {
        if (clickedPosition >= 0) {
            adapter.getData().remove(clickedPosition);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * On page 1, a non-empty result replaces the rows, and fewer than 15 turns off load-more. On
     * later pages, the rows are appended. For example, if page 2 returns 9 users, 9 < 15 ends
     * loading for good, while 15 users completes this load and allows another. An empty page 1
     * clears the list and shows the no-data view.
     */
    public void showAttentionList(List<UserInfo> list) {
        dismissDialog();
        if (!ListUtils.isListEmpty(list)) {
            hideStatus();
            if (pageNum == 1) {
                refreshLayout.setRefreshing(false);
                adapter.setNewData(list);
                if (list.size() < 15) {
                    adapter.setEnableLoadMore(false);
                }
            } else {
                adapter.addData(list);
                if (list.size() < 15) {
                    adapter.loadMoreEnd(true);
                } else {
                    adapter.loadMoreComplete();
                }
            }
        } else {
            if (pageNum == 1) {
                refreshLayout.setRefreshing(false);
                List<UserInfo> temp = new ArrayList<>();
                adapter.setNewData(temp);
                showNoData(getString(R.string.no_attention_text));
            } else {
                adapter.loadMoreEnd(true);
            }
        }
    }

    /**
     * A failed first page only stops the refresh. A failed later page lowers pageNum, marks the
     * load as failed and toasts the message.
     */
    public void showLoadError(String msg) {
        dismissDialog();
        if (pageNum == 1) {
            refreshLayout.setRefreshing(false);
        } else {
            pageNum--;
            adapter.loadMoreFail();
            toast(msg);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof SelectFriendActivity) {
            this.selectFriendActivity = (SelectFriendActivity) activity;
        }
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_attention;
    }

    @Override
    public void onFindViews() {
        refreshLayout = mView.findViewById(R.id.swipe_refresh);
        recyclerView = mView.findViewById(R.id.recycler_view);
        searchEdit = mView.findViewById(R.id.search_edit);
        searchLayout = mView.findViewById(R.id.ll_search);
        // Hides the search bar when the fragment was created with showSearch false.
        if (showSearch) {
            searchLayout.setVisibility(View.VISIBLE);
        } else {
            searchLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onInitArguments(Bundle bundle) {
        super.onInitArguments(bundle);
        if (bundle != null) {
            type = bundle.getInt("type");
            // Defaults to true when the argument is missing.
            showSearch = bundle.getBoolean("isSend", true);
        }
    }

    @Override
    public void onSetListener() {
        searchEdit.addTextChangedListener(searchWatcher);
        searchSubject = PublishSubject.create();
        // debounce waits 600 ms after the last change and then emits on a background scheduler, so
        // observeOn moves search back to the main thread before it touches views.
        Disposable disposable =
                searchSubject.debounce(600L, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                search(s);
                            }
                        });

        // The subscription is disposed together with the others in onDestroyView.
        mCompositeDisposable.add(disposable);

        adapter = new AttentionListAdapter(userList);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            UserInfo userInfo = adapter.getItem(position);
            if (userInfo == null) {
                return;
            }
            if (selectFriendActivity != null) {
                selectFriendActivity.showSureDialog(String.valueOf(userInfo.getUid()),
                        userInfo.getAvatar(), userInfo.getNick());
            } else {
                // Tapping the user whose uid is 90000000 does nothing.
                if (90000000 == userInfo.getUid()) {
                    return;
                }
                StatisticPointUtils.reportEvent("chat_cp", "ccp_attention", "ccp_private_chat");
                if (type == 5) {
                    NimRoomP2PMessageActivity.start(getActivity(), String.valueOf(userInfo.getUid()));
                } else {
                    NimP2PMessageActivity.start(getActivity(), String.valueOf(userInfo.getUid()));
                }
            }
        });
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            UserInfo userInfo = adapter.getItem(position);
            if (userInfo == null) {
                return;
            }
            // Stored before the dialog is shown, so the unfollow confirmation can later remove
            // this exact row.
            clickedPosition = position;
            switch (view.getId()) {
                case R.id.iv_followed:
                    if (getDialogManager() == null) {
                        return;
                    }
                    // Focus status 2 (mutual) warns that the friendship ends, and status 1 asks
                    // plainly. Any other status shows an empty message.
                    String desc = "";
                    int focusStatus = userInfo.getFocusStatus();
                    if (focusStatus == 2) {
                        desc = "取消关注将不再是好友关系，确定取消关注？";
                    } else if (focusStatus == 1) {
                        desc = "确定取消关注？";
                    }
                    String finalDesc = desc;
                    // The cancel listener receives this fragment and the user, which links the
                    // confirmation back to this list.
                    getDialogManager().showOkCancelDialog(finalDesc, true, new AttentionCancelListener(this, userInfo));

                    break;
                case R.id.avatar_view:
                    UiHelper.openPersonalHomePage((Context) getActivity(), userInfo.getUid());
                    StatisticPointUtils.reportEvent("chat_cp", "ccp_attention", "ccp_home_page");
                    break;
                default:
                    break;
            }
        });

        // These are the default paging listeners; search replaces them while a query is active and
        // restores them when the query is cleared.
        refreshLayout.setOnRefreshListener(() -> {
            pageNum = 1;
            loadData();
        });

        adapter.setOnLoadMoreListener(() -> {
            pageNum = pageNum + 1;
            loadData();
        }, recyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemViewCacheSize(8);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void initiate() {
    }

    @Override
    public void onReloadData() {
        super.onReloadData();
        pageNum = 1;
        loadData();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().register(this);
    }

    /**
     * Every resume reloads from page 1, so the list catches follow changes made on other screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        pageNum = 1;
        loadData();
    }

    /**
     * The watcher and the EventBus registration made for this view are undone here, along with the
     * Rx subscriptions.
     */
    @Override
    public void onDestroyView() {
        searchEdit.removeTextChangedListener(searchWatcher);
        EventBus.getDefault().unregister(this);
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
        super.onDestroyView();
    }

    /**
     * Any UserInfo posted on the default EventBus reloads the list from page 1 on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCurrentUserInfoUpdate(UserInfo userInfo) {
        pageNum = 1;
        loadData();
    }

}

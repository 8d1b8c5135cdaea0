/*
 * Lists people the user can share a room with and returns the chosen one to the caller. On start
 * it queries NIM recent contacts and shows them under a header. If there are none, it pages
 * through the user's follow list 20 at a time through load-more. allFriends mirrors whatever the
 * list currently holds and is the base for keyword search. That search runs on a thread pool and
 * posts results back to the UI thread, dropping stale ones by comparing searchGeneration. Tapping
 * a person opens a confirm dialog whose OK ends the activity with the target's uid and nickname as
 * the result.
 */
package com.bravatro.hanhan.avroom.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.orhanobut.logger.Logger;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.adapter.RoomShareToFriendListAdapter;
import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.databinding.ActivityShareroomtofriendBinding;
import com.bravatro.hanhan.utils.KeyboardUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.room.bean.ShareToFriendBean;
import com.bravatro.xchat_android_core.user.AttentionModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.net.rxnet.utils.NetworkUtils;
import com.bravatro.xchat_android_library.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@LayoutId(R.layout.activity_shareroomtofriend)
public class ShareRoomToFriendActivity extends BaseVmActivity<ActivityShareroomtofriendBinding, BaseViewModel> implements BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    private RecyclerView recyclerView;
    private RoomShareToFriendListAdapter adapter;
    private SwipeRefreshLayout refreshLayout;
    private EditText searchEdit;
    /**
     * Next follow-list page to request, starting at 1. Page 1 also decides whether the header is
     * added and how load errors are shown.
     */
    private int page = 1;
    /**
     * Kept in a field so the refresh handler can detach and reattach the same watcher.
     */
    private TextWatcher textWatcher;
    /**
     * Created lazily on the first non-blank search and reused afterwards.
     */
    private ExecutorService executor;//线程池
    /**
     * Snapshot that filterUsers searches and that a blank search restores. It is reassigned in
     * loadRecentContacts and appendAttentionList.
     */
    private List<ShareToFriendBean> allFriends = new ArrayList<>();
    /**
     * Bumped on every search. A background result is applied only if no newer search started while
     * it ran.
     */
    private int searchGeneration;


    /**
     * Wires pull-to-refresh, load-more, live search, item taps and keyboard hiding on scroll. It
     * needs the views and adapter that init creates first.
     */
    private void initListener() {
        // The lambda reads textWatcher only when a refresh fires, by which time it has been
        // assigned below.
        refreshLayout.setOnRefreshListener(() -> {
            page = 1;
            // Detaching before setText("") stops the clear from starting a search through
            // onTextChanged.
            searchEdit.removeTextChangedListener(textWatcher);
            searchEdit.setText("");
            searchEdit.addTextChangedListener(textWatcher);
            loadRecentContacts();
        });
        adapter.setOnLoadMoreListener(this, recyclerView);

        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Each change searches the whole current text, not only the edited range.
                filterUsers(searchEdit.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        searchEdit.addTextChangedListener(textWatcher);

        adapter.setOnItemClickListener(this);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any drag or fling hides an open keyboard so more of the list is visible.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    if (KeyboardUtils.isKeyboardActive(ShareRoomToFriendActivity.this, searchEdit)) {
                        KeyboardUtils.hideKeyboard(ShareRoomToFriendActivity.this, searchEdit);
                        searchEdit.clearFocus();
                    }
                }
            }
        });
    }

    /**
     * 分享里面加载最近联系人
     * 如果为空，加载我的关注
     */
    private void loadRecentContacts() {
        // On success the callback replaces the list; on failure or exception it only stops the
        // refresh spinner.
        NIMClient.getService(MsgService.class).queryRecentContacts()
                .setCallback(new RequestCallback<List<RecentContact>>() {
                    @Override
                    public void onSuccess(List<RecentContact> recents) {
                        // A non-empty recent list wins. The follow list is loaded only when there
                        // are no recent contacts.
                        if (recents.size() != 0) {
                            refreshLayout.setRefreshing(false);
                            List<ShareToFriendBean> nims = new ArrayList<>();
                            ShareToFriendBean typeTitleBean = new ShareToFriendBean();
                            typeTitleBean.setTypeName("最近联系人");
                            // Item type 1 is a section header row; type 2 is a person row, the
                            // only type onItemClick acts on.
                            typeTitleBean.setItemType(1);
                            nims.add(typeTitleBean);
                            List<String> tag = new ArrayList<>();
                            for (int i = 0; i < recents.size(); i++) {
                                tag.add(recents.get(i).getContactId());
                            }
                            // Rows are built from the profiles this lookup returns, so the row
                            // count follows userInfoList rather than recents.
                            List<NimUserInfo> userInfoList = NIMClient
                                    .getService(UserService.class)
                                    .getUserInfoList(tag);
                            for (int i = 0; i < userInfoList.size(); i++) {
                                NimUserInfo nimUserInfo = userInfoList.get(i);
                                ShareToFriendBean shareToFriendBean = new ShareToFriendBean();
                                shareToFriendBean.setItemType(2);
                                shareToFriendBean.setNimUserData(true);
                                UserInfo userInfo = new UserInfo();
                                userInfo.setNick(nimUserInfo.getName());
                                userInfo.setGender(nimUserInfo.getGenderEnum().getValue());
                                userInfo.setAvatar(nimUserInfo.getAvatar());
                                // The NIM account string is parsed as the numeric uid; an account
                                // that is not a number throws NumberFormatException here.
                                userInfo.setUid(Long.parseLong( nimUserInfo.getAccount()));
                                shareToFriendBean.setUserInfo(userInfo);
                                nims.add(shareToFriendBean);
                            }
                            adapter.setNewData(nims);
                            // allFriends now refers to the adapter's list, header row included.
                            allFriends = adapter.getData();
                        } else {
                            // The list is cleared so the follow list is appended to an empty list.
                            // The spinner keeps running until appendAttentionList or showLoadError
                            // stops it for page 1.
                            adapter.setNewData(null);

                            //获取关注人
                            loadAttentionList();
                        }

                    }

                    @Override
                    public void onFailed(int code) {
                        refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onException(Throwable exception) {
                        refreshLayout.setRefreshing(false);
                    }
                });
    }

    /**
     * 加载关注列表
     */
    @SuppressLint("CheckResult")
    private void loadAttentionList() {
        // Without a network it shows the network error and requests nothing, so page stays
        // unchanged.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            getDialogManager().dismissDialog();
            showNetworkErr();
            return;
        }
        // Requests the current page of the signed-in user's follow list, 20 per page.
        // appendAttentionList compares against the same 20 to detect the last page.
        AttentionModel.get().getAttentionList(AuthModel.get().getCurrentUid(), page, 20)
                .doOnError((e) -> showLoadError(e.getMessage()))
                .map((userInfos) -> {
                    // Each followed user becomes a type 2 person row.
                    ArrayList<ShareToFriendBean> shareToFriendBeans = new ArrayList<>();
                    for (int i = 0; i < userInfos.size(); i++) {
                        ShareToFriendBean shareToFriendBean = new ShareToFriendBean();
                        shareToFriendBean.setItemType(2);
                        shareToFriendBean.setUserInfo(userInfos.get(i));
                        shareToFriendBeans.add(shareToFriendBean);
                    }
                    return shareToFriendBeans;
                })
                .subscribe(this::appendAttentionList, (e) -> { });
    }

    /**
     * 根据关键字搜索好友(支持按昵称和ID搜索)
     */
    private void filterUsers(String key) {
        // Taking the generation before the blank check means even clearing the box invalidates a
        // search still running.
        final int generation = ++searchGeneration;
        // Blank or all-space input restores the saved list at once on the UI thread, without using
        // the pool.
        if (StringUtils.isEmpty(key.trim())) {
            adapter.setNewData(allFriends);
            return;
        }

        if (executor == null) {
            executor = Executors.newCachedThreadPool();
        }

        // The worker reads this copy, so later reassignments of allFriends while it runs do not
        // affect it.
        final List<ShareToFriendBean> snapshot = new ArrayList<>(allFriends);
        executor.execute(() -> {
            List<ShareToFriendBean> shareToFriendBeanArrayList = new ArrayList<>();

            for (int i = 0; i < snapshot.size(); i++) {
                ShareToFriendBean shareToFriendBean = snapshot.get(i);

                UserInfo userInfo = shareToFriendBean.getUserInfo();
                if (userInfo != null) {
                    String name = userInfo.getNick();
                    Logger.d(name);
                    // Case-sensitive substring match on the nickname.
                    if (name.contains(key)) {
                        shareToFriendBeanArrayList.add(shareToFriendBean);
                    }
                    long erbanNo = userInfo.getErbanNo();
                    Logger.d("id---------------" + erbanNo + "");
                    // An exact ID match can add the same entry a second time. For example, key
                    // "123" with nick "a123" and ID 123 adds it twice, and the loop below drops
                    // the repeat.
                    if (key.equals(String.valueOf(erbanNo))) {
                        shareToFriendBeanArrayList.add(shareToFriendBean);
                    }
                }

            }
            // Drops repeated entries using the bean's equals, keeping first-seen order.
            List<ShareToFriendBean> datas = new ArrayList<>();
            for (ShareToFriendBean data : shareToFriendBeanArrayList) {
                if (!datas.contains(data)) {
                    datas.add(data);
                }
            }
            // Also drops entries that share a uid with another entry. With two such entries, i=0
            // and j=1 removes the first, leaving the second.
            for (int i = 0; i < datas.size(); i++) {
                for (int j = 0; j < datas.size(); j++) {
                    if (i != j) {
                        if (datas.get(i).getUserInfo().getUid() == datas.get(j).getUserInfo().getUid()) {
                            datas.remove(datas.get(i));
                        }
                    }
                }
            }
            // The adapter is touched only from the main thread, so the result is posted there.
            runOnUiThread(() -> {
                // A newer search has started since this one, so this result is stale and is
                // discarded.
                if (generation != searchGeneration) {
                    return;
                }
                adapter.setNewData(datas);
                // Ends load-more so reaching the bottom of search results does not page in more
                // follows.
                adapter.loadMoreEnd(true);
            });
        });
    }

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    /**
     * Error hook for the follow-list request. On page 1 it only stops the refresh spinner; on
     * later pages it marks load-more as failed and toasts the message.
     */
    public void showLoadError(String message) {
        getDialogManager().dismissDialog();
        if (page == 1) {

            mBinding.swipeRefresh.setRefreshing(false);
        } else {
            adapter.loadMoreFail();
            toast(message);
        }
    }

    /**
     * Appends one page of follows, adding the "我的关注" header first when on page 1. page advances
     * only after a page arrives.
     */
    public void appendAttentionList(List<ShareToFriendBean> result) {
        getDialogManager().dismissDialog();
        if (page == 1) {
            mBinding.swipeRefresh.setRefreshing(false);
            ShareToFriendBean typeTitleBean = new ShareToFriendBean();
            typeTitleBean.setTypeName("我的关注");
            typeTitleBean.setItemType(1);
            adapter.addData(typeTitleBean);
        }
        page++;
        adapter.addData(result);
        // Fewer than 20 rows marks the last page. For example, 7 rows ends paging, while exactly
        // 20 lets load-more ask again.
        if (result.size() < 20) {
            adapter.loadMoreEnd(true);
        } else {
            adapter.loadMoreComplete();
        }
        // Keeps the search base in step with everything loaded so far.
        allFriends = adapter.getData();
    }


    @Override
    protected void init() {
        initTitleBar("分享房间给");
        getIntent().getIntExtra("KEY_SECOND_OPERATOR", 0);
        getIntent().getIntExtra("isCar", 1);
        recyclerView = findViewById(R.id.recycler_view);
        refreshLayout = findViewById(R.id.swipe_refresh);
        searchEdit = (EditText) findView(R.id.search_edit);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RoomShareToFriendListAdapter(null);
        recyclerView.setAdapter(adapter);
        adapter.bindToRecyclerView(recyclerView);
        loadRecentContacts();
        // Listeners need the views and adapter created above, so this call comes last.
        initListener();
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (KeyboardUtils.isKeyboardActive(ShareRoomToFriendActivity.this, searchEdit)) {
            KeyboardUtils.hideKeyboard(ShareRoomToFriendActivity.this, searchEdit);
            searchEdit.clearFocus();
        }
        // Only person rows open the confirm dialog; tapping a header just hides the keyboard.
        if (adapter.getItemViewType(position) == 2) {

            ShareToFriendBean data = (ShareToFriendBean) adapter.getData().get(position);
            UserInfo userInfo = data.getUserInfo();
            String avatar = userInfo.getAvatar();
            String nick = userInfo.getNick();
            // The uid is sent as a decimal string and comes back as EXTRA_TARGET_UID if the user
            // confirms.
            String id = String.valueOf(userInfo.getUid());
            showShareConfirm(avatar, nick, id);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        loadAttentionList();
    }

    /**
     * Starts for result through the fragment's host activity, so that activity receives the
     * result. The request code is also passed as an extra.
     */
    public static void start3(Fragment fragment, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), ShareRoomToFriendActivity.class);
        intent.putExtra("isCar", 4);
        intent.putExtra("KEY_SECOND_OPERATOR", requestCode);
        fragment.getActivity().startActivityForResult(intent, requestCode);
    }


    /**
     * Shows the in-app sharing dialog with an empty third argument. Its OK reaches
     * finishWithResult through ShareConfirmListener.
     */
    private void showShareConfirm(String avatar, String nick, String id) {
        getDialogManager().showInAppSharingDialog(avatar, nick, "",
                new ShareConfirmListener(this, id, nick));
    }

    /**
     * Returns the chosen target with RESULT_OK and closes the screen. Session type 1 and type 100
     * are fixed in every result.
     */
    public void finishWithResult(String targetUid, String targetName) {
        Intent intent = new Intent();
        intent.putExtra("EXTRA_TARGET_UID", targetUid);
        intent.putExtra("EXTRA_TARGET_NAME", targetName);
        intent.putExtra("EXTRA_SESSION_TYPE", 1);
        intent.putExtra("type", 100);
        setResult(RESULT_OK, intent);
        finish();
    }
}

/*
 * Paged list of likes, @-mentions or comments, chosen by the "msg_list_type" extra (1, 2 or 3; 1
 * by default). onCreate binds the views, posts a CommentUnReadCountEvent, sets the title, builds
 * the RVDelegate and hooks up pull-to-refresh. Each onStart shows loading and asks
 * MsgListPresenter for the first page. The presenter answers through IMsgListView: showListData
 * hands a page to the delegate and loadFail reports the error, and both stop the refresh spinner
 * first. Load-more from the adapter asks for the next page with isRefresh false.
 */
package com.bravatro.hanhan.ui.im.avtivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.UiHelper;
import com.bravatro.hanhan.base.BaseMvpActivity;
import com.bravatro.hanhan.ui.im.adapter.MsgListAdapter;
import com.bravatro.hanhan.ui.im.adapter.MsgListInfoVM;
import com.bravatro.hanhan.ui.im.presenter.MsgListPresenter;
import com.bravatro.hanhan.ui.utils.RVDelegate;
import com.bravatro.xchat_android_core.user.event.CommentUnReadCountEvent;
import com.bravatro.xchat_android_library.base.factory.RequiresPresenter;

import java.util.List;

/**
 * @des 点赞列表，@我列表，评论列表
 */
@RequiresPresenter(MsgListPresenter.class)
public class MsgListActivity extends BaseMvpActivity<IMsgListView, MsgListPresenter>
        implements IMsgListView, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {


    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Handles the adapter's data, paging, refresh and error states, with a page size of 20.
     */
    private RVDelegate<MsgListInfoVM> rvDelegate;
    /**
     * 1 for likes, 2 for @-mentions, 3 for comments; any other value leaves the title and the
     * empty message unset.
     */
    private int msgListType = 1;

    private void initRecyclerView() {
        // The adapter starts empty and gets the list type so it can render rows for that kind.
        MsgListAdapter msgListAdapter = new MsgListAdapter(null, msgListType);
        rvDelegate = new RVDelegate.Builder<MsgListInfoVM>()
                .setAdapter(msgListAdapter)
                .setRecyclerView(mRecyclerView)
                .setDataStatus(this)
                .setPageSize(20)
                .setRefreshLayout(refreshLayout)
                .setLayoutManager(new LinearLayoutManager(context))
                .build();

        msgListAdapter.setOnItemClickListener(this);
        msgListAdapter.setOnItemChildClickListener(this);

        // Load-more passes isRefresh false while pull-to-refresh and onStart pass true, which is
        // how the presenter tells a first page from a following one.
        msgListAdapter.setOnLoadMoreListener(() -> getMvpPresenter().getMsgList(false, msgListType), mRecyclerView);
    }

    public static void start(Context context, int msgListType) {
        Intent intent = new Intent(context, MsgListActivity.class);
        intent.putExtra("msg_list_type", msgListType);
        context.startActivity(intent);
    }

    @Override
    public void loadFail(boolean isRefresh) {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        rvDelegate.loadErr(isRefresh);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_list);
        ButterKnife.bind(this);
        if (getIntent() != null) {
            msgListType = getIntent().getIntExtra("msg_list_type", 1);
        }
        // Every type other than 1 posts READING_COMMENT_AT, so types 2 and 3 send the same event.
        new CommentUnReadCountEvent().setData(msgListType == 1 ? CommentUnReadCountEvent.READING_THUMBS : CommentUnReadCountEvent.READING_COMMENT_AT).post();
        if (msgListType == 1) {
            initTitleBar("赞");
        } else if (msgListType == 2) {
            initTitleBar("@我的");
        } else if (msgListType == 3) {
            initTitleBar("评论");
        }
        initRecyclerView();
        refreshLayout.setOnRefreshListener(() -> getMvpPresenter().getMsgList(true, msgListType));
        // Attached last, after rvDelegate exists, since showListData and loadFail both dereference
        // it.
        getMvpPresenter().attachMvpView(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // getItem can return null for a position outside the data; only clicks on the avatar view
        // are handled.
        final MsgListInfoVM infoVM = (MsgListInfoVM) adapter.getItem(position);
        if (infoVM == null) {
            return;
        }
        if (view.getId() == R.id.iv_user_avatar) {
            UiHelper.openPersonalHomePage((Context) this, infoVM.getSourceUid());
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        final MsgListInfoVM infoVM = (MsgListInfoVM) adapter.getItem(position);
    }

    @Override
    protected void onStart() {
        super.onStart();
        showLoading();
        // onStart runs every time the screen comes back into view, so the list is reloaded from
        // its first page each time.
        getMvpPresenter().getMsgList(true, msgListType);
    }

    @Override
    public void showListData(boolean isRefresh, List<MsgListInfoVM> msgListInfs) {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        rvDelegate.loadData(msgListInfs, isRefresh);
    }

    @Override
    public void showNoData() {
        // Types outside 1 to 3 show no empty message.
        if (msgListType == 1) {
            super.showNoData("暂时没有收到赞哦");
        } else if (msgListType == 2) {
            super.showNoData("暂时没有被@哦");
        } else if (msgListType == 3) {
            super.showNoData("暂时没有收到评论");
        }
    }
}

package com.bravatro.hanhan.ui.im.visitor;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravatro.hanhan.UiHelper;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseVmFragment;
import com.bravatro.hanhan.databinding.FragmentVisitorListBinding;
import com.bravatro.hanhan.ui.im.adapter.VisitListAdapter;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.xchat_android_core.im.visit.VisitBean;
import com.bravatro.xchat_android_library.annotation.LayoutId;

import io.reactivex.functions.Consumer;

/**
 * 访客列表
 */
@LayoutId(R.layout.fragment_visitor_list)
public class VisitorListFragment extends BaseVmFragment<FragmentVisitorListBinding, VisitorListVm>
        implements BaseQuickAdapter.RequestLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     访客列表参数 type
     */
    public static final String ARG_KEY_TAB_TYPE = "arg_key_tab_type";

    private VisitListAdapter mAdapter;

    /**
     * The flag is handed straight to the view model's loadData; the first load and refresh pass
     * false, and load-more passes true.
     */
    private void loadData(boolean loadMore) {
        // bindToLifecycle ties the request to the fragment lifecycle. The empty error handler in
        // subscribe stops a failure, already toasted in doOnError, from being reported as
        // unhandled by RxJava.
        getViewModel().loadData(loadMore)
                .compose(bindToLifecycle())
                .doFinally(() -> {
                    // doFinally runs after both success and failure, so the status view is chosen
                    // from the view model's accumulated list: an empty list shows the no-data
                    // view, and anything else hides the status overlay.
                    if (getViewModel().loadData.size() == 0) {
                        showNoData();
                    } else {
                        hideStatus();
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures reach the user only as a short toast with the exception
                        // message.
                        Toast.makeText(mContext, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                })
                .subscribe(data -> { }, throwable -> { });
    }

    /**
     * Stores the type in the arguments bundle rather than in a field, so it is still there when
     * the system recreates the fragment.
     */
    public static VisitorListFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt(ARG_KEY_TAB_TYPE, type);
        VisitorListFragment fragment = new VisitorListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initiate() {
        // Without arguments the type falls back to 2. Values other than 1 or 2 are kept but report
        // no tab statistic.
        if (getArguments() != null) {
            getViewModel().type = getArguments().getInt(ARG_KEY_TAB_TYPE);
        } else {
            // 默认
            getViewModel().type = 2;
        }

        // 我看过谁
        if (getViewModel().type == 1) {
            StatisticPointUtils.reportEventWithDuration("chat_m", "my_visitor","who_i_have_seen", 1,"0");
        }
        // 谁看过我
        else if(getViewModel().type == 2){
            StatisticPointUtils.reportEventWithDuration("chat_m", "my_visitor","who_saw_me", 1,"0");
        }

        RecyclerView mRecyclerView = getBinding().recyclerView;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        mAdapter = new VisitListAdapter(R.layout.list_item_visit, 89, getViewModel().type);
        // setHeaderAndEmpty(true) lets the empty view show even when the adapter has a header.
        mAdapter.setHeaderAndEmpty(true);
        mAdapter.setEmptyView(getEmptyView(mRecyclerView, "暂无内容"));
        // A row tap and an avatar tap, handled below, do the same thing: open the user's home page
        // and report the click under the current type.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            VisitBean item = mAdapter.getItem(position);
            if (item != null) {
                UiHelper.openPersonalHomePage((Context) getActivity(), item.getUid());

                // 我看过谁
                if (getViewModel().type == 1) {
                    StatisticPointUtils.reportEventWithDuration("chat_m", "who_i_have_seen","home_page_6", 1,"0");
                }
                // 谁看过我
                else if(getViewModel().type == 2){
                    StatisticPointUtils.reportEventWithDuration("chat_m", "who_saw_me","home_page_5", 1,"0");
                }
            }
        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            VisitBean item = mAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.imageView:
                    // The item lookup can give null, and in that case the click is ignored.
                    if(item == null){
                        return;
                    }
                    UiHelper.openPersonalHomePage((Context) getActivity(), item.getUid());

                    // 我看过谁
                    if (getViewModel().type == 1) {
                        StatisticPointUtils.reportEventWithDuration("chat_m", "who_i_have_seen","home_page_6", 1,"0");
                    }
                    // 谁看过我
                    else if(getViewModel().type == 2){
                        StatisticPointUtils.reportEventWithDuration("chat_m", "who_saw_me","home_page_5", 1,"0");
                    }
                    break;
            }
        });
        mRecyclerView.setAdapter(mAdapter);

        loadData(false);
    }

    @Override
    public void onLoadMoreRequested() {
        // Passing true marks this as a next-page request to the view model.
        loadData(true);
    }

    @Override
    public void onRefresh() {
        loadData(false);
    }

    @Override
    protected VisitorListVm creatModel() {
        return new VisitorListVm();
    }
}

/*
 * Shows a family's members in a pull-to-refresh list that pages through the presenter. A full
 * reload runs through refreshData, which is triggered on resume while the adapter is empty, on
 * swipe, from onReloadDate and from refreshView. Scrolling to the end appends the next page from
 * loadMoreMembers. Each RxJava subscription is added to mCompositeDisposable. Row callbacks from
 * FamilyMemberListAdapter open the personal home page, the currency transfer dialog, or a removal
 * confirmation whose listener is built with this activity and the member. The mode read from the
 * launching intent goes both to the adapter and to the search page.
 */
package com.bravatro.hanhan.family.view.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseMvpActivity;
import com.bravatro.hanhan.family.presenter.FamilyMemberListPresenter;
import com.bravatro.hanhan.family.view.adapter.FamilyMemberListAdapter;
import com.bravatro.hanhan.family.view.FamilyOnlineView;
import com.bravatro.hanhan.family.view.dialog.FamilyTransferDialog;
import com.bravatro.hanhan.user.PersonalHomePageActivity;
import com.bravatro.xchat_android_core.family.bean.FamilyMemberInfo;
import com.bravatro.xchat_android_core.family.bean.response.memberList.RespFamilymember;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.base.factory.RequiresPresenter;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 家族成员列表页面
 */
@RequiresPresenter(FamilyMemberListPresenter.class)
public class FamilyMemberListActivity extends BaseMvpActivity<FamilyOnlineView, FamilyMemberListPresenter>
        implements FamilyOnlineView, View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * 页面模式
     */
    private int mode = 1;
    private LinearLayout searchLayout;
    private TextView countView;
    private RecyclerView recyclerView;
    /**
     * Built with null data and filled by showMembers and onLoadMoreRequested; its data being empty
     * is what makes onResume reload.
     */
    private FamilyMemberListAdapter adapter;
    private SwipeRefreshLayout swipeRefresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key matches the one start writes; without the extra the page falls back to mode 1,
        // the same as the field's initial value.
        mode = getIntent().getIntExtra("KEY_EXTRA_1", 1);

        setContentView(R.layout.activity_family_list_member);
        initTitleBar(getString(R.string.family_member_list));
        searchLayout = findViewById(R.id.ll_search);
        countView = findViewById(R.id.tv_member_count);
        recyclerView = findViewById(R.id.rv_member);
        swipeRefresh = findViewById(R.id.swipe_refresh);
        // A swipe calls onRefresh, which reruns refreshData from the first page.
        swipeRefresh.setOnRefreshListener(this);


        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter starts with no rows and gets the same mode this page was opened with.
        adapter = new FamilyMemberListAdapter(this, null, mode);
        adapter.setEnableLoadMore(true);

        // Binding to recyclerView makes the adapter call onLoadMoreRequested when the list is
        // scrolled to its end.
        adapter.setOnLoadMoreListener(this, recyclerView);
        adapter.setListener(new FamilyMemberListAdapter.OnFamilyMemberClickListener() {
            @Override
            public void onAvatarClick(FamilyMemberInfo info) {
                PersonalHomePageActivity.start(FamilyMemberListActivity.this, info.getUid());
            }

            @Override
            public void onItemSelect(FamilyMemberInfo info) {
            }

            @Override
            public void onRemoveClick(FamilyMemberInfo info) {
                showRemoveDialog(info);
            }

            @Override
            public void onItemClick(FamilyMemberInfo info) {
                showTransferDialog(info);
            }
        });
        recyclerView.setAdapter(adapter);

        // Handled in onClick, which opens the search page with the current mode.
        searchLayout.setOnClickListener(this);
    }

    @Override
    public void onLoadMoreRequested() {
        // On success, a page with members is appended and the footer is reset with
        // loadMoreComplete. An empty page (as ListUtils.isEmpty judges it) ends paging through
        // loadMoreEnd(true). On error, the footer is marked failed so that loading can be tried
        // again.
        getMvpPresenter().loadMoreMembers().subscribe(new SingleObserver<RespFamilymember>() {
            @Override
            public void onSuccess(RespFamilymember respFamilyMember) {
                List<FamilyMemberInfo> infos = respFamilyMember.getMembers();
                if (!ListUtils.isEmpty(infos)) {
                    adapter.addData(infos);
                    adapter.loadMoreComplete();
                } else {
                    adapter.loadMoreEnd(true); // 没有数据
                }
            }

            @Override
            public void onError(Throwable e) {
                ErrorTipUtils.showNetErrorTip(e);
                adapter.loadMoreFail();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                // Every request on this page is kept in the same composite, so all of them are
                // tracked together with the activity.
                mCompositeDisposable.add(disposable);
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only searchLayout has this activity as its click listener, so it is the only id checked.
        if (id == searchLayout.getId()) {
            FamilyMemberSearchActivity.start(this, mode);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list reloads only while nothing is loaded. Returning from another page therefore
        // keeps the rows already shown, including pages appended by load-more.
        if (ListUtils.isEmpty(adapter.getData())) {
            refreshData();
        }
    }

    @Override
    public void refreshView() {
        refreshData();
    }

    /**
     * A non-empty list replaces all rows with setNewData. An empty or absent list shows the
     * no-data status and leaves the adapter's rows as they were.
     */
    public void showMembers(List<FamilyMemberInfo> members) {
        if (!ListUtils.isEmpty(members)) {
            hideStatus();
            adapter.setNewData(members);
        } else {
            showNoData();
        }
    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        // The loading status and the swipe spinner are both set here; each callback below turns
        // the spinner off.
        showLoading();
        swipeRefresh.setRefreshing(true);

        getMvpPresenter().reloadMembers().subscribe(new SingleObserver<RespFamilymember>() {
            @Override
            public void onSuccess(RespFamilymember respFamilyMember) {
                swipeRefresh.setRefreshing(false);
                // The label uses the response's count, not the size of the returned page. For
                // example, a count of 37 with a first page of 20 rows still formats "37" into
                // family_member_label2.
                countView.setText(String.format(getString(R.string.family_member_label2), String.valueOf(respFamilyMember.getCount())));
                showMembers(respFamilyMember.getMembers());
            }

            @Override
            public void onError(Throwable e) {
                ErrorTipUtils.showNetErrorTip(e);
                swipeRefresh.setRefreshing(false);
                // Shows the error status; onReloadDate reruns refreshData from it.
                showNetworkErr();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                mCompositeDisposable.add(disposable);
            }
        });
    }

    @Override
    public void onReloadDate() {
        super.onReloadDate();
        refreshData();
    }

    @Override
    public void onRefresh() {
        refreshData();
    }

    private void showTransferDialog(FamilyMemberInfo familyMemberInfo) {
        // The dialog gets the presenter's family info together with the member whose row was
        // clicked.
        FamilyTransferDialog dialog = new FamilyTransferDialog(this, getMvpPresenter().getFamilyInfo(), familyMemberInfo);
        dialog.setListener(new FamilyTransferDialog.FamilyTransferListener() {
            @Override
            public void onConfirm(DialogInterface dialog, FamilyMemberInfo member, double count) {
                // The dialog closes before the request starts, and the amount is passed on as the
                // double the dialog reports.
                dialog.dismiss();
                getMvpPresenter().transferMoney(member, count).subscribe(new SingleObserver<String>() {
                    @Override
                    public void onSuccess(String familyMemberInfo) {
                        // The returned string is ignored; success only shows a toast, and the list
                        // is not reloaded.
                        toast(getResources().getString(R.string.family_transfer_currency_success));
                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorTipUtils.showNetErrorTip(e);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        mCompositeDisposable.add(disposable);
                    }
                });
            }

            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void showRemoveDialog(FamilyMemberInfo info) {
        // The message is passed as five segments, with the member's name as the fourth.
        // ListRemoveDialogListener receives this activity and the member.
        getDialogManager().showColoredTextDialog(new String[]{"移出后该成员", "家族币", "将不可使用，重新加入后可还原，确定将", info.getName(), "移除本家族？"}, new ListRemoveDialogListener(this, info));
    }

    /**
     * The kick-out result goes to ListRemoveObserver; this method does not change the adapter
     * itself.
     */
    public void removeMember(FamilyMemberInfo info) {
        // This method is public because ListRemoveObserver is built with this activity.
        getMvpPresenter().kickOutMember(info).subscribe(new ListRemoveObserver(this));
    }

    /**
     * Writes the mode under the key that onCreate reads with a default of 1.
     */
    public static void start(Activity activity, int mode) {
        Intent intent = new Intent(activity, FamilyMemberListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_EXTRA_1", mode);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
